/*
 * Hands out a new WebInterface for every call from one eagerly built instance; WebViewFactory and
 * WebViewManager delegate here.
 */
package unnamed;

import android.content.Context;

/**
 * Makes the H5 pages' web views (WebInterface).
 */
public class WebManager {
    private static final WebManager INSTANCE = new WebManager();

    public static WebManager getInstance() {
        return INSTANCE;
    }

    public WebInterface createWebInterface(Context context) {
        return new WebInterface(context);
    }
}

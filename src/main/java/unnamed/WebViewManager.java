package unnamed;

import android.content.Context;

/**
 * The name the web-view pages use for WebManager.
 */
public class WebViewManager {
    private static final WebViewManager INSTANCE = new WebViewManager();

    public static WebViewManager getInstance() {
        return INSTANCE;
    }

    public WebInterface createWebInterface(Context context) {
        return WebManager.getInstance().createWebInterface(context);
    }
}

package unnamed;

import android.content.Context;

/**
 * The name the lucky-draw pages use for WebManager.
 */
public class WebViewFactory {
    private static final WebViewFactory INSTANCE = new WebViewFactory();

    public static WebViewFactory getInstance() {
        return INSTANCE;
    }

    public WebInterface createWebInterface(Context context) {
        return WebManager.getInstance().createWebInterface(context);
    }
}

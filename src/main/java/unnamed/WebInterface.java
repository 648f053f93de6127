package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * One H5 web view of a page, with its life-cycle calls and the way back to the page (WebAppCallback).
 * Made by WebManager (also reached as WebViewFactory and WebViewManager).
 */
public class WebInterface {
    private final WebView webView;
    private WebAppCallback webAppCallback;
    private String url;

    @SuppressLint("SetJavaScriptEnabled")
    public WebInterface(Context context) {
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebAppCallback(WebAppCallback callback) {
        this.webAppCallback = callback;
    }

    public WebAppCallback getWebAppCallback() {
        return webAppCallback;
    }

    public String getUrl() {
        return url;
    }

    /** Loads the page; an empty address loads nothing. */
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        webView.loadUrl(url);
    }

    /** Calls the page's JavaScript function name with params. */
    public void jsCallback(String name, String params) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        String script = "javascript:" + name + "(" + (params == null ? "" : org.json.JSONObject.quote(params)) + ")";
        webView.evaluateJavascript(script, null);
    }

    /** Goes back in the web view's history, or asks the page to leave when there is none. */
    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            if (webAppCallback != null) {
                webAppCallback.onWebviewBack();
            }
            return true;
        }
        if (webAppCallback != null) {
            webAppCallback.onActivityBack(0);
        }
        return false;
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onDestroy() {
        webAppCallback = null;
        if (webView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}

/*
 * Holds a page's Activity, WebView, URL and type together with its enabled state, retry and error
 * counters, and a message.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Description 网页信息
 */

public class WebPageInfo {
    public Activity activity;
    public WebView webView;
    public String url;
    public String type;
    // 状态
    public boolean enabled;
    public int retryCount = 0;
    public int errorCount = 0;
    public String message = "";

    // 类型匹配且已启用时返回true
    public boolean isEnabledForType() {
        // equals is called on the fixed constant, so a null type simply gives false.
        return StringDecoder.decode(new byte[]{}
                , new byte[]{}).equals(type) && enabled;
    }
}

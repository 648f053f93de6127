package com.common.webviewservice.ad;

import com.alibaba.android.arouter.facade.template.IProvider;
import android.app.Activity;
import android.webkit.WebView;

/**
 * x
 */
public interface OsJsLoadListAdService extends IProvider {
    void setSourceKey(String key);

    void setWebView(WebView view);

    void setActivity(Activity activity);

    void requestListAd(String url);
}

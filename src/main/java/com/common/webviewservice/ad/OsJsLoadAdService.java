package com.common.webviewservice.ad;

import com.alibaba.android.arouter.facade.template.IProvider;
import android.app.Activity;
import android.webkit.WebView;

/**
 * x
 */
public interface OsJsLoadAdService extends IProvider {
    void loadAdForPage(Activity activity, WebView webView, String url);
}

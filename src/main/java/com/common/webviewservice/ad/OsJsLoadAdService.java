package com.common.webviewservice.ad;

import com.alibaba.android.arouter.facade.template.IProvider;
import android.app.Activity;
import android.webkit.WebView;

import com.common.webviewservice.entity.OsJsAdConfig;

import java.util.List;

/**
 * x
 */
public interface OsJsLoadAdService extends IProvider {
    void loadAdForPage(Activity activity, WebView webView, String url);

    /** Moves the page's ad views to where the page's script says. */
    void updateAdPositions(List<OsJsAdConfig> adConfigs);
}

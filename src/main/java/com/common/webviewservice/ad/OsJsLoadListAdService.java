package com.common.webviewservice.ad;

import com.alibaba.android.arouter.facade.template.IProvider;
import android.app.Activity;
import android.webkit.WebView;

import com.common.webviewservice.entity.OsJsAdConfig;

import java.util.List;

/**
 * x
 */
public interface OsJsLoadListAdService extends IProvider {
    void setSourceKey(String key);

    void setWebView(WebView view);

    void setActivity(Activity activity);

    void requestListAd(String url);

    /** Moves the page's ad views to where the page's script says. */
    void updateListAdPositions(List<OsJsAdConfig> adConfigs);
}

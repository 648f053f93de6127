package com.common.webviewservice;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The web-view module's page service, found by its route (QjAppWebPageServiceImpl, AppJsActionServiceImpl): it is
 * told the activity that shows the H5 page and is handed the ad views that the page's ads load (p0: a page ad,
 * Y4: a list ad).
 */
public interface OsWebPageService extends IProvider {
    void setActivity(Activity activity);

    void p0(View adView);

    void Y4(View adView);
}

/*
 * Test application that, at start, reports the launch, sets up the service locator, debug logging
 * and the app-context holder, then initializes the share libraries with values from StringDecoder.
 */
package com.jalriria.component.share.test.app;

import com.jess.arms.base.BaseApplication;

import unnamed.AppContextHolder;
import unnamed.LogUtil;
import unnamed.ServiceLocator;
import unnamed.ShareHelper;
import unnamed.StatsReporter;
import unnamed.StringDecoder;

public class TestApp extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        //初始化服务定位器
        StatsReporter.reportAppStart();
        // This runs in Application.onCreate, before any activity's initView looks services up
        // through ServiceLocator.
        ServiceLocator.init(this);
        LogUtil.setDebug(true);
        AppContextHolder.getInstance().init(this);

        ShareHelper.initUmeng(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ShareHelper.initSdk(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}

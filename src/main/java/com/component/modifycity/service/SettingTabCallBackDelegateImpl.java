/*
 * Holds one lazily created instance that looks up the settings-tab callback delegate in
 * ServiceLocator on first use and keeps it for later calls.
 */
package com.component.modifycity.service;

import com.service.editcity.setting.QjSettingTabCallBackDelegate;

import unnamed.ServiceLocator;

/** Finds the app's settings-tab callbacks (QjSettingTabCallBackDelegate, provided by the main module). */
public class SettingTabCallBackDelegateImpl {

    private static volatile SettingTabCallBackDelegateImpl sInstance;
    private QjSettingTabCallBackDelegate settingTabCallBackDelegate;

    private SettingTabCallBackDelegateImpl() {
    }

    public static SettingTabCallBackDelegateImpl getInstance() {
        if (sInstance == null) {
            synchronized (SettingTabCallBackDelegateImpl.class) {
                if (sInstance == null) {
                    sInstance = new SettingTabCallBackDelegateImpl();
                }
            }
        }
        return sInstance;
    }

    public QjSettingTabCallBackDelegate getSettingTabCallBackDelegate() {
        // Only a non-null answer is kept, so while the locator has no delegate each call asks
        // again and null is returned.
        if (settingTabCallBackDelegate == null) {
            settingTabCallBackDelegate = ServiceLocator.getInstance().getService(QjSettingTabCallBackDelegate.class);
        }
        return settingTabCallBackDelegate;
    }
}

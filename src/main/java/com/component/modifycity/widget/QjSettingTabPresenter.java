package com.component.modifycity.widget;

import unnamed.BasePresenter2;

/** The settings tab's presenter: the tab does its own work, so the presenter only carries the lifecycle. */
public class QjSettingTabPresenter implements BasePresenter2 {
    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }
}

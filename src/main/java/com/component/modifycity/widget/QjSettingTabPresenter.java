package com.component.modifycity.widget;

import unnamed.BasePresenter2;

/** The settings tab's presenter: the tab does its own work, so the presenter only carries the lifecycle. */
public class QjSettingTabPresenter extends BasePresenter2 {
}

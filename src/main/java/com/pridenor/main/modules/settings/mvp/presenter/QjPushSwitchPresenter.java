package com.pridenor.main.modules.settings.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The presenter type of the settings module's plain pages (the help centre): they load their data themselves, so it
 * holds no model or view and only takes part in the page's lifecycle.
 */
public class QjPushSwitchPresenter extends BasePresenter<IModel, IView> {
    public QjPushSwitchPresenter() {
        super();
    }
}

package com.pridenor.weather.business.aqimap.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.AqiMapView;

/**
 * The air-quality map page's presenter: the page gets its stations from the page that opens it and draws them in
 * its map fragment, so the presenter only holds the page (and the app's error handler) for its lifetime.
 */
public class QjAqiMapPresenter extends BasePresenter<IModel, AqiMapView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;

    public QjAqiMapPresenter(AqiMapView rootView) {
        super(null, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}

/*
 * Fetches the alert list for a location and passes it to the detail view, through the model and
 * view held by the base presenter. getWeatherGroup asks the model for a combined weather response.
 * The request runs on an IO thread, the result is delivered on the main thread, and the stream is
 * tied to the view. A successful response with data hands the view its alert list, and an
 * unsuccessful response hands it null. A successful response without data leaves the view
 * unchanged. onDestroy releases the collaborators that were set on the public fields.
 */
package com.pridenor.weather.business.alertDetail.mvp.presenter;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AlertWarnDetailModel;
import unnamed.AlertWarnDetailView;
import unnamed.AppState;
import unnamed.ImageLoader;
import unnamed.LifecycleTransformers;
import unnamed.StringDecoder;

public class QjAlertWarnDetailPresenter extends BasePresenter<AlertWarnDetailModel, AlertWarnDetailView> {
    /**
     * The constructor does not set these public fields. The mErrorHandler value present when
     * getWeatherGroup is called is the one the subscriber receives.
     */
    public RxErrorHandler mErrorHandler;
    public AppState mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    public QjAlertWarnDetailPresenter(AlertWarnDetailModel model, AlertWarnDetailView rootView) {
        super(model, rootView);
    }

    //获取预警信息
    public void getWeatherGroup(String seachId) {
        // seachId is forwarded to the model together with a second, fixed argument.
        mModel.getWeatherGroup(seachId, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherCombinationBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse<QjWeatherCombinationBean> response) {
                        // Starting from null covers the unsuccessful case. If isSuccess() is
                        // false, the view receives null, so setAlertWarnCollection has to accept
                        // null.
                        List<QjWarnWeatherPushEntity> alertBeans = null;
                        if (response.isSuccess()) {
                            QjWeatherCombinationBean data = response.getData();
                            // A successful response with no data returns before the view is
                            // called, so the view keeps whatever it already showed.
                            if (data == null) {
                                return;
                            }
                            alertBeans = data.getAlert();
                        }
                        mRootView.setAlertWarnCollection(alertBeans);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base teardown. A getWeatherGroup call made after this
        // point would build its subscriber with a null handler.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}

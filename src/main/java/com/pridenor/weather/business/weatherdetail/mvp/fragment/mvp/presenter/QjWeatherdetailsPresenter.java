/*
 * Presenter for a weather details screen that does two jobs. First, it requests an ad for a
 * decoded position and shows the returned view in a slide tip view, dismissing that view when the
 * ad closes or fails. Second, it loads one day of hourly data for an area through the model and
 * passes the list to the view. The hourly request runs on an IO thread, delivers on the main
 * thread and is bound to the view through LifecycleTransformers. Errors and unsuccessful responses
 * both pass null to the view.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.main.bean.QjHours72Bean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.AdManager;
import unnamed.AppState;
import unnamed.ImageLoader;
import unnamed.LifecycleTransformers;
import unnamed.LogUtil;
import unnamed.NumberUtils;
import unnamed.SlideTipView;
import unnamed.StringDecoder;
import unnamed.WeatherDetailsModel;
import unnamed.WeatherDetailsView;

public class QjWeatherdetailsPresenter extends BasePresenter<WeatherDetailsModel, WeatherDetailsView> {

    /**
     * These fields are not set by the constructor, so they must be assigned before use; onDestroy
     * clears all four. The hourly request's subscriber is built with mErrorHandler, so that field
     * must be set when the request starts.
     */
    public RxErrorHandler mErrorHandler;
    public AppState mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;


    public QjWeatherdetailsPresenter(WeatherDetailsModel model, WeatherDetailsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The remaining listener callbacks either do nothing or defer to AdListenerDefaults.
     */
    public void requestFloatPushAd(Activity activity, SlideTipView slideTipView, FrameLayout container) {
        OsAdRequestParams adRequestParams = new OsAdRequestParams().setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager.getInstance().requestAd(adRequestParams, new AdListener() {

            @Override
            public void onAdSuccess(OsAdCommModel adInfoModel) {
                // The ad is shown only when the container and the model are non-null and the model
                // carries a view.
                if (container != null) {
                    if (adInfoModel != null) {
                        View adView = adInfoModel.getAdView();
                        if(adView != null){
                            slideTipView.showView(adInfoModel.getAdView());
                            LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adInfoModel) {
                // Closing the ad also hides the slide tip view.
                if(slideTipView != null) {
                    slideTipView.dismiss();
                }
            }

            @Override
            public void onAdError(OsAdCommModel adInfoModel, int code, String message) {
                // A failed ad request dismisses the slide tip view in the same way as a close.
                if(slideTipView != null) {
                    slideTipView.dismiss();
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adInfoModel) {
                // Forwarded to the shared default handler, with this listener passed along.
                AdListenerDefaults.onAdAnimShowNext(this, adInfoModel);
            }

            @Override
            public void onAdClicked(OsAdCommModel adInfoModel) {
            }

            @Override
            public void onAdExposed(OsAdCommModel adInfoModel) {
            }

            @Override
            public void onAdNext(OsAdCommModel adInfoModel) {
                AdListenerDefaults.onAdNext(this, adInfoModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adInfoModel) {
                AdListenerDefaults.onAdVideoComplete(this, adInfoModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adInfoModel) {
                AdListenerDefaults.onImageLoadEnd(this, adInfoModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adInfoModel, String first, String second, String third) {
                AdListenerDefaults.onStartActivity(this, adInfoModel, first, second, third);
            }
        });

    }
    /**
     * Loads the hourly list for one area and day; dateStr goes to the model as given.
     */
    public void requestOneDay24HourData(String areaCode, String dateStr, boolean isSelected) {
        LogUtil.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + areaCode);
        Date date = new Date();
        date.setTime(NumberUtils.parseLongSafe(dateStr));
        // The work is subscribed on the IO scheduler, results are observed on the main thread, and
        // the stream is bound to mRootView before subscribing.
        mModel.requestOneDay24HourData(areaCode, dateStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<QjHours72Bean.HoursEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs first, then the view gets null so that it still
                        // receives a result.
                        super.onError(t);
                        LogUtil.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                        mRootView.show24HourData(null);
                    }

                    @Override
                    public void onNext(BaseResponse<List<QjHours72Bean.HoursEntity>> QjHours72Bean) {
                        // An unsuccessful response also yields null. A successful one with a null
                        // or empty list only logs, so in that case the view receives no call at
                        // all.
                        if (QjHours72Bean.isSuccess()) {
                            List<QjHours72Bean.HoursEntity> dataBeans = QjHours72Bean.getData();
                            if (dataBeans == null || dataBeans.isEmpty()) {
                                LogUtil.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                return;
                            } else {
                                LogUtil.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + dataBeans.size());
                                mRootView.show24HourData(dataBeans);
                            }
                        } else {
                            mRootView.show24HourData(null);

                        }

                    }
                });
    }

}

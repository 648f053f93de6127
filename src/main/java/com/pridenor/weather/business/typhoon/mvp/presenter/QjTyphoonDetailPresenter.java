/*
 * Fetches typhoon-related data for a typhoon view and hands the results to it. One request loads a
 * page of news through a Retrofit service and repackages each entry as a config item. The other
 * asks the model for typhoon data, converts it into a list of single-storm beans and passes that
 * list to the view. The error handler is read when requestTyphoonInfos builds its subscriber, so
 * it must be assigned before that call and before onDestroy clears it.
 */
package com.pridenor.weather.business.typhoon.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.business.typhoon.mvp.entity.QjAskNewsBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityStack;
import unnamed.ImageLoader;
import unnamed.LifecycleTransformers;
import unnamed.ParamsCollector;
import unnamed.RetrofitHolder;
import unnamed.RxTransformers;
import unnamed.StringDecoder;
import unnamed.TyphoonApi;
import unnamed.TyphoonDataConverter;
import unnamed.TyphoonModel;
import unnamed.TyphoonView;
import unnamed.VersionConfig;
import unnamed.WeatherDataUtils;

public class QjTyphoonDetailPresenter extends BasePresenter<TyphoonModel, TyphoonView> {

    public RxErrorHandler mErrorHandler;
    public ActivityStack mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    public QjTyphoonDetailPresenter(TyphoonModel model, TyphoonView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references after the base teardown lets the application and helper
        // objects be released once the presenter is done.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestFlipperNews(int page, int pageSize) {
        // Builds the service from the shared Retrofit instance on each call and requests the given
        // page and page size with fixed first arguments. Results arrive in the subscriber below on
        // the schedulers chosen by applySchedulers.
        RetrofitHolder.getInstance().getRetrofit().create(TyphoonApi.class).getNews("", 1, page, pageSize).compose(RxTransformers.applySchedulers()).subscribeWith(new ResourceSubscriber<BaseResponse<List<QjAskNewsBean>>>() {

            public void onComplete() {
            }

            public void onError(Throwable t) {
            }

            public void onNext(BaseResponse<List<QjAskNewsBean>> response) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                VersionConfig permit = new VersionConfig();
                List<QjAskNewsBean> qjAskNewsBeans = response.getData();
                List<VersionConfig.ConfigItem> items = new ArrayList<>();
                // An empty page returns before the view is touched, so the view keeps whatever
                // news it showed before.
                if (qjAskNewsBeans.isEmpty()) {
                    return;
                }
                permit.version = 3;

                for (QjAskNewsBean newsBean : qjAskNewsBeans) {
                    VersionConfig.ConfigItem item = new VersionConfig.ConfigItem();
                    // Title and url are copied only when non-empty; otherwise the item keeps the
                    // defaults of ConfigItem.
                    if (!TextUtils.isEmpty(newsBean.getTitle())) {
                        item.name = newsBean.getTitle();
                    }
                    if (!TextUtils.isEmpty(newsBean.getUrl())) {
                        item.url = newsBean.getUrl();
                    }
                    // Counters go into fields named as times. A bean with readNum 10, shareNum 2
                    // and zanNum 5 yields createTime 10, startTime 2 and endTime 5.
                    item.type = newsBean.getChannel();
                    item.createTime = newsBean.getReadNum();
                    item.startTime = newsBean.getShareNum();
                    item.endTime = newsBean.getZanNum();
                    item.id = newsBean.getId();
                    items.add(item);
                }
                permit.items = items;
                // The view may be detached by the time the response arrives, so it is checked
                // before use.
                if (mRootView != null) {
                    mRootView.showFlipperNews(permit);
                }
            }
        });
    }


    public void requestTyphoonInfos() {
        Map<String, String> params = ParamsCollector.Companion.getInstance().buildParams();
        // Network work runs on the io scheduler and delivery on the main thread, and bindView ties
        // the stream to the view's lifecycle. Errors go to the handler given to
        // ErrorHandleSubscriber rather than to onNext.
        mModel.requestTyphoonInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjTyphoonEntityNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QjTyphoonEntityNew> typhoonEntityBaseResponse) {
                        // Responses not flagged as successful are ignored without notifying the
                        // view. Successful ones pass typhoon_v3 through TyphoonDataConverter and
                        // then parseTyphoonList.
                        if (typhoonEntityBaseResponse.isSuccess()) {
                            ArrayList<QjTyphoonSingleNew> singleTyphoons = WeatherDataUtils.parseTyphoonList(TyphoonDataConverter.convert(typhoonEntityBaseResponse.getData().typhoon_v3));
                            mRootView.getTyphoonInfo(singleTyphoons);
                        }
                    }
                });
    }
}

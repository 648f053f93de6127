/*
 * Fetches the hot-news list from NewsApi, converts the returned items into QjInfoItemBean objects
 * through QjInfoConverter, and hands them to the attached view. The request runs on an IO thread
 * and every callback that touches the view runs on the Android main thread. A successful response
 * produces a list. An unsuccessful response or a stream error produces a null list followed by
 * cancelLoading(false). In every case the first argument given to getNewsList is an empty string,
 * and TAG comes from QjNewsPresenter.
 */
package com.module.weathernews.mvp.presenter;

import android.annotation.SuppressLint;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import unnamed.NewsModel;
import unnamed.NewsView;
import unnamed.StringDecoder;
import unnamed.QjInfoConverter;
import unnamed.NewsApi;
import unnamed.Logger2;
import unnamed.RetrofitHolder;

/**
 * 请求最热资讯使用的网络请求类
 */
public class QjCommonNewsPresenter extends QjNewsPresenter {

    /**
     * Passes the model and view straight to QjNewsPresenter; this subclass adds no state of its
     * own.
     */
    public QjCommonNewsPresenter(NewsModel model, NewsView rootView) {
        super(model, rootView);
    }

    @SuppressLint("CheckResult")
    public void requestHotInfoData(String pageId, @NonNull String jf_flag, int currentIndex, @NonNull int jh_flag, @NonNull int pageSize, String source) {
        Logger2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // sourceTmp depends only on jh_flag: 1 maps to 2 and any other value, such as 0, maps to
        // 1. It is sent as the last request argument, after the caller's raw source string.
        int sourceTmp;
        if (jh_flag == 1) {
            sourceTmp = 2;
        } else {
            sourceTmp = 1;
        }
        // Each call creates a new NewsApi proxy from the shared Retrofit instance, so repeated
        // calls start independent requests.
        RetrofitHolder.getInstance().getRetrofit().create(NewsApi.class)
                .requestHotInfo(pageId, jf_flag, currentIndex, jh_flag, pageSize, source, sourceTmp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<QjHotInforItemBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<QjHotInforItemBean>> listBaseJson) {
                        Logger2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // mRootView is null-checked on every branch because the view can be gone
                        // by the time the response arrives; on success the converter's output is
                        // passed on unchanged.
                        if (listBaseJson.isSuccess()) {
                            List<QjHotInforItemBean> results = listBaseJson.getData();
                            List<QjInfoItemBean> allData = QjInfoConverter.getInstance().convert(results);

                            if (mRootView != null) {
                                mRootView.getNewsList("", allData);
                            }
                        } else if (mRootView != null) {
                            mRootView.getNewsList("", null);
                            mRootView.cancelLoading(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + throwable.getMessage());
                        if (mRootView != null) {
                            mRootView.getNewsList("", null);
                            mRootView.cancelLoading(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
    }

}

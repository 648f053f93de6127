/*
 * Drives the add-city search with two paths that both end in the view's setSearchCityDatas, keyed
 * by the query text. One forwards the query to a located QjGaoDeSearchService callback. The other
 * subscribes to the model's request, decodes and parses the String payload with CodecUtils and
 * Gson, and sends a null list on any failure.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.service.gaodesearch.QjGaoDeSearchService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityStack;
import unnamed.CodecUtils;
import unnamed.Logger2;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

/**
 * 添加城市 presenter
 */
public class QjAddCityPresenter extends BasePresenter<QjAddCityContract.Model, QjAddCityContract.View> {
    public ActivityStack mAppManager;
    public Application mApplication;
    public RxErrorHandler mErrorHandler;
    /**
     * This is resolved once when the presenter is constructed and may be null. In that case
     * requestGaoDeSearchCity returns without calling the view.
     */
    private final QjGaoDeSearchService gaoDeSearchService = ServiceLocator.getInstance().get(QjGaoDeSearchService.class);

    public QjAddCityPresenter(QjAddCityContract.Model model, QjAddCityContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    //搜索城市信息
    public void requestGaoDeSearchCity(@NonNull String cityName) {
        if (gaoDeSearchService == null) {
            return;
        }
        // mRootView is checked inside the callback, when the result arrives, not when the search
        // starts.
        gaoDeSearchService.searchCity(cityName, searchCityEntities -> {
            if (mRootView != null) {
                mRootView.setSearchCityDatas(cityName, searchCityEntities);
            }
        });
    }

    //搜索城市信息
    public void requestSearchCity(@NonNull String cityName) {
        Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // observeOn the main thread comes after the model's transformer, so onNext and onError
        // update the view on the Android main thread.
        mModel.requestSearchCity(cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler given to the
                        // subscriber. The view then gets a null list for this name.
                        super.onError(t);

                        Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                        if (mRootView != null) {
                            mRootView.setSearchCityDatas(cityName, null);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Because mErrorHandler is also required, a response that arrives after
                        // onDestroy nulls the handler is dropped without touching the view.
                        if (mErrorHandler != null && mRootView != null) {
                            //设置集合数据到界面上
                            try {
                                if (baseResponse != null && baseResponse.isSuccess()) {
                                    String aesData = baseResponse.getData();
                                    // A null or empty data string skips parsing and falls through
                                    // to the null-list call below.
                                    if (!TextUtils.isEmpty(aesData)) {
                                        String jsonSearchCityDatas = CodecUtils.decode(aesData);
                                        // The TypeToken keeps the generic List type for Gson. For
                                        // example, a decoded JSON array of two objects yields a
                                        // two-element list that is shown as is.
                                        List<SearchCityResponseEntity> list = new Gson().fromJson(jsonSearchCityDatas, new TypeToken<List<SearchCityResponseEntity>>() {
                                        }.getType());
                                        if (mRootView != null) {
                                            mRootView.setSearchCityDatas(cityName, list);
                                            // Returning here skips the null-list fallback, so the
                                            // view gets exactly one call per handled response.
                                            return;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Decoding and JSON errors are logged and swallowed, then reach
                                // the same null-list fallback as a non-success response.
                                Logger2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                                e.printStackTrace();
                            }
                            if (mRootView != null) {
                                mRootView.setSearchCityDatas(cityName, null);
                            }
                        }
                    }
                });

    }
}

/*
 * Supplies the weather page's data as RxJava Observables built from Retrofit services that the
 * inherited mRepositoryManager provides, and reads and writes the followed-city list through the
 * AdController singleton. Several requests wrap the service Observable in Observable.just and
 * flatMap it with an identity function, so subscribers receive the service's response unchanged.
 * The city read path sorts in place and swallows failures, and the save path ignores empty input.
 */
package com.pridenor.weather.main.fragment.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

import unnamed.AdController;
import unnamed.AppComponent;
import unnamed.CityPrefs;
import unnamed.CommonApi;
import unnamed.HomeApi;
import unnamed.IWeatherModel;
import unnamed.Logger2;
import unnamed.StringDecoder;

/**
 * @description: 天气页逻辑处理类
 */
public class QjWeatherHomeModel extends BaseModel implements IWeatherModel {

    /**
     * Log tag shared by every Logger2 call here, decoded once when the class loads.
     */
    private final static String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Neither field is assigned in this class; onDestroy clears both.
     */
    public Gson mGson;
    public Application mApplication;

    public QjWeatherHomeModel(AppComponent repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops both references so a destroyed model holds no Gson
     * or Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }


    /**
     * Uses the single-argument URLEncoder.encode, which applies the platform default charset, then
     * flattens the wrapped CommonApi Observable so subscribing to the result subscribes to the
     * service call itself.
     */
    @Override
    public Observable<BaseResponse<AttentionResponse>> getAttentionCityInfo(String addr) {
        String address = URLEncoder.encode(addr);
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getAttentionCityInfo(address))
                .flatMap(new Function<Observable<BaseResponse<AttentionResponse>>,
                        Observable<BaseResponse<AttentionResponse>>>() {
                    @Override
                    public Observable<BaseResponse<AttentionResponse>> apply(Observable<BaseResponse<AttentionResponse>> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }

    public Observable<BaseResponse<String>> requestCalendarBackground() {

        return null;
    }


    /**
     * The Retrofit call object is created immediately, but no request is sent until the returned
     * Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<String>> getAreaCode(String operateVersion, String longOrLat) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getAreaCode(operateVersion, longOrLat))
                .flatMap(new Function<Observable<BaseResponse<String>>,
                        Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Observable<BaseResponse<String>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }


    /**
     * Lists with fewer than two entries come back unsorted. Any exception is logged and swallowed:
     * a failed read returns null, and a failed sort (for example on a list that rejects
     * modification) returns the list still in its original order.
     */
    @Override
    public List<AttentionCityEntity> querySortAttentionCityWeatherEntitys() {
        Logger2.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        List<AttentionCityEntity> attentionCities = null;
        try {
            attentionCities = AdController.getInstance().getAttentionCities();
            if (attentionCities != null && !attentionCities.isEmpty() && attentionCities.size() > 1) {
                // Orders by AttentionCityEntity's natural ordering and mutates the list object
                // AdController returned.
                Collections.sort(attentionCities);
                Logger2.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + attentionCities.size());
            }
        } catch (Exception e) {
            Logger2.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + e.getMessage());
            e.printStackTrace();
        }
        return attentionCities;
    }

    /**
     * Only a list with at least one city is saved; null or empty input leaves stored data
     * untouched.
     */
    @Override
    public void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> attentionCityList) {
        if (attentionCityList != null && !attentionCityList.isEmpty()) {
            AdController.getInstance().saveAttentionCities(attentionCityList);
        }
    }

    public Observable<BaseResponse<String>> getVoiceInfo() {
        return null;
    }


    /**
     * Unlike the wrapped calls, returns HomeApi's Observable directly with the caller's body.
     */
    @Override
    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody1) {

        return mRepositoryManager.obtainRetrofitService(HomeApi.class).uploadPosition(requestBody1);
    }


    @Override
    public Observable<BaseResponse<String>> requestHistoryToday() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApi.class).requestHistoryToday()).flatMap(baseResponseObservable -> baseResponseObservable);
    }


    public Observable<BaseResponse<String>> requestOperateConfigData(String operateVersion) {
        return null;
    }

    public Observable<BaseResponse<QjWeatherVideoBean>> requestWeatherForecastInfo() {
        return null;
    }


    /**
     * The CityPrefs update time and last area are read when this method runs, not when the
     * Observable is subscribed. A null entity yields null rather than an Observable, so callers
     * must check before subscribing.
     */
    @Override
    public Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity attentionCityEntity, String requestFrom) {
        if (attentionCityEntity == null) {
            return null;
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeApi.class)
                .getWeatherGroupData(attentionCityEntity.getAreaCode()
                        , CityPrefs.getUpdateTime()
                        , CityPrefs.getLastArea()
                        , attentionCityEntity.getIsPosition()
                        , requestFrom))
                .flatMap(new Function<Observable<BaseResponse<QjWeatherBean>>, ObservableSource<BaseResponse<QjWeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeatherBean>> apply(@io.reactivex.annotations.NonNull Observable<BaseResponse<QjWeatherBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }
}

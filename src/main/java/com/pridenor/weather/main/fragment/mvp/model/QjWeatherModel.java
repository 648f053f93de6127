/*
 * Provides weather page requests as RxJava Observables built from Retrofit services supplied by
 * the inherited mRepositoryManager, with no request state kept between calls. Some methods return
 * the service Observable directly, while getAreaCode and requestWeatherGroupData wrap it in
 * Observable.just and flatten it with an identity function, delivering the same responses. The
 * public Gson and Application fields are never set here and are cleared in onDestroy after the
 * base teardown.
 */
package com.pridenor.weather.main.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import okhttp3.RequestBody;

import unnamed.AppComponent;
import unnamed.CityPrefs;
import unnamed.CommonApi;
import unnamed.HomeApi;
import unnamed.IWeatherDataModel;
import unnamed.StringDecoder;
import unnamed.VersionConfig;
import unnamed.WeatherApi;

public class QjWeatherModel extends BaseModel implements IWeatherDataModel {
    public Gson mGson;
    public Application mApplication;

    public QjWeatherModel(AppComponent repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * Returns HomeApi's Observable unchanged, typed with VersionConfig.
     */
    public Observable<BaseResponse<VersionConfig>> requestFlipperNews() {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class)
                .getFlipperNews();
    }


    /**
     * Combines the city's area code and position flag with the CityPrefs update time and last area
     * read at call time; a null entity returns null instead of an Observable.
     */
    public Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity attentionCityEntity, String requestFrom) {
        if (attentionCityEntity == null) {
            return null;
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeApi.class)
                .getWeatherGroupData(attentionCityEntity.getAreaCode()
                        , CityPrefs.getUpdateTime()
                        , CityPrefs.getLastArea()
                        , attentionCityEntity.getIsPosition(), requestFrom))
                .flatMap(new Function<Observable<BaseResponse<QjWeatherBean>>,
                        ObservableSource<BaseResponse<QjWeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeatherBean>> apply(@NonNull Observable<BaseResponse<QjWeatherBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    public Observable<BaseResponse<String>> requestVideoData(int start, int limit) {
        return null;
    }


    /**
     * Forwards coordinates, day and type unchanged and adds a signature string, decoded on each
     * call, as the last argument.
     */
    public Observable<BaseResponse<QjWeatherBean>> requestMinutelyRain(String lon, String lat, String minutelyDay, int minutelyType) {
        String apiSign = StringDecoder.decode(new byte[] {}, new byte[] {});
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getMinutelyRain(lon, lat, minutelyDay, minutelyType, apiSign);
    }

    /**
     * Sends the caller's body straight to HomeApi without wrapping.
     */
    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody1) {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class)
                .uploadPosition(requestBody1);
    }

    /**
     * The call object is created eagerly; the request runs only when the returned Observable is
     * subscribed.
     */
    public Observable<BaseResponse<String>> getAreaCode(String operateVersion, String longOrLat) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getAreaCode(operateVersion,longOrLat))
                .flatMap(new Function<Observable<BaseResponse<String>>,
                        Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Observable<BaseResponse<String>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }


    public Observable<BaseResponse<String>> getCesuanList() {
        return null;
    }


    public Observable<BaseResponse<String>> textToAudio(RequestBody body) {
        return null;
    }
}

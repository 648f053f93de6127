/*
 * Presenter for the weather home screen that joins an IWeatherModel to an IWeatherHomeView. It
 * loads the saved list of followed cities and shows it. It refreshes each city's daily weather
 * over the network and falls back to locally stored data when that fails. A location fix moves
 * through dealLocationSuccess, then requestAreaCode, then parseAreaCode, which builds the located
 * city and broadcasts it. Every network call subscribes on the io scheduler and delivers on the
 * Android main thread, so view callbacks run on the UI thread.
 */
package com.pridenor.weather.main.fragment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_res.entity.event.TsLocationCityChangeEvent;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.bean.QjAttentionEntity;
import com.pridenor.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import unnamed.DeviceIdProvider;
import unnamed.DateUtils2;
import unnamed.WeatherCacheStore;
import unnamed.CityPrefs;
import unnamed.WeatherDataUtils;
import unnamed.ActivityStack;
import unnamed.SettingsStore;
import unnamed.CodecUtils;
import unnamed.ImageLoader;
import unnamed.MmkvStore2;
import unnamed.StringDecoder;
import unnamed.CityLocationManager;
import unnamed.JsonHelper;
import unnamed.WeatherManager;
import unnamed.Logger2;
import unnamed.WeatherServiceProxy;
import unnamed.AdController;
import unnamed.FileUtils;
import unnamed.PreferenceStore2;
import unnamed.AttentionCityCache;
import unnamed.IWeatherModel;
import unnamed.VoicePlayManager3;
import unnamed.RealTimeWeatherHelper;
import unnamed.IWeatherHomeView;
import unnamed.LifecycleTransformers;

/**
 * Every public entry point checks mModel and, where it needs one, mRootView for null first, so a
 * call after the pair is gone quietly does nothing.
 */
public class QjWeatherHomePresenter extends BasePresenter<IWeatherModel, IWeatherHomeView> {
    /**
     * Passed to each ErrorHandleSubscriber below; uploadPositionCity refuses to run while it is
     * null, and onDestroy clears it.
     */
    public RxErrorHandler mErrorHandler;
    /**
     * Needed only by requestAttentionCityInfo to initialize WeatherServiceProxy; cleared in
     * onDestroy.
     */
    public Application mApplication;
    public ImageLoader mImageLoader;
    public ActivityStack mAppManager;

    /**
     * Turns the upload parameter map into the JSON request body in uploadPositionCity.
     */
    private final Gson mGson = new Gson();
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Hands the model and view to BasePresenter, which exposes them as mModel and mRootView.
     */
    public QjWeatherHomePresenter(IWeatherModel model, IWeatherHomeView rootView) {
        super(model, rootView);
    }

    //初始化首页本地城市列表
    public void initAttentionCity() {
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without a model there is no list to read, so the view is left untouched.
        if (mModel == null) {
            return;
        }

        try {
            //只更新了天气信息对应的城市列表
            List<AttentionCityEntity> smartCityEntityList = ((IWeatherModel) mModel).querySortAttentionCityWeatherEntitys();
            // A null or empty list is shown as the empty state, and the method stops before
            // showAttentionList is reached.
            if (smartCityEntityList == null || smartCityEntityList.isEmpty()) {
                if (mRootView != null) {
                    mRootView.showEmpty();
                }
                return;
            }

            if (mRootView != null) {
                mRootView.showAttentionList(smartCityEntityList);
            }
        } catch (Exception e) {
            Logger2.debug(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    //删除城市
    public void deleteAttentionCity(AttentionCityEntity entity) {
        // All three must be present; a null entity would otherwise reach both the voice manager
        // and the view.
        if (mModel == null || mRootView == null || entity == null) {
            return;
        }
        // The voice manager hears about the deletion before the view drops the city; the model is
        // not asked to delete anything here.
        VoicePlayManager3.Companion.getInstance().onCityDeleted(entity);
        mRootView.removeCity(entity);
    }

    //删除全部城市
    @Deprecated
    public void deleteAttentionCitys(Map<String, AttentionCityEntity> cityEntityMap) {
        if (mModel == null || mRootView == null) {
            return;
        }

        // An empty map is a no-op, and the removal goes only to the view.
        if (cityEntityMap == null || cityEntityMap.isEmpty()) {
            return;
        }

        mRootView.removeCities(cityEntityMap);
    }

    //刷新本地城市列表
    public void requestSortCacheAttentionCityDatas() {
        // Shows the locally stored weather list with no network call; requestAttentionCityInfo
        // uses it as its fallback on every failure path.
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mModel == null || mRootView == null) {
            return;
        }
        List<AttentionCityEntity> smartCityEntityList = ((IWeatherModel) mModel).querySortAttentionCityWeatherEntitys();
        // A null list returns silently, unlike initAttentionCity, which shows the empty state; an
        // empty list still reaches showAttentionWeathers.
        if (smartCityEntityList == null) {
            return;
        }

        for (AttentionCityEntity entity : smartCityEntityList) {
            if (entity == null) {
                continue;
            }
            String weatherDate = entity.getWeatherDate();
            // Keeps only the first ten characters of a longer weather date, so a 19-character
            // date-time string is cut to its date part; strings of ten characters or fewer leave
            // the stored value unchanged.
            if (!TextUtils.isEmpty(weatherDate) && weatherDate.length() > 10) {
                entity.setWeatherInfoYYYYMMDD(weatherDate.substring(0, 10));
            }
        }

        mRootView.showAttentionWeathers(smartCityEntityList);
    }

    //获取城市定位信息
    public void dealLocationSuccess(OsLocationCityInfo locationBean) {
        // Stops at once on a null fix, so no preference is written and no area-code request is
        // sent.
        if (locationBean == null) {
            return;
        }
        //记录定位最后一次时长
        PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        CityPrefs.setUpdateTime(locationBean.getLongitude());
        CityPrefs.setLastArea(locationBean.getLatitude());
        CityPrefs.setProvince(locationBean.getAddress());

        CityPrefs.setStreet(locationBean.getDistrict());
        //保存纬度
        SettingsStore.getSharedInstance().setSenaryKey(locationBean.getLatitude());
        //保存经度
        SettingsStore.getSharedInstance().setSeptenaryKey(locationBean.getLongitude());
        //定位成功,则请求areaCode接口
        requestAreaCode(locationBean);
    }

    //请求城市AreaCode
    public void requestAreaCode(OsLocationCityInfo locationBean) {
        // locationBean is dereferenced for its coordinates without a null check, so a direct
        // caller must pass a non-null fix; dealLocationSuccess already guarantees this.
        if (mModel == null) {
            return;
        }
        final String longitude = locationBean.getLongitude();
        final String latitude = locationBean.getLatitude();

        // Retries once after a one-second delay before an error reaches onError; retryWhen comes
        // after subscribeOn, so the resubscription also runs on the io scheduler.
        mModel.getAreaCode(longitude, latitude).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1)).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The base implementation passes the error to the shared RxErrorHandler,
                        // and then the view is told the location failed.
                        super.onError(t);
                        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + t.toString());
                        if (mRootView != null) {
                            mRootView.updateLocationFailure();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Each rejection below (no response, unsuccessful status, lost fix, empty
                        // payload, unparsable payload) ends in updateLocationFailure and stops.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        if (!response.isSuccess()) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        final String source = response.getData();
                        if (locationBean == null) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        if (TextUtils.isEmpty(source)) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        //解密
                        final String realSource = CodecUtils.decode(source);
                        //解析
                        AreaCodeResponse areaCodeBean = WeatherDataUtils.parseAreaCode(QjMainApp.getContext(), realSource);
                        if (areaCodeBean == null) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                            return;
                        }
                        // Any exception while building or publishing the located city is also
                        // reported to the view as a location failure.
                        try {
                            parseAreaCode(locationBean, areaCodeBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                        }
                    }
                });
    }

    /**
     * Builds the located city as an AttentionCityEntity marked as position city with insertFrom 0,
     * and takes its display name from the district. It then posts a TsLocationCityChangeEvent,
     * hands the entity to CityLocationManager, tells the view, and stores the area code in
     * preferences, in that order.
     */
    private void parseAreaCode(OsLocationCityInfo locationBean, AreaCodeResponse areaCodeBean) {
        if (locationBean == null || mRootView == null) {
            return;
        }
        AttentionCityEntity attentionCityEntity = new AttentionCityEntity();
        // Area codes and cityType 4 are set only when a response exists; without one the entity
        // keeps its defaults and no change event is posted.
        if (areaCodeBean != null) {
            attentionCityEntity.setAreaCode(areaCodeBean.areaCode);
            attentionCityEntity.setParentAreaCode(areaCodeBean.parentAreaCode);
            attentionCityEntity.setCityType(4);
        }
        attentionCityEntity.setInsertFrom(0);
        attentionCityEntity.setIsPosition(1);
        attentionCityEntity.setDistrict(locationBean.getDistrict());
        attentionCityEntity.setCity(locationBean.getCity());
        attentionCityEntity.setReset(locationBean.isReset());
        attentionCityEntity.setCityName(locationBean.getDistrict());
        //设置详细地址
        attentionCityEntity.setDetailAddress(!TextUtils.isEmpty(locationBean.getAoiName()) ? locationBean.getAoiName() : !TextUtils.isEmpty(locationBean.getPoiName()) ? locationBean.getPoiName() : locationBean.getStreet());
        FileUtils.instance.release();
        if (areaCodeBean != null) {
            EventBus.getDefault().post(new TsLocationCityChangeEvent(areaCodeBean.areaCode, locationBean.getCity()));
        }
        CityLocationManager.getInstance().updateLocation(attentionCityEntity);
        // If the view is gone, neither updateLocationSuccess nor the preference write happens,
        // though the event and CityLocationManager have already been updated.
        if (mRootView == null) {
            return;
        }
        mRootView.updateLocationSuccess(attentionCityEntity);
        PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), attentionCityEntity.getAreaCode());
        if (!TextUtils.isEmpty(locationBean.getAoiName())) {
            String district = locationBean.getDistrict();
            String aoiName = locationBean.getAoiName();
        } else if (!TextUtils.isEmpty(locationBean.getPoiName())) {
            String district = locationBean.getDistrict();
            String poiName = locationBean.getPoiName();
        } else {
            String district = locationBean.getDistrict();
            String street = locationBean.getStreet();
        }
    }

    /**
     * Compares the located city with AdController's default city, reading both before
     * AdController.refresh runs. It returns early, without posting the completion event, when they
     * share an area code and the default is flagged default (getIsDefault of 1) or a position city
     * already exists. Every other path ends by posting QjLocationCompleteEvent.
     */
    private void insertOrReplacePositionAttentionCity(@NonNull AttentionCityEntity needChangePositionCityEntity) {
        Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The parameter is annotated non-null but is still checked, so a null argument just
        // returns without posting any event.
        if (needChangePositionCityEntity == null) {
            return;
        }
        AttentionCityEntity local = AdController.getInstance().findByAreaCode(needChangePositionCityEntity.getAreaCode());
        final AttentionCityEntity defaultEntity = AdController.getInstance().getDefaultCity();
        AdController.getInstance().refresh();

        if (local == null) {
            Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (defaultEntity != null) {
            Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 检测默认城市areaCode是否有效
            if (!TextUtils.isEmpty(defaultEntity.getAreaCode())) {// 默认城市areacode和定位城市areaCode一致
                // Only equal, non-empty area codes reach the two early returns below.
                if (defaultEntity.getAreaCode().equals(needChangePositionCityEntity.getAreaCode())) {
                    if (1 == defaultEntity.getIsDefault()) {
                        Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    if (AdController.getInstance().hasPositionCity()) {
                        Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                }//定位城市areaCode和默认城市不一致
                else {
                    Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (1 == defaultEntity.getIsDefault()) {
                        Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (1 != defaultEntity.getDefaultCityFrom()) {
                            defaultEntity.getInsertFrom();
                        }
                    } else if (defaultEntity.getInsertFrom() == 0) {
                        Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        } else {
            Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + needChangePositionCityEntity.getIsDefault());
        // Reached when no early return fired, including when there is no default city or its area
        // code is empty.
        EventBus.getDefault().post(new QjLocationCompleteEvent());
    }

    //请求关注城市的实时天气
    public void requestRealTimeData(AttentionCityEntity entity, String time) {
        // Fetches the grouped weather for one city and shows its real-time part, using cached data
        // whenever the request, the response or the parsing fails.
        if (mModel == null || entity == null) {
            return;
        }
        final String areaCode = entity.getAreaCode();
        // The display name prefers the district and falls back to the city name, for example an
        // empty district with city name "Leeds" gives "Leeds".
        final String cityName = !TextUtils.isEmpty(entity.getDistrict()) ? entity.getDistrict() : entity.getCityName();
        ((IWeatherModel) mModel).requestWeatherGroupData(entity, time).retryWhen(new RetryWithDelay(1, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherBean>>(mErrorHandler) {

            // super.onError is not called, so the shared error handler never sees this failure;
            // the cached real-time weather is shown instead.
            @Override
            public void onError(Throwable t) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                doCacheRealTime(areaCode, cityName);
            }

            @Override
            public void onNext(BaseResponse<QjWeatherBean> response) {
                // A missing response or a detached view goes to the cache path, and
                // doCacheRealTime itself does nothing while the view is null.
                if (response == null || mRootView == null) {
                    doCacheRealTime(areaCode, cityName);
                    return;
                }
                // A null payload or a null built bean is thrown as a RuntimeException so that the
                // single catch below sends both to the cache fallback.
                if (response.isSuccess()) {//请求成功
                    try {
                        QjWeatherBean weatherBean = response.getData();
                        if (weatherBean == null) {
                            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        QjRealTimeWeatherBean realTimeBean = doRealTimeData(weatherBean, areaCode, cityName);
                        if (realTimeBean == null) {
                            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        if (mRootView != null) {
                            mRootView.showRealTimeWeather(realTimeBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        doCacheRealTime(areaCode, cityName);
                    }

                } else {
                    // A response marked unsuccessful is logged and handled the same way as a
                    // transport error.
                    Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    doCacheRealTime(areaCode, cityName);
                }
            }
        });
    }

    //请求历史上的今天数据并保存
    public void requestHistoryToday() {
        // Fetches the "history today" content, decodes it and stores it through MmkvStore2; the
        // view is never touched, and failures are only logged.
        if (mModel == null) {
            return;
        }
        mModel.requestHistoryToday().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + t.toString());
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                try {
                    if (response == null) {
                        // A null response is thrown so it is logged by the same catch that covers
                        // decode and save failures.
                        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    MmkvStore2.saveHistoryToday(CodecUtils.decode(response.getData()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //HOME页面城市列表的实时天气，当无网络或网络异常，走缓存，确保页面无异常
    private void doCacheRealTime(String areaCode, String district) {
        // Reads the last stored real-time weather for the area through the parent activity and
        // shows it only if one exists; with no cache the view gets nothing.
        if (mRootView == null) {
            return;
        }
        QjRealTimeWeatherBean realTimeBean = RealTimeWeatherHelper.getRealTimeWeather(mRootView.getParentActivity(), areaCode, district);
        if (realTimeBean != null) {
            mRootView.showRealTimeWeather(realTimeBean);
        }
    }

    /**
     * Needs mRootView for its parent activity and returns null without it. When realTime is
     * present, it updates the day/night state, fills in area code, name and publish time, writes
     * the bean to both WeatherCacheStore and WeatherManager (as JSON), and returns it.
     */
    private QjRealTimeWeatherBean doRealTimeData(QjWeatherBean weatherBean, String areaCode, String district) {
        if (mRootView == null) {
            return null;
        }
        if (weatherBean.realTime != null) {
            QjRealTimeWeatherBean realTimeBean = WeatherDataUtils.updateIsNight(mRootView.getParentActivity(), weatherBean.realTime);
            if (realTimeBean != null) {
                realTimeBean.areaCode = areaCode;
                realTimeBean.cityName = district;
                realTimeBean.publishTime = getPublishTime();
            }
            WeatherCacheStore.saveWeatherBean(areaCode, realTimeBean);
            WeatherManager.Companion.getInstance().saveWeatherCache(areaCode, JsonHelper.toJson(realTimeBean));
            return realTimeBean;
        } else {
            // A response without a realTime section still gives a result, taken from the cached
            // data for the area.
            return RealTimeWeatherHelper.getRealTimeWeather(mRootView.getParentActivity(), areaCode, district);
        }
    }

    /**
     * Formats the current time with a new formatter on each call, so no SimpleDateFormat state is
     * shared between calls.
     */
    private String getPublishTime() {
        Date nowTime = new Date();
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(nowTime.getTime()));
    }

    /**
     * 批量请求本地城市 单独请求天气数据
     */
    public void requestAttentionCityInfo() {
        // Sends one request for all followed cities and merges the day's weather into the stored
        // list, falling back to locally stored weather on failure.
        if (mModel == null) {
            return;
        }
        //只更新了天气信息对应的城市列表
        List<AttentionCityEntity> cityList = ((IWeatherModel) mModel).querySortAttentionCityWeatherEntitys();
        if (cityList == null || cityList.isEmpty()) {
            if (mRootView != null) {
                mRootView.showEmpty();
            }
            return;
        }
        //获取需要请求的城市id 拼装成字符串
        WeatherServiceProxy.Companion.initialize(mApplication);
        List<String> cities = new ArrayList<>();
        Map<String, AttentionCityEntity> cityMap = new HashMap<>();
        // Joins the area codes with a separator and none before the first, so codes A, B and C
        // become A, separator, B, separator, C. cityMap links each code back to its entity so the
        // response can be matched; with a repeated code, the later entity replaces the earlier in
        // the map while the ids string lists both.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.setLength(0);
        boolean isFirst = true;
        for (AttentionCityEntity attentionCityEntity : cityList) {
            if (attentionCityEntity == null) {
                continue;
            }
            // Concatenation with "" turns a null area code into the text "null", so only an empty
            // code is caught. An empty code aborts the whole request with no view update, not just
            // that city.
            String areaCode = "" + attentionCityEntity.getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }
            if (isFirst) {
                isFirst = false;
            } else {//是否首位
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            stringBuffer.append(areaCode);
            cities.add(areaCode);
            cityMap.put(areaCode, attentionCityEntity);
        }
        String ids = stringBuffer.toString();
        // When every list entry was null, no ids remain and the method returns without a request
        // or view update.
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        // Unlike the other requests, this one is not retried, and it is composed with
        // LifecycleTransformers.bindView for the current view.
        mModel.getAttentionCityInfo(ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindView(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<AttentionResponse>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                // Every failure path, this one included, falls back to
                // requestSortCacheAttentionCityDatas, which shows the locally stored weather.
                super.onError(t);
                Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getLocalizedMessage());
                requestSortCacheAttentionCityDatas();
            }

            @Override
            public void onNext(BaseResponse<AttentionResponse> response) {
                if (response == null) {
                    requestSortCacheAttentionCityDatas();
                    return;
                }
                if (!response.isSuccess()) {
                    requestSortCacheAttentionCityDatas();
                    return;
                }
                AttentionResponse attentionResponse = response.getData();
                if (attentionResponse == null) {
                    requestSortCacheAttentionCityDatas();
                    return;
                }
                //天气数据解密
                final String decode = CodecUtils.decode(attentionResponse.today);
                //当天天气数据 解析
                List<QjAttentionEntity> todayWeathers = WeatherDataUtils.parseAttentionList(QjMainApp.getContext(), decode);
                //把当天的天气信息写入本地数据 过滤无用数据
                List<AttentionCityEntity> weatherCities = parseAttentionCityWeathers(todayWeathers, cityMap);
                // weatherCities can be null when nothing matched and the cache was empty; it is
                // passed to the view as is.
                if (mRootView != null) {
                    mRootView.showAttentionWeathers(weatherCities);
                }
            }
        });
    }

    /**
     * 解析天气数据 并写入本地数据
     */
    private List<AttentionCityEntity> parseAttentionCityWeathers(
            @Nullable List<QjAttentionEntity> todayList, @NonNull Map<String, AttentionCityEntity> cityMap) {
        //解析最终结果
        LinkedHashSet<AttentionCityEntity> resultSet = new LinkedHashSet<>();
        Date today = DateUtils2.getCurrentDate();
        if (todayList != null && !todayList.isEmpty()) {
            //遍历当前list列表
            for (QjAttentionEntity entity : todayList) {
                if (entity == null) {
                    continue;
                }
                // Entries whose area code was not part of the request are ignored.
                AttentionCityEntity mCityEntity = cityMap.get(entity.areaCode);
                if (mCityEntity == null) {
                    continue;
                }
                //预报日期
                String predictDate = entity.getDate();
                Date entityDate = DateUtils2.parseDate(entity.date);
                //判断天气信息是否为同一天
                if (!DateUtils2.isSameDay(today, entityDate)) {
                    continue;
                }
                mCityEntity.setLowestTemperature("" + entity.getTemperMin());
                mCityEntity.setHighestTemperature("" + entity.getTemperMax());

                mCityEntity.setWeatherDate("" + entity.getDate());
                // The same ten-character cut as in requestSortCacheAttentionCityDatas, so both
                // paths store the weather date in the same form.
                if (!TextUtils.isEmpty(predictDate) && predictDate.length() > 10) {
                    mCityEntity.setWeatherInfoYYYYMMDD(predictDate.substring(0, 10));
                }
                mCityEntity.setSkyCondition(entity.getSkyConValue());
                mCityEntity.setSunRiseTime(entity.getSunrise());
                mCityEntity.setSunSetTime(entity.getSunset());
                resultSet.add(mCityEntity);
            }
        }
        // If building the cached list fails, the error is swallowed and the result keeps only the
        // entities matched above.
        try {
            List<AttentionCityEntity> weatherEntityList = AttentionCityCache.buildCityList(cityMap);
            for (AttentionCityEntity weatherEntity : weatherEntityList) {
                if (weatherEntity == null) {
                    continue;
                }
                resultSet.add(weatherEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Nothing matched and nothing cached gives null, so no database write happens.
        if (resultSet.isEmpty()) {
            return null;
        }
        //本地天气信息排序后写入数据库
        List<AttentionCityEntity> dataList = new ArrayList<>(resultSet);
        if (dataList.isEmpty()) {
            return null;
        }
        // Sorts by AttentionCityEntity's natural order, then saves that order through the model
        // before returning it.
        Collections.sort(dataList);
        //保存天气信息列表
        if (mModel != null) {
            ((IWeatherModel) mModel).saveOrUpdateAttentionCityWeather(dataList);
        }
        return dataList;
    }


    //上传定位城市到服务器
    public void uploadPositionCity(@NonNull AttentionCityEntity entity, @NonNull String latitude, @NonNull String longitude, @NonNull String legion) {
        // Posts the located city's area code, coordinates, the legion value and the device id as
        // one JSON body. The response body is not read; errors reach the shared handler through
        // ErrorHandleSubscriber.
        Logger2.debug("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (entity == null) {
            return;
        }
        // Requires the error handler as well, since the subscriber below is built with it; after
        // onDestroy this always returns early.
        if (mModel == null || mRootView == null || mErrorHandler == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdProvider.getDeviceId(QjMainApp.getContext()));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), latitude);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), longitude);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entity.getAreaCode());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), legion);
        // The map is serialized by Gson into a JSON object; because it is a HashMap, the key order
        // in the body is not fixed.
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), mGson.toJson(params));
        mModel.uploadPositionCity(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindView(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            // Nothing is done with a successful response.
            @Override
            public void onNext(BaseResponse<String> response) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}

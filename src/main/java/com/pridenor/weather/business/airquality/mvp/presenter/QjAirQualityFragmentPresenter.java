/*
 * Loads air quality data for one city and passes it to the view as a single
 * QjAirQualityCollection. getWeatherGroup fetches a combined response through the model on an IO
 * thread, writes each part that is present to its own per-city cache, and delivers the collection
 * on the main thread. After an unsuccessful response, or a failed request when from is 2,
 * doCacheData rebuilds the collection from those caches instead and reports whether any part was
 * missing or stale. Boolean flags passed to the view tell it whether the data came from the
 * network and whether a refresh is due.
 */
package com.pridenor.weather.business.airquality.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.business.airquality.bean.QjAirQualityCollection;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.airquality.bean.QjDayAqiBean;
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean;
import com.pridenor.weather.entitys.QjHealthAdviceBean;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import unnamed.ActivityStack;
import unnamed.CacheStore;
import unnamed.DateUtils2;
import unnamed.HourlyCallback;
import unnamed.IAirQualityModel;
import unnamed.IAirQualityView;
import unnamed.ImageLoader;
import unnamed.JsonHelper;
import unnamed.KvStore2;
import unnamed.LifecycleTransformers;
import unnamed.Logger2;
import unnamed.MmkvStore2;
import unnamed.StringDecoder;
import unnamed.WeatherDataUtils;
import unnamed.WeatherMmkvCache;
import unnamed.WeatherRealTimeCache;

public class QjAirQualityFragmentPresenter extends BasePresenter<IAirQualityModel, IAirQualityView> {

    /**
     * getWeatherGroup passes this handler to ErrorHandleSubscriber, so it must be assigned before
     * that call; onDestroy clears it.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public ActivityStack mAppManager;

    public QjAirQualityFragmentPresenter(IAirQualityModel model, IAirQualityView rootView) {
        super(model, rootView);
    }

    /**
     * @Description 加载缓存数据并通知UI
     * @Param [cityCode, from, shouldReturn, oneHttp]
     * @return boolean
     **/
    private boolean doCacheData(final String cityCode, int from, boolean shouldReturn, boolean oneHttp) {
        // Any cached part that is absent, or present but reported stale by its store, sets
        // hasExpiredData, and nothing resets it. Example: a fresh hourly cache with an empty day
        // AQI cache still returns true. A day AQI or real-time AQI entry that throws while parsing
        // is logged and left unset without touching the flag.
        QjAirQualityCollection mAirQualityCollection = new QjAirQualityCollection();
        boolean hasExpiredData = false;

        //读取小时缓存
        QjHours72Bean temp = WeatherMmkvCache.readHourlyCache(cityCode);
        if (temp != null) {
            final QjHours72ItemBean hours72ItemBean = new QjHours72ItemBean();
            // Only the 24-hour callback does work; the collection holds the same item bean that
            // this callback fills.
            WeatherDataUtils.parseHourlyForecastNoRealtime(mRootView.getActivity(), temp, new HourlyCallback() {
                @Override
                public void onHours(ArrayList<QjHours72Bean.HoursEntity> list) {
                }

                @Override
                public void onHour24Data(ArrayList<QjHours72Bean.HoursEntity> hour24Data) {
                    //这里的 Hours72ItemBean 只需要24个小时即可
                    hours72ItemBean.hour24Data = hour24Data;
                }
            });
            mAirQualityCollection.setHours72ItemBean(hours72ItemBean);
            // The result's freshness starts from the hourly cache's own expiry check; each later
            // part can only move it to expired.
            hasExpiredData = WeatherMmkvCache.isCacheExpired(cityCode);
        } else {
            hasExpiredData = true;
        }

        String result = MmkvStore2.getCachedLabel(cityCode);
        if (!TextUtils.isEmpty(result)) {

            try {
                // The unchecked cast assumes the stored text is a JSON array of day AQI entries.
                List<QjDayAqiBean> dayAqiBeanList = (List<QjDayAqiBean>) JsonHelper.fromJson(result, new TypeToken<List<QjDayAqiBean>>() {
                }.getType());
                mAirQualityCollection.setDayAqiBeanList(dayAqiBeanList);
                //是否过期
                if (MmkvStore2.isCacheStale(cityCode)) {
                    hasExpiredData = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hasExpiredData = true;
        }

        String healthStr = KvStore2.getValue(cityCode);
        if (!TextUtils.isEmpty(healthStr)) {
            List<QjHealthAdviceBean> list = WeatherDataUtils.parseHealthAdviceList(mRootView.getActivity(), healthStr);
            mAirQualityCollection.setHealthAdviceBeanList(list);
            if (KvStore2.needsRefresh(cityCode)) {
                hasExpiredData = true;
            }
        } else {
            hasExpiredData = true;
        }

        String mPositionListCache = CacheStore.getString8(cityCode);
        if (!TextUtils.isEmpty(mPositionListCache)) {
            List<QjAqiPositionBean> aqiPositionBeanList = WeatherDataUtils.parseAqiPositionList(mRootView.getActivity(), mPositionListCache);
            mAirQualityCollection.setAqiPositionBeanList(aqiPositionBeanList);
            // Latitude and longitude come from two separate CacheStore entries keyed by the city
            // code.
            mAirQualityCollection.setAqiCityLatitude(CacheStore.getStringValue(cityCode));
            mAirQualityCollection.setAqiCityLongitude(CacheStore.getStringFromStore(cityCode));
            //是否过期
            if (CacheStore.isStale(cityCode)) {
                hasExpiredData = true;
            }
        } else {
            hasExpiredData = true;
        }

        // When shouldReturn is true the real-time AQI cache is skipped, so it neither fills the
        // collection nor affects the flag.
        if (!shouldReturn) {
            String abnormalWeatherStr = WeatherRealTimeCache.getStringValue(cityCode);
            if (!TextUtils.isEmpty(abnormalWeatherStr)) {
                try {
                    mAirQualityCollection.setRealAqiBean((QjRealAqiBean) JsonHelper.fromJson(abnormalWeatherStr, QjRealAqiBean.class));
                    //数据过期
                    if (WeatherRealTimeCache.isExpired(cityCode)) {
                        hasExpiredData = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                hasExpiredData = true;
            }
        }

        // The third argument, false, marks the data as cached, and the fifth, !shouldReturn, says
        // whether real-time AQI was considered; the same expiry flag is returned to the caller.
        mRootView.setAirQualityCollection(mAirQualityCollection, from, false, hasExpiredData, !shouldReturn, oneHttp);
        return hasExpiredData;
    }

    /**
     * Requests the combined weather response for one city. from decides the loading and fallback
     * behaviour, and shouldBood is passed through unchanged to the view.
     */
    public void getWeatherGroup(final String cityCode, String countyId, String cityId, String cityCodeCountry, final int from, final boolean shouldBood) {
        Logger2.log(TAG,TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only from equal to 2 shows the loading indicator, and only that value falls back to
        // cache when the request fails.
        if (from == 2) {
            mRootView.showLoading();
        }
        Logger2.log(TAG,TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Retries once on error, runs the request on the IO scheduler and delivers results on the
        // Android main thread.
        mModel.getWeatherGroup(cityCode, countyId, cityId, cityCodeCountry)
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherCombinationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QjWeatherCombinationBean> response) {
                        Logger2.log(TAG,TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A new collection is built for each response, so parts missing from this
                        // response stay null instead of keeping earlier data.
                        QjAirQualityCollection mAirQualityCollection = new QjAirQualityCollection();
                        if (response.isSuccess()) {
                            QjWeatherCombinationBean combinationBean = response.getData();
                            if (combinationBean == null) {
                                // A successful response without data still reports an empty
                                // collection to the view, with every flag false.
                                mRootView.setAirQualityCollection(mAirQualityCollection, from, false, false, false, shouldBood);
                                return;
                            }
                            // Each part below is cached only when present, so a missing part
                            // leaves the older cached value in place for doCacheData.
                            QjRealAqiBean realAqiBean = combinationBean.getRealAqiBean();
                            if (realAqiBean != null) {
                                // Stamps the current date into the release time before caching, so
                                // the cached copy carries the fetch time.
                                realAqiBean.setReleaseTime(DateUtils2.formatDate(new Date()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                WeatherRealTimeCache.saveString(cityCode, JsonHelper.toJson(realAqiBean));
                                mAirQualityCollection.setRealAqiBean(realAqiBean);
                            }

                            List<QjHealthAdviceBean> healthAdviceBeans = combinationBean.getHealthAdvice();
                            if (healthAdviceBeans != null) {
                                KvStore2.putValue(cityCode, JsonHelper.toJson(healthAdviceBeans));
                                mAirQualityCollection.setHealthAdviceBeanList(healthAdviceBeans);
                            }

                            List<QjHours72Bean.HoursEntity> seventyTwoHours = combinationBean.getSeventyTwoHours();
                            QjHours72ItemBean hours72ItemBean = new QjHours72ItemBean();
                            QjHours72Bean hours72Bean = new QjHours72Bean();
                            hours72Bean.hours = seventyTwoHours;
                            // A null or empty hour list is neither cached nor set, leaving the
                            // hourly slot of the collection null.
                            if (seventyTwoHours != null && !seventyTwoHours.isEmpty()) {
                                //存储小时缓存
                                WeatherMmkvCache.saveHourlyCache(cityCode, hours72Bean);
                                WeatherDataUtils.parseHourlyForecastNoRealtime(mRootView.getActivity(), hours72Bean, new HourlyCallback() {
                                    @Override
                                    public void onHours(ArrayList<QjHours72Bean.HoursEntity> list) {
                                    }

                                    @Override
                                    public void onHour24Data(ArrayList<QjHours72Bean.HoursEntity> hour24Data) {
                                        //这里的 Hours72ItemBean 只需要24个小时即可
                                        hours72ItemBean.hour24Data = hour24Data;
                                    }
                                });
                                mAirQualityCollection.setHours72ItemBean(hours72ItemBean);
                            }

                            List<QjDayAqiBean> dayAqiBeanList = combinationBean.getDayAqiBeanList();
                            if (dayAqiBeanList != null) {
                                //按时间从早到晚排序
                                Collections.sort(dayAqiBeanList);
                                MmkvStore2.putCachedStringWithTime(cityCode, JsonHelper.toJson(dayAqiBeanList));
                                mAirQualityCollection.setDayAqiBeanList(dayAqiBeanList);
                            }

                            QjWeatherCombinationBean.AqiPositionParentBean aqiPosition = combinationBean.getAqiPosition();
                            // Latitude, longitude and the position list go into three CacheStore
                            // entries, and the list is stored with a timestamp.
                            if (aqiPosition != null) {
                                mAirQualityCollection.setAqiCityLatitude(combinationBean.getAqiPosition().getLat());
                                mAirQualityCollection.setAqiCityLongitude(combinationBean.getAqiPosition().getLon());
                                CacheStore.putString7(cityCode, combinationBean.getAqiPosition().getLat());
                                CacheStore.putStringValue(cityCode, combinationBean.getAqiPosition().getLon());
                                CacheStore.putWithTimestamp(cityCode, JsonHelper.toJson(aqiPosition.getList()));
                                mAirQualityCollection.setAqiPositionBeanList(aqiPosition.getList());
                            }

                            // The third argument, true, marks network data, and no expiry is
                            // reported.
                            mRootView.setAirQualityCollection(mAirQualityCollection, from, true, false, false, shouldBood);

                        } else {
                            // An unsuccessful response falls back to cache for any from value,
                            // with shouldReturn true, so cached real-time AQI is skipped.
                            doCacheData(cityCode, from, true, shouldBood);
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the failure to the error handler before the loading
                        // indicator is hidden.
                        super.onError(t);
                        Logger2.log(TAG,TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        // For other from values a failure only hides the loading indicator, and
                        // nothing new is shown.
                        if (from == 2) {
                            doCacheData(cityCode, from, true, shouldBood);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base presenter has torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

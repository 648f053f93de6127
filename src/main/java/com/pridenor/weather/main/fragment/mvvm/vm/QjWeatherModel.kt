/*
 * Fetches, caches and presents weather for one followed city, exposing the results to the UI
 * through LiveData. requestData starts one coroutine that runs, in order, the real-time fetch, the
 * minutely-rain fetch, requestVideoData and the full weather fetch; each fetch hands this model to
 * a routine (RealTimeFetchRoutine, minutelyRainUpdater, weatherFetchRetry). When the real-time or
 * full-weather fetch throws, its catch falls back to cached data. The do* helpers take one section
 * of a parsed QjWeatherBean, store it per area code and pass it on, or read the stored copy when
 * the section is missing. commonAddItemNotify builds the ordered home list of content and ad items
 * and posts it to responseData.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day3Compare
import com.comm.common_res.entity.WeatherDescBean
import com.comm.common_res.entity.weather.WaterEntity
import com.google.gson.JsonSyntaxException
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.banner.QjLivingEntity
import com.pridenor.weather.main.bean.QjDays16Bean
import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeDay45ItemBeanNew
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.pridenor.weather.main.bean.item.QjHomeWeatherListBean
import com.pridenor.weather.main.bean.item.QjLivingItemBean
import com.pridenor.weather.main.bean.item.QjNewsItemBean
import com.pridenor.weather.main.bean.item.QjWeatherChartHolderBean
import com.pridenor.weather.main.fragment.mvvm.bean.QjResponseData
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.video.bean.QjVideoData
import com.service.video.bean.QjVideoWeatherBean
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AdManager
import unnamed.AddressStore
import unnamed.AppConfig3
import unnamed.CityPrefs
import unnamed.DaysCallback
import unnamed.DaysForecastCallback
import unnamed.DayListCallback
import unnamed.HourlyCallback
import unnamed.JsonHelper
import unnamed.Logger2
import unnamed.MmkvStore
import unnamed.MmkvStore2
import unnamed.PrefsHelper
import unnamed.RealTimeWeatherHelper
import unnamed.StringDecoder
import unnamed.WeatherCacheStore
import unnamed.WeatherDataUtils
import unnamed.WeatherManager
import unnamed.WeatherMmkvCache

/**
 * Because this extends AndroidViewModel, every viewModelScope.launch below is cancelled when the
 * model is cleared, which stops pending fetches and cache loads for a screen that has gone away.
 */
class QjWeatherModel(application: Application) : AndroidViewModel(application) {

    companion object {
        @JvmField
        val key_minutely_rain: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val KEYS_REALTIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val KEYS_OTHER: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    var mDescription: String? = null
    /**
     * doCacheRealTime posts here with postValue, so a value can come from a background thread and
     * observers still receive it on the main thread.
     */
    var realtimeData: MutableLiveData<QjRealTimeWeatherBean> = MutableLiveData<QjRealTimeWeatherBean>()
    var minutelyData: MutableLiveData<WaterEntity> = MutableLiveData<WaterEntity>()
    /**
     * Receives the assembled home list from commonAddItemNotify, on success and on failure alike,
     * so observers always get a QjResponseData to check with its success and cacheData flags.
     */
    var responseData: MutableLiveData<QjResponseData> = MutableLiveData<QjResponseData>()
    var videoData: MutableLiveData<QjVideoData> = MutableLiveData<QjVideoData>()
    var weatherVideoData: QjVideoWeatherBean? = null

    private suspend fun requestVideoData() {
    }


    /**
     * Fire-and-forget entry point: launches on viewModelScope and returns at once. isInit is
     * passed on as isFirst.
     */
    fun requestMinutelyRain(
        activity: Activity?,
        weatherCity: AttentionCityEntity?,
        isInit: Boolean,
    ) {
        viewModelScope.launch {
            requestWaterData(activity, weatherCity, isInit)
        }

    }

    /**
     * Suspends until minutelyRainUpdater and any child coroutines it starts have finished, because
     * the call is wrapped in coroutineScope.
     */
    private suspend fun requestWaterData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?,
        isFirst: Boolean,
    ) {
        if (weatherCity == null) {
            return
        }
        // Runs before the activity check below, so the per-area value held by PrefsHelper is reset
        // even when no request is made.
        PrefsHelper.setValueWithPrefix(weatherCity.getAreaCode(), "")
        val mLat: String
        val mLongitude: String
        var mIsLocation = 0
        // Only the located city sends coordinates: mLat comes from AddressStore.getUpdateTime2(),
        // mLongitude from AddressStore.getInstance(), and mIsLocation is 1. Every other city sends
        // blank coordinates and 0.
        if (weatherCity.isPositionCity()) {
            mLat = AddressStore.getUpdateTime2()
            mLongitude = AddressStore.getInstance()
            mIsLocation = 1
        } else {
            mLat = ""
            mLongitude = ""
        }
        // A null activity ends the request here, after the prefs reset and before any network
        // work.
        activity ?: return
        try {
            // coroutineScope makes a failure in any child coroutine reach this try as an
            // exception. The catch only prints it, so a failed minutely fetch leaves minutelyData
            // unchanged.
            coroutineScope {
                minutelyRainUpdater(
                    weatherCity,
                    mLat,
                    mLongitude,
                    mIsLocation, isFirst, this@QjWeatherModel
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null activity returns from the launched block, so RealTimeRefreshRoutine is never built
     * without an activity.
     */
    fun requestRealData(activity: Activity?, weatherCity: AttentionCityEntity?) {
        viewModelScope.launch {
            RealTimeRefreshRoutine(weatherCity, this@QjWeatherModel, activity ?: return@launch).invoke()
        }
    }

    /**
     * Formats the current moment with the decoded pattern. A new SimpleDateFormat is created on
     * each call, so nothing is shared between threads.
     */
    private fun getPublishTime(): String {
        val date = Date() // 获取当前时间
        return SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(
            Date(date.time))
    }

    /**
     * With a real-time section present, updateIsNight sets the day/night state, and the bean is
     * stamped with areaCode, cityName and the publish time, then cached. Without that section, the
     * cached real-time weather for the area comes back from RealTimeWeatherHelper.
     */
    fun parseRealTimeData(
        activity: Activity?,
        bean: QjWeatherBean?,
        areaCode: String?,
        cityName: String?,
    ): QjRealTimeWeatherBean? {
        if (bean != null && bean.realTime != null) {
            val realTimeWeatherBean: QjRealTimeWeatherBean? =
                WeatherDataUtils.updateIsNight(activity, bean.realTime)
            if (realTimeWeatherBean != null) {
                realTimeWeatherBean.areaCode = areaCode
                realTimeWeatherBean.cityName = cityName
                realTimeWeatherBean.publishTime = getPublishTime()
            }
            // TextUtils.isEmpty is true for null, so the areaCode!! below cannot throw. An empty
            // or null area code skips both caches but still returns the bean.
            if (!TextUtils.isEmpty(areaCode)) {
                // The same bean is written twice: as an object through WeatherCacheStore, and as
                // JSON through WeatherManager. If updateIsNight returned null, that null is what
                // gets saved and returned.
                WeatherCacheStore.saveWeatherBean(areaCode, realTimeWeatherBean)
                val weatherManager = WeatherManager.getInstance()
                weatherManager.saveWeatherCache(areaCode!!, JsonHelper.VoiceConverter.toJson(realTimeWeatherBean))
            }
            return realTimeWeatherBean
        } else {
            return RealTimeWeatherHelper.getRealTimeWeather(activity, areaCode, cityName)
        }
    }

    /**
     * 解析数据*/
    suspend fun parseWeatherData(
        activity: Activity?, weatherBean: QjWeatherBean?,
        areaCode: String?, cityName: String?,
    ) {
        // Although declared suspend, this only launches WeatherLoadRoutine on the IO dispatcher
        // and returns without waiting. Null area code and city name are replaced by empty strings.
        viewModelScope.launch(Dispatchers.IO) {
            WeatherLoadRoutine(activity, this@QjWeatherModel, weatherBean, areaCode ?: "", cityName ?: "").invoke()
        }
    }

    /**
     * The name sent is the district when it is non-empty, otherwise the city name. For example, a
     * city with district "A" and city name "B" sends "A"; with an empty district it sends "B".
     */
    suspend fun requestRealTimeData(activity: Activity?, weatherCity: AttentionCityEntity?) {
        if (weatherCity == null) {
            return
        }
        val areaCode: String = weatherCity.getAreaCode()
        val cityCode: String? =
            if (!TextUtils.isEmpty(weatherCity.getDistrict())) weatherCity.getDistrict() else weatherCity.getCityName()
        try {
            coroutineScope {
                // activity!! throws when activity is null. That exception lands in the catch
                // below, where doCacheRealTime then returns at once because activity is null.
                RealTimeFetchRoutine(weatherCity, this@QjWeatherModel, activity!!, areaCode, cityCode ?: "").invoke()
            }
        } catch (e: Exception) {
            // Any failure of the real-time fetch falls back to the cached real-time bean, which is
            // posted to realtimeData.
            doCacheRealTime(activity, areaCode, cityCode)
        }
    }

    /**
     * Posts nothing when the activity is null or no cached real-time weather exists for the area.
     */
    fun doCacheRealTime(activity: Activity?, areaCode: String?, cityName: String?) {
        activity ?: return
        val realTimeWeatherBean: QjRealTimeWeatherBean =
            RealTimeWeatherHelper.getRealTimeWeather(activity, areaCode, cityName) ?: return
        this.realtimeData.postValue(realTimeWeatherBean)
    }

    /**
     * A null trend leaves the stored 45-day rain trend untouched, so older cached data is not
     * wiped by a response that lacks it.
     */
    fun do45DaysRain(areaCode: String, rainTrend: D45RainTrend?) {
        if (rainTrend != null) {
            MmkvStore2.putRainTrend(areaCode, rainTrend)
        }
    }

    /**
     * Same rule as do45DaysRain, but the temperature trend goes through putRainTrendCached
     * instead.
     */
    fun do45DaysTemp(areaCode: String, tempTrend: D45RainTrend?) {
        if (tempTrend != null) {
            MmkvStore2.putRainTrendCached(areaCode, tempTrend)
        }
    }

    /**
     * Loads cached weather on the IO dispatcher and returns immediately. Null area code and city
     * name become empty strings before loadWeather sees them.
     */
    fun doCacheData(
        activity: Activity?,
        areaCode: String?,
        cityName: String?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            loadWeather(activity, areaCode ?: "", cityName ?: "")
        }
    }

    /**
     * Delegates unchanged to doCacheData.
     */
    fun initCacheData(activity: Activity?, areaCode: String?, cityName: String?) {
        doCacheData(activity, areaCode, cityName)
    }

    /**
     * Picks the same name as requestRealTimeData, with the test written the other way round: an
     * empty district gives the city name, otherwise the district is used.
     */
    suspend fun requestWeatherData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?,
    ) {
        if (weatherCity == null) {
            return
        }
        val areaCode = weatherCity.getAreaCode()
        val cityCode =
            if (TextUtils.isEmpty(weatherCity.getDistrict())) weatherCity.getCityName() else weatherCity.getDistrict()
        try {
            coroutineScope {
                // A null activity makes activity!! throw inside the try, so the request ends in
                // the cache fallback below.
                weatherFetchRetry(weatherCity, this@QjWeatherModel, activity!!, areaCode, cityCode ?: "")
            }
        } catch (e: Exception) {
            // Logs the failure, then loads the cached copy so the screen can still be filled.
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // doCacheData launches its own IO coroutine, so this catch returns without waiting for
            // the cache load.
            doCacheData(activity, areaCode, cityCode)
        }
    }

    /**
     * Stores a fresh 45-day list under areaCode and parses it into day16Callback. When the bean
     * has no 45-day list, it parses the stored copy instead, or calls nothing when none is stored.
     */
    fun do45Days(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String,
        realTemperature: String?,
        day16Callback: DaysForecastCallback,
    ) {
        if (activity == null) return
        // startTime is only used in the cache branch, to log how long the cached parse took.
        val startTime = System.currentTimeMillis()
        var day16Beans: List<D45WeatherX>? =
            if (weatherBean == null) null else weatherBean.getD45Weather()
        if (day16Beans != null) {
            val daysBean = QjDays16Bean()
            daysBean.days = day16Beans
            MmkvStore2.putDays16BeanCached(areaCode, daysBean)
            WeatherDataUtils.parseDays16Default(activity, daysBean, day16Callback)
        } else {
            val day16Bean = MmkvStore2.getDays16BeanCached(areaCode)
            if (day16Bean == null) {
                return
            }
            WeatherDataUtils.parseDays16Default(activity, day16Bean, day16Callback)
            // The logged duration is measured from entry, so it covers the cache read and
            // parseDays16Forecast-free default parse in this branch only.
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (System.currentTimeMillis() - startTime)
            )
        }
    }

    /**
     * Shares the storage of do45Days (putDays16BeanCached/getDays16BeanCached) but parses with
     * parseDays16Forecast into a DaysCallback. Whichever of the two runs last with fresh data
     * decides what the other reads from the cache.
     */
    fun do15Days(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String,
        realTemperature: String?,
        day15Callback: DaysCallback,
    ) {
        if (activity == null) return
        var day15Beans: List<D45WeatherX>? =
            if (weatherBean == null) null else weatherBean.getD45Weather()
        if (day15Beans != null) {
            val days16Bean = QjDays16Bean()
            days16Bean.days = day15Beans
            MmkvStore2.putDays16BeanCached(areaCode, days16Bean)
            WeatherDataUtils.parseDays16Forecast(activity, days16Bean, day15Callback)
        } else {
            val day15Bean = MmkvStore2.getDays16BeanCached(areaCode)
            if (day15Bean == null) {
                return
            }
            WeatherDataUtils.parseDays16Forecast(activity, day15Bean, day15Callback)
        }
    }

    /**
     * Cache-only form of do45Days. The callback is never called when the activity is null or
     * nothing is stored for the area.
     */
    fun doDays45Cache(
        activity: Activity?,
        areaCode: String?,
        day16Callback: DaysForecastCallback,
    ) {
        if (activity == null) {
            return
        }
        val day16Bean = MmkvStore2.getDays16BeanCached(areaCode)
        if (day16Bean == null) {
            return
        }
        WeatherDataUtils.parseDays16Default(activity, day16Bean, day16Callback)
    }

    /**
     * Cache-only form of do15Days, reading the same stored list as doDays45Cache.
     */
    fun doDays15Cache(
        activity: Activity?,
        areaCode: String,
        day15Callback: DaysCallback,
    ) {
        if (activity == null) return
        val day15Bean = MmkvStore2.getDays16BeanCached(areaCode)
        if (day15Bean == null) {
            return
        }
        WeatherDataUtils.parseDays16Forecast(activity, day15Bean, day15Callback)
    }

    /**
     * Unlike the day helpers, there is no activity check; the activity, possibly null, is passed
     * straight to parseHourlyForecast. A missing 72-hour section falls back to the hourly cache
     * for the area.
     */
    fun do72Hours(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        realTimeBean: QjRealTimeWeatherBean?,
        areaCode: String,
        hour72Callback: HourlyCallback,
    ) {
        if (weatherBean?.seventyTwoHours != null) {
            val hours72Bean = QjHours72Bean()
            hours72Bean.hours = weatherBean.seventyTwoHours
            // The fresh hourly list is saved before parsing, so a later do72HoursCache sees the
            // same data.
            WeatherMmkvCache.saveHourlyCache(areaCode, hours72Bean)
            WeatherDataUtils.parseHourlyForecast(activity, realTimeBean, hours72Bean, hour72Callback)
        } else {
            WeatherDataUtils.parseHourlyForecast(activity, realTimeBean, WeatherMmkvCache.readHourlyCache(areaCode + ""), hour72Callback)
        }
    }

    fun do72HoursCache(
        activity: Activity?,
        areaCode: String,
        realTimeWeatherBean: QjRealTimeWeatherBean?,
        hour72Callback: HourlyCallback,
    ) {
        // Parses whatever readHourlyCache returns, even when it is null, and leaves that case to
        // parseHourlyForecast.
        WeatherDataUtils.parseHourlyForecast(activity, realTimeWeatherBean, WeatherMmkvCache.readHourlyCache(areaCode + ""), hour72Callback)
    }

    /**
     * Uses MmkvStore2.putDays16Bean/getDays16Bean, not the Cached variants used by do15Days and
     * do45Days. The three-day list is therefore stored and read apart from those two.
     */
    fun do3Days(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String,
        realTemperature: String?,
        day3Callback: DayListCallback,
    ) {
        if (activity == null) return
        var day3Beans: List<D45WeatherX>? =
            if (weatherBean == null) null else weatherBean.getD45Weather()
        if (day3Beans != null) {
            val days16Bean = QjDays16Bean()
            days16Bean.days = day3Beans
            MmkvStore2.putDays16Bean(areaCode, days16Bean)
            WeatherDataUtils.parseDayList(activity, days16Bean, day3Callback)
        } else {
            val day3Bean = MmkvStore2.getDays16Bean(areaCode)
            if (day3Bean == null) {
                return
            }
            WeatherDataUtils.parseDayList(activity, day3Bean, day3Callback)
        }
    }

    fun doDay3Cache(
        activity: Activity?,
        areaCode: String,
        day3Callback: DayListCallback,
    ) {
        if (activity == null) return
        val day3Bean = MmkvStore2.getDays16Bean(areaCode)
        // Unlike the other cache readers, this passes the stored bean on even when it is null,
        // leaving that case to parseDayList.
        WeatherDataUtils.parseDayList(activity, day3Bean, day3Callback)
    }

    /**
     * Returns the fresh AQI bean and caches it as JSON under areaCode. Without one, it reads JSON
     * for the area from MmkvStore2 and parses it; empty JSON or a JsonSyntaxException gives null.
     */
    fun doAirQuality(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String,
    ): QjRealAqiBean? {
        if (activity == null) return null
        val realAqiBean = if (weatherBean == null) null else weatherBean.realAqiBean
        if (realAqiBean != null) {
            MmkvStore2.putCachedCode(areaCode, JsonHelper.VoiceConverter.toJson(realAqiBean))
            return realAqiBean
        }
        val aqiJson = MmkvStore2.getCachedUrl(areaCode)
        if (!TextUtils.isEmpty(aqiJson)) {
            try {
                return JsonHelper.VoiceConverter.fromJson(aqiJson, QjRealAqiBean::class.java) as QjRealAqiBean?
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * Same fresh-or-stored pattern as doAirQuality, applied to the weather description. Bad stored
     * JSON is printed and returns null instead of throwing.
     */
    fun doWeatherDesc(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String,
    ): WeatherDescBean? {
        if (activity == null) return null
        val weatherDescBean = if (weatherBean == null) null else weatherBean.weatherDesc
        if (weatherDescBean != null) {
            MmkvStore2.putCachedUrl(areaCode, JsonHelper.VoiceConverter.toJson(weatherDescBean))
            return weatherDescBean
        }
        val localJson = MmkvStore2.getCachedCode(areaCode)
        if (!TextUtils.isEmpty(localJson)) {
            try {
                return JsonHelper.VoiceConverter.fromJson(localJson, WeatherDescBean::class.java) as WeatherDescBean?
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * A missing or empty alert list returns null and leaves the stored alerts unchanged. A
     * non-empty list is written as JSON through MmkvStore under areaCode and returned as the same
     * list instance.
     */
    fun doAlertWarning(
        weatherBean: QjWeatherBean?,
        areaCode: String,
    ): ArrayList<QjWarnWeatherPushEntity>? {
        if (weatherBean?.alertInfo == null) {
            return null
        }
        val alertInfo: ArrayList<QjWarnWeatherPushEntity> = weatherBean.alertInfo!!
        if (alertInfo.isEmpty()) {
            return null
        }
        MmkvStore.writeString(areaCode, JsonHelper.VoiceConverter.toJson(weatherBean.alertInfo))
        return weatherBean.alertInfo
    }

    /**
     * Null context, null bean, or a null or empty living list returns null without caching.
     * Otherwise the raw list is stored as JSON and a parsed list of QjLivingEntity is returned.
     */
    fun doLiving(
        context: Context?,
        bean: QjWeatherBean?,
        areaCode: String?,
    ): List<QjLivingEntity>? {
        if (context == null || bean == null || bean.living == null || bean.living!!.size == 0) {
            return null
        }
        MmkvStore2.putCachedLabel(areaCode, JsonHelper.VoiceConverter.toJson(bean.living))
        return WeatherDataUtils.parseLivingList(context, bean.living!!)
    }

    /**
     * Builds the home list in a fixed order, and some slots depend on ad readiness and feature
     * switches. Null content beans are added as-is, since the list accepts nulls.
     */
    fun commonAddItemNotify(
        homeBean: QjHomeItemBean?,
        hour24Bean: QjHome24HourBean?,
        days16Bean: QjDays45ItemBean?,
        days3Bean: QjHome3DayBean?,
        airQualityBean: QjHomeAirQualityBean?,
        days15Bean: QjHome15DayBean?,
        threeItemBean: QjDaysThreeItemBean?,
        livingItemBean: QjLivingItemBean?,
        chartHolderBean: QjWeatherChartHolderBean?,
        qjweatherVideoItem: QjHomeWeatherVideoItemBean?,
        surroundingBean: QjHomeSurroundingBean?,
        success: Boolean,
        cacheData: Boolean,
    ) {
        System.currentTimeMillis()
        try {
            val list: MutableList<MultiItemEntity?> = ArrayList()

            val homeNoticeItemMarquee = QjNewsItemBean()

            // Every ad and operating-slot item is built up front, each with a decoded position
            // string and a type constant. Only the ones chosen below end up in the list.
            val seventhAdItemBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIRST)

            val homeYywBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_FIRST)
            homeYywBean.adPositionDouble1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            homeYywBean.adPositionDouble2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            val homeYywSecondBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_SECOND)
            homeYywSecondBean.adPositionDouble1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            homeYywSecondBean.adPositionDouble2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            val days3YywBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_FIRST)
            days3YywBean.adPositionDouble1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            days3YywBean.adPositionDouble2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            val days3YywSecondBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_SECOND)
            days3YywSecondBean.adPositionDouble1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            days3YywSecondBean.adPositionDouble2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            val firstAdItemBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SECOND)

            val sixDoubleAdItemBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_THIRD)

            val days15YywBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_THIRD)
            days15YywBean.adPositionDouble1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            days15YywBean.adPositionDouble2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            val secondAdItemBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FOURTH)

            val fifthAdItemBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIFTH)

            val sixAdItemBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SIX)

            val secondDoubleAdItemBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SEVEN)

            val threeAdItemBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_EIGHT)

            val thirdAdItemBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_NINE)


            // Fixed head of the list: home item, 24-hour item, then the first operating slot.
            list.add(homeBean)
            list.add(hour24Bean)
            list.add(homeYywBean)

            val homeAdReady =
                AdManager.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            val largeRectangleAdReady =
                AdManager.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            val largeRectangleAds =
                AdManager.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // The second slot is homeYywSecondBean when homeAdReady is true, or when both other
            // checks are true. Example: homeAdReady false, largeRectangleAds true,
            // largeRectangleAdReady false gives seventhAdItemBean.
            if (homeAdReady || (largeRectangleAds && largeRectangleAdReady)) {
                list.add(homeYywSecondBean)
            } else {
                list.add(seventhAdItemBean)
            }

            list.add(days3Bean)


            list.add(days3YywBean)
            val tableAdReady =
                AdManager.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val formatAdReady =
                AdManager.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val alwaysAdReady =
                AdManager.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Same choice for the slot after the three-day item: tableAdReady alone, or
            // formatAdReady together with alwaysAdReady, selects days3YywSecondBean; otherwise
            // sixAdItemBean is used.
            if (tableAdReady || (formatAdReady && alwaysAdReady)) {
                list.add(days3YywSecondBean)
            } else {
                list.add(sixAdItemBean)
            }

            list.add(days15Bean)

            // The whole middle block needs days16Bean. When it is null, the air-quality, 45-day,
            // surrounding and weather-list items and their ads are all left out, not just the
            // 45-day item.
            if (days16Bean != null) {
                list.add(days15YywBean)
                list.add(sixDoubleAdItemBean)

                list.add(airQualityBean)


                list.add(secondDoubleAdItemBean)

                // The home shows a new QjHomeDay45ItemBeanNew that carries only the day45List
                // copied from days16Bean, not days16Bean itself.
                val newLifeItem = QjHomeDay45ItemBeanNew()
                newLifeItem.setDay45List(days16Bean.day45List)
                list.add(newLifeItem)
                list.add(firstAdItemBean)

                list.add(surroundingBean)

                list.add(threeAdItemBean)


                list.add(QjHomeWeatherListBean())
                list.add(thirdAdItemBean)
            }


            // The video item and its ad are added only when the switch is on and a video item was
            // given.
            if (AppConfig3.isOptVmEnabled()) {
                if (qjweatherVideoItem != null) {
                    list.add(qjweatherVideoItem)
                    list.add(fifthAdItemBean)
                }
            }

            // The tail is either an ad plus the news marquee, or a single EmptyItemBean, depending
            // on the merge switch.
            if (AppConfig3.isMergeSwitchEnabled()) {
                list.add(secondAdItemBean)
                list.add(homeNoticeItemMarquee)
            } else {
                list.add(EmptyItemBean())
            }
            // Posted with postValue, so this may run off the main thread; success and cacheData
            // tell observers whether the list came from a fresh load or from the cache.
            var responseData = QjResponseData()
            responseData.setList(list)
            responseData.setSuccess(success)
            responseData.setCacheData(cacheData)
            if (this.responseData != null) {
                this.responseData.postValue(responseData)
            }
        } catch (e: Exception) {
            // Any exception while building posts a result with a null list, success false and
            // cacheData true, so observers must handle a null list.
            e.printStackTrace()
            var responseData = QjResponseData()
            responseData.setList(null)
            responseData.setSuccess(false)
            responseData.setCacheData(true)
            if (this.responseData != null) {
                this.responseData.postValue(responseData)
            }
        }
    }

    /**
     * Returns the fresh three-day comparison and caches it as JSON. Without it, it parses the
     * stored JSON for the area; empty or malformed JSON gives null.
     */
    fun do3DaysCompare(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String,
    ): Day3Compare? {
        if (activity == null) {
            return null
        }
        val day3Compare = if (weatherBean == null) null else weatherBean.getDay3Compare()
        if (day3Compare != null) {
            MmkvStore2.putCachedValue(areaCode, JsonHelper.VoiceConverter.toJson(day3Compare))
            return day3Compare
        }
        val localJson = MmkvStore2.getCachedValue(areaCode)
        if (!TextUtils.isEmpty(localJson)) {
            try {
                return JsonHelper.VoiceConverter.fromJson(localJson, Day3Compare::class.java) as Day3Compare?
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * Returns null only when activity is null. Otherwise it returns the same bean that was handed
     * to Days45RefreshRoutine as the callback; when nothing is cached, that bean has only areaCode
     * set.
     */
    fun refreshDays45Cache(
        activity: Activity?,
        areaCode: String?,
    ): QjDays45ItemBean? {
        if (activity == null) {
            return null
        }
        val day45items = QjDays45ItemBean()
        day45items.areaCode = areaCode
        doDays45Cache(activity, areaCode, Days45RefreshRoutine(day45items))
        return day45items
    }

    /**
     * Runs the four requests one after another in a single coroutine. Each suspends until its
     * scoped work finishes, so the weather fetch starts only after the real-time and minutely
     * fetches are done.
     */
    fun requestData(activity: Activity?, cityEntity: AttentionCityEntity?) {
        // Logs the district of the requested city, or "null" when the entity or district is null.
        Logger2.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cityEntity?.getDistrict())
        viewModelScope.launch {
            requestRealTimeData(activity, cityEntity)
            requestWaterData(activity, cityEntity, true)
            requestVideoData()
            requestWeatherData(activity, cityEntity)
        }
    }
}

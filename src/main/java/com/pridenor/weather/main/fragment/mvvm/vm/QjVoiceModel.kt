/*
 * Builds the data for the spoken weather feature. requestVoiceData runs one coroutine that first
 * fetches weather to refresh the cached real-time conditions, then fetches again and passes a
 * successful response to parseData. parseData runs on a background dispatcher and fills a
 * today/tomorrow bean and a 15-day trend bean. Along the way it caches alerts, trends and daily
 * forecasts in key-value stores keyed by the area code from SettingsStore. assembleDayInfo and
 * assembleMonthInfo then turn the two beans into a SpeechDayItem and a SpeechMonthState, which
 * reach the VoiceCallback on the main dispatcher. Failed requests report two nulls to the same
 * callback.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_sdk.base.response.BaseResponse
import com.jalriria.ossservice.data.OsDayEntity
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.pridenor.weather.entitys.QjHourRainTrendBean
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.bean.QjDays16Bean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.bean.item.QjHours72ItemBean
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity
import retrofit2.Retrofit
import java.text.SimpleDateFormat
import unnamed.AdController
import unnamed.AirQualityUtils
import unnamed.CityWeatherApi
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.DaysForecastCallback
import unnamed.DispatcherProvider
import unnamed.ItemInfo
import unnamed.JsonHelper
import unnamed.MmkvStore
import unnamed.MmkvStore2
import unnamed.ParamsCollector
import unnamed.RealTimeWeatherHelper
import unnamed.RetrofitHolder
import unnamed.SettingsStore
import unnamed.SpeechDayItem
import unnamed.SpeechMonthState
import unnamed.StringDecoder
import unnamed.VoiceCallback
import unnamed.WeatherCacheStore
import unnamed.WeatherDataUtils
import unnamed.WeatherManager
import unnamed.WeatherUtils3

class QjVoiceModel(application: Application) : AndroidViewModel(application) {

    /**
     * Formats the month part of each date in assembleMonthInfo, while formatDD formats the day
     * part; both instances are reused on every call.
     */
    private val formatMM = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val formatDD = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Returns null when the bean is null, has no real-time data, or has fewer than two daily
     * forecasts, because tomorrow is required. Otherwise it returns a SpeechDayItem whose dayModel
     * holds readable titles, while the item's own fields keep the raw skycon codes:
     * startDate/endDate for today's day and night, description/remark for tomorrow's.
     */
    internal fun assembleDayInfo(activity: Activity?, dayBean: QjVideoTodayItemBean?): SpeechDayItem? {
        if (dayBean == null) {
            return null
        }
        // getAttentionCityEntity always builds a fresh entity, so this branch is taken whenever
        // dayBean is non-null.
        val attentionCityEntity: AttentionCityEntity = getAttentionCityEntity()
        if (attentionCityEntity != null) {
            var areaCode = attentionCityEntity.getAreaCode()
            // For a position city, the parent area code wins when it is non-empty. Otherwise the
            // parent code of AdController's location city is used if it has one, and failing both
            // the entity's own area code is kept.
            if (attentionCityEntity.isPositionCity()) {
                if (!TextUtils.isEmpty(attentionCityEntity.parentAreaCode)) {
                    areaCode = attentionCityEntity.parentAreaCode
                } else {
                    val cityAdEntity: AttentionCityEntity? =
                        unnamed.AdController.getInstance().getLocationCity()
                    if (cityAdEntity != null && !TextUtils.isEmpty(cityAdEntity.parentAreaCode)) {
                        areaCode = cityAdEntity.parentAreaCode
                    }
                }
            }
            val currentWeatherBean: QjRealTimeWeatherBean =
                dayBean.realTime ?: return null
            // The emptiness check makes the get(0) below succeed on any non-null list.
            if (dayBean.day2List == null || dayBean.day2List.isEmpty()) {
                return null
            }
            val firstDay: D45WeatherX = dayBean.day2List?.get(0) ?: return null
            // With a single day, tomorrowDay is null and the method falls through to return null.
            val tomorrowDay: D45WeatherX? =
                if (dayBean.day2List.size < 2) {
                    null
                } else {
                    dayBean.day2List[1]
                }
            if (tomorrowDay != null) {
                val dayModel = OsSpeechDayModel(areaCode)
                // A null warning list leaves the alert list unset, while a non-null list always
                // sets one, possibly empty.
                if (dayBean.warnList != null) {
                    val alertList: ArrayList<String> = ArrayList<String>()
                    for (i in dayBean.warnList.indices) {
                        // Null warnings are skipped. Each spoken alert is the warning type, then
                        // its level, then a fixed suffix.
                        val weatherBean = dayBean.warnList[i] ?: continue
                        alertList.add(weatherBean.type.toString() + weatherBean.level + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    dayModel.setAlertList(alertList)
                }
                val dayItem = SpeechDayItem(areaCode)
                // The description is the app name string, or null when no activity is given.
                dayModel.setDesc(activity?.resources?.getString(com.changan.sky.R.string.app_name))
                dayModel.setName(dayBean.cityName)
                dayItem.dayTitle = dayBean.cityName
                dayItem.daySubtitle = currentWeatherBean.skycon
                // The item's selected flag carries the night state of the current weather.
                dayItem.selected = currentWeatherBean.isNight
                dayModel.setAqi(currentWeatherBean.getApiDesc())
                dayModel.setCurrentSkycon(
                    unnamed.WeatherUtils3.getWeatherTitle(
                        currentWeatherBean.skycon
                    )
                )
                // Math.round rounds half up before narrowing to Int, e.g. 23.5 becomes 24 and -0.5
                // becomes 0.
                dayModel.setCurrentTemper(Math.round(currentWeatherBean.getTemperature()).toInt())
                firstDay.getWindDirection()
                firstDay.getWindValue()
                // Spoken wind direction and level come from the real-time bean rather than from
                // the first daily forecast.
                val wDir1: String? = currentWeatherBean.getWindDirectionDesc()
                val wLevel1: String? = currentWeatherBean.getWindSpeedDesc()
                dayModel.setWindDirection(wDir1)
                dayModel.setWindLevel(wLevel1)
                // A null skycon leaves both the item field and the model's day title unset; the
                // night and tomorrow values below follow the same rule.
                val daySkycon: String? = firstDay.getSkycon()?.day
                if (daySkycon != null) {
                    dayItem.startDate = daySkycon
                    dayModel.setDaySkycon(unnamed.WeatherUtils3.getWeatherTitle(daySkycon))
                }
                val nightSkycon: String? = firstDay.getSkycon()?.night
                if (nightSkycon != null) {
                    dayItem.endDate = nightSkycon
                    dayModel.setNightSkycon(
                        unnamed.WeatherUtils3.getWeatherTitle(
                            nightSkycon
                        )
                    )
                }
                val maxTemper: Int = firstDay.getMaxTemp()
                val minTemper: Int = firstDay.getMinTemp()
                dayModel.setMaxTemper(maxTemper)
                dayModel.setMinTemper(minTemper)
                // The spread is the plain difference, e.g. max 30 and min 22 give 8.
                dayModel.setDiffTemper(maxTemper - minTemper)
                val rainTrendBean: QjHourRainTrendBean? = dayBean.hourRainTrendBean
                // Without an hourly rain trend, the rain-end, today, next-time and next-skycon
                // fields stay unset.
                if (rainTrendBean != null) {
                    dayModel.setToRainEnd(rainTrendBean.isRaining)
                    dayModel.setToday(rainTrendBean.isToday)
                    dayModel.setNextTime(rainTrendBean.time)
                    dayModel.setNextSkycon(
                        unnamed.WeatherUtils3.getWeatherTitle(
                            rainTrendBean.skycon
                        )
                    )
                }
                val daySkyconTmr: String? = tomorrowDay.getSkycon()?.day
                if (daySkyconTmr != null) {
                    dayItem.description = daySkyconTmr
                    dayModel.setDaySkyconTmr(
                        unnamed.WeatherUtils3.getWeatherTitle(
                            daySkyconTmr
                        )
                    )
                }
                val nightSkyconTmr: String? = tomorrowDay.getSkycon()?.night
                if (nightSkyconTmr != null) {
                    dayItem.remark = nightSkyconTmr
                    dayModel.setNightSkyconTmr(
                        unnamed.WeatherUtils3.getWeatherTitle(
                            nightSkyconTmr
                        )
                    )
                }
                val maxTemperTmr: Int = tomorrowDay.getMaxTemp()
                val minTemperTmr: Int = tomorrowDay.getMinTemp()
                dayModel.setMaxTmrTemper(maxTemperTmr)
                dayModel.setMinTmrTemper(minTemperTmr)
                // Tomorrow's spread is computed the same way as today's, e.g. 25 and 18 give 7.
                dayModel.setDiffTmrTemper(maxTemperTmr - minTemperTmr)
                dayModel.setLocationCity(attentionCityEntity.isPositionCity())
                dayItem.dayModel = dayModel
                return dayItem
            }
        }
        return null
    }

    /**
     * Rebuilds the current city from SettingsStore: primaryKey is the area code, quinaryKey the
     * parent area code, and the enabled flag becomes the position flag 1 or 0.
     */
    private fun getAttentionCityEntity(): AttentionCityEntity {
        val attentionCityEntity = AttentionCityEntity()
        attentionCityEntity.areaCode = SettingsStore.getInstance().primaryKey
        attentionCityEntity.parentAreaCode = SettingsStore.getInstance().quinaryKey
        attentionCityEntity.setIsPosition(if (SettingsStore.getInstance().enabled) 1 else 0)
        return attentionCityEntity
    }

    /**
     * Returns null only when the bean or its temperature trend is null; the rain trend is
     * optional. The area code is resolved with the same position-city rules as assembleDayInfo.
     */
    internal fun assembleMonthInfo(activity: Activity?, dayBean: QjVideo45DayItemBean?): SpeechMonthState? {
        val attentionCityEntity: AttentionCityEntity = getAttentionCityEntity()
        if (dayBean == null) {
            return null
        }
        if (dayBean.day15TempTrend == null) {
            return null
        }
        var areaCode = attentionCityEntity.getAreaCode()
        if (attentionCityEntity.isPositionCity()) {
            if (!TextUtils.isEmpty(attentionCityEntity.parentAreaCode)) {
                areaCode = attentionCityEntity.parentAreaCode
            } else {
                val cityAdEntity: AttentionCityEntity? =
                    unnamed.AdController.getInstance().getLocationCity()
                if (cityAdEntity != null && !TextUtils.isEmpty(cityAdEntity.parentAreaCode)) {
                    areaCode = cityAdEntity.parentAreaCode
                }
            }
        }
        val rainTrend2: D45RainTrend? = dayBean.day15RainTrend
        val day15RainTrend: List<D45RainDayInfo?>? =
            if (rainTrend2 == null) null else rainTrend2.dayInfos
        val speechMonthState = SpeechMonthState(areaCode)
        val speechMonthModel = OsSpeechMonthModel(areaCode)
        speechMonthModel.setDesc(activity?.resources?.getString(com.changan.sky.R.string.app_name))
        speechMonthModel.setName(dayBean.cityName)
        speechMonthModel.setLocationCity(attentionCityEntity.isPositionCity())
        // The day count and selectedIndex take the full list size, but only the first entry is
        // added to dayList. For example, 15 entries give dayNum "15", selectedIndex 15 and a
        // one-element dayList.
        if (day15RainTrend != null && !day15RainTrend.isEmpty()) {
            val days = day15RainTrend.size
            speechMonthModel.setDayNum(days.toString() + "")
            speechMonthState.selectedIndex = days
            val dayList = ArrayList<OsDayEntity>()
            // Only the first day of the rain trend is spoken
            val weatherBean = day15RainTrend[0]
            if (weatherBean != null) {
                // Month and day are formatted separately from the same date with the two shared
                // formatters.
                val entity = OsDayEntity("")
                entity.setMonth(formatMM.format(weatherBean.date))
                entity.setDay(formatDD.format(weatherBean.date))
                entity.setDaySkycon(
                    unnamed.AirQualityUtils.getWeatherText(
                        weatherBean.skycon?.day
                    )
                )
                entity.setNightSkycon(
                    unnamed.AirQualityUtils.getWeatherText(
                        weatherBean.skycon?.night
                    )
                )
                dayList.add(entity)
                // The state's title and subtitle repeat the first day's day and night weather
                // text.
                speechMonthState.title =
                    unnamed.AirQualityUtils.getWeatherText(
                        weatherBean.skycon?.day
                    )
                speechMonthState.subtitle =
                    unnamed.AirQualityUtils.getWeatherText(
                        weatherBean.skycon?.night
                    )
                speechMonthModel.setDayList(dayList)
            }
        }
        val tempTrend: D45RainTrend? = dayBean.day15TempTrend
        if (tempTrend != null) {
            val heat: Int? = tempTrend.heatDays
            // Only a heatDays value of exactly zero skips this block; a null value also enters it.
            if (heat == null || heat != 0) {
                speechMonthState.startValue = heat
                speechMonthModel.setHeatUpTime(heat.toString() + "")
                speechMonthModel.setHeatUpMonth(formatMM.format(dayBean.day15TempTrend?.heatDate))
                speechMonthModel.setHeatUpDay(formatDD.format(dayBean.day15TempTrend?.heatDate))
                speechMonthModel.setMaxTemper(dayBean.day15TempTrend.headTemp)
            }
            // A cooling count of zero leaves the end value and all heat-down fields unset.
            val cool: Int = dayBean.day15TempTrend.coolDays
            if (cool != 0) {
                speechMonthState.endValue = cool
                speechMonthModel.setHeatDownTime(cool.toString() + "")
                speechMonthModel.setHeatDownMonth(formatMM.format(dayBean.day15TempTrend?.coolDate))
                speechMonthModel.setHeatDownDay(formatDD.format(dayBean.day15TempTrend?.coolDate))
                speechMonthModel.setMinTemper(dayBean.day15TempTrend.coolTemp)
            }
            // The diff date and temperature are set whenever a temperature trend exists, whatever
            // the heating and cooling counts are.
            speechMonthModel.setDiffMonth(formatMM.format(dayBean.day15TempTrend.diffDay))
            speechMonthModel.setDiffDay(formatDD.format(dayBean.day15TempTrend.diffDay))
            speechMonthModel.setDiffTemper(dayBean.day15TempTrend.diffTemp)

        }
        speechMonthState.speechMonth = speechMonthModel
        return speechMonthState
    }

    /**
     * Runs on the background dispatcher. The steps are ordered so that alert comparison, caching
     * and the daily-forecast callback all finish before the two assemble calls read the beans.
     * Only the final callback runs on the main dispatcher.
     */
    private fun parseData(activity: Activity?, data: QjWeatherBean, callback: VoiceCallback?) {
        CoroutineLauncher.launch(viewModelScope, DispatcherProvider.background()) {
            val areaCode = SettingsStore.getInstance().primaryKey
            val cityEntity: AttentionCityEntity? = unnamed.AdController.getInstance().getCityByAreaCode(areaCode)
            // Prefers the stored city's name and falls back to SettingsStore's secondaryKey when
            // AdController has no city for the area code.
            val locationCity: String? =
                if (cityEntity != null) cityEntity.cityName else SettingsStore.getInstance().secondaryKey
            val tomorrowAndTodayBean = QjVideoTodayItemBean()
            val days45Bean = QjVideo45DayItemBean()
            tomorrowAndTodayBean.areaCode = areaCode
            // Stays an empty string when no real-time weather is available.
            var temperature: String? = ""
            // When real-time data is missing, realTime and cityName stay unset, so assembleDayInfo
            // will return null.
            val todayBean: QjRealTimeWeatherBean? = RealTimeWeatherHelper.getRealTimeWeather(activity, areaCode, locationCity)
            if (todayBean != null) {
                if (cityEntity != null) todayBean.setIsLoactionCity(cityEntity.isPositionCity)
                temperature = todayBean.getTemperature().toString() + ""
                WeatherCacheStore.saveWeatherBean(areaCode, todayBean)
                tomorrowAndTodayBean.cityName = locationCity
                days45Bean.cityName = locationCity
                tomorrowAndTodayBean.realTime = todayBean
            }
            if (data.alertInfo != null) {
                // The previously cached alert JSON is read before doAlertWarning overwrites it.
                // invalidate is true when the new alerts serialize to exactly the cached text.
                val originAlertJson: String? = MmkvStore.readString(areaCode)
                val newAlertList: ArrayList<QjWarnWeatherPushEntity> = data.alertInfo!!
                val newAlertJson: String? = JsonHelper.VoiceConverter.toJson(newAlertList)
                val textEqual = originAlertJson == newAlertJson
                val cacheKey = areaCode
                // The area code doubles as the cache key for the alert JSON.
                tomorrowAndTodayBean.warnList = doAlertWarning(data, cacheKey)
                tomorrowAndTodayBean.invalidate = textEqual
            }
            tomorrowAndTodayBean.hourRainTrendBean = data.hourRainTrend
            tomorrowAndTodayBean.tsHours72ItemBean = QjHours72ItemBean()
            // day2List is filled only through this callback. If the activity is null, or neither
            // the response nor the cache has daily forecasts, it stays null and the day item
            // becomes null.
            do45Days(activity, data, areaCode, temperature, object : DaysForecastCallback {
                override fun onDaysResult(days16Bean: QjDays16Bean?, days2List: List<D45WeatherX>?) {
                    tomorrowAndTodayBean.day2List = days2List
                }
            })
            // Each 15-day trend is copied into the month bean and also cached under the area code
            // when present.
            days45Bean.day15TempTrend =data.days15TempTrendInfo
            if (data.days15TempTrendInfo != null) do15DaysTemp(areaCode, data.days15TempTrendInfo)
            days45Bean.day15RainTrend = data.days15RainTrendInfo
            if (data.days15RainTrendInfo != null) do15DaysRain(areaCode, data.days15RainTrendInfo)
            // Both results are built on the background dispatcher; either may be null.
            val tomorrowTodayBean: SpeechDayItem? = assembleDayInfo(activity, tomorrowAndTodayBean)
            val days45: SpeechMonthState? = assembleMonthInfo(activity, days45Bean)
            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                callback?.onResult(tomorrowTodayBean, days45)
            }
        }
    }

    /**
     * Returns null when the bean, its alert list, or the list's contents are missing, and then
     * leaves the cache untouched. Otherwise it writes the alerts as JSON under the given key and
     * returns the same list.
     */
    internal fun doAlertWarning(weatherBean: QjWeatherBean?, areaCode: String): ArrayList<QjWarnWeatherPushEntity>? {
        if (weatherBean?.alertInfo == null) {
            return null
        }
        val alertWarningList: ArrayList<QjWarnWeatherPushEntity> = weatherBean.alertInfo!!
        if (alertWarningList.isEmpty()) {
            return null
        }
        MmkvStore.writeString(areaCode,
            JsonHelper.VoiceConverter.toJson(weatherBean.alertInfo)
        )
        return weatherBean.alertInfo
    }

    /**
     * Caches the rain trend as JSON through putCachedString under the area code; a null trend
     * writes nothing.
     */
    internal fun do15DaysRain(areaCode: String, rainTrend: D45RainTrend?) {
        if (rainTrend == null) {
            return
        }
        MmkvStore2.putCachedString(areaCode,
            JsonHelper.VoiceConverter.toJson(rainTrend)
        )
    }

    /**
     * Caches the temperature trend through putCachedText, a separate store call from the rain
     * trend, under the same area code.
     */
    internal fun do15DaysTemp(areaCode: String, tempTrend: D45RainTrend?) {
        if (tempTrend == null) {
            return
        }
        MmkvStore2.putCachedText(areaCode,
            JsonHelper.VoiceConverter.toJson(tempTrend)
        )
    }

    /**
     * Does nothing without an activity. A fresh forecast list is first cached under the area code
     * and then parsed. When the response has none, the cached Days16 bean is parsed instead. If
     * neither exists, the callback is never invoked.
     */
    internal fun do45Days(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String,
        realTemperature: String?,
        day16Callback: DaysForecastCallback?
    ) {
        //处理天数逻辑
        if (activity == null) {
            return
        }
        val weatherEntityList: List<D45WeatherX>? =
            if (weatherBean == null) null else weatherBean.d45Weather
        if (weatherEntityList != null) {
            val days16Bean = QjDays16Bean()
            days16Bean.days = weatherEntityList
            MmkvStore2.putDays16BeanCached(areaCode, days16Bean)
            WeatherDataUtils.parseDays16Filtered(activity, days16Bean, day16Callback, false)
        } else {
            val days16Bean = MmkvStore2.getDays16BeanCached(areaCode)
            if (days16Bean == null) return
            WeatherDataUtils.parseDays16Filtered(activity, days16Bean, day16Callback, false)
        }
    }

    /**
     * When the response carries real-time data, it is adjusted with updateIsNight, tagged with the
     * area code and city name, and, for a non-empty area code, saved both to WeatherCacheStore and
     * as JSON through WeatherManager. Otherwise the result comes from RealTimeWeatherHelper.
     */
    private fun parseRealTimeData(activity: Activity?, weatherBean: QjWeatherBean?, areaCode: String?, cityName: String?): QjRealTimeWeatherBean? {
        var realtimeWeather: QjRealTimeWeatherBean? = null
        if (weatherBean?.realTime != null) {
            realtimeWeather = WeatherDataUtils.updateIsNight(activity, weatherBean.realTime)
            if (realtimeWeather != null) {
                realtimeWeather.areaCode = areaCode
                realtimeWeather.cityName = cityName
            }
            if (!TextUtils.isEmpty(areaCode)) {
                WeatherCacheStore.saveWeatherBean(areaCode, realtimeWeather)
                val weatherManager: unnamed.WeatherManager =
                    unnamed.WeatherManager.getInstance()
                val json: String = JsonHelper.VoiceConverter.toJson(realtimeWeather)
                weatherManager.saveWeatherCache(areaCode!!, json)
            }
            return realtimeWeather
        }
        return RealTimeWeatherHelper.getRealTimeWeather(activity, areaCode, cityName)
    }

    /**
     * A null response returns without calling the callback. An unsuccessful response, missing data
     * or any exception results in onResult(null, null) on the main dispatcher. Errors inside
     * parseData's own launched coroutine are not caught here.
     */
    private suspend fun requestWeatherData(d: Activity?, callback: VoiceCallback?) {
        try {
            CoroutineRunner.coroutineScope {
                val params: Map<String, String> =
                    ParamsCollector.getInstance().buildParams()
                val retrofit: Retrofit? =
                    RetrofitHolder.RetrofitInstance.getInstance().retrofit
                val apiService: CityWeatherApi = retrofit!!.create<CityWeatherApi>(
                    CityWeatherApi::class.java)
                val response: BaseResponse<QjWeatherBean?>? =
                    apiService.getWeather(StringDecoder.decode(byteArrayOf(), byteArrayOf()), params)
                if (response == null) return@coroutineScope
                try {
                    if (!response.isSuccess) throw java.lang.RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val parse: QjWeatherBean =
                        response.getData() ?: throw java.lang.RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    parseData(d, parse, callback)
                } catch (e: Exception) {
                    CoroutineLauncher.withContext(DispatcherProvider.main()) {
                        callback?.onResult(null, null)
                    }
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                callback?.onResult(null, null)
            }
            e.printStackTrace()
        }
    }

    /**
     * Its effect is the caching done by parseRealTimeData; the ItemInfo built from the result goes
     * no further. An unsuccessful response only logs the response code.
     */
    private suspend fun requestRealTimeData(c: Activity?) {
        try {
            CoroutineRunner.coroutineScope {
                val params: Map<String, String> = ParamsCollector.getInstance().buildParams()
                val retrofit: Retrofit? = RetrofitHolder.RetrofitInstance.getInstance().retrofit
                val apiService: CityWeatherApi = retrofit!!.create(CityWeatherApi::class.java)
                val response: BaseResponse<QjWeatherBean?>? = apiService.getWeather(StringDecoder.decode(byteArrayOf(), byteArrayOf()), params)
                if (response == null) return@coroutineScope
                if (response.isSuccess()) {
                    try {
                        val parse = response.getData() ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // A missing data payload or real-time result throws into the inner catch,
                        // which prints the stack trace and skips building the item.
                        val todayBean = parseRealTimeData(c, parse, SettingsStore.getInstance().primaryKey, SettingsStore.getInstance().secondaryKey) ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val itemInfo = ItemInfo("")
                        itemInfo.setLabel(todayBean.skycon)
                        itemInfo.setDetail(WeatherUtils3.getWeatherTitle(todayBean.skycon))
                        itemInfo.setIcon(WeatherUtils3.getWeatherBgDrawable(c, todayBean.skycon, todayBean.isNight))
                        itemInfo.setHint(Math.round(todayBean.getTemperature()).toString())
                        itemInfo.link = todayBean.cityName
                        itemInfo.setChecked(SettingsStore.getInstance().enabled)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + response.getCode())
            }
        } catch (e: Exception) {
            // Failures of the real-time request are ignored
        }
    }

    /**
     * Both requests run in order within one coroutine, so the real-time request completes before
     * the weather request starts. Exceptions that escape both are printed.
     */
    fun requestVoiceData(c: Activity?, d: VoiceCallback?) {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                requestRealTimeData(c)
                requestWeatherData(c, d)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        @JvmField
        val KEY_REALTIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEYS_OTHER: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

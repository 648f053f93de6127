/*
 * Builds every home-screen section bean for one area from a QjWeatherBean and hands them all to
 * model.videoItemNotifier on the provider's dispatcher. A null activity posts null to responseData
 * and stops. Otherwise a header item is filled from real-time weather, alerts and hour focus. Each
 * section bean is then filled directly or through callback objects passed into the model's doXxx
 * methods. The 15-day trends are also written to MmkvStore2 under the area code. The bean
 * instances given to the callbacks are the same ones captured by the final notifier lambda, so
 * whatever has been written into them is what the notifier reads.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity

import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.pridenor.weather.main.bean.item.QjLivingItemBean
import com.pridenor.weather.main.bean.item.QjWeatherChartHolderBean

import unnamed.AdController
import unnamed.CoroutineLauncher
import unnamed.DispatcherProvider
import unnamed.JsonHelper
import unnamed.MmkvStore
import unnamed.MmkvStore2
import unnamed.RealTimeWeatherHelper
import unnamed.StringDecoder
import unnamed.SurroundingManager
import unnamed.WeatherCacheStore

internal class WeatherLoadRoutine(
    private val activity: Activity?,
    private val model: QjWeatherModel,
    private val bean: QjWeatherBean?,
    private val areaCode: String,
    private val cityName: String,
){

    suspend fun invoke(){
        val application = activity
        // The safe call means nothing is posted if responseData itself is null.
        if (application == null) {
            model.responseData?.postValue(null)
            return
        }
        System.currentTimeMillis()
        val homeItem = QjHomeItemBean()
        homeItem.isNetData = true
        homeItem.typhoonJson = bean?.typhoon
        homeItem.weatherDesc = model.doWeatherDesc(application, bean, areaCode)
        val realTimeWeatherBean = RealTimeWeatherHelper.getRealTimeWeather(application, areaCode, cityName)
        // This stays empty unless real-time weather exists, and it is passed to the 45-, 3- and
        // 15-day builders. For example, a temperature of 23 becomes "23".
        var temperature: String = ""
        if (realTimeWeatherBean != null) {
            // The location-city flag is copied from AdController's stored city. If that lookup
            // returns null, the flag is left as the helper returned it.
            val attentionCityEntity = AdController.getInstance().getCity(areaCode)
            if (attentionCityEntity != null) {
                realTimeWeatherBean.setIsLoactionCity(attentionCityEntity.isPositionCity)
            }
            temperature = "" + realTimeWeatherBean.getTemperature()
            WeatherCacheStore.saveWeatherBean(areaCode, realTimeWeatherBean)
            homeItem.realTime = realTimeWeatherBean
        }
        val warningData = bean?.alertInfo
        // This stays false when the bean has no alert info, so invalidate can only be true for an
        // alert whose JSON matches the value stored for this area.
        var isShowInvalidate = false
        if (warningData != null) {
            // compares the stored value for this area with the current alert serialized to JSON
            isShowInvalidate =
                MmkvStore.readString(areaCode) == JsonHelper.VoiceConverter.toJson(warningData)
        }
        val warnList = model.doAlertWarning(bean, areaCode)
        homeItem.areaCode = areaCode
        homeItem.cityName = cityName
        homeItem.warnList = warnList
        // This reassignment also writes null when the helper returned none, so a null realTime is
        // explicit here rather than left unset.
        homeItem.realTime = realTimeWeatherBean
        homeItem.invalidate = isShowInvalidate
        homeItem.hourFocus = bean?.hourFocus
        val qjHome24HourItemBean = QjHome24HourBean()
        qjHome24HourItemBean.warnList = warnList
        // This takes whatever minutely data the model holds right now, which may be null if none
        // has loaded yet.
        qjHome24HourItemBean.waterEntity = model.minutelyData.value
        qjHome24HourItemBean.hourFocus = bean?.hourFocus

        model.do72Hours(
            application,
            bean,
            realTimeWeatherBean,
            areaCode,
            Hours72Callback(homeItem, qjHome24HourItemBean, bean)
        )

        val qjDays3ItemBean = QjDaysThreeItemBean()
        val qjDays45ItemBean = QjDays45ItemBean()
        qjDays45ItemBean.areaCode = this.areaCode
        qjDays45ItemBean.cityName = this.cityName

        // Days45Callback also receives the 3-day and 24-hour beans, so those beans can be filled
        // through the 45-day path as well.
        model.do45Days(
            application,
            bean,
            this.areaCode,
            temperature,
            Days45Callback(qjDays45ItemBean, homeItem, qjDays3ItemBean, qjHome24HourItemBean)
        )

        // day45Notifier gets the same 45-day bean instance that the trend fields below are written
        // into.
        CoroutineLauncher.runInContext(
            DispatcherProvider.getDispatcher(),
            { model.day45Notifier(qjDays45ItemBean, application, areaCode) }
        )

        qjDays45ItemBean.day45TempTrend = bean?.getDays45TempTrendInfo()
        val day45TempTrend = qjDays45ItemBean.day45TempTrend
        if (day45TempTrend != null) {
            // The trend temperatures are stored as strings. For example, headTemp 30 and coolTemp
            // 18 become "30" and "18" before the trend goes to do45DaysTemp.
            qjDays45ItemBean.tempMax = "" + day45TempTrend.headTemp
            qjDays45ItemBean.tempMin = "" + day45TempTrend.coolTemp
            model.do45DaysTemp(this.areaCode, day45TempTrend)
        }

        qjDays45ItemBean.day45RainTrend = bean?.getDays45RainTrendInfo()
        val day45RainTrend = qjDays45ItemBean.day45RainTrend
        if (day45RainTrend != null) {
            // This counts the trend's dayInfos entries, and is 0 when that list is null. A list of
            // 12 entries gives 12.
            qjDays45ItemBean.rainInfo = day45RainTrend.dayInfos?.size ?: 0
            model.do45DaysRain(this.areaCode, day45RainTrend)
        }

        val livingBean = QjLivingItemBean()
        livingBean.livingList = model.doLiving(application, bean, this.areaCode)
        livingBean.adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val weatherChartData = bean?.getWeatherChartData()
        var chartBean: QjWeatherChartHolderBean? = null
        // Without chart data, chartBean stays null and the notifier receives that null.
        if (weatherChartData != null) {
            chartBean = QjWeatherChartHolderBean(weatherChartData, model.mDescription)
        }
        val videoBean = QjHomeWeatherVideoItemBean(model.weatherVideoData)
        val haeder3DayBean = QjHome3DayBean()
        haeder3DayBean.day3Compare = model.do3DaysCompare(application, bean, this.areaCode)

        // The 3-day header gets its comparison directly above, and the rest of its content through
        // Days3Callback.
        model.do3Days(application, bean, this.areaCode, temperature, Days3Callback(haeder3DayBean))

        val headerAirBean = QjHomeAirQualityBean()
        headerAirBean.realAqiBean = model.doAirQuality(application, bean, this.areaCode)
        val headerRealDayWeater = QjHome15DayBean()

        model.do15Days(application, bean, this.areaCode, temperature, Days15Callback(headerRealDayWeater))

        headerRealDayWeater.day15TempTrend = bean?.getDays15TempTrendInfo()
        // The temperature trend goes through putCachedText and the rain trend through
        // putCachedString, both keyed by areaCode. Each is written only when present.
        if (bean?.getDays15TempTrendInfo() != null) {
            MmkvStore2.putCachedText(
                this.areaCode,
                JsonHelper.VoiceConverter.toJson(bean.getDays15TempTrendInfo())
            )
        }
        headerRealDayWeater.day15RainTrend = bean?.getDays15RainTrendInfo()
        if (bean?.getDays15RainTrendInfo() != null) {
            MmkvStore2.putCachedString(
                this.areaCode,
                JsonHelper.VoiceConverter.toJson(bean.getDays15RainTrendInfo())
            )
        }

        val headerData = QjHomeSurroundingBean()
        // If SurroundingManager has no instance, null is handed to setSurroundingList.
        headerData.setSurroundingList(SurroundingManager.instance?.getSurroundings(this.areaCode))

        // The lambda captures all eleven section beans, including a possibly null chartBean, and
        // passes them in one call so the notifier receives the full set together.
        val latch: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { model.videoItemNotifier(
            homeItem, qjHome24HourItemBean, qjDays45ItemBean, haeder3DayBean,
            headerAirBean, headerRealDayWeater, qjDays3ItemBean, livingBean, chartBean,
            videoBean, headerData
        ) }

        CoroutineLauncher.runInContext(DispatcherProvider.getDispatcher(), latch)
    }

}

/*
 * Builds every home-screen card bean for one area from realtime weather and locally cached data,
 * then passes them all to commonAddItemNotify on the main dispatcher. The realtime result is
 * published to realtimeData first, also on the main dispatcher. The 24-hour, 45-day, 3-day and
 * 15-day beans are handed to cache loaders together with callbacks built around them. The other
 * beans are filled inline from MmkvStore2 and helper calls.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.text.TextUtils
import com.comm.common_res.entity.D45RainTrend
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.pridenor.weather.main.bean.item.QjLivingItemBean
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.JsonHelper
import unnamed.MmkvStore2
import unnamed.RealTimeWeatherHelper
import unnamed.StringDecoder
import unnamed.SurroundingManager
import unnamed.WeatherDataUtils

/**
 * 加载首页天气数据并刷新列表
 */
suspend fun QjWeatherModel.loadWeather(mainActivity: Activity?, areaCode: String, cityName: String) {
    // A null activity ends the load with null on responseData; postValue can be called from any
    // thread, unlike the value setter used below.
    if (mainActivity == null){
        responseData?.postValue(null)
        return
    }

    val itemRealTime = RealTimeWeatherHelper.getRealTimeWeather(mainActivity, areaCode, cityName)
    itemRealTime?.let {
        it.cityName = cityName
        // Setting LiveData.value must happen on the main thread, hence the switch; a null realtime
        // result leaves realtimeData untouched.
        withContext(DispatcherProvider.main()) {
            realtimeData?.value = it
        }
    }

    val itemWeatherType = QjHomeItemBean().apply {
        // A null realtime lookup keeps the bean's default realTime.
        if (itemRealTime != null) this.realTime = itemRealTime
        this.areaCode = areaCode
        this.cityName = cityName
        warnList = ArrayList()
        this.weatherDesc = doWeatherDesc(mainActivity, null, areaCode)
    }

    val itemWeather24Hours = QjHome24HourBean().apply {
        waterEntity = minutelyData.value
        this.warnList =  ArrayList()
        do72HoursCache(mainActivity, areaCode,itemRealTime,hours24Callback(itemWeatherType,this))
    }
    // Despite its name this is a QjDaysThreeItemBean; it goes to the 45-day callback and to
    // commonAddItemNotify.
    val itemDays45 = QjDaysThreeItemBean()

    val itemDays45Day = QjDays45ItemBean().apply {
        this.areaCode = areaCode
        doDays45Cache(mainActivity, areaCode, days45Callback(this,itemWeatherType,itemDays45,itemWeather24Hours))
    }
    // The two trend reads are wrapped separately, so a failure reading the temperature trend still
    // lets the rain trend load; errors are only printed.
    try{
        MmkvStore2.getRainTrendCached(areaCode)?.let {
            itemDays45Day.day45TempTrend = it
            // tempMax and tempMin are the trend's headTemp and coolTemp converted to strings.
            itemDays45Day.day45TempTrend?.let { trend ->
                itemDays45Day.tempMax = trend.headTemp.toString()
                itemDays45Day.tempMin = trend.coolTemp.toString()
            }
        }
    }catch(e:Exception){
        e.printStackTrace()
    }
    try{
        MmkvStore2.getRainTrend(areaCode)?.let {
            itemDays45Day.day45RainTrend = it
            // rainInfo is the count of day entries, or 0 when dayInfos is null; for example, 12
            // entries give 12.
            itemDays45Day.day45RainTrend?.let { trend ->
                itemDays45Day.rainInfo = if (trend.dayInfos != null) trend.dayInfos!!.size else 0
            }
        }
    }catch(e:Exception){
        e.printStackTrace()
    }

    val itemLiving = QjLivingItemBean().apply {
        livingList = WeatherDataUtils.parseLivingList(
            mainActivity,
            MmkvStore2.getCachedTitle(areaCode)
        )
        adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    val itemHome3Day = QjHome3DayBean().apply {
        // The 3-day comparison is set right away, and the bean is also passed to the 3-day cache
        // loader through its callback.
        day3Compare = do3DaysCompare(mainActivity, null, areaCode)
        doDay3Cache(mainActivity, areaCode, day3Callback(this))
    }

    val itemAirQuality = QjHomeAirQualityBean().apply {
        realAqiBean = doAirQuality(mainActivity, null, areaCode)
    }
    val item15Days = QjHome15DayBean()

    doDays15Cache(mainActivity, areaCode, days15Callback(item15Days))
    val cachedText = MmkvStore2.getCachedText(areaCode)
    // Both 15-day caches are JSON parsed into D45RainTrend; an empty or null string leaves that
    // field unset.
    if(!TextUtils.isEmpty(cachedText)) {
        item15Days.day15TempTrend = JsonHelper.instance.fromJson(cachedText,D45RainTrend::class.java)
    }
    val cachedString = MmkvStore2.getCachedString(areaCode)
    if(!TextUtils.isEmpty(cachedString)) {
        item15Days.day15RainTrend = JsonHelper.instance.fromJson(cachedString,D45RainTrend::class.java)
    }

    //周边信息
    val item8 = QjHomeSurroundingBean().apply {
        // Stays null when SurroundingManager.instance is null.
        surroundingList = SurroundingManager.instance?.getSurroundings(areaCode)
    }
    // The list update runs on the main dispatcher with null for the chart and video items; the
    // trailing flags are false then true, the reverse of videoItemNotifier's call.
    withContext(DispatcherProvider.main()){

        commonAddItemNotify(itemWeatherType,
            itemWeather24Hours,
            itemDays45Day, itemHome3Day,
            itemAirQuality, item15Days,
            itemDays45,
            itemLiving,
            null,
            null,
            item8,
            false,
            true)
    }

}

package com.pridenor.weather.business.voice.vm

import com.comm.common_res.entity.D45WeatherX
import com.pridenor.weather.main.bean.QjDays16Bean
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean
import unnamed.DaysForecastCallback
import unnamed.HourlyCallback

/**
 * The voice page's hourly forecast (QjVoiceViewModel.do72Hours): all hours and the next 24 go into the today item's
 * 72-hour bean.
 */
internal class HourlyWeatherCallback(private val todayItem: QjVideoTodayItemBean) : HourlyCallback {

    override fun onHours(list: ArrayList<QjHours72Bean.HoursEntity>?) {
        todayItem.tsHours72ItemBean?.hour72Data = list ?: ArrayList()
    }

    override fun onHour24Data(hour24Data: ArrayList<QjHours72Bean.HoursEntity>?) {
        todayItem.tsHours72ItemBean?.hour24Data = hour24Data ?: ArrayList()
    }
}

/**
 * The voice page's daily forecast (QjVoiceViewModel.do45Days): the coming days go into the 45-day item, the first
 * days (today, tomorrow, ...) into the today item, whose card shows today and tomorrow.
 */
internal class DaysWeatherCallback(
    private val monthItem: QjVideo45DayItemBean,
    private val todayItem: QjVideoTodayItemBean,
) : DaysForecastCallback {

    override fun onDaysLoaded(days: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        monthItem.day45List = days ?: ArrayList()
        monthItem.cityName = todayItem.cityName
    }

    override fun onDaysResult(bean: QjDays16Bean?, days: List<D45WeatherX>?) {
        todayItem.day2List = days ?: ArrayList()
    }
}

/** The same, from the last stored forecast (QjVoiceViewModel.parseCacheData). */
internal typealias HourlyCacheCallback = HourlyWeatherCallback

/** The same, from the last stored forecast (QjVoiceViewModel.parseCacheData). */
internal typealias DaysCacheCallback = DaysWeatherCallback

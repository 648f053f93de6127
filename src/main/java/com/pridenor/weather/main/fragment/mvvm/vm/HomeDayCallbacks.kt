package com.pridenor.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import unnamed.DayListCallback
import unnamed.DaysCallback
import unnamed.DaysForecastCallback
import unnamed.HourlyCallback
import com.pridenor.weather.main.bean.QjDays16Bean

/**
 * The home's hourly card: the next 24 hours (and the typhoon of the city's weather) go into the 24-hour item.
 */
internal class Hours72Callback(
    private val homeItem: QjHomeItemBean,
    private val hour24Item: QjHome24HourBean,
    private val bean: QjWeatherBean?,
) : HourlyCallback {

    override fun onHours(list: ArrayList<QjHours72Bean.HoursEntity>?) {
    }

    override fun onHour24Data(hour24Data: ArrayList<QjHours72Bean.HoursEntity>?) {
        hour24Item.hour24Data = hour24Data
        hour24Item.typhoonJson = homeItem.typhoonJson
        if (hour24Item.hourFocus == null) {
            hour24Item.hourFocus = bean?.hourFocus ?: homeItem.hourFocus
        }
    }
}

/**
 * The daily forecast for the 45-day card (the coming days), the three-day strip and the 24-hour card's two days
 * (today, tomorrow), from the strip WeatherDataUtils.parseDays16Filtered hands on (today, tomorrow, the day after, ...).
 */
internal class Days45Callback(
    private val days45Item: QjDays45ItemBean,
    private val homeItem: QjHomeItemBean?,
    private val days3Item: QjDaysThreeItemBean?,
    private val hour24Item: QjHome24HourBean?,
) : DaysForecastCallback {

    override fun onDaysLoaded(days: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        days45Item.day45List = days ?: ArrayList()
    }

    override fun onTwoDaysLoaded(days: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        if (days == null) {
            return
        }
        days3Item?.threeDays = ArrayList(days.take(3))
        hour24Item?.day2List = ArrayList(days.take(2))
        homeItem?.day2List = ArrayList(days.take(2))
    }
}

/** The cached daily forecast for the 45-day card refreshed on its own (QjWeatherModel.refreshDays45Cache). */
internal class Days45RefreshRoutine(private val days45Item: QjDays45ItemBean) : DaysForecastCallback {

    override fun onDaysLoaded(days: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        days45Item.day45List = days ?: ArrayList()
    }
}

/** The three-day card's days. */
internal class Days3Callback(private val item: QjHome3DayBean) : DayListCallback {

    override fun onDays7List(days: ArrayList<D45WeatherX>?) {
        item.day3List = days
    }
}

/** The fifteen-day card's days. */
internal class Days15Callback(private val item: QjHome15DayBean) : DaysCallback {

    override fun onDays15FutureForecast(days: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        item.day15List = days
    }
}

/** The same callbacks under the names the cached load (LoadWeather) calls. */
internal fun hours24Callback(homeItem: QjHomeItemBean, hour24Item: QjHome24HourBean): HourlyCallback =
    Hours72Callback(homeItem, hour24Item, null)

internal fun days45Callback(
    days45Item: QjDays45ItemBean,
    homeItem: QjHomeItemBean?,
    days3Item: QjDaysThreeItemBean?,
    hour24Item: QjHome24HourBean?,
): DaysForecastCallback = Days45Callback(days45Item, homeItem, days3Item, hour24Item)

internal fun day3Callback(item: QjHome3DayBean): DayListCallback = Days3Callback(item)

internal fun days15Callback(item: QjHome15DayBean): DaysCallback = Days15Callback(item)

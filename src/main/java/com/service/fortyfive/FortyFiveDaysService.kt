package com.service.fortyfive

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import android.view.ViewGroup
import com.comm.common_res.entity.D45WeatherX
import unnamed.TemperatureItem

/**
 * FortyFiveDaysService (implemented by QjServiceDelegate): the 45-day page and the home cards it builds.
 * The callers' other names for the same things call the implemented ones.
 */
interface FortyFiveDaysService : IProvider {
    fun startFortyFiveDaysActivity(context: Context, source: String)

    /** The home card of the 45-day outlook for the city's temperature item. */
    fun getFortyFiveDaysView(
        context: Context,
        topWeatherBean: TemperatureItem,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String
    ): ViewGroup

    /** The newer home card (a pager of month calendars), kept per holder (hashCode) and refreshed with the data. */
    fun getFortyFiveDaysViewNew(context: Context, hashCode: String, data: MutableList<D45WeatherX>): ViewGroup

    fun createWeatherView(
        context: Context,
        topWeatherBean: TemperatureItem,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String
    ): ViewGroup = getFortyFiveDaysView(context, topWeatherBean, videoAdPosition, interactionAdPosition, source)

    fun createHomeDaysView(context: Context, hashCode: String, data: MutableList<D45WeatherX>): ViewGroup =
        getFortyFiveDaysViewNew(context, hashCode, data)

    fun openFortyFiveDaysPage(context: Context, source: String) = startFortyFiveDaysActivity(context, source)

    fun startFortyFiveDaysPage(context: Context, source: String) = startFortyFiveDaysActivity(context, source)

    fun openFortyFiveDays(context: Context, source: String) = startFortyFiveDaysActivity(context, source)

    fun openPage(context: Context, source: String) = startFortyFiveDaysActivity(context, source)

    fun navigate(context: Context, source: String) = startFortyFiveDaysActivity(context, source)
}

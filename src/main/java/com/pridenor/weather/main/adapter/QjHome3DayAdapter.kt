/*
 * Binds one card per day for a multi-day list, with day/night sky, temperatures, wind, pressure,
 * humidity and UV. The init block scans the starting data once to find the extreme temperatures
 * and humidities. It discards humidity extremes that are not far enough out, and any extreme
 * shared by more than one day. convert colours values that match a surviving extreme, and a click
 * opens the air-quality page for that card's date. The extremes are computed only at construction,
 * so data replaced later does not update them.
 */
package com.pridenor.weather.main.adapter

import android.graphics.Color
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.app.QjMainApp
import java.util.ArrayList
import kotlin.math.roundToInt
import unnamed.NumberFormatUtils
import unnamed.StringDecoder
import unnamed.SettingsStore
import unnamed.AppNavigator
import unnamed.setOnClickListenerTracked
import unnamed.WeatherUtils
import unnamed.WeatherUtils3
import unnamed.getColorById

/**
 * 首页三天天气适配器
 */
class QjHome3DayAdapter(day3List: ArrayList<D45WeatherX>? = null) : SelectAdapter<D45WeatherX, BaseViewHolder>(
    R.layout.item_home_3_day, day3List
) {

    /**
     * A null bound means that no item gets the highlight colour for it.
     */
    var minHumidity: Int? = null
    var maxHumidity: Int? = null
    var minTemp: Int? = null
    var maxTemp: Int? = null

    init {
        for ((index, x) in getData().withIndex()) {
            // Running min/max over all items. The first item seeds each bound because it starts
            // null.
            val itemMinTemp = x.minTemp
            minTemp = if (minTemp != null) {
                if (itemMinTemp < minTemp!!) itemMinTemp else {
                    minTemp!!
                }
            } else itemMinTemp
            val itemMaxTemp = x.maxTemp
            maxTemp = if (maxTemp != null) {
                if (itemMaxTemp > maxTemp!!) itemMaxTemp else {
                    maxTemp!!
                }
            } else itemMaxTemp
            // Humidity is rounded before comparing. Items with no humidity take no part in the
            // humidity bounds.
            val humidity = x.humidityFloat?.roundToInt()
            if (humidity != null) {
                maxHumidity = if (maxHumidity != null) {
                    if (humidity > maxHumidity!!) humidity else {
                        maxHumidity!!
                    }
                } else humidity
                minHumidity = if (minHumidity != null) {
                    if (humidity < minHumidity!!) humidity else {
                        minHumidity!!
                    }
                } else humidity
            }
        }
        // A humidity extreme survives only if it lies outside 45–66. Example: humidities 50, 55,
        // 60 clear both, while 40, 55, 70 keep min 40 and max 70.
        if ((minHumidity ?: 0) >= 45) minHumidity = null
        if ((maxHumidity ?: 0) <= 66) maxHumidity = null
        //避免数量集中影响，例如 最高温都是30
        var thanMinTemp = 0
        var thanMaxTemp = 0
        var thanMinHum = 0
        var thanMaxHum = 0
        // Second pass counts how many items hit each bound.
        for (x in getData()) {
            val itemMinTemp = x.minTemp
            if (minTemp != null && itemMinTemp == minTemp) {
                thanMinTemp++
            }
            val itemMaxTemp = x.maxTemp
            if (maxTemp != null && itemMaxTemp == maxTemp) {
                thanMaxTemp++
            }
            val humidity = x.humidityFloat?.roundToInt()
            // A nulled humidity bound equals a null item humidity and still counts, but the bound
            // is already null, so the result is the same.
            if (humidity == minHumidity) {
                thanMinHum++
            }
            if (humidity == maxHumidity) {
                thanMaxHum++
            }
        }
        // Example: max temps 30, 30, 28 give thanMaxTemp 2, so maxTemp is cleared and no 30 is
        // highlighted.
        if (thanMinTemp > 1) minTemp = null
        if (thanMaxTemp > 1) maxTemp = null
        if (thanMinHum > 1) minHumidity = null
        if (thanMaxHum > 1) maxHumidity = null
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {
        val position = helper.layoutPosition
        // Without skycon or wind the method returns before binding anything to the row.
        val skycon = item.skycon ?: return
        val wind = item.wind ?: return
        //好差与优良
        val colorMinMax = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val colorValue = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // colorHighlight is the default colour. It is reassigned inside the apply block below, so
        // only the humidity colour, set after that block, sees the change.
        var colorHighlight = mContext.getColorById(R.color.app_theme_text_first_level)
        // These locals shadow the fields, so the comparisons below use this.minTemp / this.maxTemp
        // for the bounds.
        val minTemp = item.minTemp
        val maxTemp = item.maxTemp
        helper.setText(R.id.tvDateInfo, item.getDateDesc(3))
            .setImageDrawable(R.id.ivWeatherDay, WeatherUtils3.getWeatherBgDrawable(
                QjMainApp.getContext(), skycon.day, false))
            .setText(R.id.tvWeatherDay,  WeatherUtils.getAnimationName(skycon.day))
            .setText(R.id.tvTempMax,"$maxTemp")
            .setTextColor(R.id.tvTempMax, if (this.maxTemp != null && this.maxTemp == maxTemp) colorValue else colorHighlight)
            .setImageDrawable(R.id.ivWeatherNight, WeatherUtils3.getWeatherBgDrawable(
                QjMainApp.getContext(), skycon.night, true))
            .setText(R.id.tvWeatherNight,  WeatherUtils.getAnimationName(skycon.night))
            .setText(R.id.tvTempMin, "$minTemp")
            .setTextColor(R.id.tvTempMin, if (this.minTemp != null && this.minTemp == minTemp) colorMinMax else colorHighlight)
            .setText(R.id.tvWind, "${item.windDirection}${item.windValue}")
            .setTextColor(R.id.tvWind, if (NumberFormatUtils.parseIntSafe(wind.level) > 5) colorValue else colorHighlight)
            .setText(R.id.tvPressureValue, "${item.pressureValue}"+ StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setText(R.id.tvHumidityValue, item.humidityValue)
            .apply {
                // Runs in the middle of the chain so that the humidity colour is chosen before
                // setTextColor for tvHumidityValue. Min is checked before max.
                val humidity = item.humidityFloat?.roundToInt()
                if (humidity != null) {
                    colorHighlight =
                        if (minHumidity !=null && humidity == minHumidity) colorMinMax
                        else if (maxHumidity !=null && humidity == maxHumidity) colorValue
                        else colorHighlight
                }
            }
            .setTextColor(R.id.tvHumidityValue, colorHighlight)
            .setText(R.id.tvUltravioletValue, item.ultravioletValue)
            .getView<View>(R.id.rlRoot)
            .setOnClickListenerTracked {
                Tracker.onClick(it)
                QjStatisticHelper.contrastClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Opens the air-quality page for this card's date using the two keys held in
                // SettingsStore.
                AppNavigator.launchAirQualityByDate(
                    mContext,
                    SettingsStore.getInstance().getPrimaryKey(),
                    SettingsStore.getInstance().getSecondaryKey(),
                    item.getDateStr()
                )
            }
        // The background animation uses the all-day sky code, not the day or night one.
        WeatherUtils.setWeatherAnimation(
            helper.getView<LottieAnimationView>(R.id.lottieBg), skycon.all
        )
    }
}

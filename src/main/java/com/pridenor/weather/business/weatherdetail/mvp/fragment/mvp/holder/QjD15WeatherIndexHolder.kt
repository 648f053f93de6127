/*
 * Shows a tabbed daily index chart inside a recycler item, where a tab row switches between
 * humidity, wind, pressure and air-quality series and a horizontal list draws the selected one. On
 * a full bind, bindData calls show15Day. It first finds each metric's minimum and maximum over the
 * bean's day15List, then rebuilds the four per-tab lists so the extreme days get highlight
 * colours. showData then reads tabAdapter's selected tab, swaps the background image, hands the
 * matching list to adapter and centres its first needSelected entry, only once per holder. Tab
 * taps come back through onClick, which reselects and calls showData again. Both tab taps and
 * scroll stops log a statistic named after the current tab.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.setupScrollLayout
import com.comm.common_sdk.utils.setupTabLayout
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.business.weatherdetail.bean.QjD15WeatherIndexBean
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter.DetailType
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexAdapter
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter.TabType
import com.pridenor.weather.databinding.QjLayoutItemH24WeatherIndexBinding
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsFirst
import kotlin.comparisons.nullsLast
import unnamed.AirQualityUtils
import unnamed.StringDecoder
import unnamed.WeatherUtils
import unnamed.WeatherUtils3
import unnamed.getColorById

/**
 * 15日天气指数
 */
class QjD15WeatherIndexHolder(val binding: QjLayoutItemH24WeatherIndexBinding, val fragment: Fragment):
    CommItemHolder<QjD15WeatherIndexBean>(binding.root,fragment), View.OnClickListener {
    /**
     * Adapter for the horizontal series list; showData replaces its data whenever the bean or the
     * selected tab changes.
     */
    val adapter: QjWeatherIndexAdapter
    /**
     * The tab row adapter, whose selectSingle and selectIndex are read as the current tab by
     * showData, onClick and the scroll listener.
     */
    val tabAdapter: QjWeatherIndexTabAdapter
    /**
     * Set by the first scrollToCurrent call and never cleared in this class, so the list is
     * centred on its selected entry only once per holder, even across rebinds and tab switches.
     */
    var hasScroll= false

    /**
     * The four series are cleared and refilled by show15Day with one entry per day that has a
     * value for that metric, so the lists can differ in length.
     */
    val humidityData = ArrayList<QjWeatherIndexBean>()
    val windData = ArrayList<QjWeatherIndexBean>()
    val pressureData = ArrayList<QjWeatherIndexBean>()
    val airQualityData = ArrayList<QjWeatherIndexBean>()

    /**
     * showData returns early while selectSingle is null, so the first tab is clicked here, before
     * any bind can reach showData.
     */
    init {
        binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.recyclerView.setupScrollLayout(500, 0)
        adapter = QjWeatherIndexAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.rvTab.setupTabLayout(4)
        tabAdapter = QjWeatherIndexTabAdapter(this)
        binding.rvTab.adapter = tabAdapter
        tabAdapter.clickTag(0)
        // The statistic is logged only when scrolling comes to rest, so one drag or fling is
        // counted once rather than on every state change. The label follows the selected tab, with
        // a fallback when none is selected.
        binding.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState==RecyclerView.SCROLL_STATE_IDLE){
                    QjStatisticHelper.weatherindex15dayClick(
                        when(tabAdapter.selectSingle?.tabType) {
                            TabType.HUMIDITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            TabType.WIND -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            TabType.PRESSURE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            TabType.AIR_QUALITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    )
                }
            }
        })

    }

    /**
     * Tracker.onClick records the tap before it is handled. Only btnTab views are handled, and the
     * tapped index comes from the view's R.id.position tag, which must hold an Int or the cast
     * throws.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.btnTab -> {
                val position = v.getTag(R.id.position) as Int
                // Tapping the tab that is already selected does nothing: no reselect, no redraw
                // and no statistic.
                if (tabAdapter.selectIndex != position) {
                    tabAdapter.clickTag(position)
                    showData()
                    QjStatisticHelper.weatherindex15dayClick(
                        when(tabAdapter.selectSingle?.tabType) {
                            TabType.HUMIDITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            TabType.WIND -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            TabType.PRESSURE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            TabType.AIR_QUALITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    )
                }
            }
        }
    }
    /**
     * Smoothly scrolls the series list so the given position ends up centred, but only on the
     * first call.
     */
    private fun scrollToCurrent(position: Int){
        if (hasScroll) return
        hasScroll = true
        val scroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(mContext) {
            // bring the target item to the centre of the list
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                // Returns the distance from the item's centre to the centre of the visible box.
                // Example: box 0..1000 and item 700..900 give 500 - 800 = -300, which moves the
                // item 300px toward the start so it sits in the middle.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
            }
        }
        scroller.targetPosition = position
        // If no layout manager is set, the scroll is skipped, yet hasScroll is already true, so no
        // later call tries again.
        binding.recyclerView.layoutManager?.startSmoothScroll(scroller)

    }
    /**
     * A null bean is ignored. A null or empty payload list means a full bind, which logs the show
     * event and rebuilds every series. Otherwise each payload is cast to DetailType, and a failed
     * cast is caught and printed.
     */
    override fun bindData(bean: QjD15WeatherIndexBean?, payloads: MutableList<Any>?) {
        if (bean == null) return

        if (payloads.isNullOrEmpty()) {
            QjStatisticHelper.weatherindex15dayShow()
            show15Day(bean)
        } else {
            try {
                payloads.forEachIndexed { index, any ->
                    any as DetailType
                    val viewType = any
                    when (viewType) {
                        DetailType.DETAIL_TYPE_WEATHER_15_DAY -> {
                        }
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds all four series from the bean's day list and then refreshes the visible tab.
     */
    private fun show15Day(bean: QjD15WeatherIndexBean) {
        val d15List = bean.day15List
        //湿度
        humidityData.clear()
        //风力
        windData.clear()
        //气压
        pressureData.clear()
        //空气质量
        airQualityData.clear()

        // With no days, all four lists stay empty after the clears, and showData shows the empty
        // view.
        if (d15List.isNotEmpty()) {
            //湿度
            val minHumidity = d15List.minOfWithOrNull(nullsLast(naturalOrder<Float>())) { it.humidityFloat }
            val maxHumidity = d15List.maxOfWithOrNull(nullsFirst(naturalOrder<Float>())) { it.humidityFloat }
            //风力
            val minWind = d15List.minOfWithOrNull(nullsLast(naturalOrder<Float>())) { it.windSpeed?.toFloat() }
            val maxWind = d15List.maxOfWithOrNull(nullsFirst(naturalOrder<Float>())) { it.windSpeed?.toFloat() }
            //气压
            val minAtmospheric = d15List.minOfWithOrNull(nullsLast(naturalOrder<Float>())) { it.pressureInt?.toFloat() }
            val maxAtmospheric = d15List.maxOfWithOrNull(nullsFirst(naturalOrder<Float>())) { it.pressureInt?.toFloat() }
            //空气质量
            val minAqi = d15List.minOfWithOrNull(nullsLast(naturalOrder<Float>())) { it.aqiFloat }
            val maxAqi = d15List.maxOfWithOrNull(nullsFirst(naturalOrder<Float>())) { it.aqiFloat }

            d15List.forEach {
                val today = it.isToday()
                val date = it.getDateDesc()
                //湿度
                val humidityFloat = it.humidityFloat
                // Only days with a humidity value get an entry. A day equal to the minimum or the
                // maximum gets the highlight background and text colour. Ties highlight every
                // matching day, and if all days are equal, all are highlighted.
                if (humidityFloat != null && minHumidity != null && maxHumidity != null) {
                    val bgColor = getColorById(mContext,
                        if (humidityFloat == minHumidity || humidityFloat == maxHumidity) R.color.humidity_highlight
                        else R.color.humidity
                    )
                    val textColor = getColorById(mContext,
                        if (humidityFloat == minHumidity || humidityFloat == maxHumidity) R.color.humidity_text_highlight
                        else R.color.humidity_text
                    )
                    // The value is truncated toward zero, so 63.8 becomes "63%".
                    val temperatureStr = humidityFloat.toInt().toString() + "%"
                    val desc = WeatherUtils.getLevelDesc(humidityFloat)
                    humidityData.add(
                        QjWeatherIndexBean(
                            minHumidity, maxHumidity, humidityFloat,
                            bgColor, temperatureStr, textColor,
                            descText = desc, descTextColor = textColor,
                            date = date, isToday = today
                        )
                    )
                }
                //风力
                val windSpeedFloat = it.windSpeed?.toFloat()
                // The wind entry passes only a text colour and a direction icon from
                // WeatherUtils3, leaving bgColor to the constructor's default.
                if (windSpeedFloat != null && minWind != null && maxWind != null) {
                    val textColor = getColorById(mContext,
                        if (windSpeedFloat == minWind || windSpeedFloat == maxWind) R.color.windSpeed_text_highlight
                        else R.color.windSpeed_text
                    )
                    val speed = windSpeedFloat.toInt().toString()
                    val windDirection = it.windDirection
                    val icon = WeatherUtils3.getWindIconRes(it.windDirection)
                    windData.add(
                        QjWeatherIndexBean(
                            minWind, maxWind, windSpeedFloat,
                            valueText = speed, valueTextColor = textColor,
                            descText = windDirection, descTextColor = textColor,
                            date = date, iconRes = icon,
                            isToday = today
                        )
                    )
                }
                //气压
                val pressureFloat = it.pressureInt?.toFloat()
                // Here the arguments are passed by position, in the same order as the named forms
                // used for the other series: background, value text, text colour, description,
                // description colour.
                if (pressureFloat != null && minAtmospheric != null && maxAtmospheric != null) {
                    val bgColor = getColorById(mContext,
                        if (pressureFloat == minAtmospheric || pressureFloat == maxAtmospheric) R.color.pressure_highlight
                        else R.color.pressure
                    )
                    val textColor = getColorById(mContext,
                        if (pressureFloat == minAtmospheric || pressureFloat == maxAtmospheric) R.color.pressure_text_highlight
                        else R.color.pressure_text
                    )
                    // The whole-number pressure text, truncated as with humidity.
                    val temperatureStr = pressureFloat.toInt().toString()
                    val desc = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    pressureData.add(
                        QjWeatherIndexBean(
                            minAtmospheric, maxAtmospheric, pressureFloat,
                            bgColor, temperatureStr, textColor,
                            desc, textColor,
                            date = date, isToday = today
                        )
                    )
                }
                //空气质量
                val aqiFloat = it.aqiFloat
                if (aqiFloat != null && minAqi != null && maxAqi != null) {
                    // The background colour follows the AQI level from WeatherUtils3 using
                    // aqiValue, not the min/max check, so only the text colour marks the extreme
                    // days.
                    val bgColor = getColorById(mContext, WeatherUtils3.getAqiTextColorRes(it.aqiValue))
                    val textColor = getColorById(mContext,
                        if (aqiFloat == minAqi || aqiFloat == maxAqi) R.color.air_quality_text_highlight
                        else R.color.air_quality_text
                    )
                    val temperatureStr = aqiFloat.toInt().toString()
                    // The level description comes from aqiValue converted to Double, not from the
                    // aqiFloat used for the bar value.
                    val desc = AirQualityUtils.getAirQualityLevel(it.aqiValue.toDouble())
                    airQualityData.add(
                        QjWeatherIndexBean(
                            minAqi, maxAqi, aqiFloat,
                            bgColor, temperatureStr, textColor,
                            descText = desc, descTextColor = textColor,
                            date = date, isToday = today
                        )
                    )
                }
            }
        }
        // This runs even when day15List is empty, so rows from a previous bind give way to the
        // empty view.
        showData()
    }

    /**
     * Shows the series for the selected tab, or the empty view when that series has no entries.
     */
    private fun showData() {
        val tab = tabAdapter.selectSingle ?: return

        binding.ivBg.setImageResource(
            when (tab.tabType) {
                TabType.HUMIDITY -> R.mipmap.bg_h24_weather_index1
                TabType.WIND -> R.mipmap.bg_h24_weather_index2
                TabType.PRESSURE -> R.mipmap.bg_h24_weather_index3
                TabType.AIR_QUALITY -> R.mipmap.bg_h24_weather_index4
            }
        )
        // The extra wind image is shown only on the wind tab.
        binding.ivWind.isVisible = tab.tabType == TabType.WIND

        val list = when (tab.tabType) {
            TabType.HUMIDITY -> humidityData
            TabType.WIND -> windData
            TabType.PRESSURE -> pressureData
            TabType.AIR_QUALITY -> airQualityData
        }

        if (list.isNotEmpty()) {
            binding.recyclerView.isVisible = true
            binding.emptyView.isVisible = false
            adapter.setNewData(list)
            // The first entry with needSelected set is marked in the adapter and scrolled to the
            // centre. If no entry has it, nothing is marked and no scroll happens.
            val index = list.indexOfFirst { it.needSelected }
            if (index >= 0) {
                adapter.clickTag(index)
                scrollToCurrent(index)
            }
        } else {
            binding.recyclerView.isVisible = false
            binding.emptyView.isVisible = true
        }
    }
}

/*
 * Shows a 24-hour weather index card in a list. It turns each hourly entry of the bound bean into
 * four parallel lists of bar items, for humidity, wind speed, pressure and air quality, and shows
 * the list that matches the selected tab. bindData calls show24Hour, which rebuilds all four lists
 * and then calls showData. Tab clicks go through onClick, which changes the selection in
 * tabAdapter and calls showData again without rebuilding anything. The four lists and tabAdapter's
 * selection are the shared state, so showData only shows current values after show24Hour has
 * filled them.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.setupGridLayout
import com.comm.common_sdk.utils.setupLinearLayout
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.business.weatherdetail.bean.QjH24WeatherIndexBean
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexAdapter
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import com.pridenor.weather.databinding.QjLayoutItemH24WeatherIndexBinding
import java.util.Date
import kotlin.math.roundToInt
import unnamed.AirQualityUtils
import unnamed.DateUtils2
import unnamed.HumidityUtils
import unnamed.StringDecoder
import unnamed.timeSlotLabel
import unnamed.WeatherUtils
import unnamed.getColorById

/**
 * The holder is also the click listener. Both adapters are given this holder. onClick handles only
 * views with id btnTab and reads the tab index from their R.id.position tag.
 */
class QjH24WeatherIndexHolder(val binding: QjLayoutItemH24WeatherIndexBinding, val fragment: Fragment) :
    CommItemHolder<QjH24WeatherIndexBean?>(binding.root, fragment), View.OnClickListener {

    val adapter: QjWeatherIndexAdapter
    val tabAdapter: QjWeatherIndexTabAdapter
    /**
     * Per-tab bar items. show24Hour clears and refills them on each full bind, and showData reads
     * them. One bind adds exactly one item per hourly entry to each of the four lists, in the same
     * order.
     */
    val humidityData: ArrayList<QjWeatherIndexBean> = ArrayList()
    val windData: ArrayList<QjWeatherIndexBean> = ArrayList()
    val pressureData: ArrayList<QjWeatherIndexBean> = ArrayList()
    val airQualityData: ArrayList<QjWeatherIndexBean> = ArrayList()

    init {
        binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.recyclerView.setupLinearLayout(500, 0)
        adapter = QjWeatherIndexAdapter(this)
        binding.recyclerView.adapter = adapter
        // The tab row is a 4-column grid. showData handles exactly four TabType values with no
        // else branch.
        binding.rvTab.setupGridLayout(4)
        tabAdapter = QjWeatherIndexTabAdapter(this)
        binding.rvTab.adapter = tabAdapter
        // Selects tab 0 up front. showData does nothing while selectSingle is null.
        tabAdapter.clickTag(0)
        // Sends one statistic each time a scroll of the bars comes to rest, labelled by the
        // selected tab. Other scroll states are ignored.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        QjStatisticHelper.weatherindex25hClick(
                            when (tabAdapter.selectSingle?.tabType) {
                                QjWeatherIndexTabAdapter.TabType.HUMIDITY -> {
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                }
                                QjWeatherIndexTabAdapter.TabType.WIND -> {
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                }
                                QjWeatherIndexTabAdapter.TabType.PRESSURE -> {
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                }
                                QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> {
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                }
                                else -> {
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                }
                            }
                        )
                    }
                }
            }
        })
    }

    /**
     * The first scrollToCurrent sets this flag and nothing in this class clears it. Later binds
     * and tab switches therefore leave the list's scroll position alone.
     */
    var hasScroll = false

    /**
     * 重新定位位置（只执行一次）
     */
    private fun scrollToCurrent(position: Int) {
        if (hasScroll) {
            return
        }
        hasScroll = true
        // 目标项对齐到列表起始位置
        val lineStartSmoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(mContext) {
            // For a target of 5, the bar at position 5 stops at the left edge of the list rather
            // than anywhere it just becomes visible.
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        lineStartSmoothScroller.setTargetPosition(position)
        // If the list has no layout manager yet, nothing scrolls, but hasScroll is already true,
        // so no later call tries again.
        binding.recyclerView.layoutManager?.startSmoothScroll(lineStartSmoothScroller)
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        if (v.id == R.id.btnTab) {
            // This is the tab index that the tab adapter's item view carries as its R.id.position
            // tag.
            val intValue: Int = v.getTag(R.id.position) as Int
            // Clicking the already selected tab does nothing, so there is no redraw and no
            // repeated statistic.
            if (tabAdapter.selectIndex != intValue) {
                tabAdapter.clickTag(intValue)
                // Only swaps in the list already built by show24Hour for the new tab. The hourly
                // data is not recomputed.
                showData()
                QjStatisticHelper.weatherindex25hClick(
                    when (tabAdapter.selectSingle?.tabType) {
                        QjWeatherIndexTabAdapter.TabType.HUMIDITY -> {
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        }
                        QjWeatherIndexTabAdapter.TabType.WIND -> {
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        }
                        QjWeatherIndexTabAdapter.TabType.PRESSURE -> {
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        }
                        QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> {
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        }
                        else -> {
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * A null bean is ignored. With no payloads this is a full bind: the show statistic fires and
     * all four lists are rebuilt. With payloads, each H24_WEATHER_INDEX entry triggers a rebuild,
     * and other item types are skipped.
     */
    override fun bindData(bean: QjH24WeatherIndexBean?, payloads: List<Any?>?) {
        if (bean == null) {
            return
        }
        if (payloads == null || payloads.isEmpty()) {
            QjStatisticHelper.weatherindex25hShow()
            show24Hour(bean)
        } else {
            // A payload that is not an ItemType fails the cast. The exception is printed and the
            // remaining payloads are not looked at.
            try {
                for (i in 0..(payloads.size - 1)) {
                    when (payloads[i] as QjWeatherDetailTypeAdapter.ItemType) {
                        QjWeatherDetailTypeAdapter.ItemType.H24_WEATHER_INDEX -> {
                            show24Hour(bean)
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun show24Hour(bean: QjH24WeatherIndexBean) {
        val hour24Data = bean.hour24Data
        // All four lists are cleared first. With an empty hour24Data they stay empty, and showData
        // then shows the empty view.
        humidityData.clear()
        windData.clear()
        pressureData.clear()
        airQualityData.clear()
        if (hour24Data.isNotEmpty()) {
            // Min and max start from the first entry and are kept as rounded values, so the
            // equality tests below compare like with like. For example, humidities 61.4, 63.6 and
            // 70.2 round to 61, 64 and 70, giving min 61 and max 70.
            var minHumidity = hour24Data[0].humidity.roundToInt().toFloat()
            var maxHumidity = hour24Data[0].humidity.roundToInt().toFloat()
            var minWindSpeed = hour24Data[0].windSpeedInt.toFloat()
            var maxWindSpeed = hour24Data[0].windSpeedInt.toFloat()
            var minPressure = hour24Data[0].pressure.roundToInt().toFloat()
            var maxPressure = hour24Data[0].pressure.roundToInt().toFloat()
            var minAqi = hour24Data[0].aqi.roundToInt().toFloat()
            var maxAqi = hour24Data[0].aqi.roundToInt().toFloat()
            // First pass finds the range of each of the four measures across all hours.
            for ((_, each) in hour24Data.withIndex()) {
                val humidity = each.humidity.roundToInt().toFloat()
                if (minHumidity > humidity) {
                    minHumidity = humidity
                }
                if (maxHumidity < humidity) {
                    maxHumidity = humidity
                }
                val windSpeed = each.windSpeedInt.toFloat()
                if (minWindSpeed > windSpeed) {
                    minWindSpeed = windSpeed
                }
                if (maxWindSpeed < windSpeed) {
                    maxWindSpeed = windSpeed
                }
                val pressure = each.pressure.roundToInt().toFloat()
                if (minPressure > pressure) {
                    minPressure = pressure
                }
                if (maxPressure < pressure) {
                    maxPressure = pressure
                }
                val aqi = each.aqi.roundToInt().toFloat()
                if (minAqi > aqi) {
                    minAqi = aqi
                }
                if (maxAqi < aqi) {
                    maxAqi = aqi
                }
            }
            // Second pass builds one item per hour for every tab. It needs the ranges from the
            // first pass for bar limits and highlight colours.
            for ((_, each) in hour24Data.withIndex()) {
                // Marks hours that fall on today's calendar day. showData later selects and
                // scrolls to the first marked item.
                val today = DateUtils2.isSameDay(Date(), DateUtils2.parseDate(each.date ?: ""))
                // A null date gives an empty time label.
                val timeStr = each.date?.let { it.timeSlotLabel() } ?: ""
                //湿度
                val humidity = each.humidity.roundToInt().toFloat()
                // Hours at either extreme get the highlight colour. If every hour has the same
                // value, each one is both min and max, so all are highlighted.
                val humidityColor = getColorById(
                    mContext,
                    if (humidity == minHumidity || humidity == maxHumidity) {
                        R.color.humidity_highlight
                    } else {
                        R.color.humidity
                    }
                )
                val humidityTextColor = getColorById(
                    mContext,
                    if (humidity == minHumidity || humidity == maxHumidity) {
                        R.color.humidity_text_highlight
                    } else {
                        R.color.humidity_text
                    }
                )
                // The bar range is the rounded min..max over all hours. With min 61 and max 70, an
                // hour at 64 gets progress 64, text "64%" and the normal colours.
                humidityData.add(
                    QjWeatherIndexBean(
                        minValue = minHumidity,
                        maxValue = maxHumidity,
                        progress = humidity,
                        progressColor = humidityColor,
                        progressText = "${humidity.toInt()}%",
                        progressTextColor = humidityTextColor,
                        bottomText = HumidityUtils.getLevelDesc(humidity),
                        bottomTextColor = humidityTextColor,
                        timeStr = timeStr,
                        needSelected = today
                    )
                )
                //风速
                val windSpeed = each.windSpeedInt.toFloat()
                // Wind items get only text colours. progressColor is not passed, so the bean's
                // default value for it applies.
                val windSpeedTextColor = getColorById(
                    mContext,
                    if (windSpeed == minWindSpeed || windSpeed == maxWindSpeed) {
                        R.color.windSpeed_text_highlight
                    } else {
                        R.color.windSpeed_text
                    }
                )

                // The icon and the bottom text both come from the same wind direction value.
                windData.add(
                    QjWeatherIndexBean(
                        minValue = minWindSpeed,
                        maxValue = maxWindSpeed,
                        progress = windSpeed,
                        progressText = "${windSpeed.toInt()}",
                        progressTextColor = windSpeedTextColor,
                        bottomText = each.windSpeedDirect,
                        bottomTextColor = windSpeedTextColor,
                        timeStr = timeStr,
                        windIconRes = WeatherUtils.getWindIconRes(each.windSpeedDirect),
                        needSelected = today
                    )
                )

                //气压
                val pressure = each.pressure.roundToInt().toFloat()
                val pressureColor = getColorById(
                    mContext,
                    if (pressure == minPressure || pressure == maxPressure) {
                        R.color.pressure_highlight
                    } else {
                        R.color.pressure
                    }
                )
                val pressureTextColor = getColorById(
                    mContext,
                    if (pressure == minPressure || pressure == maxPressure) {
                        R.color.pressure_text_highlight
                    } else {
                        R.color.pressure_text
                    }
                )
                // The bottom text is the same decoded string for every hour, unlike the per-hour
                // level text on the other tabs.
                pressureData.add(
                    QjWeatherIndexBean(
                        minPressure,
                        maxPressure,
                        pressure,
                        pressureColor,
                        "${pressure.toInt()}",
                        pressureTextColor,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        pressureTextColor,
                        timeStr = timeStr,
                        needSelected = today
                    )
                )

                //空气质量
                val aqi = each.aqi.roundToInt().toFloat()
                // The AQI bar colour comes from the unrounded AQI through WeatherUtils, not from
                // the min/max test. Only the text colour marks the extremes.
                val aqiColor = getColorById(mContext, WeatherUtils.getAqiTextColor(each.aqi))
                val aqiTextColor = getColorById(
                    mContext,
                    if (aqi == minAqi || aqi == maxAqi) {
                        R.color.air_quality_text_highlight
                    } else {
                        R.color.air_quality_text
                    }
                )
                airQualityData.add(
                    QjWeatherIndexBean(
                        minValue = minAqi,
                        maxValue = maxAqi,
                        progress = aqi,
                        progressText = aqi.toInt().toString(),
                        bottomText = AirQualityUtils.getAirQualityLevel(each.aqi),
                        progressColor = aqiColor,
                        progressTextColor = aqiTextColor,
                        bottomTextColor = aqiTextColor,
                        timeStr = timeStr,
                        needSelected = today
                    )
                )

            }
        }
        // Runs even when hour24Data is empty, so an empty list switches the card to its empty
        // view.
        showData()
    }

    /**
     * Draws the selected tab. It sets the tab's background image, shows the wind image only for
     * WIND, and shows either the empty view or the filled list.
     */
    private fun showData() {
        tabAdapter.selectSingle?.apply {
            binding.ivBg.setImageResource(
                when (tabType) {
                    QjWeatherIndexTabAdapter.TabType.HUMIDITY -> R.mipmap.bg_h24_weather_index1
                    QjWeatherIndexTabAdapter.TabType.WIND -> R.mipmap.bg_h24_weather_index2
                    QjWeatherIndexTabAdapter.TabType.PRESSURE -> R.mipmap.bg_h24_weather_index3
                    QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> R.mipmap.bg_h24_weather_index4
                }
            )
            binding.ivWind.visibility = if (tabType == QjWeatherIndexTabAdapter.TabType.WIND) View.VISIBLE else View.GONE
            // Picks one of the lists built by show24Hour. Before the first bind all are empty, so
            // the empty view shows.
            val data = when (tabType) {
                QjWeatherIndexTabAdapter.TabType.HUMIDITY -> humidityData
                QjWeatherIndexTabAdapter.TabType.WIND -> windData
                QjWeatherIndexTabAdapter.TabType.PRESSURE -> pressureData
                QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> airQualityData
            }
            if (data.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                adapter.setNewData(data)
                // Finds the first hour marked as today. If the data starts with three entries from
                // an earlier day, tagP becomes 3. If no entry is marked, nothing is selected and
                // the list stays where it is.
                var tagP = -1
                for ((index, bean) in data.withIndex()) {
                    if (bean.needSelected) {
                        tagP = index
                        break
                    }
                }
                if (tagP >= 0) {
                    adapter.clickTag(tagP)
                    // Selection is updated on every call, but scrolling happens only on the first
                    // successful call, because of hasScroll.
                    scrollToCurrent(tagP)
                }
            }
        }

    }
}

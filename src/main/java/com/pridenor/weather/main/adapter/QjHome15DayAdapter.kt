/*
 * Shows the home 15-day forecast as rows carrying a day chart and a night chart. init scans the
 * constructor list once, finding the range of daily highs (dayMinTemp..dayMaxTemp) and of daily
 * lows (nightMinTemp..nightMaxTemp). convert draws each row's chart segment from its own value
 * toward the next row's value within those ranges. It also fills in date, weather, wind and
 * selection state. The row holding the overall lowest low and the one holding the highest high get
 * a marker style, and tapping a row opens that day's detail page.
 */
package com.pridenor.weather.main.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.business.widget.QjHome15DayChartView
import unnamed.AppNavigator
import unnamed.SettingsStore
import unnamed.WeatherDrawableUtils
import unnamed.WeatherUtils
import unnamed.getDimenPixelOffsetById
import unnamed.setMargins
import unnamed.setOnClickListenerTracked
import unnamed.StringDecoder

/**
 * 首页 15天set
 */
class QjHome15DayAdapter(dayList: ArrayList<D45WeatherX>? = null) : SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.item_home_15_day, dayList) {

    //温度值
    var nightMinTemp = 0
    /**
     * These ranges are computed only in init, so they are not recomputed when the adapter's data
     * changes later. With an empty list they stay 0.
     */
    var nightMaxTemp = 0
    var dayMinTemp = 0
    var dayMaxTemp = 0

    init {
        // Example with highs [20, 25, 18]: index 0 sets min and max to 20, 25 raises the max, and
        // 18 lowers the min, giving 18..25. The else-if is enough because the first item sets both
        // bounds.
        data.forEachIndexed { index, weather ->
            val maxTemp = weather.getMaxTemp()
            if (index == 0) {
                // 在循环中为dayMin, dayMax赋值
                dayMinTemp = maxTemp
                dayMaxTemp = maxTemp
            } else {
                if (maxTemp < dayMinTemp) {
                    dayMinTemp = maxTemp
                } else if (maxTemp > dayMaxTemp) {
                    dayMaxTemp = maxTemp
                }
            }
            // Daily lows are scanned the same way to fill the night range.
            val minTemp = weather.getMinTemp()
            if (index == 0) {
                // 在循环中为nightMin, nightMax赋值
                nightMinTemp = minTemp
                nightMaxTemp = minTemp
            } else {
                if (minTemp < nightMinTemp) {
                    nightMinTemp = minTemp
                } else if (minTemp > nightMaxTemp) {
                    nightMaxTemp = minTemp
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {

        val position = helper.layoutPosition
        // An item without skycon returns before any view is set.
        val skycon = item.skycon ?: return
        // The last row has no next item, so the charts get 0 for the next value and
        // isNotShowTempLast true.
        val nextItem = if (position != data.size - 1) data[position + 1] else null
        val dayChartView = helper.getView<QjHome15DayChartView>(R.id.chartViewDay)
        val nightChartView = helper.getView<QjHome15DayChartView>(R.id.chartViewNight)

        // The day chart is scaled by the range of daily highs and links this high to the next
        // day's high.
        dayChartView.update(
            dayMinTemp,
            dayMaxTemp,
            item.getMaxTemp(),
            nextItem?.getMaxTemp() ?: 0,
            all = Color.parseColor(
                StringDecoder.a(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ),
            currentTemp = Color.parseColor(
                StringDecoder.a(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ),
            isNotShowTempLast = nextItem == null
        )

        // The night chart is scaled by the range of daily lows and links this low to the next
        // day's low.
        nightChartView.update(
            nightMinTemp,
            nightMaxTemp,
            item.getMinTemp(),
            nextItem?.getMinTemp() ?: 0,
            all = Color.parseColor(
                StringDecoder.a(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ),
            currentTemp = Color.parseColor(
                StringDecoder.a(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ),
            isNotShowTempLast = nextItem == null
        )

        //白天数据
        helper.setText(R.id.tvDateInfo, item.getDateDesc(3))
            .setText(R.id.tvDate, item.currentDateForNormal)
            .setImageDrawable(
                R.id.ivWeatherDay,
                WeatherDrawableUtils.getWeatherBgDrawable(
                    QjMainApp.getContext(),
                    skycon.day,
                    false
                )
            )
            .setText(R.id.tvWeatherDay, WeatherUtils.getAnimationName(skycon.day))

            //夜晚数据
            .setImageDrawable(
                R.id.ivWeatherNight,
                WeatherDrawableUtils.getWeatherBgDrawable(
                    QjMainApp.getContext(),
                    skycon.night,
                    true
                )
            )
            .setText(R.id.tvWeatherNight, WeatherUtils.getAnimationName(skycon.night))
            .setText(R.id.tvWind, item.windDirection)
            .setText(R.id.tvWindPower, item.getWindValue())

            //选中态
            .setGone(R.id.bgSelected, isSelect)

        // The click records a statistic and then opens the day detail with the two SettingsStore
        // keys and the item's date string.
        val rlRoot = helper.getView<View>(R.id.rlRoot)
        //点击事件
        rlRoot.setOnClickListenerTracked(View.OnClickListener { view ->
            QjStatisticHelper.nearbydayClick(item.getCurrentDateForNormal())
            AppNavigator.startDayDetail(
                mContext, SettingsStore.getInstance().getPrimaryKey(),
                SettingsStore.getInstance().getSecondaryKey(),
                item.getDateStr()
            )
        })
        // The right margin comes from a dimension resource and is set again on every bind.
        rlRoot.setMargins(
            right = mContext.getDimenPixelOffsetById(R.dimen.home_15_day_padding_width)
        )

        //处理最低温度信息
        val tvTempMin = helper.getView<TextView>(R.id.tvTempMin)
        val tvTempMinM = helper.getView<TextView>(R.id.tvTempMinM)
        val temp = item.getMinTemp()
        // Every row whose low equals the overall lowest low gets the marked view, so two days tied
        // at the minimum are both marked.
        if (temp == nightMinTemp) {
            tvTempMin.visibility = View.GONE
            tvTempMinM.visibility = View.VISIBLE
            tvTempMinM.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_min)
        } else {
            tvTempMin.visibility = View.VISIBLE
            tvTempMinM.visibility = View.GONE
        }
        // Both views get the same text, so whichever one is visible shows the value.
        tvTempMin.text = temp.toString() + StringDecoder.a(byteArrayOf(), byteArrayOf())
        tvTempMinM.text = temp.toString() + StringDecoder.a(byteArrayOf(), byteArrayOf())

        //处理最高温度信息
        val tvTempMax = helper.getView<TextView>(R.id.tvTempMax)
        val tvTempMaxM = helper.getView<TextView>(R.id.tvTempMaxM)
        val temp2 = item.getMaxTemp()
        // The same marking is applied to highs: only rows whose high equals dayMaxTemp show the
        // marked view.
        if (temp2 == dayMaxTemp) {
            tvTempMax.visibility = View.GONE
            tvTempMaxM.visibility = View.VISIBLE
            tvTempMaxM.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_max)
        } else {
            tvTempMax.visibility = View.VISIBLE
            tvTempMaxM.visibility = View.GONE
        }
        // As with the lows, both high views receive identical text.
        tvTempMax.text = temp2.toString() + StringDecoder.a(byteArrayOf(), byteArrayOf())
        tvTempMaxM.text = temp2.toString() + StringDecoder.a(byteArrayOf(), byteArrayOf())

        //当前天气状况
        WeatherUtils.setWeatherAnimation(
            helper.getView<LottieAnimationView>(R.id.lottieDay),
            skycon.all
        )
    }
}

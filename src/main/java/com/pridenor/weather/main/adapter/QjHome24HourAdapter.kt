/*
 * Fills one row of a 24-hour forecast list for each hourly entry. Each row gets its wind, sky text
 * and icon, a time label, a temperature and a Lottie background, plus a click handler that reports
 * statistics. The row's layout position, compared with tomorrowIndex, decides whether its
 * temperature is checked against today's or tomorrow's min/max. The caller must set those bounds
 * and the index before rows are bound.
 */
package com.pridenor.weather.main.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.main.bean.QjHours72Bean
import java.util.ArrayList
import unnamed.StringDecoder
import unnamed.setOnClickListenerTracked
import unnamed.WeatherUtils

/**
 * 首页 24 小时适配器
 */
class QjHome24HourAdapter(
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity>? = null,
    var todayMin: Int = 0,
    var todayMax: Int = 0,
    var tomorrowMin: Int = 0,
    var tomorrowMax: Int = 0,
    var tomorrowIndex: Int = 0
) : BaseQuickAdapter<QjHours72Bean.HoursEntity, BaseViewHolder>(
    R.layout.item_home_24_hour, hour24Data
) {
    override fun convert(helper: BaseViewHolder, item: QjHours72Bean.HoursEntity) {
        // layoutPosition counts every adapter position, so any header added to the adapter shifts
        // which row counts as 0 or as tomorrowIndex.
        val position = helper.layoutPosition
        // In this setGone the flag means visible: vLine shows on every row except row 0 and the
        // tomorrowIndex row, and llTomorrow shows only on the tomorrowIndex row.
        helper.setGone(R.id.vLine, position != 0 && position != tomorrowIndex)
            .setGone(R.id.llTomorrow, position == tomorrowIndex)
            .setText(R.id.tvWind, item.windSpeedDirect)
            .setText(R.id.tvWindPower, item.windSpeed)
            .setText(R.id.tvWeather, item.skyConDesc)
            .setImageDrawable(R.id.ivWeather, item.skyconDrawable)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        // Row 0 shows a bold decoded label instead of its time. Both branches set the typeface
        // because recycled views keep the last style.
        if (position==0) {
            tvTime.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tvTime.typeface= Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tvTime.text = item.time
            tvTime.typeface= Typeface.DEFAULT
        }
        val tvTemp = helper.getView<TextView>(R.id.tvTemp)
        val tvTempMm = helper.getView<TextView>(R.id.tvTempMm)
        val temp = item.temperValue
        //气温最大/小值显示
        if (position < tomorrowIndex) {//今天
            // Min is tested before max, so when min equals max the min icon wins. Example:
            // todayMin 18, todayMax 26, temp 26 gives tvTempMm with the max icon and hides tvTemp.
            if (temp == todayMin) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(
                    R.mipmap.icon_home_24_hour_temp_min
                )
            } else if (temp == todayMax) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_max)
            } else {
                tvTemp.visibility = View.VISIBLE
                tvTempMm.visibility = View.GONE
            }
        } else {//明天
            // Rows from tomorrowIndex on use tomorrow's bounds, in the same min-then-max order.
            if (temp == tomorrowMin) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(
                    R.mipmap.icon_home_24_hour_temp_min
                )
            } else if (temp == tomorrowMax) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(
                    R.mipmap.icon_home_24_hour_temp_max
                )
            } else {
                tvTemp.visibility = View.VISIBLE
                tvTempMm.visibility = View.GONE
            }
        }
        // Both views always get the value and visibility above chooses which one shows. tvTempMm
        // also gets a decoded suffix.
        tvTemp.text = "$temp"
        tvTempMm.text = "$temp"+StringDecoder.decode(byteArrayOf(), byteArrayOf())
        WeatherUtils.setWeatherAnimation(
            helper.getView<LottieAnimationView>(R.id.lottieBg), item.skycon
        )
        helper.getView<View>(R.id.rlRoot).setOnClickListenerTracked {
            Tracker.onClick(it)
            // The time is read from tvTime when the click happens, so row 0 reports its decoded
            // label rather than item.time.
            QjStatisticHelper.hour24Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tvTime.text.toString(),null)
        }
    }
}

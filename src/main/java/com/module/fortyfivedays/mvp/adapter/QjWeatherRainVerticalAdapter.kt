/*
 * Binds each daily rain-trend entry to a vertical list row: formatted date, sky icon with an
 * unknown-icon fallback, weather text and temperature range. The divider is hidden on the last
 * row. Tapping a row ignores fast repeat taps, finishes the host activity when the context is one,
 * then reports the weather page for that day.
 */
package com.module.fortyfivedays.mvp.adapter

import android.app.Activity
import android.view.View

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.comm.common_res.entity.D45RainDayInfo

import java.util.Date

import unnamed.ClickThrottle
import unnamed.DateUtils2
import unnamed.StringDecoder
import unnamed.WeatherManager

class QjWeatherRainVerticalAdapter(data: MutableList<D45RainDayInfo>?) :
    BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>(R.layout.qj_item_list_rain_vertical, data) {

    override fun convert(helper: BaseViewHolder?, item: D45RainDayInfo?) {
        if (item == null) {
            return
        }

        helper?.setText(R.id.text_date, DateUtils2.formatDate((Date(item.date))))
        helper?.setImageDrawable(
            R.id.image_icon_weather, item.skycon?.getSkycon(mContext) ?: mContext.getDrawable(
            R.mipmap.static_unknow)
        )

        helper?.setText(R.id.text_weather_status, item.skycon?.getWeatherDesc())

        helper?.setText(R.id.text_temperature, item.tempScope)

        val diverderView = helper?.getView<View>(R.id.view_divider)

        // layoutPosition is compared with the last index of data, so with 3 items only position 2
        // hides its divider and every other row shows it.
        if (helper?.layoutPosition == data.size-1) {
            diverderView?.visibility = View.GONE
        } else {
            diverderView?.visibility = View.VISIBLE
        }

        helper?.itemView?.setOnClickListener {
            Tracker.onClick(it)
            // A throttled tap returns before the activity is finished or the page is reported.
            if (ClickThrottle.isFastClick()) {
                return@setOnClickListener
            }

            //返回到目标页面
            if (mContext is Activity) {
                (mContext as Activity).finish()
            }

            // The day's date is passed as a string, after finish() has been requested on the
            // activity.
            WeatherManager.getInstance().reportWeatherPage(mContext, item.date.toString(),
                    StringDecoder.decode(byteArrayOf() ,byteArrayOf()))
        }

    }

}

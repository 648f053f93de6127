/*
 * Handles a tap on the details link for one forecast day. Rapid repeat taps are dropped. Otherwise
 * it records a click event tagged with the day's formatted date and closes the holder's context
 * when that context is an Activity. Finally it has WeatherManager report the weather page for that
 * day's date.
 */
package com.module.fortyfivedays.mvp.holder

import android.app.Activity
import android.view.View

import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper

import java.util.Date

import unnamed.ClickThrottle
import unnamed.DateUtils2
import unnamed.StringDecoder
import unnamed.WeatherManager

class DetailClickListener(private val weather: D45WeatherX, private val holder: QjWeatherCalendarHolder) : View.OnClickListener {
    override fun onClick(v: View) {//查看详情页
        if (ClickThrottle.isFastClick()) {
            return
        }
        QjStatisticHelper.clickEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), "",
            DateUtils2.formatter.format(Date(weather.getDate()))
        )
        // finish() runs before reportWeatherPage, which still receives this same context object.
        if (holder.mContext is Activity) (holder.mContext as Activity).finish()
        WeatherManager.getInstance().reportWeatherPage(
            holder.mContext, weather.getDate().toString(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}

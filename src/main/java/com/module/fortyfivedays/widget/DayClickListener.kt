/*
 * Reports a tap on one forecast day: the click goes to the tracker, quick repeat taps are dropped,
 * and otherwise the day's date is reported through WeatherManager and a click statistic is sent.
 */
package com.module.fortyfivedays.widget

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import unnamed.ClickThrottle
import unnamed.StringDecoder
import unnamed.WeatherManager

class DayClickListener(val owner: QjFortyFiveDaysItemViewNew, val weather: D45WeatherX) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // Returning here on a repeat tap keeps the page report and the statistic from being sent
        // twice.
        if (ClickThrottle.isFastClick()) return
        WeatherManager.getInstance().reportWeatherPage(owner.mContext, weather.getDate().toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjStatisticHelper.day45Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}

/*
 * Binds one hourly forecast entry into a cell sized to a fifth of the screen width minus 50dp. It
 * fills the time-range label, sky description, temperature and wind texts, and switches the
 * background when the entry is selected. A click records a statistic and passes the holder's index
 * to the callback, so the owner sets index and callback before clicks happen. dealTimeArea turns
 * the first two characters of an hour into a start-end label.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjViewItemHomeHour24Binding
import com.pridenor.weather.main.bean.QjHourBean
import unnamed.DateUtils2
import unnamed.DensityUtil
import unnamed.DensityUtils
import unnamed.NumberUtils
import unnamed.OnItemClickCallback
import unnamed.StringDecoder

/**
 * 24小时关联天气 - item
 */
class QjHomeHour24Holder(private val itemBinding: QjViewItemHomeHour24Binding) :
    CommItemHolder<QjHourBean>(itemBinding.root) {

    var mCallback: OnItemClickCallback? = null
    /**
     * Stays -1 unless the owner assigns it, and is passed to onItemClick as it stands.
     */
    var index: Int = -1

    fun setCallback(callback: OnItemClickCallback?) {
        mCallback = callback
    }

        /**
         * Hides the divider line; bindData never makes it visible again.
         */
        fun setLastView() {
            itemBinding.lineView.visibility = View.GONE
        }

    override fun bindData(bean: QjHourBean, payloads: List<Any>) {
        super.bindData(bean, payloads)

        // Example: a 1080px screen at density 3 gives 50dp = 150px, so the width is (1080 - 150) /
        // 5 = 186px.
        itemBinding.rootView.layoutParams.width = (DensityUtils.screenWidth(mContext) - DensityUtil.dpToPx(mContext, 50f)) / 5

        val hoursEntity = bean.hoursEntity

        // substring(0, 2) below needs at least two characters, so shorter or empty times take this
        // branch.
        if (TextUtils.isEmpty(hoursEntity.time) || hoursEntity.time.length < 2) {
            itemBinding.textDate.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // When time equals this fixed decoded value, the hour is taken from the formatted date
            // instead of from time.
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == hoursEntity.time) {
                val parseDate = DateUtils2.parseDate(hoursEntity.date ?: "")
                val DateShow = DateUtils2.formatDate(parseDate)
                itemBinding.textDate.text = dealTimeArea(DateShow.substring(0, 2))
            } else {
                itemBinding.textDate.text = dealTimeArea(hoursEntity.time.substring(0, 2))
            }
            // The background is only updated when the time is usable; otherwise the cell keeps its
            // previous background.
            if (bean.isSelect) {
                itemBinding.rootView.setBackgroundResource(R.drawable.qj_bg_home_hours)
            } else {
                itemBinding.rootView.setBackgroundColor(context.resources.getColor(R.color.transparent))
            }
        }

        itemBinding.textWeatherStatus.text = hoursEntity.skyConDesc
        itemBinding.textTemperature.text = "${hoursEntity.getTemperValue()}"
        itemBinding.textWind.text = hoursEntity.windSpeedDirect
        itemBinding.textWindLevel.text = hoursEntity.windSpeed

        itemBinding.rootView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Failures in the statistic call or the callback are caught and printed, so a click
            // never throws.
            try {
                QjStatisticHelper.hour24Click(
                    QjPageId.getInstance().pageId,
                    itemBinding.textDate.text.toString(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                mCallback?.onItemClick(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun dealTimeArea(currentTime: String): String {
        var startTime: String
        var endTime: Int
        startTime = currentTime
        // Example: "08" gives 9; "23" gives 24, which wraps to 0.
        endTime = NumberUtils.parseIntSafe(currentTime) + 1
        if (endTime >= 24) {
            endTime = 0
        }
        // An end of 10 gets a plain hyphen; other ends in this branch are joined by a decoded
        // separator.
        return if (startTime.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            if (endTime == 10) {
                "$startTime-$endTime"
            } else {
                "$startTime" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$endTime"
            }
        } else {
            // Only an end of 0, which comes from start "23", gets a decoded suffix in place of a
            // number; for example, "14" gives "14-15".
            if (endTime == 0) {
                "$startTime" + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                "$startTime-$endTime"
            }
        }
    }
}

/*
 * Binds a TsWeatherHolderRainBean into the rain section. bindData passes a non-empty list to
 * setWeatherRainData, which first calls setAdapter. setAdapter picks a vertical list for fewer
 * than 6 days and a horizontal one otherwise, with margins to match. It then finds the first entry
 * whose day equals today or that DateUtils2.compareDates ranks below today. It shows the number of
 * entries from that one on, plus that entry's day offset from today as computed by
 * differentDaysByMillisecond. Both text views are overwritten on every bind that gets past the
 * checks.
 */
package com.module.fortyfivedays.mvp.holder

import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.mvp.adapter.QjWeatherRainAdapter
import com.module.fortyfivedays.mvp.adapter.QjWeatherRainVerticalAdapter
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean

import java.util.Date

import unnamed.DateUtils2
import unnamed.DensityUtil
import unnamed.StringDecoder

/**
 * 降雨信息
 */
class QjWeatherRainHolder(itemRainBinding: QjFortyfiveHolderItemRainBinding) :
    CommItemHolder<TsWeatherHolderRainBean>(itemRainBinding.root) {

    private val bindingView = itemRainBinding

    /**
     * Repeats the counting part of setWeatherRainData without touching the adapter.
     */
    private fun calculateRainDay(data: List<D45RainDayInfo>) {
        // Stays 0 when no entry matches, so the whole list is then counted.
        var firstIndex = 0
        for (i in data) {
            val today = DateUtils2.today()
            val dateFormat = DateUtils2.formatDate(Date(i.date))
            if (TextUtils.equals(today, dateFormat) || DateUtils2.compareDates(
                    dateFormat,
                    today
                ) < 0
            ) {
                firstIndex = data.indexOf(i)
                break
            }
        }
        // subList is a view of data from firstIndex to the end. For example, 10 entries with a
        // match at index 3 give 7 entries.
        val drop = data.subList(firstIndex, data.size)
        var toString = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var latestDay = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // With an empty tail, both texts keep their decoded default values.
        if (drop.isNotEmpty()) {
            toString = drop.size.toString()
            val days = differentDaysByMillisecond(drop[0].date)
            latestDay = if (days == 0) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                days.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        bindingView.textContentRainDays.text = toString
        bindingView.textContentRainLatest.text = latestDay
    }

    /**
     * Sets up the list first, then fills the day count and latest-day texts from the same data.
     */
    private fun setWeatherRainData(data: List<D45RainDayInfo>) {
        // setAdapter hands the adapter a copy made by toMutableList, not the bean's own list.
        setAdapter(data)
        var firstIndex = 0
        for (i in data) {
            // today() is read again on each pass of the loop.
            val today = DateUtils2.today()
            val dateFormat = DateUtils2.formatDate(Date(i.date))
            if (TextUtils.equals(today, dateFormat) || DateUtils2.compareDates(
                    dateFormat,
                    today
                ) < 0
            ) {
                // indexOf returns the first equal element, so an equal earlier entry would yield
                // the earlier index.
                firstIndex = data.indexOf(i)
                break
            }
        }

        val drop = data.subList(firstIndex, data.size)
        var toString = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var latestDay = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        if (drop.isNotEmpty()) {
            // The count is the size of the tail. For example, 45 entries that match at index 0
            // show 45.
            toString = drop.size.toString()
            val days = differentDaysByMillisecond(drop[0].date)
            // An offset of 0, meaning the first counted entry falls today, picks a separate text.
            // Any other offset is shown as the number of days followed by a suffix.
            latestDay = if (days == 0) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                days.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        bindingView.textContentRainDays.text = toString
        bindingView.textContentRainLatest.text = latestDay
    }

    /**
     * data: 时间戳
     * 判断是否是今天以后
     */
    fun dateIsAfter(data: Long): Boolean {
        // Returns true when the timestamp's formatted day equals today or DateUtils2.compareDates
        // ranks it below today, the same test the counting loops use.
        val today = DateUtils2.today()
        val dateFormat = DateUtils2.formatDate(Date(data))
        return if (TextUtils.equals(today, dateFormat) || DateUtils2.compareDates(
                dateFormat,
                today
            ) < 0
        ) {
            true
        } else {
            false
        }
    }

    /**
     * data: 时间戳
     * 计算与今天相差的天数
     */
    fun differentDaysByMillisecond(data: Long): Int {
        // Both instants are reduced to the start of their day by formatting and reparsing with
        // dayFormat, so the time of day does not change the result.
        val todayDate = DateUtils2.dayFormat.parse(DateUtils2.formatDate(Date()))
        val date = DateUtils2.dayFormat.parse(DateUtils2.formatDate(Date(data)))
        // The millisecond gap is divided by 86,400,000 and truncated toward zero. For example, a
        // day two days ahead gives 172,800,000 / 86,400,000 = 2, and an earlier day gives a
        // negative count.
        return ((date.time - todayDate.time) / (1000 * 3600 * 24)).toInt()
    }

    /**
     * 少于6天时竖向显示，否则横向显示
     */
    fun setAdapter(topList: List<D45RainDayInfo>) {
        var itemAdapter: BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>?

        val mLayoutManager: LinearLayoutManager
        // Throws when the RecyclerView has no layout params yet, since the margins below need
        // them. The cast on the next line requires MarginLayoutParams.
        val layoutParams = bindingView.recyclerViewRain.layoutParams
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val params = layoutParams as ViewGroup.MarginLayoutParams

        // For example, 5 entries use the vertical adapter with an 8dp top and 3dp bottom margin,
        // while 6 or more scroll horizontally with 20dp and 15dp.
        if (topList.size < 6) {
            itemAdapter = QjWeatherRainVerticalAdapter(topList.toMutableList())
            mLayoutManager = LinearLayoutManager(
                mContext,
                RecyclerView.VERTICAL,
                false
            )

            params.topMargin = DensityUtil.dpToPx(mContext, 8f)
            params.bottomMargin = DensityUtil.dpToPx(mContext, 3f)
        } else {
            itemAdapter = QjWeatherRainAdapter(topList.toMutableList())
            mLayoutManager = LinearLayoutManager(
                mContext,
                RecyclerView.HORIZONTAL,
                false
            )
            params.topMargin = DensityUtil.dpToPx(mContext, 20f)
            params.bottomMargin = DensityUtil.dpToPx(mContext, 15f)
        }

        bindingView.recyclerViewRain.layoutManager = mLayoutManager
        // Assigning layoutParams again is what applies the changed margins to the view.
        bindingView.recyclerViewRain.layoutParams = params
        bindingView.recyclerViewRain.adapter = itemAdapter
    }

    override fun bindData(beanTs: TsWeatherHolderRainBean?, payloads: List<Any>?) {
        // Binding happens only when payloads is non-null and the list has items. Otherwise the
        // views keep whatever an earlier bind left in them.
        if (null != payloads && null != beanTs && null != beanTs.dataBean && beanTs.dataBean!!.isNotEmpty()) {
            setWeatherRainData(beanTs.dataBean!!)
        }
    }
}

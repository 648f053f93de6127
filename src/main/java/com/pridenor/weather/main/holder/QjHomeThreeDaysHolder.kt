/*
 * Binds a home-feed item that shows a horizontal row of upcoming days' weather and opens a detail
 * screen when a day is tapped. The init block gives the inner RecyclerView a horizontal layout
 * manager and the lazily built adapter. bindData fills that adapter only when the bean's refresh
 * flag is set, hides the whole root view when there are no days, and then clears the flag.
 */
package com.pridenor.weather.main.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjItemThreeDaysWeatherBinding
import com.pridenor.weather.main.adapter.QjHomeThreeDaysAdapter
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean

import unnamed.AppNavigator
import unnamed.SettingsStore
import unnamed.StringDecoder

class QjHomeThreeDaysHolder(
    private val binding: QjItemThreeDaysWeatherBinding,
) : CommItemHolder<QjDaysThreeItemBean>(binding.root) {

    /**
     * The click lambda gets the tapped day and its position. It opens the detail screen with both
     * SettingsStore keys and that day's date string, then records a home click only for positions
     * 0, 1 and 2. Taps at later positions navigate but are not recorded.
     */
    private val threeDaysAdapter: QjHomeThreeDaysAdapter by lazy {
        QjHomeThreeDaysAdapter { weatherWrapper: D45WeatherX, position: Int ->
            AppNavigator.openWeatherDetail(context, SettingsStore.instance.primaryKey, SettingsStore.instance.secondaryKey, weatherWrapper.getDateStr())

            when (position) {
                0 -> {
                    QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                1 -> {
                    QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                2 -> {
                    QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    init {
        val rv = binding.innerRecyclerView
        rv.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        rv.adapter = threeDaysAdapter
    }

    override fun bindData(data: QjDaysThreeItemBean?, payloads: MutableList<Any>?) {
        if (data == null) return

        // refresh works as a one-shot flag. A bean bound twice after one refresh updates the
        // adapter once, and later binds leave the rows already shown.
        if (data.refresh) {
            if (data.threeDays.isNullOrEmpty()) {
                setHomeViewGone(binding.homeRootView)
            } else {
                setHomeViewVisible(binding.homeRootView)
                threeDaysAdapter.setNewData(data.threeDays)
            }
            data.refresh = false
        }
    }
}

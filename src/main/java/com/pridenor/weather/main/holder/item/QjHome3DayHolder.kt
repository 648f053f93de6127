/*
 * Binds one home-feed card that shows a yesterday/tomorrow weather comparison, a three-column grid
 * of daily forecast entries and an optional "zan" section. bindData is the entry point. A full
 * bind (no payloads) records a show statistic, then fills the comparison row, the forecast grid
 * and the zan section, in that order. A bind with payloads skips all of that. The holder registers
 * itself on the default EventBus when it is constructed, so updateDianZanView receives
 * UpdateZanViewEvent on the main thread for as long as the bus holds it.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.setupGrid
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjLayoutItemHome3DayBinding
import com.pridenor.weather.main.adapter.QjHome3DayAdapter
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig3
import unnamed.DensityUtil
import unnamed.HomeCallback
import unnamed.StringDecoder
import unnamed.ZanConfig
import unnamed.setOnClickListenerTracked

/**
 * The binding supplies every view touched here, and the fragment is passed to CommItemHolder
 * together with the root view.
 */
class QjHome3DayHolder(
    val binding: QjLayoutItemHome3DayBinding,
    val fragment: Fragment,
    val callback: HomeCallback
) : CommItemHolder<QjHome3DayBean>(binding.root, fragment) {

    init {
        // Registration happens once per holder instance, and it is what lets the @Subscriber
        // method below receive events.
        EventBus.getDefault().register(this)
    }

    private fun show3Hour(bean: QjHome3DayBean) {
        val day3List = bean.day3List
        // A null or empty list hides the whole forecast block and returns before rv3Day is
        // touched, so the grid keeps whatever adapter it had.
        if (day3List == null || day3List.isEmpty()) {
            binding.rl3Day.visibility = View.GONE
            return
        } else {
            binding.rl3Day.visibility = View.VISIBLE
        }
        val tempList = ArrayList<D45WeatherX>()
        day3List.forEach { entity ->
            entity.cloneOrNull()?.let {
                tempList.add(it)
            }
        }

        binding.rv3Day.setupGrid(3)
        // A new adapter is built on every full bind instead of updating an existing one.
        val weatherAdapter = QjHome3DayAdapter(tempList)
        binding.rv3Day.adapter = weatherAdapter
    }

    private fun showWeatherTrend(bean: QjHome3DayBean) {
        // If day3Compare is null, both texts are set to null and the views are cleared.
        binding.tvTextLeft.text = bean.day3Compare?.yesterday
        binding.tvTextRight.text = bean.day3Compare?.tomorrow
        // Each bind replaces the previous listener, so a click records exactly one statistic.
        binding.clTop.setOnClickListenerTracked {
            QjStatisticHelper.contrastClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun showZanView() {
        //赞聊的处理
        val layoutParams = binding.rl3Day.layoutParams as ViewGroup.MarginLayoutParams
        // The zan section appears only when the flag is on and zan info exists. Otherwise the
        // forecast block gets a fixed 552dp height instead of wrapping its content.
        if (AppConfig3.isOptAodkOne() && ZanConfig.instance?.getZanInfo() != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.rl3Day.layoutParams = layoutParams
            setDianZanView()
        } else {
            binding.zanContainer.visibility = View.GONE
            binding.bottom.visibility = View.GONE
            layoutParams.height = DensityUtil.convertDpToPx(mContext, 552F)
            binding.rl3Day.layoutParams = layoutParams
        }
    }

    // Refresh only when the event was posted by another holder
    @Subscriber(
        mode = ThreadMode.MAIN
    )
    fun updateDianZanView(messageEvent: UpdateZanViewEvent) {
        // The event carries a hashCode string. If it is null, TextUtils.equals returns false, so
        // the view still refreshes.
        if (!TextUtils.equals(this.hashCode().toString() + "", messageEvent.hashCode)) {
            setDianZanView()
        }
    }

    private fun setDianZanView() {

    }

    override fun bindData(bean: QjHome3DayBean?, payloads: List<Any>?) {
        // A null bean returns before any view or statistic is touched.
        if (bean == null) {
            return
        }
        // A null or empty payload list means a full rebind.
        if (payloads.isNullOrEmpty()) {
            QjStatisticHelper.contrastShow()
            showWeatherTrend(bean)
            show3Hour(bean)
            showZanView()
        } else {
            // A payload that is not an ItemType throws on the cast. The exception is caught and
            // printed, so binding continues.
            try {
                payloads?.forEach {
                    when (it as QjMultiTypeAdapter.ItemType) {
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        clock()
    }

    private fun clock() {

    }
}

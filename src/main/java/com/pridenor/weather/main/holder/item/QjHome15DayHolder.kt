/*
 * Binds the home-feed item for the multi-day forecast: a horizontal day list, a rain and
 * temperature trend summary that opens the forty-five-day page, and an optional like area. A full
 * bind (no payloads) logs a show event and rebuilds all three sections. The holder registers
 * itself on the default EventBus at construction, so updateDianZanView receives like updates on
 * the main thread. A scroll listener reports the slide count through EventRateLimiter each time
 * scrolling settles.
 */
package com.pridenor.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.setupPreloadLinear
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjLayoutItemHome15DayBinding
import com.pridenor.weather.main.adapter.QjHome15DayAdapter
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.service.fortyfive.FortyFiveDaysService

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AppConfig3
import unnamed.DensityUtil
import unnamed.EventRateLimiter
import unnamed.HomeCallback
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ViewExtensions
import unnamed.ZanConfig

class QjHome15DayHolder(
    val binding: QjLayoutItemHome15DayBinding,
    val fragment: Fragment,
    val callback: HomeCallback,
) : CommItemHolder<QjHome15DayBean>(binding.root, fragment) {

    init {
        // Registration happens in init, so every holder instance created becomes a subscriber on
        // the default bus.
        EventBus.getDefault().register(this)
        binding.rv15Day.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the change to idle is counted, so one fling reports once rather than on
                // every scroll frame. The counter for the current page id is incremented, and its
                // callback reports the value it is given as the slide count.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    EventRateLimiter.incrementCount(
                        QjPageId.instance.pageId,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) { _, value ->
                        QjStatisticHelper.nearbydaySlide(value.toString())
                    }
                }
            }
        })
    }


    private fun show24Hour(data: QjHome15DayBean) {
        val day15List = data.day15List
        // A null or empty day15List hides the list. Otherwise a new adapter is built from the
        // cloneOrNull results with nulls dropped. For example, 15 days where 2 clone to null give
        // 13 rows.
        if (day15List.isNullOrEmpty()) {
            binding.rv15Day.visibility = View.GONE
        } else {
            binding.rv15Day.visibility = View.VISIBLE
            val list = day15List.mapNotNull {
                return@mapNotNull it.cloneOrNull()
            }
            binding.rv15Day.setupPreloadLinear(500, 0)
            val adapter = QjHome15DayAdapter(ArrayList(list))
            // A new adapter replaces the previous one on every full bind.
            binding.rv15Day.adapter = adapter
            adapter.clickTag(0)
        }
    }

    private fun showHourFocus(data: QjHome15DayBean) {
        val rainTrend = data.day15RainTrend
        val tempTrend = data.day15TempTrend
        // Both trends are required. If either is null, the row is hidden and no click listener is
        // attached.
        if (tempTrend == null || rainTrend == null) {
            binding.clTrend.visibility = View.GONE
            return
        }
        binding.clTrend.visibility = View.VISIBLE
        // The rain text is the number of dayInfos entries, or 0 when dayInfos is null, followed by
        // a decoded suffix. The temperature text joins heatDays and coolDays with decoded labels.
        binding.tvRainTrend.text = "${rainTrend.dayInfos?.size ?: 0}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        binding.tvTempTrend.text = "${tempTrend.heatDays}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${tempTrend.coolDays}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        // The listener is set again on each full bind and replaces the earlier one.
        ViewExtensions.setOnClickListenerTracked(binding.clTrend) {
            QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            turnToFortyFiveDaysPage(mContext)
        }
    }

    // Shows the like container only when it is enabled and its data is available
    private fun showZanView() {
        // The cast requires that rl15Day's parent supplies MarginLayoutParams. The bottom margin
        // is 0 dp when the like area shows below the list and 12 dp when it is hidden. Reassigning
        // layoutParams applies the new margin.
        val params = binding.rl15Day.layoutParams as ViewGroup.MarginLayoutParams
        if (AppConfig3.isZanEnabled() && ZanConfig.instance?.zanData != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            params.bottomMargin = DensityUtil.dp2px(mContext, 0f)
            binding.rl15Day.layoutParams = params
            setDianZanView()
            return
        }
        binding.zanContainer.visibility = View.GONE
        binding.bottom.visibility = View.GONE
        params.bottomMargin = DensityUtil.dp2px(mContext, 12f)
        binding.rl15Day.layoutParams = params
    }

    private fun clock() {
    }

    private fun setDianZanView() {
    }

    private fun turnToFortyFiveDaysPage(context: Context) {
        // The service lookup may return null; the safe call then makes the tap do nothing.
        ServiceLocator.getInstance().getService(FortyFiveDaysService::class.java)?.openPage(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 点赞更新收到
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(msg: UpdateZanViewEvent) {
        // This holder's hashCode is compared as a decimal string with the event's hashCode field.
        // An event carrying this holder's own value, such as 12345 against "12345", is ignored, so
        // only events with a different value refresh the view.
        if (!TextUtils.equals("" + hashCode(), msg.hashCode)) {
            setDianZanView()
        }
    }


    override fun bindData(
        data: QjHome15DayBean?,
        payloads: MutableList<Any>?,
    ) {
        if (data == null) return
        // A null or empty payload list means a full bind. Non-empty payloads take the partial path
        // instead.
        if (payloads.isNullOrEmpty()) {
            QjStatisticHelper.nearbydayShow()
            showHourFocus(data)
            show24Hour(data)
            showZanView()
        } else {
            try {
                for (o in payloads) {
                    when (o as QjMultiTypeAdapter.PayloadType) {
                        QjMultiTypeAdapter.PayloadType.REFRESH_ICON -> {
                        }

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
}

/*
 * Creates and binds the row holders for the forty-five-day weather list, choosing each holder type
 * from the view type code. Each recognised code inflates its own view binding without attaching it
 * to the parent. Any other code falls back to a plain empty View, so holder creation does not
 * fail. Binding passes the item at the position, cast to CommItemBean, and the payloads to the
 * holder. Attaching a view forwards an attach notice to its holder.
 */
package com.module.fortyfivedays.mvp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.holder.QjWeatherBottomHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherCalendarHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherRainHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherTemperatureHolder

/**
 * desc   : 45天天气多布局适配器
 */
class QjWeather45DaysAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        var holder: CommItemHolder<*>
        // 1: 日历, 3: 降雨, 4: 温度, 5: 底部
        when (viewType) {
            1 -> {
                val binding = QjFortyfiveHolderItemCalendarBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                holder = QjWeatherCalendarHolder(binding)
            }
            3 -> {
                val binding = QjFortyfiveHolderItemRainBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                holder = QjWeatherRainHolder(binding)
            }
            4 -> {
                val binding = QjFortyfiveHolderItemTemperatureBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                holder = QjWeatherTemperatureHolder(binding)
            }
            5 -> {
                val binding = QjFortyfiveHolderItemBottomBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                holder = QjWeatherBottomHolder(binding)
            }
            else -> {
                // Unknown codes get an empty View wrapped in a generic holder; this includes 2,
                // which has no case of its own.
                holder = CommItemHolder<Any>(View(viewGroup.context))
            }
        }
        return holder
    }

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any?>,
        position: Int,
        payloads: List<Any?>
    ) {
        // Returning early on an empty list keeps an empty list from being indexed. A non-empty
        // list still relies on the position being in range.
        if (mList.isEmpty()) return
        // If an item is not a CommItemBean, this cast throws a ClassCastException.
        holder.bindData(mList[position] as CommItemBean, payloads)
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // This runs after super, so the base adapter's attach handling happens before the holder's
        // own.
        holder.onAttachedToWindow()
    }


}

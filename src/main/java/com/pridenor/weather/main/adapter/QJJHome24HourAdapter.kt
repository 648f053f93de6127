/*
 * Shows the home 24-hour forecast list, one QjHome24Holder per QjHourBean inflated from its own
 * binding. The click callback is handed to each holder only when that holder is created. setData
 * replaces the whole list and redraws every row.
 */
package com.pridenor.weather.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.pridenor.weather.databinding.QjViewItemHomeHour24Binding
import com.pridenor.weather.main.bean.QjHourBean
import com.pridenor.weather.main.holder.item.QjHomeHour24Holder
import unnamed.HourClickCallback

/**
 * 24小时adapter
 */
class QJJHome24HourAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {
    /**
     * Read only in onCreateBaseViewHolder, so a callback set after holders exist does not reach
     * those holders.
     */
    var mCallback: HourClickCallback? = null
    val data: List<CommItemBean>
        get() = mList

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<*>,
        position: Int,
        payloads: List<Any>
    ) {
        // Guards against binding when the list is empty, such as right after clearing it.
        if (mList.isEmpty()) {
            return
        }
        val commItemBean = mList[position]
        // Every item must be a QjHourBean and every holder a QjHome24Holder, or these casts throw
        // ClassCastException.
        val typedHolder: QjHomeHour24Holder = holder as QjHomeHour24Holder
        typedHolder.bindData(commItemBean as QjHourBean, payloads)


        //如果是最后一位，则需要设置属性
        if (position == mList.size - 1) {
            // For a list of 24 items, only position 23 receives setLastView.
            typedHolder.setLastView()
        }

        // The holder's index is set after bindData runs.
        typedHolder.index = position
    }

    public override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        val binding = QjViewItemHomeHour24Binding.inflate(
            LayoutInflater.from(viewGroup.getContext()),
            viewGroup,
            false
        )
        val holder = QjHomeHour24Holder(binding)
        holder.setCallback(mCallback)
        return holder
    }

    public fun setCallback(callback: HourClickCallback) {
        mCallback = callback
    }

    fun setData(list: List<CommItemBean>) {
        // Clearing and refilling mList keeps the same list instance that the data getter returns.
        mList.clear()
        mList.addAll(list)
        // A full refresh, with no per-item diff, so every visible row is rebound.
        notifyDataSetChanged()
    }


}

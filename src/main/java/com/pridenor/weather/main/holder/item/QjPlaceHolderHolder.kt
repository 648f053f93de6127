/*
 * Binds a placeholder background item in the multi-type home list. It draws nothing from the data
 * and only casts each payload to an update type.
 */
package com.pridenor.weather.main.holder.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.pridenor.weather.databinding.QjLayoutItemPlaceHolderHolderBinding
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter

/**
 * 描述: 占位 背景 item
 */
class QjPlaceHolderHolder(val binding: QjLayoutItemPlaceHolderHolderBinding) :
    CommItemHolder<CommItemBean>(binding.root) {

    override fun bindData(data: CommItemBean?, payloads: List<Any?>?) {
        // A null item returns before any payload is looked at.
        if(data == null){
            return
        }
        // The first non-UpdateType payload ends the loop, and later payloads are not checked.
        if (payloads != null && !payloads.isEmpty()) {
            try {
                for (payload: Any? in payloads) {
                    // A payload that is not an update type is only logged
                    payload as QjMultiTypeAdapter.UpdateType
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}

/*
 * Binds the nearby-surroundings item. When the bean holds at least one surrounding entity, it
 * shows the row, reports a show event, reports clicks, and fills the container with a view built
 * by the surrounding service. Otherwise it hides the row.
 */
package com.component.modifycity.holders

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.bean.QjNearByItemBean
import com.component.modifycity.databinding.QjLayoutItemSearchNearbyBinding
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity

import unnamed.ServiceLocator

class QjNearbyHolder(val binding: QjLayoutItemSearchNearbyBinding) : CommItemHolder<QjNearByItemBean>(binding.root) {
    override fun bindData(bean: QjNearByItemBean?, payloads: List<Any?>?) {
        var isContinue = true
        val data: List<QjSurroundingEntity>? = bean?.data
        // A null bean, a null list or a list with zero entities all lead to setHomeViewGone. A
        // bean with one entity reaches the visible branch.
        if (data == null || data.size == 0) {
            isContinue = false
        }
        if (isContinue) { //有数据
            setHomeViewVisible(binding.rootView)
            QjPeripheryStatisticHelper.peripheryShow()
            binding.rootView.setOnClickListener { view ->
                Tracker.onClick(view)
                QjPeripheryStatisticHelper.peripheryClick()
            }
            // bindData can run again on the same holder, so the old view is cleared first. Without
            // this, views would stack up in the container.
            binding.container.removeAllViews()
            val mView = ServiceLocator.getInstance().getService(QjSurroundingService::class.java).getSurroundingView(context, "" + hashCode(), data)
            // A null view leaves the container empty while the row stays visible.
            if (mView != null) {
                binding.container.addView(mView)
            }
        } else {
            setHomeViewGone(binding.rootView)
        }
    }

}

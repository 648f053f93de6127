/*
 * Binds the weather list item: it reports a show event and places the view returned by the weather
 * list service into the container.
 */
package com.component.modifycity.holders

import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.bean.QjWeatherListItemBean
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherListBinding
import com.component.statistic.helper.QjWeatherListStatisticHelper
import com.service.weatherlist.QjWeatherListService

import unnamed.ServiceLocator

class QjWeatherListHolder(var binding: QjLayoutItemSearchWeatherListBinding) : CommItemHolder<QjWeatherListItemBean>(binding.root) {
    override fun bindData(bean: QjWeatherListItemBean?, payloads: List<Any?>?) {
        // The bean is not read, and the show event is reported on every bind.
        QjWeatherListStatisticHelper.weatherlistShow()
        // Cleared first so a rebind doesn't stack views. A null view from the service leaves the
        // container empty.
        binding.container.removeAllViews()
        val mView = ServiceLocator.getInstance().getService(QjWeatherListService::class.java)
                .getWeatherListView(context)
        if (mView != null) {
            binding.container.addView(mView)
        }
    }

}

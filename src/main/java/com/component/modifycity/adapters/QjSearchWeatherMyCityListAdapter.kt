/*
 * Shows one area name per row and wires every name to the single listener passed to the
 * constructor.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import unnamed.setOnClickListenerTracked

class QjSearchWeatherMyCityListAdapter(var listener: View.OnClickListener) :
    BaseQuickAdapter<QjAreaInfoResponseEntity, BaseViewHolder>(R.layout.qj_item_search_weather_add_city_list) {

    override fun convert(helper: BaseViewHolder, item: QjAreaInfoResponseEntity) {
        val mPosition = helper.layoutPosition
        val tvItemAreaName = helper.getView<TextView>(R.id.tvItemAreaName)
        tvItemAreaName.text = item.areaName
        // The row's layout position is stored under R.id.position, so the shared listener can tell
        // which item was clicked from the view alone.
        tvItemAreaName.setTag(R.id.position, mPosition)
        tvItemAreaName.setOnClickListenerTracked(listener)
    }
}

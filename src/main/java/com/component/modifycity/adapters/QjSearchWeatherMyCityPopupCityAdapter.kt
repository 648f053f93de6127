/*
 * Lists followed cities in a popup with one display name per row. All rows share one click
 * listener, which reads the row position from the R.id.position tag.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.component.modifycity.utils.getShowName
import com.service.dbcitys.entity.AttentionCityEntity

class QjSearchWeatherMyCityPopupCityAdapter(var listener: View.OnClickListener? = null) :
    BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(R.layout.qj_item_popup_search_weather_city) {

    override fun convert(helper: BaseViewHolder, item: AttentionCityEntity) {
        val mPosition = helper.layoutPosition
        // The divider shows on every row except the last.
        helper.setGone(R.id.vLine, mPosition != data.size - 1)
        val tvItemAreaName = helper.getView<TextView>(R.id.tvCity)
        tvItemAreaName.text = getShowName(item)
        tvItemAreaName.setTag(R.id.position, mPosition)
        // The listener is read at bind time, so one assigned later reaches only rows bound
        // afterwards.
        tvItemAreaName.setOnClickListener(listener)
    }
}

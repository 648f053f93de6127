/*
 * Lists the label choices of a popup, and each row's text and icon are picked from its LabelType.
 * A divider sits under every row but the last. A click on a row's root goes to the shared
 * listener, which gets the whole pojo back from the R.id.pojo tag rather than a position.
 */
package com.component.modifycity.adapters

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.service.dbcitys.entity.AttentionCityEntity.LabelType
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo
import unnamed.StringDecoder

class QjSearchWeatherMyCityPopupLabelAdapter :
    BaseQuickAdapter<QjSearchWeatherMyCityPopupLabelPojo, BaseViewHolder>(R.layout.qj_item_popup_search_weather_label) {

    /**
     * Assign this before rows are bound. convert reads it on each bind, so rows already on screen
     * keep whatever listener they had, possibly none.
     */
    var listener: View.OnClickListener? = null

    override fun convert(helper: BaseViewHolder, item: QjSearchWeatherMyCityPopupLabelPojo) {
        helper.setGone(R.id.vLine, helper.layoutPosition != data.size - 1)
            .setText(
                R.id.tvDesc, when (item.labelType) {
                    // A label type other than the four named ones gets an empty text.
                    LabelType.HOME -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    LabelType.COMPANY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    LabelType.FAMILY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    LabelType.TRIP -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> ""
                }
            )
            .setImageResource(
                R.id.icon, when (item.labelType) {
                    // Unmatched label types fall back to the home icon, so such a row shows the
                    // home icon with no text.
                    LabelType.HOME -> R.mipmap.icon_search_weather_my_label_popup_home
                    LabelType.COMPANY -> R.mipmap.icon_search_weather_my_label_popup_company
                    LabelType.FAMILY -> R.mipmap.icon_search_weather_my_label_popup_family
                    LabelType.TRIP -> R.mipmap.icon_search_weather_my_label_popup_trip
                    else -> R.mipmap.icon_search_weather_my_label_popup_home
                }
            )

        helper.getView<View>(R.id.vLabelRoot).also {
            it.setOnClickListener(listener)
            it.setTag(R.id.pojo, item)
        }
    }
}

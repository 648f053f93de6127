/*
 * Popup offering the four city label choices. It reuses the city popup's layout with a different
 * adapter. The listener is a mutable property that is copied into the adapter on each showPopup
 * call, so a listener set after construction takes effect on the next show. Each call also
 * rebuilds the four-entry label list before showing the window against the anchor.
 */
package com.component.modifycity.mvp.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.changan.sky.R
import com.comm.common_sdk.utils.setupRecyclerView
import com.component.modifycity.adapters.QjSearchWeatherMyCityPopupLabelAdapter
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo
import razerdp.basepopup.BasePopupWindow
import unnamed.getColorById

/**
 * 搜索天气城市标签popup
 */
class QjSearchWeatherLabelPopup(mContext: Context) :
    BasePopupWindow(mContext) {
    /**
     * adapter
     */
    val adapter: QjSearchWeatherMyCityPopupLabelAdapter

    init {
        //加载popup
        val contentView = createPopupById(R.layout.qj_popup_search_weather_city)
        setContentView(contentView)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.setupRecyclerView()
        adapter = QjSearchWeatherMyCityPopupLabelAdapter()
        recyclerView.adapter = adapter
        // Anchored at the end and bottom. The horizontal mode aligns the popup to the anchor's
        // side, and the vertical mode places it relative to the anchor.
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
        )
        setBackgroundColor(mContext.getColorById(R.color.transparent))
    }


    /**
     * listener
     */
    var listener: View.OnClickListener? = null

    /**
     * 展示popup
     * @param anchorView 描点
     */
    fun showPopup(anchorView: View) {
        // Copied on every show, so clearing or replacing listener also updates the adapter.
        adapter.listener = listener
        // A new list is built on each call, in a fixed order: home, company, family, trip.
        val dataList = mutableListOf(
            QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.HOME),
            QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.COMPANY),
            QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.FAMILY),
            QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.TRIP)
        )
        adapter.setNewData(dataList)
        showPopupWindow(anchorView)
    }
}

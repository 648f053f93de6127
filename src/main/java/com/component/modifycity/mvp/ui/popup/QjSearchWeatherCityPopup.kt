/*
 * Bottom-anchored popup that lists attention cities. The init block inflates the layout, prepares
 * its RecyclerView and attaches an adapter built with the optional click listener. showPopup
 * replaces the adapter's data before showing the window against the given anchor.
 */
package com.component.modifycity.mvp.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.changan.sky.R
import com.comm.common_sdk.utils.setupRecyclerView
import com.component.modifycity.adapters.QjSearchWeatherMyCityPopupCityAdapter
import com.service.dbcitys.entity.AttentionCityEntity
import razerdp.basepopup.BasePopupWindow
import unnamed.getColorById

/**
 * 搜索天气城市popup
 * @param listener popup事件监听
 */
class QjSearchWeatherCityPopup(mContext: Context, val listener: View.OnClickListener? = null) :
    BasePopupWindow(mContext) {
    /**
     * adapter
     */
    val adapter: QjSearchWeatherMyCityPopupCityAdapter

    init {
        //加载popup
        val contentView = createPopupById(R.layout.qj_popup_search_weather_city)
        setContentView(contentView)
        // `!!` throws at construction if the layout has no view with this id.
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.setupRecyclerView()
        // The listener is fixed here and cannot be changed later.
        adapter = QjSearchWeatherMyCityPopupCityAdapter(listener)
        recyclerView.adapter = adapter
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(mContext.getColorById(R.color.transparent))
    }


    /**
     * 展示popup
     * @param anchorView 描点
     * @param dataList 数据列表
     */
    fun showPopup(anchorView: View, dataList: MutableList<AttentionCityEntity>) {
        // The data is swapped before showing, so the popup never opens with the previous list.
        adapter.setNewData(dataList)
        showPopupWindow(anchorView)
    }
}

/*
 * Binds one row per air-quality list entry: three text fields and the visibility of a tvMain view.
 * Every row shares the single listener given to the constructor.
 */
package com.pridenor.weather.main.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.pridenor.weather.main.bean.item.QjHomeAirQualityListBean
import java.util.ArrayList
import unnamed.setOnClickListenerTracked

/**
 * 首页空气质量适配器
 */
class QjHomeAirQualityAdapter(
    day3List: ArrayList<QjHomeAirQualityListBean>? = null,
    val listener: View.OnClickListener? = null
) : BaseQuickAdapter<QjHomeAirQualityListBean, BaseViewHolder>(
    R.layout.item_home_air_quality, day3List
) {
    override fun convert(helper: BaseViewHolder, item: QjHomeAirQualityListBean) {
        val position = helper.layoutPosition
        helper.setText(R.id.tvTextLeft1, item.textLeft1)
            .setText(R.id.tvTextLeft2, item.textLeft2)
            .setText(R.id.tvTextRight, item.textRight)
            .setGone(R.id.tvMain, item.main)
            .getView<View>(R.id.rlRoot)
            .apply {
                // Stores the row position as a tag so the shared listener can tell which row was
                // clicked. A null listener leaves the rows without a click action.
                setTag(R.id.position, position)
            }
            .setOnClickListenerTracked(listener)
    }
}

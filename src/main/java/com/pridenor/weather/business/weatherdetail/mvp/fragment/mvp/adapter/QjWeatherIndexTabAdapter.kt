package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.changan.sky.R
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexTab
import unnamed.getColorById

/**
 * The weather-index cards' tab strip (24 hours and 15 days): one tab a kind of index (humidity, wind, pressure,
 * air quality), one chosen at a time. Each tab carries its position under R.id.position and hands its click to the
 * card (listener), which chooses it with clickTag and shows that index's rows.
 */
class QjWeatherIndexTabAdapter @JvmOverloads constructor(
    val listener: View.OnClickListener? = null
) : SelectAdapter<QjWeatherIndexTab, BaseViewHolder>(R.layout.item_weather_index_tab) {

    /** The kinds of index, in the strip's order. */
    enum class TabType(val labelRes: Int) {
        HUMIDITY(R.string.weather_index_tab_humidity),
        WIND(R.string.weather_index_tab_wind),
        PRESSURE(R.string.weather_index_tab_pressure),
        AIR_QUALITY(R.string.weather_index_tab_air_quality);

        companion object {
            /** A tab's kind when none is given. */
            @JvmField
            val Default = HUMIDITY
        }
    }

    init {
        setNewData(TabType.values().map { QjWeatherIndexTab(tabType = it) }.toMutableList())
    }

    override fun convert(helper: BaseViewHolder, item: QjWeatherIndexTab, isSelect: Boolean) {
        item.selected = isSelect
        if (item.text.isEmpty()) {
            item.text = mContext.getString(item.tabType.labelRes)
        }
        val tab = helper.getView<TextView>(R.id.btnTab)
        tab.text = item.text
        tab.isSelected = isSelect
        tab.typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tab.setTextColor(
            mContext.getColorById(
                if (isSelect) R.color.app_theme_text_first_level else R.color.app_theme_text_second_level
            )
        )
        tab.setTag(R.id.position, helper.layoutPosition - headerLayoutCount)
        tab.setOnClickListener(listener)
    }
}

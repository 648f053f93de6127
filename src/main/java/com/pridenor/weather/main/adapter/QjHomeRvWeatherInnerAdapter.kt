package com.pridenor.weather.main.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.comm.common_res.entity.D45WeatherX
import unnamed.FontSizeConfig

/**
 * One page of the home 45-day card's list (QjDays45ItemHolder): a day a row with its day label, date, sky icon and
 * text, and its low-high temperatures (the big-font rows when the big font is on); a tap on a row (ll_item) goes to
 * the holder's child-click listener.
 */
class QjHomeRvWeatherInnerAdapter(list: List<D45WeatherX>?, context: Context) :
    BaseQuickAdapter<D45WeatherX, BaseViewHolder>(
        if (FontSizeConfig.getInstance().isBigFont) R.layout.qj_vp_rv_weather_item_big else R.layout.qj_vp_rv_weather_item,
        list?.toMutableList()
    ) {

    init {
        mContext = context
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX) {
        helper.setText(R.id.tv_date, item.getDateDesc(D45WeatherX.TYPE_DATE_FORMAT_WEEK))
            .setText(R.id.tv_dateinfo, item.currentDateForNormal)
            .setImageDrawable(R.id.iv_weather, item.getSkycon(mContext))
            .setText(R.id.tv_weather, item.getWeatherStatus())
            .setText(R.id.tv_wendu, item.tempScopeValue)
            .setGone(R.id.viewDivider, helper.layoutPosition != data.size - 1)
            .addOnClickListener(R.id.ll_item)
    }
}

/*
 * Binds each day's rain entry into a cell of a horizontal list. Each cell is sized so that about
 * 5.5 cells fit across the screen, then filled with the date, weather icon, description and
 * temperature range. The divider is hidden on the last cell, and only the first cell gets a left
 * margin. A tap that is not throttled as a fast click finishes the hosting activity, when the
 * context is one. It then reports the chosen day to WeatherManager.
 */
package com.module.fortyfivedays.mvp.adapter

import android.app.Activity
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.comm.common_res.entity.D45RainDayInfo
import java.util.Date
import unnamed.AppContext
import unnamed.ClickThrottle
import unnamed.DateUtils2
import unnamed.DensityUtil
import unnamed.StringDecoder
import unnamed.WeatherManager

/**
 * desc   : 45天天气降雨水平适配器
 */
class QjWeatherRainAdapter(dritailsBeans: MutableList<D45RainDayInfo>) :
    BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>(
        R.layout.qj_item_list_rain_horizontal, dritailsBeans
    ) {

    override fun convert(helper: BaseViewHolder?, item: D45RainDayInfo?) {
        if (item == null) {
            return
        }
        //计算item宽度
        val itemConst = 5.5f
        val itemMargin = 25f
        // Screen width minus 25 dp, divided by 5.5. For example, if dpToPx turns 25 dp into 75 px,
        // a 1080 px screen gives (1080 − 75) / 5.5 ≈ 182.7, truncated to 182 px.
        val itemWidth =
            ((DensityUtil.getScreenWidth(AppContext.context) - DensityUtil.dpToPx(
                AppContext.context,
                itemMargin
            )) / itemConst).toInt()
        val layoutContainer =
            helper?.getView<RelativeLayout>(R.id.layout_container)
        // Fresh LayoutParams replace the old ones on every bind, which also resets any margin, so
        // the left margin is applied further down, after this.
        val params = RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
        layoutContainer?.layoutParams = params
        //日期
        helper?.setText(R.id.text_date, DateUtils2.formatDate(Date(item.date)))
        //天气图标
        helper?.setImageDrawable(
            R.id.image_icon_weather, item.skycon?.getSkycon(
                mContext
            ) ?: mContext.getDrawable(
                R.mipmap.static_unknow
            )
        )
        //天气状态
        helper?.setText(R.id.text_weather_status, item.skycon?.getWeatherDesc())
        //温度
        helper?.setText(R.id.text_temperature, item.tempScope)
        //分割线
        if (helper?.bindingAdapterPosition == data.size - 1) {
            // Only the cell at the last data position loses its divider; every other cell shows
            // it.
            helper?.setGone(R.id.view_divider, false)
        } else {
            helper?.setVisible(R.id.view_divider, true)
        }
        //item点击事件
        helper?.itemView?.setOnClickListener { v ->
            Tracker.onClick(v)
            // A throttled tap returns before anything is finished or reported.
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            // The activity is finished first, and the report below still uses that same context
            // afterwards.
            if (mContext is Activity) {
                (mContext as Activity).finish()
            }
            // The day is passed as the item's date number in string form, the same value used
            // above to build the displayed Date.
            WeatherManager.getInstance().reportWeatherPage(
                mContext,
                item.date.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        //第一个item设置左边距
        val marginContainer = helper?.getView<RelativeLayout>(R.id.layout_container)
        // This cast holds because the params were set to RecyclerView.LayoutParams earlier in this
        // same bind.
        val containerAdapter = marginContainer?.layoutParams as RecyclerView.LayoutParams
        if (helper?.bindingAdapterPosition == 0) {
            // A 5 dp left margin is given only to the first position, so the row starts slightly
            // inset.
            containerAdapter.leftMargin = DensityUtil.dipToPx(
                marginContainer.context,
                5f
            )
        } else {
            containerAdapter.leftMargin = 0
        }
        // Reassigning the params makes the view pick up the changed margin on its next layout.
        marginContainer.layoutParams = containerAdapter
    }
}

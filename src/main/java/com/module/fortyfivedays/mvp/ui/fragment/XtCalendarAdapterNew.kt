/*
 * Binds the newer calendar cell layouts. Empty cells (type 0) get no data. Day cells (type 1) show
 * a cached or freshly loaded date label, a colour that marks past days, an optional precipitation
 * label, a weather icon and a selection background. Label text is read from the
 * XtCalendarDataHelper map, keyed by date in milliseconds. On a miss, the load goes through
 * CalendarWeatherLoader with an XtCalendarDateTextCallback that is handed the view, this adapter,
 * the date and a fallback description.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.changan.sky.R
import com.comm.common_res.entity.D45WeatherX
import java.util.Date
import unnamed.CalendarWeatherLoader
import unnamed.DateUtils3
import unnamed.StringDecoder
import unnamed.WeatherUtils3
import unnamed.XtCalendarDataHelper

class XtCalendarAdapterNew(
    data: List<MultiItemEntity>
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    val dataHelper: XtCalendarDataHelper = XtCalendarDataHelper.instance()

    init {
        addItemType(0, R.layout.qj_item_calendar_empty_new)
        addItemType(1, R.layout.qj_item_calendar_days_new)
    }

    private fun setCalendarText(
        date: Long,
        titleView: TextView,
        defaultDate: String
    ) {
        // An exception while starting the load is printed, and the label keeps its prior text.
        try {
            CalendarWeatherLoader
                .loadWeather(mContext, Date(date), XtCalendarDateTextCallback(titleView, this, date, defaultDate))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item.getItemType() == 1) {
            val daysBean = item as D45WeatherX
            if (dataHelper.dateTexts().containsKey(daysBean.date)) {
                helper.setText(R.id.text_date, dataHelper.dateTexts().get(daysBean.date))
            } else {
                setCalendarText(
                    daysBean.date, helper.getView(R.id.text_date),
                    daysBean.getDateDesc(D45WeatherX.TYPE_DATE_FORMAT_CALENDAR)
                )
            }

            // Days for which isBeforeToday holds get the third-level text colour, and all others
            // the first-level one; both branches are needed because recycled views keep the last
            // colour.
            if (DateUtils3.isBeforeToday(daysBean.date)) {
                helper.setTextColor(
                    R.id.text_date,
                    mContext.getResources().getColor(R.color.app_theme_text_third_level)
                )
            } else {
                helper.setTextColor(R.id.text_date, mContext.getResources().getColor(R.color.app_theme_text_first_level))
            }

            val text_water = helper.getView<TextView>(R.id.text_water)
            // Snow is checked before rain, so weather that matches both gets the snow label; any
            // other weather hides the label, so a recycled view does not keep an old one.
            if (WeatherUtils3.isSnowyWeather(daysBean.skycon?.all)
            ) {
                text_water.setVisibility(View.VISIBLE)
                text_water.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else if (WeatherUtils3.isRainyWeather(daysBean.skycon?.all)
            ) {
                text_water.setVisibility(View.VISIBLE)
                text_water.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                text_water.setVisibility(View.GONE)
            }
            // skycon may be null, in which case null is passed on to the drawable lookup.
            helper.setImageDrawable(
                R.id.image_icon_weather, WeatherUtils3.getWeatherBgDrawable(mContext,
                    daysBean.skycon?.all, false)
            )
            // Both the background resource and the view's selected state follow the item's flag,
            // and each is set in both branches.
            if (daysBean.selected) {
                helper.setBackgroundRes(R.id.layout_item_calendar, R.drawable.qj_bg_forty_item_calendar_selected)
                helper.getView<RelativeLayout>(R.id.layout_item_calendar).setSelected(true)
            } else {
                helper.setBackgroundRes(R.id.layout_item_calendar, R.drawable.qj_bg_forty_item_calendar_normal)
                helper.getView<RelativeLayout>(R.id.layout_item_calendar).setSelected(false)
            }
        }
    }
}

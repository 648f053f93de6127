/*
 * Binds a mixed list of calendar cells into a grid. Type 0 items inflate an empty-cell layout and
 * get no data. Type 1 items are D45WeatherX days that show a date label, a weather icon, status
 * text and a selected or normal background. Date labels are looked up in the dataHelper map, keyed
 * by the day's date in milliseconds. On a miss, CalendarWeatherLoader is asked for the text, and
 * the callback caches whichever string it ends with, loaded or fallback, so later binds of that
 * date skip the loader.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.changan.sky.R
import com.comm.common_res.entity.D45WeatherX
import java.util.Date
import unnamed.CalendarDataHelper
import unnamed.CalendarWeatherLoader

class CalendarAdapter(
        data: List<MultiItemEntity>,
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    val dataHelper: CalendarDataHelper = CalendarDataHelper.instance()

    init {
        addItemType(0, R.layout.qj_item_calendar_empty)
        addItemType(1, R.layout.qj_item_calendar_days)
    }

    private fun setCalendarText(
            date: Long,
            titleView: TextView,
            defaultDate: String,
    ) {
        // An exception thrown while starting the load is only printed, and the view keeps whatever
        // text it already held.
        try {
            CalendarWeatherLoader.loadWeather(mContext, Date(date), object : IDateTextCallback {
                override fun dateText(dateStr: String) {
                    dataHelper.dateTexts()[date] = dateStr
                    val textView: TextView = titleView
                    textView.text = dateStr
                }

                // On failure the day's own calendar-format description is cached too, so a failed
                // date is not requested again on the next bind.
                override fun fail() {
                    dataHelper.dateTexts()[date] = defaultDate
                    val textView: TextView = titleView
                    textView.text = defaultDate
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item.getItemType() == 1) {
            val daysBean: D45WeatherX = item as D45WeatherX
            if (dataHelper.dateTexts().containsKey(daysBean.date)) {
                helper.setText(R.id.text_date, dataHelper.dateTexts().get(daysBean.date))
            } else {
                setCalendarText(
                        daysBean.date,
                        helper.getView(R.id.text_date),
                        daysBean.getDateDesc(D45WeatherX.TYPE_DATE_FORMAT_CALENDAR))
            }
            helper.setImageDrawable(R.id.image_icon_weather, daysBean.getSkyconAll(mContext))
            helper.setText(R.id.text_weather_status, daysBean.weatherAllStatus)
            // Both branches set the background and the selected flag, because a recycled view
            // would otherwise keep the previous day's look.
            if (daysBean.selected) {
                helper.setBackgroundRes(R.id.layout_item_calendar, R.drawable.qj_bg_forty_item_calendar_selected)
                helper.getView<LinearLayout>(R.id.layout_item_calendar).isSelected = true
            } else {
                helper.setBackgroundRes(R.id.layout_item_calendar, R.drawable.qj_bg_forty_item_calendar_normal)
                helper.getView<LinearLayout>(R.id.layout_item_calendar).isSelected = false
            }
        }
    }
}

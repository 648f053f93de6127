package com.module.fortyfivedays.mvp.ui.fragment

import android.widget.TextView

/**
 * A day cell's date text of the home 45-day calendar: the loaded text (a festival or solar term) when there is one,
 * else the day's own date; either is kept by the adapter's data helper so that the cell is not loaded again.
 */
class XtCalendarDateTextCallback(
    private val titleView: TextView,
    private val adapter: XtCalendarAdapterNew,
    private val date: Long,
    private val defaultDate: String
) : IDateTextCallback {
    override fun dateText(dateStr: String) {
        adapter.dataHelper.dateTexts()[date] = dateStr
        titleView.text = dateStr
    }

    override fun fail() {
        adapter.dataHelper.dateTexts()[date] = defaultDate
        titleView.text = defaultDate
    }
}

package com.module.fortyfivedays.mvp.holder

import androidx.viewpager2.widget.ViewPager2

/** Moves the 45-day calendar's page indicator with its pager (scrolling and the page chosen). */
class CalendarPageChangeCallback(private val holder: QjWeatherCalendarHolder) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        holder.mIndicatorView?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        holder.mIndicatorView?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        holder.mIndicatorView?.onPageScrollStateChanged(state)
    }
}

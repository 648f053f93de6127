package com.module.fortyfivedays.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * The 45-day temperature trend's horizontal scroller: as it scrolls it hands the chart its offset and the largest
 * offset (QjSingleLineChartView.setScrollOffset), so the chart moves its marker with the scroll.
 */
class QjIndexHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var todayChartView: QjSingleLineChartView? = null

    fun setTodayChartView(chartView: QjSingleLineChartView?) {
        todayChartView = chartView
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val chart = todayChartView ?: return
        val maxOffset = computeHorizontalScrollRange() - computeHorizontalScrollExtent()
        chart.setScrollOffset(l, if (maxOffset > 0) maxOffset else 0)
    }
}

/*
 * Holds five time labels and five marker lines, fills the labels from an array of strings and
 * hides the lines past the last string. The first and last marker lines also serve as anchors:
 * QjMinWaterSeekView reads their x positions after layout to place its seek bar between them.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.changan.sky.R

class QjMinWaterTimeLayout : FrameLayout {
    private val timeViews = arrayOfNulls<TextView>(5)
    private val lineViews = arrayOfNulls<View>(5)
    private var firstLineView: View? = null
    private var lastLineView: View? = null
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }
    private fun initViews() {
        val view = View.inflate(context, R.layout.qj_weather_graphic_min_water_time_view, this)
        timeViews[0] = view.findViewById(R.id.tvTime1) as TextView?
        timeViews[1] = view.findViewById(R.id.tvTime2) as TextView?
        timeViews[2] = view.findViewById(R.id.tvTime3) as TextView?
        timeViews[3] = view.findViewById(R.id.tvTime4) as TextView?
        timeViews[4] = view.findViewById(R.id.tvTime5) as TextView?
        lineViews[0] = view.findViewById(R.id.viewFirstLine)
        lineViews[1] = view.findViewById(R.id.viewSecondLine)
        lineViews[2] = view.findViewById(R.id.viewThirdLine)
        lineViews[3] = view.findViewById(R.id.viewForthLine)
        lineViews[4] = view.findViewById(R.id.viewLastLine)
        firstLineView = view.findViewById(R.id.viewFirstLine)
        lastLineView = view.findViewById(R.id.viewLastLine)
    }
    fun getFirstTimePosX(): Int {
        // Centre of the first line: x 40 with width 2 gives 41.
        return firstLineView!!.x.toInt() + firstLineView!!.measuredWidth / 2
    }
    fun getLastTimePosX(): Int {
        // Right edge rather than centre of the last line, so x 300 with width 2 gives 302.
        return lastLineView!!.x.toInt() + lastLineView!!.measuredWidth
    }
    /**
     * 设置TextView对应的时间
     */
    fun setTimeStrings(timeStrings: Array<String>?) {
        // Null or empty input returns at once, leaving the earlier labels and line visibility as
        // they were.
        if (timeStrings == null || timeStrings.size == 0) {
            return
        }
        var index = 0
        while (index < timeStrings.size) {
            // Strings beyond the fifth are ignored, and this return also skips the hiding loop,
            // leaving all five lines visible.
            if (timeViews.size <= index) {
                return
            }
            lineViews[index]!!.visibility = View.VISIBLE
            timeViews[index]!!.text = timeStrings[index]
            index++
        }
        // Hide the lines that have no time string
        while (index < lineViews.size) {
            lineViews[index]!!.visibility = View.GONE
            index++
        }
    }
}

/*
 * Lays a seek bar over a row of time markers for minute-level rain and maps its progress to marker
 * steps. initViews inflates both children and hides the seek bar. A one-time global layout
 * listener then sizes the bar to span from the first marker's centre to the last marker's right
 * edge, sets its range to ten units per pixel, and shows it half a second later. setProgress and
 * getProgressIndex convert between a step index and raw progress using stepSize, which is that
 * range divided by interval.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.changan.sky.R
import unnamed.StringDecoder

/**
 * 分钟级降水自定义View
 */
class QjMinWaterSeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    var seekBar: SeekBar? = null
        private set
    private var seekBarWidth: Int = 0
    private var seekBarHeight: Int = 0
    private var timeLayout: QjMinWaterTimeLayout? = null

    private var progressOffset: Int = 0
    private var progressWidth: Int = 0
    private var stepSize: Int = 0
    /**
     * Number of steps the full range is split into; set it before layout for the listener's
     * stepSize to use it, since afterwards only setProgress recomputes stepSize.
     */
    private var interval = 24

    init {
        initViews()

        setupLayoutListener()
    }

    private fun setupLayoutListener() {

        timeLayout!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                seekBarWidth = seekBar!!.measuredWidth
                seekBarHeight = seekBar!!.height

                Log.i(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + seekBarWidth +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + seekBarHeight
                )

                // 恢复Progress相关数据
                //1、设置progress偏移量，调整seekbar的宽度
                //2、设置progress总范围
                resetTimeStrings()

                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val firstPos = timeLayout!!.getFirstTimePosX()
                val lastPos = timeLayout!!.getLastTimePosX()

                val lap = seekBar!!.layoutParams as RelativeLayout.LayoutParams
                lap.width = (lastPos - firstPos)
                lap.leftMargin = firstPos
                seekBar!!.layoutParams = lap

                //进度偏移量
                progressOffset = 0
                progressWidth = lap.width
                // For a 480-pixel bar with interval 24, max is 4800 and stepSize is 200, so step 3
                // is progress 600.
                stepSize = progressWidth * 10 / interval
                // 设置总范围配合偏移量设置刻度偏移
                seekBar!!.max = progressWidth * 10
                // Revealing the bar only after the delay keeps it hidden until its width, margin
                // and max are in place.
                seekBar!!.postDelayed(Runnable {
                    seekBar!!.visibility = View.VISIBLE
                    seekBar!!.progress = progressOffset
                }, 500)
            }
        })


    }

    fun getProgressIndex(): Int {
        try {
            if (stepSize != 0) {
                // Integer division floors between steps: progress 650 with stepSize 200 gives
                // index 3. Before layout stepSize is 0 and the method returns 0.
                return (seekBar!!.progress - progressOffset) / stepSize
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.qj_weather_graphic_min_water_custom_progross, this)
        seekBar = view.findViewById(R.id.seekBar) as SeekBar?
        seekBar?.visibility = View.INVISIBLE
        timeLayout = view.findViewById(R.id.min_water_time_view) as QjMinWaterTimeLayout?
    }

    fun resetTimeStrings() {
        val timeStrings = arrayOf<String>()
        timeLayout!!.setTimeStrings(timeStrings)
    }

    fun setDatas(timeStrings: Array<String>?) {
        timeLayout!!.setTimeStrings(timeStrings)
    }

    fun setInterval(interval: Int) {
        this.interval = interval
    }

    fun setProgress(progress: Int) {
        stepSize = progressWidth * 10 / interval
        seekBar!!.progress = (progressOffset + stepSize * progress)
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

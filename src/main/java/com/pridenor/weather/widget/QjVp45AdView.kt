/*
 * Inflates qj_weather_vp_45_ad into this FrameLayout and forwards clicks on its tv_goto text to a
 * callback, after reporting each click to Tracker. Until setCallback is called, clicks are only
 * tracked.
 */
package com.pridenor.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R

class QjVp45AdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var goToButton: TextView
    private var callback: (() -> Unit)? = null


    init {
        inflate(context, R.layout.qj_weather_vp_45_ad, this)
        initView()
    }

    private fun initView() {
        // The !! throws during construction if the layout lacks tv_goto.
        goToButton = findViewById<TextView>(R.id.tv_goto)!!
        goToButton.setOnClickListener { v ->
            Tracker.onClick(v)
            callback?.invoke()
        }
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }
}

/*
 * Inflates a layout with exit and keep-on buttons into this LinearLayout, then logs each click
 * with Tracker before forwarding it to the matching ExitCallback method. The listeners are set
 * during construction but read callback only when clicked, so a callback set later still receives
 * clicks.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bytedance.applog.tracker.Tracker
import com.module.video.databinding.QjVideoViewItemAdTipExitBinding

/**
 * 提示视图：退出 / 继续
 */
class QjVideoAdTipExitView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: QjVideoViewItemAdTipExitBinding? = null

    /**
     * Runs before the ExitCallback constructor assigns callback, which is why listeners look the
     * callback up at click time instead of capturing it.
     */
    init {
        setupViews(context)
    }

    var callback: ExitCallback? = null

    constructor(context: Context, exitCallback: ExitCallback) : this(context, null) {
        callback = exitCallback
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setupViews(context: Context) {
        binding = QjVideoViewItemAdTipExitBinding.inflate(LayoutInflater.from(context), this, true)

        binding?.run {
            this.exit.setOnClickListener { view ->
                Tracker.onClick(view)
                // With no callback set, the click is only logged.
                callback?.onExit()
            }
        }
        binding?.run {
            this.keepOn.setOnClickListener { view ->
                Tracker.onClick(view)
                callback?.onKeepOn()
            }
        }
    }


    interface ExitCallback {
        fun onExit()
        fun onKeepOn()
    }
}

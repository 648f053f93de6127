/*
 * Inflates an exit-tip layout into this LinearLayout and forwards taps on its exit and keep-on
 * buttons to an ExitTipListener, logging each tap with Tracker first. Only the secondary
 * constructor sets the listener, so a view built through the @JvmOverloads constructors still gets
 * the tracking call but no listener callback.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.databinding.TsViewItemAdTipExitBinding

/**
 * AdExitTipView
 *
 *
 */
class TsAdExitTipView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {
    private val binding: TsViewItemAdTipExitBinding?

    private var callback: ExitTipListener? = null

    init {
        binding = initView(mContext)
    }

    /**
     * Delegates to the primary constructor first, so init inflates and wires the buttons before
     * callback is assigned; the click lambdas read callback at tap time, so this later assignment
     * still takes effect.
     */
    constructor(mContext: Context, callback: ExitTipListener) : this(
        mContext,
        null as AttributeSet?
    ) {
        this.callback = callback
    }

    private fun initView(mContext: Context): TsViewItemAdTipExitBinding {
        val binding = TsViewItemAdTipExitBinding.inflate(LayoutInflater.from(mContext), this, true)
        binding.exit.setOnClickListener(OnClickListener { v ->
            Tracker.onClick(v)
            if (callback != null) {
                callback!!.onExit()
            }
        })
        binding.keepOn.setOnClickListener(OnClickListener { v ->
            Tracker.onClick(v)
            if (callback != null) {
                callback!!.onKeepOn()
            }
        })
        return binding
    }

    interface ExitTipListener {
        fun onExit()

        fun onKeepOn()
    }
}

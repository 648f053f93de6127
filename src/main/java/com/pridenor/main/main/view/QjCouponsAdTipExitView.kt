/*
 * Inflates a coupon-ad tip layout into this LinearLayout and forwards taps on its cancel and
 * positive views to an optional Callback2, reporting each click to Tracker first.
 */
package com.pridenor.main.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bytedance.applog.tracker.Tracker
import com.pridenor.main.databinding.QjCouponsAdTipsViewBinding

class QjCouponsAdTipExitView : LinearLayout {

    var binding: QjCouponsAdTipsViewBinding? = null

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        setupViews(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    var callback: Callback2? = null

    /**
     * setupViews already ran inside the chained constructor, but listeners read callback only when
     * tapped, so assigning it afterwards still works.
     */
    constructor(mContext: Context, callback: Callback2) : this(mContext, null as AttributeSet?) {
        this.callback = callback
    }

    fun setupViews(mContext: Context) {
        // Inflated with attachToRoot true, so the layout becomes this view's child.
        binding = QjCouponsAdTipsViewBinding.inflate(
            LayoutInflater.from(mContext),
            this,
            true,
        )
        binding?.cancleButton?.setOnClickListener(fun(view: View) {
            Tracker.onClick(view)
            callback?.onCancel()
        })
        binding?.positiveRllt?.setOnClickListener(fun(view: View) {
            Tracker.onClick(view)
            callback?.onPositive()
        })
    }

    interface Callback2 {
        fun onCancel()
        fun onPositive()
    }
}

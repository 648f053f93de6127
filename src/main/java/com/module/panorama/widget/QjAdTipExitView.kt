/*
 * Inflates a layout with exit and keep-on buttons into this LinearLayout and reports each tap to
 * an optional ExitCallback; if no callback is set, taps do nothing.
 */
package com.module.panorama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.module.panorama.databinding.QjViewItemAdTipExitBinding

class QjAdTipExitView : LinearLayout {

    var binding: QjViewItemAdTipExitBinding? = null
    var callback: ExitCallback? = null

    /**
     * Every constructor ends up here, so initView runs once per instance and attaches the inflated
     * layout as this view's child.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initView(mContext)
    }
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    /**
     * The callback is assigned after initView has wired the listeners, which still works because
     * each listener reads callback only when tapped.
     */
    constructor(mContext: Context, callback: ExitCallback) : this(mContext, null) {
        this.callback = callback
    }

    fun initView(mContext: Context) {
        binding = QjViewItemAdTipExitBinding.inflate(LayoutInflater.from(mContext), this, true)

        binding?.exit?.setOnClickListener {
            callback?.onExit()
        }
        binding?.keepOn?.setOnClickListener {
            callback?.onKeepOn()
        }

    }
    interface ExitCallback {
        fun onExit()
        fun onKeepOn()
    }
}

/*
 * Inflates a two-line tip layout into this LinearLayout and lets callers set the first and second
 * texts separately, with only the second accepting null.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.comm.widget.databinding.TsViewItemAdTipBeforeBinding

class TsAdTwoTipsView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {
    private val binding: TsViewItemAdTipBeforeBinding?

    init {
        binding = initView(mContext)
    }

    /**
     * Passes attachToParent as true, so the inflated views are added to this layout without an
     * addView call, and init keeps the returned binding.
     */
    private fun initView(mContext: Context): TsViewItemAdTipBeforeBinding {
        return TsViewItemAdTipBeforeBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    fun setContentFirst(title: String) {
        binding?.textFirst?.text = title
    }

    fun setContentSecond(title: String?) {
        binding?.textSecond?.text = title
    }
}

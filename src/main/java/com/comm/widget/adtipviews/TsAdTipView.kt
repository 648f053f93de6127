/*
 * Writes a title into its binding's content text and does nothing while the binding is null.
 */
package com.comm.widget.adtipviews

import android.widget.LinearLayout
import com.comm.widget.databinding.TsViewItemAdTipBinding

/**
 * AdTipView
 *
 *
 */
class TsAdTipView protected constructor() :
    LinearLayout(null) {
    private val binding: TsViewItemAdTipBinding? = null

    fun setContent(title: String) {
        binding?.content?.text = title
    }
}

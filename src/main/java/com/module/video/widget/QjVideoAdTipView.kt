/*
 * Inflates the tip layout into this LinearLayout and lets callers set its two text lines through
 * the binding.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.module.video.databinding.QjVideoViewItemAdTipBeforeBinding

class QjVideoAdTipView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable, so the setters use safe calls, but init always assigns it.
     */
    var binding : QjVideoViewItemAdTipBeforeBinding? = null

    init {
        inflateBinding(context)
    }

    fun inflateBinding(context: Context) {
        binding = QjVideoViewItemAdTipBeforeBinding.inflate(LayoutInflater.from(context),this,true)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) :this(context, null)

    fun setContentFirst(string: String) {
        binding?.textFirst?.text = string
    }

    /**
     * Unlike the first setter, this accepts null, which leaves the second line empty.
     */
    fun setContentSecond(string: String?) {
        binding?.textSecond?.text = string
    }

}

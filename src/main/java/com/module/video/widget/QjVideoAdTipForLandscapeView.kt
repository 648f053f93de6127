/*
 * Inflates the landscape tip layout and attaches it as a child of this LinearLayout; every
 * constructor reaches the same init.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.module.video.databinding.QjVideoViewItemAdTipBeforeLandscapeBinding

class QjVideoAdTipForLandscapeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, so it is ready as soon as any constructor returns.
     */
    lateinit var binding : QjVideoViewItemAdTipBeforeLandscapeBinding

    init {
        inflateBinding(context)
    }

    fun inflateBinding(context: Context) {
        // Attaching to this view means a second call adds another copy of the layout.
        binding = QjVideoViewItemAdTipBeforeLandscapeBinding.inflate(LayoutInflater.from(context),this,true)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) :this(context, null)

}

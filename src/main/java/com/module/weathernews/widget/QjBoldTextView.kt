/*
 * TextView whose weight follows its selected state. While isBold is true, every draw sets the bold
 * default typeface when the view is selected and normal sans-serif when it is not. When isBold is
 * false, the typeface is left as it is.
 */
package com.module.weathernews.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class QjBoldTextView : androidx.appcompat.widget.AppCompatTextView {

    var isBold = true

    private fun initSize() {
        if (isBold) {
            if (isSelected) {
                this.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            } else {
                this.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The typeface is set after super.onDraw, so the frame being drawn still uses the previous
        // typeface.
        initSize()
    }

    fun setDefaultTextBold(boldH: Boolean) {
        isBold = boldH
    }

    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ) {
    }
}

/*
 * Text view that, during construction, may replace its text size with a dimension read from its
 * own styleable attributes, depending on the lazily created FontSizeConfig.
 */
package com.comm.common_res.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.pridenor.weather.app.R
import unnamed.FontSizeConfig

/**
 * 当开启大字体模式时，使用此View可以修改自身的文字大小
 */
class FontSizeTextView : AppCompatTextView {

    val helper: FontSizeConfig by lazy { FontSizeConfig() }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        context.obtainStyledAttributes(attrs, R.styleable.FontSizeTextView).also {
            val textSize: Float = it.getDimension(0, 0f)
            it.recycle()
            // A missing attribute reads as 0, so the size changes only when a positive dimension
            // is given and isBigFont() returns true; the value is applied in pixels.
            if (textSize > 0f && helper.isBigFont()) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        }
    }

}

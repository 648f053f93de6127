/*
 * A LinearLayout with no behaviour of its own. It holds public display fields that all start at
 * zero, and a private dates list that starts empty and that the class never fills.
 */
package com.module.fishing.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class QjExternalView : LinearLayout {
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    var dateAlpha = 0f

    var today = 0
    var index = 0
    var windLevel = 0f

    private val dates = mutableListOf<Int>()
}

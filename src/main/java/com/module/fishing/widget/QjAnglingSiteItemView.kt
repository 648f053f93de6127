/*
 * A LinearLayout that only stores a detail-click callback; the class itself never calls the
 * callback and never sets mContext.
 */
package com.module.fishing.widget

import android.content.Context
import android.widget.LinearLayout

class QjAnglingSiteItemView : LinearLayout {
    var mContext:Context?=null
    protected constructor():super(null)
    private var detailListener: (()->Unit)?= null
    fun setOnDetailClickListener(mListener:()->Unit){
        detailListener = mListener
    }
}

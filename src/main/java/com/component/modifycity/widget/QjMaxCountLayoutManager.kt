/*
 * Lets the list measure normally, then, when there are more items than maxCount, caps its height
 * at the padding plus the first maxCount laid-out children with their margins.
 */
package com.component.modifycity.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list no taller than its first maxCount items (the rest scroll). */
class QjMaxCountLayoutManager(context: Context?) : LinearLayoutManager(context) {

    private var maxCount = -1

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
        // A maxCount of 0 or less, including the default -1, or a list that already fits keeps the
        // normal measurement.
        if (maxCount <= 0 || itemCount <= maxCount) {
            return
        }
        var maxHeight = paddingTop + paddingBottom
        for (i in 0 until minOf(maxCount, childCount)) {
            val child: View = getChildAt(i) ?: continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            maxHeight += getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin
        }
        if (maxHeight > 0) {
            // The width falls back to the current width when the spec's size is 0.
            setMeasuredDimension(View.MeasureSpec.getSize(wSpec).takeIf { it > 0 } ?: width, maxHeight)
        }
    }
}

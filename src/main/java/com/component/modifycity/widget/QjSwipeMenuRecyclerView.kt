package com.component.modifycity.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The settings tab's followed-city list. Its rows show their delete button in edit mode rather than on a swipe,
 * so no row is ever left open: [closeMenuNow] only stops a scroll in progress.
 */
class QjSwipeMenuRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    fun closeMenuNow() {
        stopScroll()
    }
}

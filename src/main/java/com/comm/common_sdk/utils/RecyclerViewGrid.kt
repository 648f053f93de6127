package com.comm.common_sdk.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical grid of [spanCount] columns with a fixed size and no item animations.
 */
fun RecyclerView.setupGrid(spanCount: Int): GridLayoutManager {
    return GridLayoutManager(context, spanCount).also {
        it.orientation = RecyclerView.VERTICAL
        layoutManager = it
        setHasFixedSize(true)
        itemAnimator = null
    }
}

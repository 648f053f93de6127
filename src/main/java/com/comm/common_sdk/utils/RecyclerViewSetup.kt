package com.comm.common_sdk.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list without item animations (search results). */
fun RecyclerView.setupList(): LinearLayoutManager {
    return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).also {
        layoutManager = it
        itemAnimator = null
    }
}

/** A vertical list of fixed size (popup lists). */
fun RecyclerView.setupRecyclerView(): LinearLayoutManager {
    return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).also {
        layoutManager = it
        setHasFixedSize(true)
        itemAnimator = null
    }
}

/** A vertical list inside a scrolling page (the my-cities row): it scrolls with the page and its rows do not animate. */
fun configureRecyclerView(recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.configureRecyclerView(false, false, false)
}

package com.component.modifycity.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The search-weather page's list: one vertical column. */
fun RecyclerView.initLayoutManager(context: Context) {
    layoutManager = LinearLayoutManager(context)
}

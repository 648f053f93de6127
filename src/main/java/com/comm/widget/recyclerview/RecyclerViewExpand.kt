package com.comm.widget.recyclerview

/** A list that shows its first rows and opens to all of them: its two states. */
object RecyclerViewExpand {
    enum class ExpandState {
        COLLAPSED,
        EXPANDED
    }
}

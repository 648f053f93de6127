package unnamed

/**
 * A list item was tapped: its index in the list.
 */
interface OnItemClickCallback {
    fun onItemClick(index: Int)
}

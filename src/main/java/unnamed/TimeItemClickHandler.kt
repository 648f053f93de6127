/*
 * Wraps a click lambda so that each dispatched SelectionItem is forwarded to it.
 */
package unnamed

class TimeItemClickHandler(private val clickListener: (SelectionItem) -> Unit) {
    fun dispatchClick(timeEntity: SelectionItem) {
        clickListener.invoke(timeEntity)
    }
}

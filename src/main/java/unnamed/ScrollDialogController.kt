package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * The goods retain popup's ad listener, as the lucky draw flow names it: [RetainAdCallback] does the work (it shows
 * the popup with the ad and a scrolling row of goods). The names its helpers (ScrollHandler, the popup's click
 * listeners) call are below.
 */
typealias ScrollDialogController = RetainAdCallback

/** The flow that hosts the retain and goods popups (their activity, services and states). */
typealias RetainDialogHost = LuckDrawAdFlow

/** The coroutine waiting on a popup's outcome. */
typealias ResultContinuation<T> = CancellableContinuation<T>

/** The handler that scrolls the retain popup's goods row on. */
typealias RetainHandler = ScrollHandler

/** The message that makes the goods row scroll on (RetainAdCallback's own, 1). */
val ScrollDialogController.messageWhat: Int
    get() = 1

/** The goods row's layout manager. */
val ScrollDialogController.overFlyLayoutManager
    get() = layoutManager

/** The user picks the goods at [position] (a row item or the confirm button): the popup closes and the goods open. */
fun ScrollDialogController.onItemClicked(position: Int) {
    val data = adapter?.data ?: return
    if (position !in data.indices) return
    handler.removeMessages(messageWhat)
    dialog?.dismiss()
    onPageChanged(position)
}

package unnamed

import com.comm.widget.dialog.BaseCenterDialogLife
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Ends the weather reminder popup (its close button, or its ads' end): the dialog goes, the request ends shown. */
class ReminderDismissAction(
    private val dialog: BaseCenterDialogLife,
    private val continuation: CancellableContinuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}

package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** The end of a popup's commodity claim: the popup flow goes on with the claim's result (true = claimed). */
class ServiceCallback(private val continuation: CancellableContinuation<Boolean>) : AdCallback2 {
    override fun onResult(success: Boolean) {
        if (continuation.isActive) {
            continuation.resume(success)
        }
    }
}

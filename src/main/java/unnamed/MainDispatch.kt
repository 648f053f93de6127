@file:JvmName("MainDispatch")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Runs a result block on the given (main) dispatcher: at once when the coroutine already runs there, else after
 * switching to it (ZoneApi hands its answers to the UI this way).
 */
suspend fun <T> launchOnMainIfNeeded(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
    return if (coroutineContext[kotlin.coroutines.ContinuationInterceptor] == context[kotlin.coroutines.ContinuationInterceptor]) {
        CoroutineScope(coroutineContext).block()
    } else {
        withContext(context, block)
    }
}

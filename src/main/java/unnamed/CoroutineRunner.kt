package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a request block as a child scope of the calling coroutine (on its dispatcher; Retrofit's suspend calls
 * leave the main thread themselves) and returns its result; the callers wrap it in try/catch for the request's failure.
 */
class CoroutineRunner {
    companion object {
        suspend fun <R> run(runOnWorkThread: suspend CoroutineScope.() -> R): R =
            kotlinx.coroutines.coroutineScope(runOnWorkThread)

        suspend fun <R> execute(block: suspend CoroutineScope.() -> R): R = run(block)
        suspend fun <R> runRequest(block: suspend CoroutineScope.() -> R): R = run(block)
        suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R = run(block)
        suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R = run(block)
        suspend fun <R> runScope(block: suspend CoroutineScope.() -> R): R = run(block)
        suspend fun <R> runBlock(block: suspend CoroutineScope.() -> R): R = run(block)
        suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R = run(block)
    }
}

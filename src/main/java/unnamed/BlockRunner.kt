package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs a request block as a child scope of the calling coroutine (BlockRunner.run { } / runBlock { }). */
class BlockRunner {
    companion object {
        suspend fun <R> run(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
        suspend fun <R> runBlock(block: suspend CoroutineScope.() -> R): R = run(block)
    }
}

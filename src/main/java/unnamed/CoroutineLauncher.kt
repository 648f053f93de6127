/*
 * Thin wrappers over kotlinx.coroutines. launch and launchTask start a job in the given scope. The
 * five context-switching functions all suspend in withContext and return the block's result, with
 * exceptions from the block passing through to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn
import kotlinx.coroutines.withContext as switchContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts coroutines and switches their context: launch(scope[, context]) { } starts a job in a scope;
 * withContext/run/runOn/switchTo/runInContext(context) { } run a block on another dispatcher and return its result.
 */
class CoroutineLauncher {
    companion object {
        /**
         * With the default EmptyCoroutineContext the job keeps the scope's dispatcher and is
         * cancelled along with the scope. The aliased launchIn import points to kotlinx's launch,
         * so this function does not call itself.
         */
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            block: suspend CoroutineScope.() -> Unit
        ): Job = scope.launchIn(context, block = block)

        fun launchTask(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            block: suspend CoroutineScope.() -> Unit
        ): Job = launch(scope, context, block)

        /**
         * switchContext is kotlinx's withContext under an alias; calling the plain name here would
         * resolve to this companion's own withContext and recurse.
         */
        suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            switchContext(context, block)

        suspend fun <T> run(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            switchContext(context, block)

        suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            switchContext(context, block)

        suspend fun <T> switchTo(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            switchContext(context, block)

        suspend fun <T> runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            switchContext(context, block)
    }
}

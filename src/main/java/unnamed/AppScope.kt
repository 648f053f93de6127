package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The application-wide coroutine scope (lives as long as the process; a failing task does not cancel the others).
 * Tasks run on the main thread unless a dispatcher is given.
 */
object AppScope : CoroutineScope {
    @JvmStatic
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The scope itself, for callers that launch in AppScope directly. */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    @JvmStatic
    val instance: CoroutineScope
        get() = scope

    @JvmStatic
    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    @JvmStatic
    fun startTask(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch as coroutineLaunch
import kotlinx.coroutines.withContext as coroutineWithContext

/** kotlinx.coroutines' launch under the name the video tab's model imports it by: the block runs on [context]. */
fun CoroutineScope.launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    coroutineLaunch(context = context, block = block)

/** kotlinx.coroutines' withContext under the name the video tab's model imports it by. */
suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    coroutineWithContext(context, block)

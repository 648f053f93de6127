package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob

/** Application-wide coroutine scopes: scope/appScope for background work that outlives a screen, mainScope for UI work. */
object AppDispatchers {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val appScope: CoroutineScope = scope

    @JvmField
    val mainScope: CoroutineScope = MainScope()
}

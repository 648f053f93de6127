package unnamed

import kotlin.coroutines.CoroutineContext

/** Where the popup flows run: the main thread (they show dialogs). */
object Dispatcher {
    @JvmStatic
    fun context(): CoroutineContext = DispatcherProvider.main()
}

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app's code switches to: main (results to the UI), io (network, disk),
 * default (computation). The many names are the callers' own.
 */
class DispatcherProvider {
    companion object {
        val io: CoroutineDispatcher get() = Dispatchers.IO

        fun io(): CoroutineDispatcher = Dispatchers.IO
        fun background(): CoroutineDispatcher = Dispatchers.IO
        fun default(): CoroutineDispatcher = Dispatchers.Default

        fun main(): CoroutineDispatcher = Dispatchers.Main
        fun getMain(): CoroutineDispatcher = Dispatchers.Main
        fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main
        fun dispatcher(): CoroutineDispatcher = Dispatchers.Main
        fun getDispatcher(): CoroutineDispatcher = Dispatchers.Main
        fun callbackDispatcher(): CoroutineDispatcher = Dispatchers.Main
    }
}

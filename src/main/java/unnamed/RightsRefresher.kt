/*
 * Starts rights loading and verification on GlobalScope, so each entry point returns at once and
 * reports later through its callback. fetchRights runs FetchRightsLambda and turns any Exception
 * into a reset of the stored rights. clearRights performs that reset and reports an empty list.
 * The other entry points hand their callbacks to helpers launched the same way.
 */
package unnamed

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RightsRefresher {

    companion object {
        /**
         * Runs on the caller's thread; FetchRightsLambda and fetchRights call it inside
         * Dispatchers.Main.
         */
        fun clearRights(callback: RightsListCallback) {
            QjUserCenter.getInstance().isVips = false
            QjUserCenter.getInstance().isAdVips = false
            QjUserCenter.getInstance().rights.clear()
            callback.onResult(ArrayList())
        }

        /**
         * 获取权益
         */
        @JvmStatic
        fun fetchRights(callback: RightsListCallback) {
            GlobalScope.launch {
                try {
                    FetchRightsLambda(callback)
                } catch (e: Exception) {
                    // On failure the stored rights are reset
                    withContext(Dispatchers.Main) {
                        // ClearOnFinishLambda needs a CoroutineScope receiver, which this
                        // withContext block supplies.
                        ClearOnFinishLambda(callback)
                    }
                }
            }
        }

        /**
         * 获取权益
         */
        @JvmStatic
        fun loadRightsWithResult(callback: BoolCallback2) {
            GlobalScope.launch { safeCheck(callback) }
        }

        @JvmStatic
        fun loadRights(callback: DataCallback) {
            GlobalScope.launch { with(CheckTokenLambda(callback)) { invoke() } }
        }

        @JvmStatic
        fun loadRightsOrError(callback: RightsLoadCallback) {
            GlobalScope.launch { safeFetch(callback) }
        }

        @JvmStatic
        fun verifyFirstEntry(callback: FinishListener?, list: List<String>) {
            // An empty list reports false without launching; otherwise only the first element is
            // used as the token.
            if (list.isEmpty()) {
                callback?.onFinish(false)
                return
            }
            val token = list[0]
            GlobalScope.launch { CallbackSafeRunner(token, callback).run() }
        }

        @JvmStatic
        fun fetchRightsCallback(callback: FinishListener?) {
            GlobalScope.launch { FetchWithErrorHandling(callback).run() }
        }
    }
}

package unnamed

import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RightsRefresher {

    companion object {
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
            ro.a.launch {
                try {
                    FetchRightsLambda(callback)
                } catch (e: Exception) {
                    // On failure the stored rights are reset
                    withContext(fg.c()) {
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
            ro.a.launch(block = SafeCheckLambda(callback))
        }

        @JvmStatic
        fun loadRights(callback: DataCallback) {
            ro.a.launch(block = CheckTokenLambda(callback))
        }

        @JvmStatic
        fun loadRightsOrError(callback: RightsLoadCallback) {
            ro.a.launch(block = SafeFetchLambda(callback))
        }

        @JvmStatic
        fun verifyFirstEntry(callback: FinishListener?, list: List<String>) {
            if (list.isEmpty()) {
                callback?.onFinish(false)
                return
            }
            val token = list[0]
            ro.a.launch(block = CallbackSafeRunner(token, callback))
        }

        @JvmStatic
        fun fetchRightsCallback(callback: FinishListener?) {
            ro.a.launch(block = FetchWithErrorHandling(callback))
        }
    }
}

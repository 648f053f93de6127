/*
 * Asks StatusApi for a status check inside CoroutineRunner.runScope and calls the callback
 * directly with the success flag.
 */
package unnamed

/**
 * 校验
 */
suspend fun safeCheck(callback: BoolCallback2) {
    try {
        CoroutineRunner.runScope {
            val statusApi = RetrofitHolder.Companion.instance().retrofit()
                ?.create(StatusApi::class.java)
            val response = statusApi?.checkStatus()
            // A missing Retrofit instance makes statusApi and response null, which yields false.
            if (response == null) {
                callback.onResult(false)
            } else callback.onResult(response.isSuccess)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        callback.onResult(false)
    }
}

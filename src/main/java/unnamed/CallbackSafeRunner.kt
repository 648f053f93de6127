/*
 * Runs postData through BlockRunner; on any exception it prints the trace and reports false to the
 * callback on the IO dispatcher.
 */
package unnamed

class CallbackSafeRunner(private val text: String, private val callback: FinishCallback?) {
    suspend fun run() {
        try {
            BlockRunner.run { postData(text, callback) }
        } catch (e: Exception) {
            e.printStackTrace()
            CoroutineLauncher.run(DispatcherProvider.io()) {
                callback?.onFinish(false)
            }
        }
    }
}

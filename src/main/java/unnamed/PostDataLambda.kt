/*
 * Posts content through StatusApi and reports the outcome to an optional listener on the main
 * dispatcher.
 */
package unnamed

suspend fun postData(content: String?, callback: FinishListener?) {
    val api = RetrofitHolder.Companion.instance().retrofit()!!.create(StatusApi::class.java)
    val baseData = api.postContent(content)
    // A null response and one not marked successful both report false.
    if (baseData != null && baseData.isSuccess) {
        CoroutineLauncher.runOn(DispatcherProvider.mainDispatcher()) {
            callback?.onFinish(true)
        }
    } else {
        CoroutineLauncher.runOn(DispatcherProvider.mainDispatcher()) {
            callback?.onFinish(false)
        }
    }
}

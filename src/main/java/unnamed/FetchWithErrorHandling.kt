/*
 * Fetches a value from ApiService.getData, decodes it with StringCodec and tells the callback
 * whether it parses to a positive integer. Results go through CoroutineLauncher on the IO
 * dispatcher. A null or unsuccessful response, empty data, a null decode or any thrown exception
 * reports false.
 */
package unnamed

import android.text.TextUtils

class FetchWithErrorHandling(private val callback: FinishCallback?) {
    suspend fun run() {
        try {
            BlockRunner.run lambda@{
                // A null retrofit makes !! throw, which the outer catch turns into false.
                val retrofit = NetworkHolder.getRetrofitInstance().retrofit()!!
                val api = retrofit.create(ApiService::class.java)
                val resp = api.getData()
                if (resp != null && resp.isSuccess()) {
                    val data = resp.data as String?
                    if (TextUtils.isEmpty(data)) {
                        CoroutineLauncher.run(DispatcherProvider.io()) { callback?.onFinish(false) }
                        return@lambda
                    }
                    val decrypted = StringCodec.decode(StringCodec.unpack(data))
                    LogUtil.logger.log(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()) + decrypted)
                    // Non-numeric text makes toInt throw, which is caught as false; for example
                    // "5" gives true, and "0" or "-2" give false.
                    val intVal = decrypted?.toInt() ?: run {
                        CoroutineLauncher.run(DispatcherProvider.io()) { callback?.onFinish(false) }
                        return@lambda
                    }
                    CoroutineLauncher.run(DispatcherProvider.io()) { callback?.onFinish(intVal > 0) }
                } else {
                    CoroutineLauncher.run(DispatcherProvider.io()) { callback?.onFinish(false) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CoroutineLauncher.run(DispatcherProvider.io()) {
                callback?.onFinish(false)
            }
        }
    }
}

/*
 * Fetches the list of surrounding areas for a city code in a coroutine and reports it to a
 * SurroundingCallback. loadSurrounding launches on AppDispatchers.scope, and the fetch runs
 * through CoroutineRunner. An exception that reaches the catch ends in onFinish(null). A
 * successful response with data is unwrapped, decoded, cached per city code, parsed into
 * QjSurroundingEntity items and delivered. Empty data delivers null. Each callback is invoked
 * through DispatcherProvider.io.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.service.surrounding.bean.QjSurroundingEntity

class SurroundingLoader {

    companion object {
        @JvmField
        val gson = Gson()

        @JvmField
        val TAG: String = StringDecoder.a(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun loadSurrounding(
            areaCode: String,
            callback: SurroundingCallback
        ) {
            CoroutineLauncher.launch(AppDispatchers.scope) {
                loadSurroundingCoroutine(areaCode, callback)
            }
        }

        private suspend fun loadSurroundingCoroutine(
            cityCode: String,
            listener: SurroundingCallback
        ) {
            // Catches Exception, so a null or failed response and any parse error yield
            // onFinish(null) instead of leaving the callback uncalled.
            try {
                CoroutineRunner.execute {
                    fetchSurroundingCoroutine(cityCode, listener)
                }
            } catch (ex: Exception) {
                CoroutineLauncher.withContext(DispatcherProvider.io) {
                    listener.onFinish(null)
                }
            }
        }


        private suspend fun fetchSurroundingCoroutine(
            cityCode: String,
            listener: SurroundingCallback
        ) {
            val api = RetrofitHolder.Companion.get().retrofit!!.create(SurroundingApi::class.java)
            // A null response is turned into an exception so that the catch in
            // loadSurroundingCoroutine reports null.
            val res = api.fetchSurrounding(cityCode) ?: throw RuntimeException(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            if (res.isSuccess) {
                val data = res.data
                if (!TextUtils.isEmpty(data)) {
                    // The decoded text is cached before parsing, so the cache is written even if
                    // the JSON parsing then fails.
                    val decodedData = CodecUtils.decode(CodecUtils.unwrap(data))
                    SurroundingCache.save(cityCode, decodedData)
                    val listData = JsonHelper.fromJson<List<QjSurroundingEntity>>(decodedData, object : TypeToken<List<QjSurroundingEntity>>() {}.type)
                    CoroutineLauncher.withContext(DispatcherProvider.io) {
                        listener.onFinish(listData)
                    }
                } else {
                    CoroutineLauncher.withContext(DispatcherProvider.io) {
                        listener.onFinish(null)
                    }
                }
            } else {
                // A response that is not a success takes the same exception path and ends in
                // onFinish(null).
                throw RuntimeException(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}

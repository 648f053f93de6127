/*
 * Posts the commodity type and subtype as a JSON body to ApiService3 off the caller's thread, and
 * reports the parsed list through a callback on the main thread. The response payload string goes
 * through StringCodec.decode and then encode before JsonHelper maps it to QjCommodityBean objects.
 * Any exception inside the coroutine ends in block(null), and that includes an unsuccessful
 * response, which is turned into a thrown RuntimeException.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CommodityFetcher {
    companion object {
        /**
         * One shared Gson instance serializes the parameter map for every call.
         */
        private val gson = Gson()
        private val contentType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Requests the commodity list and delivers it on the main thread;
        // null when the response carries no data or the request fails.
        fun fetchCommodities(
            block: (List<QjCommodityBean>?) -> Unit,
            commodityType: String,
            subType: String
        ) {
            // Returns at once, because the request runs on AppScope.scope; block is called later.
            AppScope.scope.launch {
                try {
                    // Gives the early return@coroutineScope exits a target, so a delivered result
                    // skips the trailing block(null).
                    coroutineScope {
                        val params = HashMap<String, String>().apply {
                            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), commodityType)
                            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), subType)
                        }
                        val body = gson.toJson(params)
                        val requestBody = RequestBody.create(
                            contentType.toMediaTypeOrNull(), body)
                        // A null response leaves the scope without invoking block at all. A null
                        // retrofit makes the !! throw, and the catch turns that into block(null).
                        val response = RetrofitInstance.getInstance()
                            .retrofit!!
                            .create(ApiService3::class.java)
                            .getCommodities(requestBody) ?: return@coroutineScope
                        if (response.isSuccess) {
                            val data = response.data
                            if (!TextUtils.isEmpty(data)) {
                                val decoded = StringCodec.decode(data ?: "")
                                val encoded = StringCodec.encode(decoded)
                                val result = JsonHelper.VoiceConverter.fromJsonList(
                                    encoded, QjCommodityBean::class.java)
                                withContext(Dispatchers.Main) {
                                    block(result)
                                }
                                return@coroutineScope
                            }
                        } else {
                            // Throwing here sends a failed response to the same catch that handles
                            // network errors.
                            throw RuntimeException(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // Reached only for a successful response whose data is null or empty.
                        withContext(Dispatchers.Main) {
                            block(null)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // An exception thrown by block itself on the main thread also lands here, so
                    // block can run a second time with null.
                    withContext(Dispatchers.Main) {
                        block(null)
                    }
                }
            }
        }
    }
}

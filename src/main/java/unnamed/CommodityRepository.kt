/*
 * Fetches a list of QjCommodityBean from CommodityService on a GlobalScope coroutine and hands it
 * to a callback. loadCommodities launches the work. fetchAndDeliver builds a JSON body from the
 * type and subtype, sends it through the service, decodes the returned data with CodecUtils and
 * parses it with JsonHelper. Exceptions thrown during the fetch are caught in loadCommodities,
 * which then calls the callback with null.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CommodityRepository {

    companion object {
        private val gson = Gson()

        fun loadCommodities(
            callback: (List<QjCommodityBean>?) -> Unit,
            commodityType: String,
            subType: String
        ) {
            GlobalScope.launch {
                try {
                    // coroutineScope lets any exception from fetchAndDeliver surface at this try,
                    // so the catch below turns it into a null result for the caller.
                    coroutineScope {
                        fetchAndDeliver(callback, commodityType, subType)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The callback runs in the DispatcherProvider.io() context on every delivery
                    // path here and below, so callers must not assume the main thread.
                    withContext(DispatcherProvider.io()) {
                        callback(null)
                    }
                }
            }
        }

        private val jsonMediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private suspend fun fetchAndDeliver(
            callback: (List<QjCommodityBean>?) -> Unit,
            commodityType: String,
            subType: String
        ) {
            // Gson turns this two-entry map into a JSON object carrying commodityType and subType
            // as string values.
            val params = hashMapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to commodityType,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to subType
            )

            val requestBody = RequestBody.Companion.create(
                jsonMediaType.toMediaTypeOrNull(),
                gson.toJson(params)
            )

            val retrofit = RetrofitInstance.getInstance().getRetrofit()
            // The !! throws if RetrofitInstance returns no Retrofit, and loadCommodities then
            // reports null.
            val api = retrofit!!.create(CommodityService::class.java)

            val response: BaseResponse<String>? = api.fetchCommodities(requestBody)
            // No response: nothing is delivered to the callback
            response ?: return

            // An unsuccessful response is thrown as a RuntimeException so that the catch in
            // loadCommodities delivers null.
            if (!response.isSuccess) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            val raw = response.data
            // Null or empty data is reported as null rather than as an empty list.
            if (!TextUtils.isEmpty(raw)) {
                // The payload arrives encoded and is decoded before parsing
                val decrypted = CodecUtils.decode(CodecUtils.toBytes(raw!!))
                // Any exception thrown while decoding or parsing propagates to the catch in
                // loadCommodities.
                val beans = JsonHelper.VoiceConverter.fromJsonList(
                    decrypted,
                    QjCommodityBean::class.java
                )
                withContext(DispatcherProvider.io()) {
                    callback(beans)
                }
            } else {
                withContext(DispatcherProvider.io()) {
                    callback(null)
                }
            }
        }
    }
}

/*
 * Fetches one page of POIs on a background coroutine and reports the result through PoiCallback.
 * The request goes through the Retrofit instance from NetworkHolder. A successful response with a
 * non-empty payload is decoded, decrypted and parsed into QjBaiduPoiPojo objects for onSuccess. An
 * unsuccessful response or an empty payload leads to fail. A null callback drops the result.
 */
@file:JvmName("PoiFetcher")

package unnamed

import com.service.panorama.pojo.QjBaiduPoiPojo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun launchFetch(callback: PoiCallback?, page: Int, pageSize: Int, kind: Int) {
    AppScope.launch(DispatcherProvider.dispatcher()) {
        try {
            coroutineScope {
                val retrofit = NetworkHolder.getInstance().getRetrofit()
                // If there is no Retrofit instance, this throws; the catch below then reports
                // fail.
                val create = retrofit!!.create(PoiApi::class.java)
                val response = create.fetchPois(page, pageSize, kind)
                // A null or empty data string counts as a failure.
                if (response != null && response.isSuccess && !(response.data as CharSequence?).isNullOrEmpty()) {
                    // Decode the response payload, then parse it into the POI list
                    val json = ResponseDecoder.decrypt(ResponseDecoder.decode(response.data as String?))
                    val pois = JsonHelper.parseList(json, QjBaiduPoiPojo::class.java)
                    withContext(DispatcherProvider.dispatcher()) {
                        callback?.onSuccess(pois)
                    }
                } else {
                    withContext(DispatcherProvider.dispatcher()) {
                        callback?.fail()
                    }
                }
            }
        } catch (e: Exception) {
            // Parse errors land here, and so does an exception thrown by onSuccess, which then
            // also triggers fail.
            e.printStackTrace()
            withContext(DispatcherProvider.dispatcher()) {
                callback?.fail()
            }
        }
    }
}

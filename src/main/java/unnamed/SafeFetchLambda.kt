/*
 * Fetches data from DataApi inside CoroutineRunner.runScope and turns the string payload into a
 * CouponInfo. The result, or null on any failure, goes to the callback on the main dispatcher.
 */
package unnamed

import android.text.TextUtils

@Suppress("unchecked_cast")
suspend fun safeFetch(callback: RightsLoadCallback) {
    try {
        CoroutineRunner.runScope {
            // A null Retrofit instance throws here, and the catch block reports null.
            val userApi = RetrofitHolder.Companion.instance().retrofit()!!
                .create(DataApi::class.java)
            val responseBaseResponse = userApi.fetchData(StringDecoder.decode(ByteArray(0), ByteArray(0)))
            if (responseBaseResponse != null && responseBaseResponse.isSuccess) {
                // A payload that is not a String throws ClassCastException, which also ends in the
                // catch block.
                val response = responseBaseResponse.data as String?
                if (!TextUtils.isEmpty(response)) {
                    // The payload is unwrapped, decoded and then parsed from JSON
                    val userDateTem = CodecUtils.decode(CodecUtils.unwrap(response))
                    // UserDataType().type supplies the target type for the parse; a parse
                    // exception is caught and reported as null.
                    val couponInfo = JsonHelper.instance.fromJson<CouponInfo>(
                        userDateTem,
                        UserDataType().type
                    )
                    CoroutineLauncher.runOn(DispatcherProvider.mainDispatcher()) {
                        callback.onResult(couponInfo)
                    }
                } else {
                    // Null or empty payload strings skip parsing and report null.
                    CoroutineLauncher.runOn(DispatcherProvider.mainDispatcher()) {
                        callback.onResult(null)
                    }
                }
            } else {
                CoroutineLauncher.runOn(DispatcherProvider.mainDispatcher()) {
                    callback.onResult(null)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        CoroutineLauncher.runOn(DispatcherProvider.mainDispatcher()) {
            callback.onResult(null)
        }
    }
}

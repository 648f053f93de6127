/*
 * Posts a request map built from decrypted keys, two fixed numbers and one flag read from
 * preferences. It then decodes the response's string payload and parses it into a list of
 * commodity beans. The work runs on AppDispatchers.scope, and each result is delivered to block
 * through the callback dispatcher. Any exception, including an unsuccessful response, ends in
 * block(null), while a null response returns without calling block.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CommodityFetcher2 {

    companion object {
        private val gson = Gson()
        /**
         * This is decrypted once when the companion initializes and reused as the media type for
         * every request body.
         */
        private val jsonMediaType = StringCipher.decrypt(byteArrayOf(), byteArrayOf())

        fun fetchCommodities(block: (List<QjCommodityBean>?) -> Unit) {
            CoroutineLauncher.launchTask(AppDispatchers.scope) {
                try {
                    CoroutineRunner.runScoped {
                        val reqMap: MutableMap<String, Any> = HashMap()

                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()).apply {
                            reqMap[StringCipher.decrypt(byteArrayOf(), byteArrayOf())] = this
                        }

                        // Inside apply, this is 0, so the map value is the integer itself, boxed
                        // as Any.
                        0.apply {
                            reqMap[StringCipher.decrypt(byteArrayOf(), byteArrayOf())] = this
                        }

                        1.apply {
                            reqMap[StringCipher.decrypt(byteArrayOf(), byteArrayOf())] = this
                        }

                        // A stored true is sent as 2, and false or a missing entry as 1; for
                        // example, an unset preference yields 1.
                        PreferenceStore2.instance.get()
                            .getBoolean(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), false).apply {
                                reqMap[StringCipher.decrypt(byteArrayOf(), byteArrayOf())] = if (this) 2 else 1
                            }
                        val requestBody =
                            RequestBody.create(jsonMediaType.toMediaTypeOrNull(), gson.toJson(reqMap))
                        // getRetrofit()!! throws if no Retrofit is set, and the outer catch turns
                        // that into block(null).
                        RetrofitHolder.instance.get().getRetrofit()!!.create(DataApi::class.java)
                            .postCommodities(requestBody).run {
                                if (this == null) return@runScoped
                                // Throwing here sends a failed response down the same catch path
                                // as network errors.
                                if (!this.isSuccess) throw RuntimeException(
                                    StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                                )
                                // The cast throws ClassCastException if data is not a String, and
                                // that exception is also caught below.
                                val bianSuData = this.data as String?
                                if (!TextUtils.isEmpty(bianSuData)) {
                                    // The payload is decoded and then turned into text before JSON
                                    // parsing. A null or empty payload skips this step and yields
                                    // block(null).
                                    val data = CodecUtils.asString(
                                        CodecUtils.decode(
                                            bianSuData
                                        )
                                    )
                                    val list = JsonHelper.converter.parseList(
                                        data,
                                        QjCommodityBean::class.java
                                    )
                                    CoroutineLauncher.runOn(DispatcherProvider.callbackDispatcher()) {
                                        block(list)
                                    }
                                } else {
                                    CoroutineLauncher.runOn(DispatcherProvider.callbackDispatcher()) {
                                        block(null)
                                    }

                                }
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    CoroutineLauncher.runOn(DispatcherProvider.callbackDispatcher()) {
                        block(null)
                    }
                }
            }
        }
    }
}

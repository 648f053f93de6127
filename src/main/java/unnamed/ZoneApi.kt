/*
 * Fetches zone and commodity data from the server through ZoneService and hands the parsed result
 * to a caller's callback. Each fetch launches a coroutine in AppDispatchers.scope, runs the
 * request inside CoroutineRunner.runScoped and accepts only responses whose isSuccess is true. The
 * response's data string is decoded, then decrypted, then parsed into a list by
 * JsonHelper.VoiceConverter. The callback is passed to launchOnMainIfNeeded with the main
 * dispatcher, receiving the parsed value or null when data is empty or an exception reaches the
 * catch.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.HashMap
import kotlinx.coroutines.launch

class ZoneApi {
    companion object {
        /**
         * Shared by all calls, but used only by fetchCommodities to serialize its request map to
         * JSON.
         */
        private val gson = Gson()
        /**
         * Returns at once, and block is called later from the launched coroutine. zoneId is passed
         * unchanged to zones, even when null.
         */
        fun fetchZone(
            block: ((QjZonePojo?)->Unit),
            zoneId: Int?
        ) {
            AppDispatchers.scope.launch{
                try {
                    CoroutineRunner.runScoped {
                        val response = RetrofitHolder.RetrofitInstance.getInstance().getRetrofit()!!.create(ZoneService::class.java).zones(zoneId)
                        // An unsuccessful response throws, so the catch below delivers null. A
                        // null response ends the scoped block without calling block at all.
                        val result = response?.let {if (it.isSuccess)
                            it else throw RuntimeException(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                        } ?: return@runScoped
                        val jsonString = result.data
                        // TextUtils.isEmpty is true for both null and "", so either one gives
                        // block a null instead of a list.
                        if(!TextUtils.isEmpty(jsonString)) {
                            // The order matters: the text must first go through CodecUtils.decode,
                            // and only that output goes through decrypt. The decrypted text is
                            // what the JSON parser reads.
                            val decryptStr = CodecUtils.decrypt(CodecUtils.decode(jsonString))
                            val attrList = JsonHelper.VoiceConverter.parseList(
                                decryptStr,
                                QjZonePojo::class.java
                            )
                            launchOnMainIfNeeded(DispatcherProvider.mainDispatcher()) {
                                // Only the first parsed zone is delivered. For example, a list of
                                // three zones gives zones[0], and an empty list gives null.
                                block.invoke(if (attrList.isNotEmpty()) attrList[0] else null)
                            }
                        } else {
                            launchOnMainIfNeeded(DispatcherProvider.mainDispatcher()) {
                                block.invoke(null)
                            }
                        }

                    }
                } catch(err: Exception) {
                    // Any Exception that propagates out of runScoped, from the request, the
                    // decoding or the parsing, is printed and turned into a null result for the
                    // caller.
                    err.printStackTrace()
                    launchOnMainIfNeeded(DispatcherProvider.mainDispatcher()) {
                        block.invoke(null)
                    }
                }
            }
        }

        /**
         * Posts a JSON body instead of passing query arguments, then follows the same path from
         * response checks to decoding and delivery as fetchZone.
         */
        fun fetchCommodities(
            block: ((List<QjCommodityBean>?)->Unit)
        ) {
            AppDispatchers.scope.launch{
                try {
                    CoroutineRunner.runScoped {
                        // This map holds a single key/value pair, so gson serializes it as a JSON
                        // object with one field.
                        val dataMap = HashMap<String, String>()
                        dataMap[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = StringDecoder.decode(byteArrayOf(),byteArrayOf())
                        // mediaType has already been set when the companion object was
                        // initialized, before any fetch can run.
                        val body: RequestBody = RequestBody.create(mediaType.toMediaTypeOrNull(), gson.toJson(dataMap))
                        val response = RetrofitHolder.RetrofitInstance.getInstance().getRetrofit()!!.create(ZoneService::class.java).commodities(
                            body
                        )
                        val result = response?.let {if (it.isSuccess)
                            it else throw RuntimeException(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                        } ?: return@runScoped
                        val jsonString = result.data
                        if(!TextUtils.isEmpty(jsonString)) {
                            val decryptStr = CodecUtils.decrypt(CodecUtils.decode(jsonString))
                            val attrList = JsonHelper.VoiceConverter.parseList(
                                decryptStr,
                                QjCommodityBean::class.java
                            )
                            launchOnMainIfNeeded(DispatcherProvider.mainDispatcher()) {
                                // The whole list is delivered. A successful response that parses
                                // to no items gives an empty list, which is not the same as null.
                                block.invoke(attrList)
                            }
                        } else {
                            launchOnMainIfNeeded(DispatcherProvider.mainDispatcher()) {
                                block.invoke(null)
                            }
                        }

                    }
                } catch(err: Exception) {
                    err.printStackTrace()
                    launchOnMainIfNeeded(DispatcherProvider.mainDispatcher()) {
                        block.invoke(null)
                    }
                }
            }
        }

        /**
         * Calls zones with no argument, unlike fetchZone. The full parsed list is delivered
         * instead of only its first element.
         */
        fun fetchZones(
            block: ((List<QjZonePojo>?)->Unit)
        ) {
            AppDispatchers.scope.launch{
                try {
                    CoroutineRunner.runScoped {
                        val response = RetrofitHolder.RetrofitInstance.getInstance().getRetrofit()!!.create(ZoneService::class.java).zones()
                        val result = response?.let {if (it.isSuccess)
                            it else throw RuntimeException(StringDecoder.decode(byteArrayOf(),byteArrayOf()))

                        } ?: return@runScoped
                        val jsonString = result.data
                        if(!TextUtils.isEmpty(jsonString)) {
                            val decryptStr = CodecUtils.decrypt(CodecUtils.decode(jsonString))
                            val attrList = JsonHelper.VoiceConverter.parseList(
                                decryptStr,
                                QjZonePojo::class.java
                            )
                            launchOnMainIfNeeded(DispatcherProvider.mainDispatcher()) {
                                block.invoke(attrList)
                            }
                        } else {
                            launchOnMainIfNeeded(DispatcherProvider.mainDispatcher()) {
                                block.invoke(null)
                            }
                        }

                    }
                } catch(err: Exception) {
                    err.printStackTrace()
                    launchOnMainIfNeeded(DispatcherProvider.mainDispatcher()) {
                        block.invoke(null)
                    }
                }
            }
        }

        /**
         * Declared after the functions that read it, but it is set during companion
         * initialization, so it is ready before any of them can be called.
         */
        private val mediaType: String = StringDecoder.decode(byteArrayOf(),byteArrayOf())
    }
}

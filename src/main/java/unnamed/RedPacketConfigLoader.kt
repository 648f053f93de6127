/*
 * Fetches a red packet config from a remote API in a GlobalScope coroutine and reports the parsed
 * QjRedPacketConfig, or null, to a callback on the main thread. The wrapper turns any Exception
 * from the fetch into a null result, and the inner step unpacks the response payload before
 * parsing it as JSON.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.service.redpacket.bean.QjRedPacketConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedPacketConfigLoader {

    companion object {

        val gson = Gson()
        val key = StringDecoder.a(byteArrayOf(), byteArrayOf())

        fun loadRedPacketConfig(block: (QjRedPacketConfig?) -> Unit) {
            GlobalScope.launch { loadRedPacketConfigSuspend(block) }
        }

        private suspend fun loadRedPacketConfigSuspend(block: (QjRedPacketConfig?) -> Unit) {
            try {
                // coroutineScope lets exceptions from the inner call, including the
                // RuntimeException thrown on failure, reach the catch below.
                coroutineScope {
                    loadRedPacketConfigSuspend0(block)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    block.invoke(null)
                }
            }
        }

        private suspend fun loadRedPacketConfigSuspend0(block: (QjRedPacketConfig?) -> Unit) {
            val api = RetrofitHolder.RetrofitInstance.instance().retrofit()!!.create(RedPacketApi::class.java)
            val dataObj = api.getRedPacketConfig()
            // A null response returns without calling block, so the caller gets no callback at all
            // in this case.
            if (dataObj == null) return
            val response = dataObj as BaseResponse<String>
            if (response.isSuccess) {
                val essKey = response.data
                if (!TextUtils.isEmpty(essKey)) {
                    // The payload is encoded, then encrypted; undo both before parsing the JSON
                    val decodeKey = CodecUtils.decodeBase64(essKey)
                    val json = CodecUtils.decrypt(decodeKey)
                    val config = JsonHelper.VoiceConverter.fromJson(json, QjRedPacketConfig::class.javaObjectType)
                    withContext(Dispatchers.Main) {
                        block.invoke(config)
                    }
                    return
                }
                // A successful response with an empty payload still calls block, passing null.
                withContext(Dispatchers.Main) {
                    block.invoke(null)
                }
            } else {
                // Throwing here makes the outer catch print the error and pass null to block.
                throw RuntimeException(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            }
        }
    }

}

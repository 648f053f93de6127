package unnamed

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.google.gson.Gson
import com.service.redpacket.bean.RedPacketPojo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class RedPacketRepository {

    companion object {
        private val gson: Gson = Gson()
        private val mediaType: String = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )

        fun fetchRedPacket(block: (RedPacketPojo?) -> Unit) {
            AppDispatchers.scope.launch {
                try {
                    CoroutineRunner.run { requestRedPacket(block) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(DispatcherProvider.main()) {
                        block.invoke(null)
                    }
                }
            }
        }

        fun skipRedPacket(hasSkip: Boolean, block: (Boolean) -> Unit) {
            AppDispatchers.scope.launch {
                try {
                    CoroutineRunner.run { submitSkipRequest(hasSkip, block) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // a failed request is still reported to the caller as done
                    withContext(DispatcherProvider.main()) {
                        block.invoke(true)
                    }
                }
            }
        }

        private suspend fun requestRedPacket(block: (RedPacketPojo?) -> Unit) {
            val params = HashMap<String, Any>()
            val requestBody = RequestBody.create(
                mediaType.toMediaTypeOrNull(), gson.toJson(params)
            )
            val apiService = RetrofitHolder.instance.get().retrofit()!!.create(ApiService::class.java)
            val response: BaseResponse<String> = apiService.getRedPacket(requestBody) ?: return

            if (!response.isSuccess()) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            val data = response.data
            if (!TextUtils.isEmpty(data)) {
                val decoded = CodecUtils.decodeOuter(CodecUtils.decodeInner(data))
                val pojo = JsonHelper.converter.fromJson(decoded, RedPacketPojo::class.java)
                pojo?.timestamp = response.timestamp
                withContext(DispatcherProvider.main()) {
                    block.invoke(pojo)
                }
            } else {
                withContext(DispatcherProvider.main()) {
                    block.invoke(null)
                }
            }
        }

        private suspend fun submitSkipRequest(hasSkip: Boolean, block: (Boolean) -> Unit) {
            val params = HashMap<String, Any>()
            params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = if (hasSkip) 1 else 0
            val requestBody = RequestBody.create(
                mediaType.toMediaTypeOrNull(), gson.toJson(params)
            )
            val apiService = RetrofitHolder.instance.get().retrofit()!!.create(ApiService::class.java)
            val response: BaseResponse<String> = apiService.skipRedPacket(requestBody) ?: return

            if (!response.isSuccess()) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            val data = response.data
            if (!TextUtils.isEmpty(data)) {
                val decoded = CodecUtils.decodeOuter(CodecUtils.decodeInner(data))
                val pojo = JsonHelper.converter.fromJson(decoded, RedPacketPojo::class.java)
                QjRedPacketStatisticHelper.redPacketReceiveResult(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "" + pojo?.configId
                )
                withContext(DispatcherProvider.main()) {
                    block.invoke(true)
                }
            } else {
                withContext(DispatcherProvider.main()) {
                    block.invoke(false)
                }
            }
        }
    }
}

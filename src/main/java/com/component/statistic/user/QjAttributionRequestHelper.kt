/*
 * Reports attribution to the server in the background. attribute launches a coroutine, builds a
 * JSON map from the activation type, the optional attribution time and the install type, and posts
 * it through QjAttributionApi using RetrofitHolder's Retrofit. A missing response or an
 * unsuccessful one is reported through QjAttributionStatisticHelper.guiyinFail. Any exception is
 * swallowed, so callers get neither a result nor an error.
 */
package com.component.statistic.user

import com.component.statistic.helper.QjAttributionStatisticHelper
import com.google.gson.Gson

import java.util.HashMap

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import unnamed.AppDispatchers
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class QjAttributionRequestHelper {

    companion object {

        val mGson: Gson = Gson()

        /**
         * The media type for the request body is resolved once, when the companion object is
         * initialized.
         */
        private val parseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun attribute(activationType: String?, attributionTime: String?, installType: String?) {
            CoroutineLauncher.launch(AppDispatchers.scope) {
                try {
                    CoroutineRunner.execute {
                        val map = HashMap<String, Any?>()
                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = activationType
                        if (attributionTime != null){
                            // toLong throws on non-numeric text such as "abc", and the outer catch
                            // discards the exception, so no request is sent.
                            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = attributionTime.toLong()
                        }
                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = installType
                        val body: RequestBody = RequestBody.create(parseType.toMediaTypeOrNull(), mGson.toJson(map))
                        val response = RetrofitHolder.instance.getRetrofit()!!.create(
                            QjAttributionApi::class.java).attribute(body)
                        if (response == null){
                            // A null response is recorded with code 444 before the throw, and the
                            // throw only ends the block because the catch discards it.
                            QjAttributionStatisticHelper.guiyinFail(activationType,444,StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        } else if (!response.isSuccess()) {
                            QjAttributionStatisticHelper.guiyinFail(activationType,response.code,response.msg)
                        }
                    }
                } catch (e: Exception) {
                    // 请求异常时忽略
                }
            }
        }
    }

}

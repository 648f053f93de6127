/*
 * Fetches, updates and binds red-packet data through RedPacketApi and publishes the latest config
 * in redPacketData. Each public method starts a coroutine on viewModelScope, runs the network call
 * inside CoroutineRunner.runRequest, and builds the Retrofit API proxy per call. Payloads in the
 * response's data field are decoded by CodecUtils into JSON text and then parsed into
 * RedPacketPojo. getRedPacketInfo and receive both write the same LiveData, so whichever finishes
 * last wins.
 */
package com.module.redpacket.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.google.gson.Gson
import com.service.redpacket.bean.RedPacketPojo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.CodecUtils
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.JsonHelper
import unnamed.RedPacketApi
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class QjRedPacketModel(application: Application) : AndroidViewModel(application) {

    /**
     * Shared result of getRedPacketInfo and receive; null means a null response, an empty payload
     * or a caught failure, and bindPhone never writes it.
     */
    var redPacketData: MutableLiveData<RedPacketPojo?> = MutableLiveData()
    /**
     * Media type string passed to toMediaTypeOrNull when receive builds its request body, computed
     * once per model.
     */
    private val parseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Used only to serialize the receive request map; responses are parsed by JsonHelper instead.
     */
    private val mGson = Gson()

    /**
     * 绑定手机号
     */
    fun bindPhone(phoneNumber: String) {
        // The outcome is not published: a null response ends silently, and an unsuccessful one
        // throws an exception that, if it leaves runRequest, is only printed.
        CoroutineLauncher.launch(viewModelScope) {
            try {
                CoroutineRunner.runRequest {
                    // The `!!` throws when retrofit() returns null, and the catch below then
                    // handles it like any other failure.
                    val api = RetrofitHolder.RetrofitInstance.instance().retrofit()!!.create(
                        RedPacketApi::class.java
                    )
                    val baseResponse =
                        api.bindPhone(phoneNumber)
                    if (baseResponse == null) {
                        return@runRequest
                    }
                    if (!baseResponse.isSuccess) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取红包配置
     */
    fun getRedPacketInfo() {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                CoroutineRunner.runRequest {
                    val api = RetrofitHolder.RetrofitInstance.instance().retrofit()!!.create(
                        RedPacketApi::class.java
                    )
                    val baseResponse = api.fetchRedPacketInfo()
                    if (baseResponse == null) {
                        redPacketData.value = null
                        return@runRequest
                    }
                    // Throwing sends the unsuccessful case to the catch, which clears
                    // redPacketData.
                    if (!baseResponse.isSuccess) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    val data = baseResponse.data
                    // A null or empty data string publishes null, while otherwise the text is
                    // decoded, turned back into a string and parsed as JSON.
                    if (!TextUtils.isEmpty(data)) {
                        val parseObject = CodecUtils.decode(data)
                        val response = CodecUtils.toText(parseObject)
                        val dTaoBaoConfigPojo =
                            JsonHelper.VoiceConverter.fromJson(response, RedPacketPojo::class.java)
                        // The envelope timestamp is copied onto the parsed config, which receive
                        // does not do for its result.
                        dTaoBaoConfigPojo?.timestamp = baseResponse.timestamp
                        redPacketData.value = dTaoBaoConfigPojo
                    } else {
                        redPacketData.value = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Clearing on failure stops observers from keeping a config that a failed refresh
                // could not confirm.
                redPacketData.value = null
            }
        }
    }

    /**
     * 领取红包奖励
     */
    fun receive(isReceive: Boolean) {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                CoroutineRunner.runRequest {
                    // The body is a one-entry JSON object whose value records the choice:
                    // isReceive true stores 1, false stores 0.
                    val hashMap =
                        HashMap<String, Int>()
                    hashMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                        if (isReceive) 1 else 0
                    // If parseType is not a valid media type this yields null, and the body is
                    // then sent without a content type.
                    val mediaType = parseType.toMediaTypeOrNull()
                    val json: String = mGson.toJson(hashMap)
                    val requestBody =
                        RequestBody.create(mediaType, json)
                    val api = RetrofitHolder.RetrofitInstance.instance().retrofit()!!.create(
                        RedPacketApi::class.java
                    )
                    val baseResponse =
                        api.receiveRedPacket(requestBody)
                    if (baseResponse == null) {
                        redPacketData.value = null
                        return@runRequest
                    }
                    if (!baseResponse.isSuccess) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    val data = baseResponse.data
                    if (!TextUtils.isEmpty(data)) {
                        val parseObject = CodecUtils.decode(data)
                        val response = CodecUtils.toText(parseObject)
                        val dTaoBaoConfigPojo =
                            JsonHelper.VoiceConverter.fromJson(response, RedPacketPojo::class.java)
                        redPacketData.value = dTaoBaoConfigPojo
                        // Reported only after a non-empty payload is parsed; the string template
                        // turns a null pojo or configId into the text "null".
                        QjRedPacketStatisticHelper.redPacketReceiveResult(
                            if (isReceive) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            "${dTaoBaoConfigPojo?.configId}"
                        )
                    } else {
                        redPacketData.value = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                redPacketData.value = null
            }
        }
    }
}

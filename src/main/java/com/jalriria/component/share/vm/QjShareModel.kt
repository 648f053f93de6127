/*
 * Fetches share content in viewModelScope and publishes it through shareData. One call goes from
 * the Retrofit-built ShareApi, through a success check, CodecUtils processing of the string
 * payload and JSON parsing into QjShareResponse, to a posted value. Every failure path, whether an
 * exception or an empty payload, posts null, so observers see either a parsed response or null.
 */
package com.jalriria.component.share.vm

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.comm.common_sdk.base.response.BaseResponse
import com.jalriria.component.share.entity.QjShareResponse

import unnamed.CodecUtils
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.JsonHelper
import unnamed.RetrofitHolder
import unnamed.ShareApi
import unnamed.StringDecoder

class QjShareModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only postValue is used, so posting works from whatever thread CoroutineRunner runs on;
     * several quick posts may reach observers only as the last one.
     */
    var shareData: MutableLiveData<QjShareResponse?> =
        MutableLiveData<QjShareResponse?>()

    fun getShareContent() {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                CoroutineRunner.run {
                    val retrofit = RetrofitHolder.RetrofitInstance.getInstance().retrofit
                    val api = retrofit!!.create(ShareApi::class.java)

                    val response: BaseResponse<String>? = api.getShareContent()

                    // Null or unsuccessful responses throw so they land in the catch below, which
                    // posts null.
                    if (response == null) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    if (!response.isSuccess) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    val encodedData = response.data
                    if (!TextUtils.isEmpty(encodedData)) {
                        val decodedData = CodecUtils.decode(CodecUtils.encode(encodedData))

                        if (!TextUtils.isEmpty(decodedData)) {
                            val result = JsonHelper.VoiceConverter.fromJson(decodedData, QjShareResponse::class.java)
                            shareData.postValue(result)
                        } else {
                            shareData.postValue(null)
                        }
                    } else {
                        shareData.postValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                shareData.postValue(null)
            }
        }
    }
}

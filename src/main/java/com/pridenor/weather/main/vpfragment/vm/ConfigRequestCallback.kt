/*
 * Receives the outcome of ad initialisation started by QjHomeModel.requestAllConfig and, if
 * refreshAd is set, posts to the model's configData so that its observers react.
 */
package com.pridenor.weather.main.vpfragment.vm

import android.util.Log
import unnamed.AdInitCallback
import unnamed.StringDecoder

/**
 * @Description 请求配置成功/失败的回调
 */
class ConfigRequestCallback(
    private val refreshAd:Boolean,
    private val model: QjHomeModel
) : AdInitCallback {

    override fun onFailed(errorCode: Int, errorMsg: String?) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Code 10050 returns before posting, so observers get no signal for it even when refreshAd
        // is true.
        if (errorCode == 10050){
            return
        }
        if (refreshAd){
            model.configData.postValue("")
        }
    }

    override fun onSuccess() {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (refreshAd){
            model.configData.postValue("")
        }
    }

}

/*
 * Fetches minute-level rain data for a followed city by area code and, when the response succeeds
 * and carries rain info, stores its description on the weather model and publishes it through
 * minutelyData. Errors while handling the response are logged and swallowed.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.util.Log

import com.service.dbcitys.entity.AttentionCityEntity

import unnamed.LogPrinter
import unnamed.MinutelyRainService
import unnamed.RetrofitManager
import unnamed.StringDecoder

suspend fun minutelyRainUpdater(
    entity: AttentionCityEntity,
    lastUid: String,
    lastDate: String,
    updateTime: Int,
    isForce: Boolean,
    _this: QjWeatherModel
) {
    // The `!!` throws if no Retrofit instance exists; this happens outside the try, so the
    // exception reaches the caller.
    val apiService = RetrofitManager.holder.getInstance().getRetrofit()!!.create(MinutelyRainService::class.java)
    val areaCode = entity.areaCode

    val request = apiService.requestMinutelyRain(areaCode, lastUid, lastDate, updateTime, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    val successState = LogPrinter.instance
    successState.record(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    // A null response, a non-success response or missing data ends the call with nothing posted.
    request?.let {
        if (it.isSuccess) {
            it.data?.let { nowWeather->
                try {
                    //分钟级降水信息
                    val minutesRainInfo = nowWeather.minutesRainInfo
                    successState.print(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minutesRainInfo)
                    minutesRainInfo?.apply {
                        // The rain info is flagged with isForce before posting, so observers
                        // receive it with the flag already set.
                        isFirst = isForce
                        _this.mDescription = description
                        // postValue can be called from a background coroutine; observers get the
                        // value on the main thread.
                        _this.minutelyData.postValue(this)
                    }
                } catch (e: Exception) {
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                    e.printStackTrace()
                }
            }
        }
    }
}

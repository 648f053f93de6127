/*
 * Follows the same decode-and-parse path as the other area-code subscriber, but reports the
 * outcome to an optional AreaCodeCallback instead of to locationFailureData. On success the
 * model's parseAreaCode publishes the city, CityPrefs.setCity2 saves the area code, and then
 * onFinish(true) runs. Any failure calls onFinish(false): a network error, an unsuccessful or
 * empty reply, null info, a null parse result, or an exception thrown by parseAreaCode or
 * setCity2. With a null callback, the only visible result is the model's locationSuccessData on
 * success.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.text.TextUtils
import android.util.Log
import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.pridenor.weather.app.QjMainApp
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.AreaCodeCallback
import unnamed.CityPrefs
import unnamed.CodecUtils
import unnamed.Logger2
import unnamed.StringDecoder
import unnamed.WeatherDataUtils

/**
 * areaCode请求回调
 */
class LocationCallbackSubscriber(val info:OsLocationCityInfo?, val model:QjWeatherLbsModel,val callback:AreaCodeCallback?,rxErrorHandler: RxErrorHandler?) : ErrorHandleSubscriber<BaseResponse<String>>(rxErrorHandler) {

    override fun onError(t: Throwable) {
        // The RxErrorHandler handles the error before the callback hears of it.
        super.onError(t)
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t)
        callback?.onFinish(false)
    }

    override fun onNext(baseResponse: BaseResponse<String>) {
        try {
            if (!baseResponse.isSuccess()) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            //数据为空，直接报错
            val content = baseResponse.getData()
            if (info == null || TextUtils.isEmpty(content)) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            //数据解密
            val areaCodeString = CodecUtils.decode(content)
            //解析数据
            Logger2.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val areaCodeResponse =
                WeatherDataUtils.parseAreaCode(
                    QjMainApp.getContext(),
                    areaCodeString
                )
            if (areaCodeResponse == null) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // The city has already been given to locationSuccessData and posted as an event before
            // the callback runs. If this call throws, the area code is not saved and the callback
            // gets false.
            model.parseAreaCode(info,areaCodeResponse)
            // This runs after parseAreaCode, so the area code is saved only when the model
            // accepted the response.
            CityPrefs.setCity2(areaCodeResponse.areaCode)
            callback?.onFinish(true)
        } catch (exception: Exception) {
            exception.printStackTrace()
            callback?.onFinish(false)
        }
    }
}

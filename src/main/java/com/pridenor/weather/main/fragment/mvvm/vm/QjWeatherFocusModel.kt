/*
 * Fetches city weather through a Retrofit CityWeatherApi and uses two parts of the response: the
 * hourly focus goes to a callback, and the minute-level rain description is saved to preferences
 * under the city's area code. requestHourFocus is the entry point. It starts a coroutine in
 * viewModelScope, optionally runs the rain request, and then runs the focus request, so each one
 * makes its own getWeather call in that order. Both requests first check the city for null, and
 * they handle errors with a failed callback or a silent return rather than letting exceptions
 * escape.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pridenor.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.AddressStore
import unnamed.CityWeatherApi
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.HourFocusCallback as FocusCallback
import unnamed.Logger2
import unnamed.PrefsHelper
import unnamed.RetrofitHolder
import unnamed.StringDecoder


class QjWeatherFocusModel(application: Application) : AndroidViewModel(application) {

    /**
     * Reports its result through the callback: onSuccess gets the response's hourFocus focus,
     * which may itself be null, and onFailed covers a null city, a null or unsuccessful response,
     * missing data, or a caught exception.
     */
    suspend fun requestFocusData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?,
        callback: FocusCallback?
    ) {
        if (weatherCity == null) {
            callback?.onFailed()
            return
        }
        try {
            CoroutineRunner.run {
                // The !! makes a missing retrofit throw, and the outer catch then logs it and
                // calls onFailed.
                val k = RetrofitHolder.RetrofitInstance.getInstance().retrofit!!.create(CityWeatherApi::class.java)
                val response = k.getWeather(
                    weatherCity.areaCode, AddressStore.getUpdateTime2(), AddressStore.getInstance(),
                    weatherCity.isPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                if (response == null) {
                    callback?.onFailed()
                    return@run
                }
                try {
                    // A non-success flag and a successful response with null data are both turned
                    // into exceptions, so the inner catch sends them down the one onFailed path.
                    if (response.isSuccess) {
                        val wBean: QjWeatherBean =
                            response.data ?: throw RuntimeException(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        callback?.onSuccess(wBean.hourFocus?.focus)

                    }else{
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                } catch (e: Exception) {
                    callback?.onFailed()
                }
            }
        } catch (e: Exception) {
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            callback?.onFailed()
        }
    }

    suspend fun requestWaterData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?
    ){
        if(weatherCity==null ){
            return
        }
        // The stored rain description is cleared before any request, so if the fetch later fails
        // or has no rain info, the city keeps an empty value instead of a stale one.
        PrefsHelper.setValueWithPrefix(weatherCity.areaCode, "" )
        var cityId = ""
        var cityName = ""
        var type = 0
        // Only a positioned city sends type 1 with AddressStore's values; other cities send an
        // empty id and name with type 0.
        if(weatherCity.isPositionCity){
            type = 1
            cityId = AddressStore.getUpdateTime2()
            cityName = AddressStore.getInstance()
        }
        // A null activity returns here, after the stored value has already been cleared.
        activity?:return

        try{

            CoroutineRunner.run {
                val k = RetrofitHolder.RetrofitInstance.getInstance().retrofit!!.create(CityWeatherApi::class.java)
                val response = k.getWeather(weatherCity.areaCode,cityId,cityName,type,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                Logger2.logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Failure here is silent: nothing is written and no callback exists to notify.
                if(response==null || !response.isSuccess){
                    return@run
                }

                val wBean: QjWeatherBean? = response.data
                wBean ?: return@run
                try {
                    val minutelyData = wBean.minutesRainInfo
                    Logger2.logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minutelyData)
                    // The rain description is saved only when minutesRainInfo is present;
                    // otherwise the empty value from the start is kept.
                    minutelyData?.let { PrefsHelper.setValueWithPrefix(weatherCity.areaCode, it.description) }
                } catch (e: Exception) {
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())+e.message)
                    e.printStackTrace()
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    fun requestHourFocus(
        activity: Activity?,
        weatherCity: AttentionCityEntity?,
        needWaterData: Boolean,
        callback: FocusCallback?
    ){
        // Both requests run one after another in a single coroutine tied to viewModelScope, so
        // clearing the ViewModel cancels them.
        CoroutineLauncher.launch(viewModelScope ){
           if(needWaterData ){
               requestWaterData(activity,weatherCity)
           }

            requestFocusData(activity,weatherCity,callback)

        }
    }


    companion object {
        @JvmField
        val key_minutely_rain = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val KEYS_FOCUS = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}

/*
 * Fetches the forty-five-day weather. getWeatherData decodes a key with StringDecoder, builds a
 * parameter map with ParamsCollector, passes both to WeatherService obtained from the repository
 * manager, and returns that service's Observable unchanged.
 */
package com.module.fortyfivedays.mvp.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import io.reactivex.Observable
import unnamed.ParamsCollector
import unnamed.ServiceRepository
import unnamed.StringDecoder
import unnamed.WeatherModel
import unnamed.WeatherService

class QjMainModel(repositoryManager: ServiceRepository) :
    BaseModel(repositoryManager), WeatherModel {

    lateinit var mGson: Gson

    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }



    /**
     * fetchFortyFiveDayWeather
     */
    override fun getWeatherData(): Observable<BaseResponse<QjD45AllWeather>> {
        val keys = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        // A new parameter map is built on every call from the shared ParamsCollector instance.
        val params: Map<String, String> =
            ParamsCollector.getInstance().buildParams()

        // The !! makes this call throw a NullPointerException if mRepositoryManager is null.
        return mRepositoryManager!!.getService<WeatherService>(
            WeatherService::class.java
        ).fetchWeather(keys, params)
    }
}

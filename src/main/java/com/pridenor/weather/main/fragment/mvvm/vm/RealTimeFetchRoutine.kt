/*
 * Fetches real-time weather for one followed city through a Retrofit-created CityWeatherApi and
 * publishes the parsed bean to model.realtimeData. A null response, an unsuccessful response, null
 * response data, a null parse result and any exception thrown while parsing or posting all fall
 * back to model.doCacheRealTime with the same activity, area code and city name. The request is
 * keyed by the entity's own area code, while parsing and the cache fallback use the areaCode
 * passed to the constructor.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.util.Log

import com.pridenor.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity

import unnamed.AddressStore
import unnamed.CityPrefs
import unnamed.CityWeatherApi
import unnamed.RetrofitHolder
import unnamed.StringDecoder

internal class RealTimeFetchRoutine(
    private val entity: AttentionCityEntity,
    private val model: QjWeatherModel,
    private val activity: Activity,
    private val areaCode: String,
    private val cityName: String,
){


    /**
     * Each branch ends either by posting a bean or by calling doCacheRealTime, never both. An
     * exception thrown by the request call itself is not caught here and reaches the caller.
     */
    suspend fun invoke() {
        // The non-null assertion throws NullPointerException before any request is made if the
        // holder has no Retrofit instance.
        val createApi = RetrofitHolder.RetrofitInstance.getInstance().getRetrofit()!!.create(
            CityWeatherApi::class.java
        )
        val baseResponse = createApi.requestRealTime(
            this.entity.getAreaCode(),
            AddressStore.getUpdateTime2(),
            AddressStore.getInstance(),
            this.entity.getIsPosition(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // A missing response is handled the same way as a failed one: cached data is loaded
        // instead.
        if (baseResponse == null) {
            model.doCacheRealTime(this.activity, this.areaCode, this.cityName)
            return
        } else if (baseResponse.isSuccess()) {
            try {
                val body = baseResponse.getData() as QjWeatherBean?
                if (body == null) {
                    // Throwing here sends null data into the catch below, so it shares the cache
                    // fallback instead of needing its own branch.
                    throw RuntimeException(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
                val bean = model.parseRealTimeData(
                    this.activity,
                    body,
                    this.areaCode,
                    this.cityName
                )
                if (bean == null) {
                    throw RuntimeException(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }

                // postValue can be called from any thread, so this works even when the coroutine
                // runs off the main thread.
                model.realtimeData.postValue(bean)
            } catch (e: Exception) {
                e.printStackTrace()
                model.doCacheRealTime(this.activity, this.areaCode, this.cityName)
            }
            return
        } else {
            // The response code is appended to the message so the log shows which failure code
            // caused the cache fallback.
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + baseResponse.getCode()
            )
            model.doCacheRealTime(this.activity, this.areaCode, this.cityName)
            return
        }
    }

}

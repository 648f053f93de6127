/*
 * Fetches full weather for a city and passes successful data to parseWeatherData. It falls back to
 * cached data when the response is null or after repeated failures. A global RetryCounter tracks
 * consecutive failures across calls. A success resets it, a first failure triggers one more
 * requestWeatherData call, and a second consecutive failure resets it and loads the cache.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.util.Log

import com.service.dbcitys.entity.AttentionCityEntity

import unnamed.AppSwitch
import unnamed.LocationCache
import unnamed.RetrofitManager
import unnamed.RetryCounter
import unnamed.StringDecoder
import unnamed.WeatherDataService

suspend fun weatherFetchRetry(entity: com.service.dbcitys.entity.AttentionCityEntity, _this: QjWeatherModel, context: Activity, areaName: String, areaType: String) {
    val apiService = RetrofitManager.holder.getInstance().getRetrofit()!!.create(WeatherDataService::class.java)
    val listBaseResponse = apiService.fetchWeather(
        entity.areaCode,
        LocationCache.instance.getLongitude(),
        LocationCache.instance.getLatitude(),
        entity.isPosition,
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).plus(if (AppSwitch.isEnabled()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else "")
    )

    // A null response goes straight to the cache and leaves RetryCounter unchanged.
    if (listBaseResponse == null) {
        _this.doCacheData(context, areaName, areaType)
        return
    }

    try {
        listBaseResponse.let {
            if (it.isSuccess) {
                it.data?.let { data->
                    _this.parseWeatherData(
                        context,
                        data,
                        areaName,
                        areaType
                    )
                    // The counter is reset only after parsing finishes; if parseWeatherData
                    // throws, the catch counts that as a failure.
                    RetryCounter.count = 0

                } ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                // Non-success responses and missing data are thrown on purpose, so they take the
                // same counting and retry path as other errors.
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        //出错时自动重试一次，连续失败两次后改用缓存数据
        RetryCounter.count += 1
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + RetryCounter.count + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Example: count 0, failure makes it 1, so the request is retried. If the retry also
        // fails, count becomes 2, which is above 1, so it is reset to 0 and the cache is used.
        if (RetryCounter.count > 1) {
            RetryCounter.count = 0
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            _this.doCacheData(context, areaName, areaType)
        } else {
            try { //出错之后再重新调用一次接口
                // Exceptions and Errors thrown by the retried request are printed and not
                // rethrown.
                _this.requestWeatherData(context, entity)
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Error) {
                e.printStackTrace()
            }
        }
    }
}

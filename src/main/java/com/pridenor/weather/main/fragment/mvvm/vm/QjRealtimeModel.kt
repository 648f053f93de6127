/*
 * Fetches real-time weather for a followed city and reports it to a WeatherCallback as an
 * ItemInfo. requestRealData launches on viewModelScope and runs requestRealtimeData through
 * CoroutineRunner.execute. That method calls CityWeatherApi.fetchWeather and passes the response
 * to parseRealTimeData, which converts and stores the real-time part; the result is then mapped
 * onto ItemInfo fields. A null or unsuccessful response, missing data or a thrown exception routes
 * to doCacheRealTime, which answers from RealTimeWeatherHelper's stored weather or calls onFailed.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.AddressStore
import unnamed.CityWeatherApi
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.ItemInfo
import unnamed.JsonHelper
import unnamed.Logger2
import unnamed.RealTimeWeatherHelper
import unnamed.RetrofitHolder
import unnamed.SettingsStore
import unnamed.StringDecoder
import unnamed.WeatherCacheStore
import unnamed.WeatherCallback
import unnamed.WeatherDataUtils
import unnamed.WeatherManager
import unnamed.WeatherUtils3
import java.text.SimpleDateFormat
import java.util.Date

class QjRealtimeModel(application: Application) : AndroidViewModel(application) {

    /**
     * Fallback path that rebuilds the ItemInfo from stored real-time weather; with a null activity
     * it returns before any callback, so the caller receives neither onSuccess nor onFailed.
     */
    private fun doCacheRealTime(activity: Activity?, areaCode: String?, cityName: String?, callback: WeatherCallback?) {
        if (activity == null) {
            return
        }
        val bean = RealTimeWeatherHelper.getRealTimeWeather(activity, areaCode, cityName)
        if (bean != null) {
            val itemInfo = ItemInfo("")
            itemInfo.setLabel(bean.skycon)
            itemInfo.setDetail(WeatherUtils3.getWeatherTitle(bean.skycon))
            // Temperature is rounded to a whole number before display, e.g. 23.5 becomes "24"; no
            // icon is set on this path, unlike the network path.
            itemInfo.setHint(Math.round(bean.temperature).toString())
            itemInfo.link = bean.cityName
            // Here the checked flag comes from SettingsStore, whereas the network path sets it
            // from the city's isPosition value.
            itemInfo.setChecked(SettingsStore.getInstance().isEnabled())
            callback?.onSuccess(itemInfo)
        } else {
            callback?.onFailed()
        }
    }

    /**
     * Stamps the current time using a pattern produced by StringDecoder, so the output format
     * depends entirely on that decoded pattern.
     */
    private fun getPublishTime(): String? {
        val now = Date()
        val format = SimpleDateFormat(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ))
        return format.format(Date(now.time))
    }

    /**
     * With a realTime block present, the bean gets its night flag from WeatherDataUtils, is tagged
     * with area code, city name and publish time, then stored; without one, the helper's stored
     * copy is returned instead.
     */
    private fun parseRealTimeData(activity: Activity?, weatherBean: QjWeatherBean?, areaCode: String?, cityName: String?): QjRealTimeWeatherBean? {
        var bean: QjRealTimeWeatherBean?
        if (weatherBean?.realTime != null) {
            bean = WeatherDataUtils.updateIsNight(activity, weatherBean.realTime)
            if (bean != null) {
                bean.areaCode = areaCode
                bean.cityName = cityName
                bean.publishTime = getPublishTime()
            }
            // Storing is keyed by area code and skipped when it is null or empty, which is what
            // keeps the !! below from throwing.
            if (!TextUtils.isEmpty(areaCode)) {
                WeatherCacheStore.saveWeatherBean(areaCode, bean)
                val weatherManager = WeatherManager.getInstance()
                // The same bean is also kept as JSON in WeatherManager's cache under the area
                // code.
                weatherManager.saveWeatherCache(areaCode!!, JsonHelper.VoiceConverter.toJson(bean))
            }
        } else {
            // 从缓存中获取
            bean = RealTimeWeatherHelper.getRealTimeWeather(activity, areaCode, cityName)
        }
        return bean
    }

    private suspend fun requestRealtimeData(activity: Activity?, weatherCity: AttentionCityEntity?, callback: WeatherCallback?) {
        // A null city ends the request silently, with no callback at all.
        if (weatherCity == null) {
            return
        }
        val areaCode = weatherCity.areaCode
        // The district is preferred for display; an empty district, e.g. "", falls back to the
        // city name.
        val cityName: String = if (!TextUtils.isEmpty(weatherCity.district)) weatherCity.district else weatherCity.cityName
        try {
            CoroutineRunner.execute {
                val retrofit = RetrofitHolder.instance.retrofit!!
                val api = retrofit.create(CityWeatherApi::class.java)
                val cityAreaCode = weatherCity.areaCode
                val updateTime = AddressStore.getUpdateTime2()
                val instance = AddressStore.getInstance()
                val isPosition = weatherCity.isPosition
                val extra = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                )
                val response = api.fetchWeather(cityAreaCode, updateTime, instance, isPosition, extra)
                if (response == null) {
                    doCacheRealTime(activity, areaCode, cityName, callback)
                    // return@execute leaves only the execute block, after the cached answer has
                    // been sent.
                    return@execute
                }
                if (response.isSuccess) {
                    try {
                        // Missing data and a null parse result both throw here so the catch below
                        // serves the stored weather instead.
                        val data = response.data as QjWeatherBean? ?: throw RuntimeException(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf(),
                            ),
                        )
                        val realTimeData = parseRealTimeData(activity, data, areaCode, cityName) ?: throw RuntimeException(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf(),
                            ),
                        )

                        val itemInfo = ItemInfo("")
                        itemInfo.setLabel(realTimeData.skycon)
                        itemInfo.setDetail(WeatherUtils3.getWeatherTitle(realTimeData.skycon))
                        itemInfo.setIcon(WeatherUtils3.getWeatherBgDrawable(activity, realTimeData.skycon, realTimeData.isNight))
                        itemInfo.setHint(Math.round(realTimeData.temperature).toString())
                        itemInfo.link = realTimeData.cityName
                        // Checked is true only for the located city, whose isPosition equals 1.
                        itemInfo.setChecked(weatherCity.isPosition == 1)
                        callback?.onSuccess(itemInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        doCacheRealTime(activity, areaCode, cityName, callback)
                    }
                } else {
                    Log.e(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ) + response.code,
                    )
                    doCacheRealTime(activity, areaCode, cityName, callback)
                }
            }
        } catch (e: Exception) {
            doCacheRealTime(activity, areaCode, cityName, callback)
        }
    }


    /**
     * Public entry point; because work runs in viewModelScope it is cancelled when the view model
     * is cleared, and the district is logged before the request starts.
     */
    fun requestRealData(activity: Activity?, weatherCity: AttentionCityEntity?, callback: WeatherCallback?) {
        CoroutineLauncher.Companion.launch(viewModelScope) {
            Logger2.Logger.logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherCity?.district)
            try {
                CoroutineRunner.execute {
                    requestRealtimeData(activity, weatherCity, callback)
                }
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    companion object {
        @JvmField
        val KEYS_REALTIME = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        )

    }
}

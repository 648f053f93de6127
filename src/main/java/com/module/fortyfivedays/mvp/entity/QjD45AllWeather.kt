/*
 * Holds three encoded strings read from the d45_weather, d15_rain_trend and d15_temp_trend keys,
 * and decodes each on demand. Every getter follows the same path: skip empty input, decode with
 * CodecUtils, skip an empty decoded result, then parse JSON with JsonHelper. Any parse exception
 * is printed and the getter returns null, just as it does for empty input.
 */
package com.module.fortyfivedays.mvp.entity

import android.text.TextUtils

import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import unnamed.CodecUtils
import unnamed.JsonHelper

data class QjD45AllWeather(// 45天天气数据
        @SerializedName("d45_weather")
        val weatherData: String,// 降水数据
        @SerializedName("d15_rain_trend")
        val rainData: String,// 温度数据
        @SerializedName("d15_temp_trend")
        val tempData: String) {


    // 获取45天天气
    fun getD45Weather(): List<D45WeatherX>? {
        if (!TextUtils.isEmpty(weatherData)) {
            val decodeData: String? = CodecUtils.decode(weatherData)

            if (!TextUtils.isEmpty(decodeData)) {
                // The TypeToken gives the parser the full generic List<D45WeatherX> type, so
                // elements are built as D45WeatherX.
                var weatherType: Type = object : TypeToken<List<D45WeatherX>>() {}.type
                try {
                    return JsonHelper.fromJson(decodeData,weatherType)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return null
    }


    // 获取降水趋势
    fun getRainDataList(): List<D45RainDayInfo>? {
        if (!TextUtils.isEmpty(rainData)) {
            val decodeData: String? = CodecUtils.decode(rainData)
            if (!TextUtils.isEmpty(decodeData)) {
                try {
                    // Only dayInfos is returned here, whereas getTempTrendList returns the whole
                    // parsed D45RainTrend object.
                    return JsonHelper.fromJson(decodeData,D45RainTrend::class.java).dayInfos
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return null
    }

    // 获取气温趋势
    fun getTempTrendList(): D45RainTrend? {
        if (!TextUtils.isEmpty(tempData)) {
            val decodeData: String? = CodecUtils.decode(tempData)
            if (!TextUtils.isEmpty(decodeData)) {
                try {
                    // The temperature trend is parsed into the same D45RainTrend shape as the rain
                    // trend.
                    return JsonHelper.fromJson(decodeData, D45RainTrend::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return null
    }

}

/*
 * Holds the encrypted 45-day forecast string from the "d45_weather" key and turns it, on request,
 * into a list of D45WeatherX by decrypting it with WeatherCipher and parsing the JSON with
 * JsonHelper.
 */
package com.pridenor.weather.main.bean

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import unnamed.JsonHelper
import unnamed.StringDecoder
import unnamed.WeatherCipher

data class QjWeather45DayBean(
    @SerializedName("d45_weather")
    val weatherData: String
) {

    /**
     * Returns null when the field is empty, the decrypted text is empty, or parsing throws;
     * nothing is cached.
     */
    fun getD45Weather(): List<D45WeatherX>? {
        if (!TextUtils.isEmpty(weatherData)) {
            val decrypt = WeatherCipher.decrypt(
                weatherData
            )
            if (!TextUtils.isEmpty(decrypt)) {
                val type = object : TypeToken<List<D45WeatherX>>() {}.type
                try {
                    return JsonHelper.fromJson(decrypt, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${weatherData}"+")"
    }
}

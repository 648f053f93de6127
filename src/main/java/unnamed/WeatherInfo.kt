/*
 * Holds one snapshot of weather readings in fourteen constructor fields, seven of which are
 * exposed through getters; no member here changes them after construction. equals and hashCode
 * cover all fourteen fields in the same order, so two instances built from the same values compare
 * equal and hash alike. toString lists every field.
 */
package unnamed

class WeatherInfo(private val windDirection: String?, private val windSpeed: Int?, private val pressure: Float, private val humidity: Float, private val aqiDesc: String?, private val skycon: String?, private val realTemperature: Double, private var isNight: Boolean, private var sunSet: Long, private var sunRise: Long, private var airQualityValue: Int, private val windTarget: String?, private val humidityTarget: String?, private val pressureTarget: String?) {
    fun getRealTemperature() = realTemperature
    fun getSkycon() = skycon
    fun getSunRise() = sunRise
    fun getSunSet() = sunSet
    fun getWindDirection() = windDirection
    fun getWindSpeed() = windSpeed
    fun isNight() = isNight
    /**
     * Float.compare and Double.compare are used instead of ==, so NaN equals NaN and 0.0f differs
     * from -0.0f. This matches the bit-based hashCode of the boxed values, which keeps equals and
     * hashCode consistent. Nullable fields compare by equals, with null equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherInfo) return false
        other.let {
            if (windDirection != it.windDirection) return false
            if (windSpeed != it.windSpeed) return false
            if (java.lang.Float.compare(pressure, it.pressure) != 0) return false
            if (java.lang.Float.compare(humidity, it.humidity) != 0) return false
            if (aqiDesc != it.aqiDesc) return false
            if (skycon != it.skycon) return false
            if (java.lang.Double.compare(realTemperature, it.realTemperature) != 0) return false
            if (isNight != it.isNight) return false
            if (sunSet != it.sunSet) return false
            if (sunRise != it.sunRise) return false
            if (airQualityValue != it.airQualityValue) return false
            if (windTarget != it.windTarget) return false
            if (humidityTarget != it.humidityTarget) return false
            if (pressureTarget != it.pressureTarget) return false
        }
        return true
    }

    /**
     * Folds each field's hash into a multiply-by-31 chain in the same field order as equals,
     * counting null as 0 and wrapping on Int overflow. For example, windDirection null and
     * windSpeed 5 give 31*0+5 = 5, and pressure 0.0f (hash 0) then gives 31*5+0 = 155.
     */
    override fun hashCode(): Int {
        val windDirectionHash = windDirection?.hashCode() ?: 0
        val windSpeedHash = windSpeed?.hashCode() ?: 0
        val pressureHash = pressure.hashCode()
        val humidityHash = humidity.hashCode()
        val aqiDescHash = aqiDesc?.hashCode() ?: 0
        val skyconHash = skycon?.hashCode() ?: 0
        val realTemperatureHash = realTemperature.hashCode()
        // Uses 1 or 0 rather than Boolean's own hash; any fixed pair works, since only agreement
        // with equals matters.
        val isNightHash = if (isNight) 1 else 0
        val sunSetHash = sunSet.hashCode()
        val sunRiseHash = sunRise.hashCode()
        val airQualityHash = airQualityValue.hashCode()
        val windTargetHash = windTarget?.hashCode() ?: 0
        val humidityTargetHash = humidityTarget?.hashCode() ?: 0
        val pressureTargetHash = pressureTarget?.hashCode() ?: 0

        val result = 31 * windDirectionHash + windSpeedHash
        val result2 = 31 * result + pressureHash
        val result3 = 31 * result2 + humidityHash
        val result4 = 31 * result3 + aqiDescHash
        val result5 = 31 * result4 + skyconHash
        val result6 = 31 * result5 + realTemperatureHash
        val result7 = 31 * result6 + isNightHash
        val result8 = 31 * result7 + sunSetHash
        val result9 = 31 * result8 + sunRiseHash
        val result10 = 31 * result9 + airQualityHash
        val result11 = 31 * result10 + windTargetHash
        val result12 = 31 * result11 + humidityTargetHash
        val result13 = 31 * result12 + pressureTargetHash
        return result13
    }

    /**
     * Concatenates a decoded label before each field value in declaration order and closes with a
     * parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + windDirection + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + windSpeed + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pressure + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + humidity + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + aqiDesc + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + skycon + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + realTemperature + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isNight + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sunSet + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sunRise + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + airQualityValue + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + windTarget + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + humidityTarget + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pressureTarget + ")"
    }
}

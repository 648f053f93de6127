/*
 * Exposes a single shared WeatherManager that forwards weather, city and reporting calls to a
 * QjWeatherServerDelegate obtained lazily from WeatherDelegateFactory.factory. Every forwarding
 * method tolerates a null delegate by returning an empty string, null or false, or by doing
 * nothing. reportWeatherPage gathers temperature and city from the same delegate before passing
 * them on.
 */
package unnamed

import android.content.Context

import com.service.weather.service.QjWeatherServerDelegate

/**
 * 天气管理器
 */
class WeatherManager {

    companion object {

        /**
         * The getter creates the instance on first read, so the !! in getInstance never fails;
         * getInstance is synchronized so that concurrent first calls create only one instance.
         */
        @get:JvmName("sharedInstance")
        private var instance: WeatherManager? = null
            get() {
                if (field == null) {
                    field = WeatherManager()
                }
                return field
            }

        private set

        @Synchronized
        fun getInstance(): WeatherManager {
            return instance!!
        }
    }

    /**
     * 天气实现类
     */
    @get:JvmName("lazyServerDelegate")
    private val serverDelegate by lazy(WeatherDelegateFactory.factory)

    /**
     * Yields an empty string whenever the chain is null, including when no delegate exists.
     */
    fun getAreaName(): String {
        return serverDelegate?.getAreaName() ?: ""
    }

    fun getAirQualityInfo(): CityLocation? {
        return serverDelegate?.getCityLocation()
    }

    /** The located city (the typhoon page's title when no last fix is stored): the same as getAirQualityInfo(). */
    fun getLocationCity(): CityLocation? = getAirQualityInfo()

    /** The city shown (the life-index detail page's name for getAirQualityInfo()). */
    fun getCurrentCity(): CityLocation? = getAirQualityInfo()

    /** The same as getAirQualityInfo(), in the property form Kotlin callers use. */
    val airQualityInfo: CityLocation?
        @JvmName("airQualityInfo") get() = getAirQualityInfo()

    /**
     * 获取天气信息
     */
    fun getWeatherInfo(): WeatherInfo? {
        return serverDelegate?.getWeatherInfo()
    }

    /**
     * 获取天气实现类
     */
    fun getServerDelegate(): QjWeatherServerDelegate? {
        return serverDelegate
    }

    fun getCityName(): String {
        return serverDelegate?.getCityName() ?: ""
    }

    /**
     * 是否为夜间
     */
    fun isNight(): Boolean {
        // Returns false when no weather info is available.
        val nextWeatherInfo = getWeatherInfo()
        return if (nextWeatherInfo == null) {
            false
        } else {
            nextWeatherInfo.isNight()
        }
    }

    /**
     * @param areaCode 地区编码
     */
    fun saveWeatherCache(areaCode: String, weatherBean: String) {
        serverDelegate?.saveWeatherCache(areaCode, weatherBean)
    }

    /** The home page's name for [reportPageView]. */
    fun updatePageId(pageId: String) = reportPageView(pageId)

    fun reportPageView(pageId: String) {
        serverDelegate?.reportPageView(pageId)
    }

    /**
     * 城市信息存在但其字段为空时不上报
     * @param context 上下文
     */
    fun reportWeatherPage(context: Context, date: String, sourcePage: String) {
        val weatherInfo = getWeatherInfo()
        val airQualityInfo = getAirQualityInfo()
        // Temperature is empty without weather info. With no city, both codes are empty and the
        // report is still sent; for example, no weather and no city reports "", "", "".
        val temperature = if (weatherInfo == null) {
            ""
        } else {
            DoubleFormatter.format(weatherInfo.getRealTemperature())
        }

        val areaCode: String
        val cityName: String
        if (airQualityInfo == null) {
            areaCode = ""
            cityName = ""
        } else {
            // Either null field makes return leave the whole method, so no report is sent.
            areaCode = airQualityInfo.areaCode ?: return
            cityName = airQualityInfo.cityName ?: return
        }

        serverDelegate?.reportWeatherPage(context, temperature, areaCode, cityName, date, sourcePage)
    }
}

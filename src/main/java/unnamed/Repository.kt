package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The home page's backend calls (Retrofit, suspend): the weather of a followed city (real-time refresh, the
 * followed cities' summaries) and the area code of a located place.
 */
interface Repository {

    /** The city's weather (its realTime refreshes the home page's header). */
    @GET("api/weather/info")
    suspend fun requestRealTime(
        @Query("areaCode") areaCode: String?,
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("isPosition") isPosition: Int,
        @Query("keys") keys: String?,
    ): BaseResponse<QjWeatherBean?>?

    /** The city's weather (its attention list sums up the followed city); callWithDefaults leaves keys out. */
    @GET("api/weather/info")
    suspend fun request(
        @Query("areaCode") areaCode: String?,
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("isPosition") isPosition: Int,
        @Query("keys") keys: String?,
    ): BaseResponse<QjWeatherBean>?

    /** The area code of a place, base64 of the area JSON in data (WeatherDataUtils.parseAreaCode reads it). */
    @GET("api/location/areacode")
    suspend fun getAreaCode(
        @Query("lon") lon: String?,
        @Query("lat") lat: String?,
    ): BaseResponse<String?>?
}

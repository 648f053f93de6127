package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The backend's weather of one city (Retrofit, suspend calls): real-time, 72 hours, 45 days, air quality, alerts,
 * life indexes, hour focus... in one QjWeatherBean, picked by the city's area code (a located city also sends its
 * coordinates). keys names the sections wanted.
 */
interface CityWeatherApi {

    /** The weather of one city (the real-time model reads its realTime). */
    @GET("api/weather/info")
    suspend fun fetchWeather(
        @Query("areaCode") areaCode: String?,
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("isPosition") isPosition: Int,
        @Query("keys") keys: String?,
    ): BaseResponse<QjWeatherBean?>?

    /** Same answer, called by the home page's real-time refresh. */
    @GET("api/weather/info")
    suspend fun requestRealTime(
        @Query("areaCode") areaCode: String?,
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("isPosition") isPosition: Int,
        @Query("keys") keys: String?,
    ): BaseResponse<QjWeatherBean?>?

    /** Same answer, called for the hour focus. */
    @GET("api/weather/info")
    suspend fun getWeather(
        @Query("areaCode") areaCode: String?,
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("isPosition") isPosition: Int,
        @Query("keys") keys: String?,
    ): BaseResponse<QjWeatherBean?>?

    /** Same answer, the city and its place given as collected request parameters (voice page). */
    @GET("api/weather/info")
    suspend fun getWeather(
        @Query("keys") keys: String?,
        @QueryMap params: Map<String, String>,
    ): BaseResponse<QjWeatherBean?>?
}

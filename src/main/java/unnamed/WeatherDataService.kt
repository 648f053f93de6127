package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Query

/** The backend's full weather of one city for the home page's list (same answer as CityWeatherApi). */
interface WeatherDataService {

    @GET("api/weather/info")
    suspend fun fetchWeather(
        @Query("areaCode") areaCode: String?,
        @Query("lon") lon: String?,
        @Query("lat") lat: String?,
        @Query("isPosition") isPosition: Int,
        @Query("keys") keys: String?,
    ): BaseResponse<QjWeatherBean?>?
}

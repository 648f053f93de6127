package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Query

/** The backend's minute-level rain of one city: a QjWeatherBean whose minutes_rain holds the packed WaterEntity. */
interface MinutelyRainService {

    @GET("api/weather/minutely")
    suspend fun requestMinutelyRain(
        @Query("areaCode") areaCode: String?,
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("isPosition") isPosition: Int,
        @Query("keys") keys: String?,
    ): BaseResponse<QjWeatherBean?>?
}

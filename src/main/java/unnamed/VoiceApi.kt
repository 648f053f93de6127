package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The voice page's weather request (QjVoiceViewModel.requestData): the same weather of one city as
 * [CityWeatherApi.getWeather], the city and its place given as the collected request parameters
 * (ParamsCollector.buildParams), keys naming the sections wanted.
 */
interface VoiceApi {

    @GET("api/weather/info")
    suspend fun fetchWeather(
        @Query("keys") keys: String?,
        @QueryMap params: Map<String, String>,
    ): BaseResponse<QjWeatherBean?>?
}

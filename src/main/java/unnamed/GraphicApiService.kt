/*
 * Retrofit declarations of two GET calls, each giving an Rx Observable of a BaseResponse: the
 * graphic image frames, and a place's WeatherBean.
 */
package unnamed

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The meteorogram's API: the radar and map frames, and the minute rain of a place. */
interface GraphicApiService {
    /**
     * The QueryMap entries are added as extra query parameters after keys; Retrofit leaves keys
     * out of the URL when it is null.
     */
    @GET("api/graphic/images")
    fun requestGraphicShowerImages(
        @Query("keys") key: String?,
        @QueryMap params: MutableMap<String, String>
    ): Observable<BaseResponse<QjGraphicEntity>>

    /**
     * Area code and coordinates are dropped from the query when null; isGps and keys are always
     * sent.
     */
    @GET("api/graphic/water")
    fun requestWaterForM(
        @Query("areaCode") areaCode: String?,
        @Query("lon") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String
    ): Observable<BaseResponse<WeatherBean>>
}

package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The area code of a located place (Retrofit, Rx): data is base64 of the area JSON. */
interface AreaCodeService {

    @GET("api/location/areacode")
    fun getAreaCode(
        @Query("lon") lon: String?,
        @Query("lat") lat: String?,
    ): Observable<BaseResponse<String>>
}

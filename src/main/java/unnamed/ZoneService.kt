package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's lucky-draw zones (all, or the one of a zone id) and the commodities offered in them (ZoneApi); the
 * answers are packed JSON (see CodecUtils). The paths are this build's own (the replacement server serves them).
 */
interface ZoneService {
    @GET("api/u4/zones")
    suspend fun zones(@Query("zoneId") zoneId: Int? = null): BaseResponse<String>?

    /** The zones under the name ServiceCalls (the default-argument bridge) calls. */
    @GET("api/u4/zones")
    suspend fun request(@Query("zoneId") zoneId: Int?): BaseResponse<String>?

    @POST("api/u4/commodities")
    suspend fun commodities(@Body body: RequestBody): BaseResponse<String>?
}

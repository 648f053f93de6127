package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's weather of the places around a city (SurroundingLoader): packed JSON (see CodecUtils). The path is
 * this build's own (the replacement server serves it).
 */
interface SurroundingApi {
    @GET("api/u4/surrounding")
    suspend fun fetchSurrounding(@Query("areaCode") areaCode: String): BaseResponse<String>?
}

package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's commodity list for the pay page (QjPayViewModel). The data is packed (see CodecUtils).
 * The path is this build's own (the replacement server serves it).
 */
interface ApiService2 {
    @POST("api/pay/commodities")
    suspend fun getCommodityList(@Body body: RequestBody): BaseResponse<String>?
}

package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The user server's API under the name its callers give it: the red packet of the home page and its skip
 * ([RedPacketRepository]), the sign-in ([LoginHelper]) and the user's count of rights ([FetchWithErrorHandling]).
 * The answers' data is the encoded JSON the callers decode.
 */
interface ApiService {

    @POST("api/redpacket/home")
    suspend fun getRedPacket(@Body body: RequestBody): BaseResponse<String>?

    @POST("api/redpacket/skip")
    suspend fun skipRedPacket(@Body body: RequestBody): BaseResponse<String>?

    @POST("api/user/login")
    suspend fun login(): BaseResponse<String>?

    @GET("api/user/rights/count")
    suspend fun getData(): BaseResponse<String>?
}

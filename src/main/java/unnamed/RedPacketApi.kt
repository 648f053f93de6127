package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's red-packet requests (QjRedPacketModel, RedPacketConfigLoader): the packet's state, taking it,
 * binding a phone number and the packet's set-up. The data of each answer is packed (see CodecUtils).
 * The paths are this build's own (the replacement server serves them).
 */
interface RedPacketApi {
    @GET("api/redpacket/info")
    suspend fun fetchRedPacketInfo(): BaseResponse<String>?

    @POST("api/redpacket/receive")
    suspend fun receiveRedPacket(@Body body: RequestBody): BaseResponse<String>?

    @GET("api/redpacket/bindphone")
    suspend fun bindPhone(@Query("phone") phone: String): BaseResponse<String>?

    @GET("api/redpacket/config")
    suspend fun getRedPacketConfig(): BaseResponse<String>?
}

package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The red-packet server's API ([RedPacketConfigLoader], the red-packet page's model): the red packet's
 * configuration, the user's red packet, receiving one and binding the phone that gets the phone bill.
 * The answers' data is the encoded JSON the callers decode.
 */
interface RedPacketApi {

    @GET("api/redpacket/config")
    suspend fun getRedPacketConfig(): BaseResponse<String>?

    @GET("api/redpacket/info")
    suspend fun fetchRedPacketInfo(): BaseResponse<String>?

    @POST("api/redpacket/receive")
    suspend fun receiveRedPacket(@Body body: RequestBody): BaseResponse<String>?

    @FormUrlEncoded
    @POST("api/redpacket/phone")
    suspend fun bindPhone(@Field("phone") phoneNumber: String): BaseResponse<String>?
}

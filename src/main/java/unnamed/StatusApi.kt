package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's account requests (user module): personal info, sign-in, sign-out, WeChat binding, orders,
 * coupons, rights and the token / status checks. The data of each answer is packed (see CodecUtils).
 * The paths are this build's own (the replacement server serves them).
 */
interface StatusApi {
    @GET("api/user/info")
    suspend fun personalInfo(
        @Query("userId") userId: String?,
        @Query("openId") openId: String?,
        @Query("phone") phone: String?
    ): BaseResponse<String>?

    @POST("api/user/login")
    suspend fun login(@Body body: RequestBody): BaseResponse<String>?

    @POST("api/user/logout")
    suspend fun logout(@Body body: RequestBody): BaseResponse<String>?

    /** Deletes the account (log-off): the body names the user id. */
    @POST("api/user/logoff")
    suspend fun logoff(@Body body: RequestBody): BaseResponse<String>?

    @POST("api/user/bindWechat")
    suspend fun bindWechat(@Body body: RequestBody): BaseResponse<String>?

    @GET("api/user/orders")
    suspend fun orderList(
        @Query("page") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderType") orderType: String?
    ): BaseResponse<String>?

    @GET("api/user/coupons")
    suspend fun couponList(): BaseResponse<String>?

    @GET("api/user/rights")
    suspend fun getRights(): BaseResponse<String>?

    @POST("api/user/feedback")
    suspend fun postContent(@Body content: String?): BaseResponse<String>?

    @GET("api/user/token")
    suspend fun getStatus(): BaseResponse<String>?

    @GET("api/user/check")
    suspend fun checkStatus(): BaseResponse<String>?
}

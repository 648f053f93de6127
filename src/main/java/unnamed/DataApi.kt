package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's pay-centre requests (QjPayCenterModel, SafeFetchLambda): the commodities on sale, the user's
 * phone-bill coupons, the coupon set-up and the user's coupon data. The data of each answer is packed (see CodecUtils).
 * The paths are this build's own (the replacement server serves them).
 */
interface DataApi {
    @POST("api/pay/commodities")
    suspend fun getCommodities(@Body body: RequestBody): BaseResponse<String>?

    /** The popups' name of the same request (CommodityFetcher2). */
    @POST("api/pay/commodities")
    suspend fun postCommodities(@Body body: RequestBody): BaseResponse<String>?

    @GET("api/pay/coupons")
    suspend fun getCoupons(@Query("type") type: String?): BaseResponse<String>?

    @POST("api/pay/coupon/init")
    suspend fun initCoupon(): BaseResponse<String>?

    @GET("api/pay/userdata")
    suspend fun fetchData(@Query("type") type: String?): BaseResponse<String>?
}

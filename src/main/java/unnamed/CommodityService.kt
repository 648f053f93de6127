package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The commodity server's API ([CommodityApi], [CommodityRepository]): the commodities of a type and sub-type, and
 * a new order of a commodity's price. The answers' data is the encoded JSON the callers decode.
 */
interface CommodityService {

    @POST("api/pay/commodities")
    suspend fun queryCommodityList(@Body body: RequestBody): BaseResponse<String?>?

    @POST("api/pay/commodities")
    suspend fun fetchCommodities(@Body body: RequestBody): BaseResponse<String>?

    @POST("api/pay/order/create")
    suspend fun createOrder(@Body body: RequestBody): BaseResponse<String?>?
}

/** The commodity list under the name [CommodityFetcher] uses. */
interface ApiService3 {
    @POST("api/pay/commodities")
    suspend fun getCommodities(@Body body: RequestBody): BaseResponse<String>?
}

/** Told the first commodity of a list ([CommodityApi.queryCommodityList]), or null when none came. */
interface IQjCommodityListCallback {
    fun getCommodityEntite(bean: com.service.user.bean.QjCommodityBean?)
}

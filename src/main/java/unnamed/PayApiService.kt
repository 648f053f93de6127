package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.service.user.bean.QjPayResultBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The pay server's API ([PayApiFacade]): the commodities of a type, an order's paid state and a new order. Each
 * takes the JSON body the facade builds; the answers' data is the encoded JSON the facade unwraps.
 */
interface PayApiService {

    @POST("api/pay/commodities")
    suspend fun fetchCommodityList(@Body body: RequestBody): BaseResponse<String>?

    @POST("api/pay/order/check")
    suspend fun checkOrderStatus(@Body body: RequestBody): BaseResponse<String>?

    @POST("api/pay/order/create")
    suspend fun payOrder(@Body body: RequestBody): PayOrderResponse?
}

/** The pay server's answer to a new order: its code also says when the order's coupon is no longer valid. */
class PayOrderResponse : BaseResponse<String>() {
    fun isCouponInvalid(): Boolean = code == QjPayResultBean.CODE_COUPON_INVALID
}

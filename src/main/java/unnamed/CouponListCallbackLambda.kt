package unnamed

import com.service.user.bean.QjCouponBean

class CouponListCallbackLambda(
    private val callback: CouponListCallback,
    private val couponList: List<QjCouponBean>?
) {

    suspend fun sc.invoke() {
        callback.onCouponList(couponList)
    }
}

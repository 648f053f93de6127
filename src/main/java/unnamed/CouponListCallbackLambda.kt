/*
 * Passes the coupon list held at construction, possibly null, to the callback unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.service.user.bean.QjCouponBean

class CouponListCallbackLambda(
    private val callback: CouponListCallback,
    private val couponList: List<QjCouponBean>?
) {

    suspend fun CoroutineScope.invoke() {
        callback.onCouponList(couponList)
    }
}

/*
 * Delivers a null coupon list to the callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CouponCallbackNullLambda(private val callback: CouponListCallback) {

    suspend fun CoroutineScope.invoke() {
        callback.onCouponList(null)
    }
}

package unnamed

class CouponCallbackNullLambda(private val callback: CouponListCallback) {

    suspend fun sc.invoke() {
        callback.onCouponList(null)
    }
}

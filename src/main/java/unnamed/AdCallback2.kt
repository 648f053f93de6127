package unnamed

/** The end of a popup/ad task (lucky draw, shopping, coupon, reminder...): [onResult] true when it was shown. */
interface AdCallback2 {
    fun onResult(success: Boolean)
}

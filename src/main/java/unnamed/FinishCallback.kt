package unnamed

/**
 * The end of a phone-bill/coupon step. [onFinish] with a result where the step has one (e.g. the user has a
 * coupon left), without one where it just ended (ad closed or failed, nothing to pay).
 */
fun interface FinishCallback {
    fun onFinish(result: Boolean)

    fun onFinish() = onFinish(false)
}

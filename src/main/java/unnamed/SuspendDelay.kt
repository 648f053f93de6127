package unnamed

/** A pause of the coupon flow inside a coroutine; see [CoroutineDelay]. */
object SuspendDelay {
    @JvmStatic
    suspend fun pause(millis: Long) = CoroutineDelay.delay(millis)
}

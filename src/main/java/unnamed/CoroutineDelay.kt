package unnamed

/** A pause of the popup flows inside a coroutine. */
object CoroutineDelay {
    @JvmStatic
    suspend fun delay(millis: Long) {
        if (millis > 0) kotlinx.coroutines.delay(millis)
    }
}

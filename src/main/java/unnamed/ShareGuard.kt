package unnamed

import android.os.SystemClock

/**
 * Keeps one share from being sent twice: a share asked for within [MIN_INTERVAL_MS] of the last one is held back
 * (QjShareServerDelegateImp.share asks before it hands the request to the share SDK).
 */
object ShareGuard {
    private const val MIN_INTERVAL_MS = 1000L
    private var lastShareAt = 0L

    @JvmStatic
    @Synchronized
    fun isRestricted(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastShareAt != 0L && now - lastShareAt < MIN_INTERVAL_MS) {
            return true
        }
        lastShareAt = now
        return false
    }
}

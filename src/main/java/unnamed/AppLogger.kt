package unnamed

import android.util.Log

/** A debug log line of the ad lifecycle helpers. */
object AppLogger {
    @JvmStatic
    fun log(tag: String?, message: String?) {
        Log.d(if (tag.isNullOrEmpty()) "AppLogger" else tag, message ?: "")
    }
}

package unnamed

import android.util.Log

/** A log sink for the minute-rain request: records its steps to the Android log. */
class LogPrinter {

    fun record(tag: String?, message: String?) {
        Log.d(tag ?: "", message ?: "")
    }

    fun print(tag: String?, message: String?) {
        Log.d(tag ?: "", message ?: "")
    }

    companion object {
        @JvmField
        val instance = LogPrinter()
    }
}

package unnamed

import android.util.Log

/** Ad popup events for statistics; statistics are a plain stand-in here, so an event ends in the debug log. */
class AdEventReporter private constructor() {

    fun report(event: String?) {
        Log.d("AdEventReporter", event ?: "")
    }

    companion object {
        @JvmField
        val instance = AdEventReporter()
    }
}

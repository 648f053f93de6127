package unnamed

/** The meteorogram's name for ThreadHelper.create: names a thread and hands it back. */
object ThreadNameHelper {
    @JvmStatic
    fun <T : Thread> applyName(thread: T?, name: String?): T = ThreadHelper.create(thread, name)
}

package unnamed

/** Names a worker thread before it is started (the countdown and chart threads); an empty name keeps its own. */
object ThreadHelper {
    @JvmStatic
    fun <T : Thread> create(thread: T?, name: String?): T {
        val t = thread ?: throw IllegalArgumentException("thread")
        if (!name.isNullOrEmpty()) t.name = name
        return t
    }

    @JvmStatic
    fun <T : Thread> createThread(thread: T?, name: String?): T = create(thread, name)

    @JvmStatic
    fun <T : Thread> setThreadName(thread: T?, name: String?): T = create(thread, name)
}

package unnamed

/**
 * What a share reports back (platform: 1 WeChat, 2 WeChat moments, 3 WeChat favourite, 4 QZone, 5 QQ):
 * started, done, failed (with the cause) or cancelled. ShareHelper2 calls it from the share SDK's listener.
 */
interface ShareCallback {
    fun onStart(platform: Int)

    fun onResult(platform: Int)

    fun onError(platform: Int, ex: Throwable?)

    fun onCancel(platform: Int)
}

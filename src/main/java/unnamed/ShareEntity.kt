package unnamed

import android.app.Activity
import android.graphics.Bitmap

/**
 * One share request handed to QjShareServerDelegate.share (ShareHelper2 sends it): the activity it starts from,
 * the platform (1 WeChat, 2 WeChat moments, 3 WeChat favourite, 4 QZone, 5 QQ), the image (a file path wins over
 * the bitmap), a web page (url, title, description, thumb) and the callback. Kotlin callers name the constructor's
 * values (channel, callback, filePath, resource); Java callers set them one by one.
 */
class ShareEntity @JvmOverloads constructor(
    var activity: Activity? = null,
    channel: Int = 1,
    callback: ShareCallback? = null,
    filePath: String? = null,
    resource: Bitmap? = null
) {
    var platform: Int = channel
    var shareCallback: ShareCallback? = callback
    var imagePath: String? = filePath
    var bitmap: Bitmap? = resource
    var title: String? = null
    var description: String? = null
    var url: String? = null
    var webThumb: Bitmap? = null

    fun setCallback(callback: ShareCallback?) {
        shareCallback = callback
    }
}

package unnamed

import com.zalrilor.share.service.QjShareServerDelegate

/** Finds the share module's provider (null when the share module is not in the build). */
object QjShareServiceHelper {
    @JvmStatic
    fun InitDelegate(): QjShareServerDelegate? {
        return try {
            ServiceLocator.getInstance().getService(QjShareServerDelegate::class.java)
        } catch (e: Throwable) {
            null
        }
    }
}

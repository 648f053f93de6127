package unnamed

import com.jalriria.ossservice.service.OssServerDelegate

/** The voice resource (OSS) service, looked up through the app's service locator. */
object OssServiceFactory {
    @JvmStatic
    val instance: OssServerDelegate?
        get() = ServiceLocator.getInstance().getService(OssServerDelegate::class.java)
}

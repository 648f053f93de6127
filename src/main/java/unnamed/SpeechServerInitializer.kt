package unnamed

import com.jalriria.ossservice.service.OssServerDelegate

/** How [SpeechManager] gets its voice resource service (its lazy initializer). */
object SpeechServerInitializer {
    @JvmStatic
    val initializer: () -> OssServerDelegate = { OssServiceFactory.instance!! }
}

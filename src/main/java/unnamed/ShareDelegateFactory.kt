package unnamed

import com.zalrilor.share.service.QjShareServerDelegate

/** Gives ShareHelper the share service (the ARouter provider QjShareServerDelegateImp), or null when it is absent. */
object ShareDelegateFactory {
    @JvmStatic
    fun create(): QjShareServerDelegate? =
        ServiceLocator.getInstance().getService(QjShareServerDelegate::class.java)
}

/*
 * Static bridge to a share-service delegate that QjShareServiceHelper.InitDelegate creates on
 * first use. Every public method forwards to that delegate through a safe call. If the helper
 * returns null, then init, activity results, start and stop, and Umeng setup all do nothing. init
 * is the only call that passes a parameter bean to the delegate.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.zalrilor.share.service.QjShareServerDelegate

/**
 * 分享功能桥接
 */
class ShareBridge {
    companion object {

        /**
         * Kotlin's default lazy is synchronized, so the helper runs at most once even when several
         * threads access it first, and a null result is cached as well.
         */
        private val delegateLazy: Lazy<QjShareServerDelegate?> = lazy {
            QjShareServiceHelper.InitDelegate()
        }

        fun getDelegate(): QjShareServerDelegate? = delegateLazy.value

        @JvmStatic
        fun init(application: Application, channel: String) {
            // The arguments are positional: the application, false, several hidden strings, the
            // channel, the package name with a hidden suffix, two empty strings and the bare
            // package name.
            val p = QjShareParamsBean(
                application,
                false,
                StringFog.decrypt(byteArrayOf(), byteArrayOf()),
                StringFog.decrypt(byteArrayOf(), byteArrayOf()),
                channel,
                StringFog.decrypt(byteArrayOf(), byteArrayOf()),
                StringFog.decrypt(byteArrayOf(), byteArrayOf()),
                application.packageName + StringFog.decrypt(byteArrayOf(), byteArrayOf()),
                "", "",
                application.packageName
            )
            // When the delegate is null, the built parameters are dropped and nothing is
            // initialized.
            getDelegate()?.initShare(p)
        }

        @JvmStatic
        fun onActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            getDelegate()?.onActivityResult(context, requestCode, resultCode, data)
        }

        @JvmStatic
        fun startShare(activity: Context) {
            getDelegate()?.startShare(activity)
        }

        @JvmStatic
        fun stopShare(activity: Context) {
            getDelegate()?.stopShare(activity)
        }

        @JvmStatic
        fun initUmeng(context: Context, umengAppKey: String, channel: String) {
            getDelegate()?.initUmeng(context, umengAppKey, channel)
        }
    }
}

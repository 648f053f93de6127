/*
 * Gives static entry points that pass share setup and activity results to a share delegate built
 * lazily by ShareDelegateFactory. Every call is skipped without error if the factory returns null.
 * initSdk builds the share parameters from the application, the channel and the package name, then
 * hands them to initShare.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.zalrilor.share.service.QjShareServerDelegate

class ShareHelper {

    companion object {

        /**
         * lazy caches whatever the factory returns, so a null result stays null for the life of
         * the process.
         */
        val delegate: QjShareServerDelegate? by lazy { ShareDelegateFactory.create() }

        /**
         * 分享回调委托
         */
        private val callback by lazy {
            ShareResultCallback()
        }

        @JvmStatic
        fun initUmeng(
            context: Context,
            umengAppKey: String,
            channel: String
        ) {
            delegate?.initUmeng(context, umengAppKey, channel)
        }

        @JvmStatic
        fun initSdk(
            application: Application,
            channel: String
        ) {
            // The eighth argument joins the package name with a decoded suffix, and the last
            // argument is the package name alone.
            val qjShareParams = ShareParams(
                application,
                false,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                channel,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                application.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                "",
                application.packageName
            )
            delegate?.initShare(qjShareParams)
        }

        @JvmStatic
        fun handleActivityResult(
            activity: Activity, requestCode: Int,
            resultCode: Int, data: Intent?
        ) {
            // Passes the request code, result code and intent through unchanged.
            delegate?.onActivityResult(activity, requestCode, resultCode, data)
        }
    }
}

/*
 * Wraps an OsUpgradeServiceDelegate in a process-wide singleton. Each public method forwards to
 * that delegate, which is created lazily on first use. checkUpgrade also wraps the caller's
 * callback in an UpgradeDialogCallback before passing it on.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.service.upgrade.service.OsUpgradeServiceDelegate
import java.io.File

class UpgradeManager2 {

    companion object {

        @get:JvmName("lazyInstance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UpgradeManager2()
        }

        fun getInstance() = instance

    }

    @get:JvmName("lazyService")
    private val service by lazy { OsUpgradeServiceDelegate() }

    fun checkUpgrade(
        activity: Activity,
        isUserManualCheck: Boolean,
        showNewDialogCallback: PermissionCallback2?
    ) {
        // A nullable callback is still wrapped, so the delegate always receives a non-null
        // UpgradeDialogCallback.
        getService().checkUpgrade(activity, isUserManualCheck, UpgradeDialogCallback(
            showNewDialogCallback
        ))
    }

    /**
     * Accessing the property here is what triggers creation of the delegate on the first call.
     */
    fun getService(): OsUpgradeServiceDelegate {
        return service
    }

    fun init(mContext: Context, appNameCode: String, channelName: String, isDebug: Boolean) {
        getService().init(
            mContext,
            appNameCode,
            channelName,
            isDebug
        )
    }

    fun release() {
        getService().release()
    }

    fun startDownload(frontDownload: String?) {
        getService().startDownload(frontDownload)
    }

    fun isSupported(context: Context?): Boolean {
        return getService().isSupported(context)
    }

    fun startUpgrade() {
        getService().startUpgrade()
    }

    fun showUpdateDialog() {
        getService().showUpdateDialog()
    }

    fun uploadLogs(files: List<File>?, uploadCallback: UploadCallback?) {
        getService().uploadLogs(files, uploadCallback)
    }
}

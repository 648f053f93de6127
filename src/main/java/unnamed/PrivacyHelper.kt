/*
 * Keeps the privacy-accepted flag in storage and shows the privacy protocol dialog, whose result
 * goes to PrivacyCallback. Refusing finishes the activity. Agreeing starts statistics, app
 * initialization and the panorama and Getui services, then stores the accepted flag and notifies
 * the caller.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.component.statistic.base.QjStatistic
import com.pridenor.main.app.QjMainApp
import com.service.getui.GetuiSeverDelegate
import com.service.panorama.QjPanoramaService

class PrivacyHelper {

    companion object {
        @JvmStatic
        fun isPrivacyAccepted(): Boolean {
            // Defaults to false when the flag was never written, so only the write in onAgree
            // makes this return true.
            return StoreFacade.getInstance().readStorageData(m62.a(byteArrayOf(), byteArrayOf()), false)
        }

        /** Another name the launcher uses for isPrivacyAccepted. */
        @JvmStatic
        fun isAccepted(): Boolean = isPrivacyAccepted()

        @JvmStatic
        fun showPrivacyDialog(
            activity: FragmentActivity?,
            callback: AgreedCallback?
        ) {
            // The caller's activity and callback are wrapped so PrivacyCallback handles the user's
            // choice in the dialog.
            RegularDialogManager.getInstance().showPrivacyProtocolDialog(activity, PrivacyCallback(activity, callback))
        }

        class PrivacyCallback(
            private val activity: FragmentActivity?,
            private val callback: AgreedCallback?
        ) : DetainListener {
            /**
             * Permission results from the dialog are ignored; only refuse, agree and dismiss
             * matter here.
             */
            override fun onPermissionDenied(list: MutableList<String>) {}
            override fun onPermissionGranted(list: MutableList<String>) {}
            override fun onRefuse() {
                activity?.finish()
            }
            override fun onAgree() {
                // All initialization runs before the flag is stored, so if any step throws, the
                // flag stays unwritten and isPrivacyAccepted keeps returning false.
                AppInitializer.getInstance().initStatisticForActivity(QjMainApp.i, activity)
                QjStatistic.Companion.afterPrivacy()
                AppInitializer.getInstance().onAppCreate(QjMainApp.i)
                // If the panorama service is not registered, its init is skipped.
                ServiceLocator.getInstance().get(QjPanoramaService::class.java)
                    ?.init(QjMainApp.i)
                ServiceLocator.getInstance().get(GetuiSeverDelegate::class.java).initGetui(activity)
                StoreFacade.getInstance().writeStorageData(m62.a(byteArrayOf(), byteArrayOf()), true)
                // The caller is notified only after the flag is stored; a null callback is
                // skipped.
                callback?.onAgreed()
            }
            override fun onDialogDismissed() {}
        }
    }
}

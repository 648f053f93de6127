/*
 * Loads an ad for a position and, once it loads, shows it in one of two dialogs held in
 * companion-level fields. The videoIsFull flag picks between a portrait tip dialog and a landscape
 * one. showAdTip builds the request params and hands an AdTipAdListener to the ad manager, and
 * that listener drives every step after the request. Error, click and close each dismiss whichever
 * dialog is showing and then call the callback's onFinish.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.module.video.widget.QjVideoAdTipForLandscapeView
import com.module.video.widget.QjVideoAdTipView
import kotlin.jvm.JvmStatic

class AdTipDialogManager {

    companion object {
        /**
         * These fields are shared across all calls, and each success replaces them, so only the
         * most recently shown dialog of each kind can be dismissed here.
         */
        private var dialog: HomeInteractionDialog? = null
        private var landscapeDialog: InteractionAdDialog2? = null

        @JvmStatic
        fun showAdTip(
            activity: Activity?,
            adPosition: String?,
            title: String,
            content: String?,
            videoIsFull: Boolean,
            callback: AdCallback6?
        ) {

            val params = OsAdRequestParams()
            params.activity = activity
            params.adPosition = adPosition

            // If getInstance returns null, no request is made and the callback is never invoked.
            OsAdManager3.getInstance()?.loadAd(
                params,
                AdTipAdListener(callback, activity, videoIsFull, title, content)
            )
        }

        /**
         * Any exception from dismiss is swallowed, so the onFinish call that follows in each
         * listener method still runs.
         */
        private fun dismissDialogs() {
            try {
                if (dialog != null) {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }
                if (landscapeDialog != null) {
                    if (landscapeDialog!!.isShowing) {
                        landscapeDialog!!.dismiss()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Shows the loaded ad inside a tip dialog; any other outcome hands control back to the callback.
        class AdTipAdListener(
            private val callback: AdCallback6?,
            private val activity: Activity?,
            private val videoIsFull: Boolean,
            private val title: String,
            private val content: String?
        ) : AdListener2 {

            override fun onAdError(adPlatformBean: OsAdCommModel<*>?, code: Int, msg: String?) {
                dismissDialogs()
                callback?.onFinish()
            }

            override fun onAdClicked(adPlatformBean: OsAdCommModel<*>?) {
                dismissDialogs()
                callback?.onFinish()
            }

            override fun onAdClose(adPlatformBean: OsAdCommModel<*>?) {
                dismissDialogs()
                callback?.onFinish()
            }

            override fun onAdExposed(adPlatformBean: OsAdCommModel<*>?) {
                // Exposure only reports an event; it neither dismisses a dialog nor finishes the
                // callback.
                AdEventReporter.instance.report(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
                val adView = adModel?.adView
                // Only the portrait dialog is dismissed before a new one is shown; a previous
                // landscape dialog is left as it is.
                try {
                    if (dialog != null) {
                        if (dialog!!.isShowing) {
                            dialog!!.dismiss()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // With no ad view there is nothing to show, so control returns at once. With a
                // null activity, no dialog is shown and onFinish is not called.
                if (adView == null) {
                    callback?.onFinish()
                } else {
                    activity?.apply {
                        if (!videoIsFull) {
                            val qjVideoAdTipView = QjVideoAdTipView(this)
                            // The qualified this is needed because inside apply the receiver is
                            // the Activity, and its own title property would otherwise be picked.
                            qjVideoAdTipView.setContentFirst(this@AdTipAdListener.title)
                            qjVideoAdTipView.setContentSecond(content)
                            dialog = HomeInteractionDialog(this, adView, qjVideoAdTipView)
                            dialog?.show()
                        } else {
                            // The landscape view gets no title or content; those are used only by
                            // the portrait tip.
                            val qjVideoAdTipForLandscapeView = QjVideoAdTipForLandscapeView(this)
                            landscapeDialog = InteractionAdDialog2(this, adView, qjVideoAdTipForLandscapeView)
                            landscapeDialog?.show()
                        }
                    }
                }
            }
        }
    }
}

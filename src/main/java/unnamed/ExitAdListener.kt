/*
 * Receives the outcome of an exit-ad load started by ExitDialogHolder.showExitAd. On success it
 * builds an exit view and dialog and stores the dialog in the shared
 * ExitDialogHolder.currentDialog. Click, close and error all dismiss that same shared dialog. The
 * error path and a success with no view both finish the activity.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.module.video.widget.QjVideoAdTipExitView

// Shows the loaded exit ad in a dialog, or finishes the activity when no ad is available.
class ExitAdListener(private val activity: Activity?) : AdListener2 {

    override fun onAdClicked(adModel: OsAdCommModel<*>?) {
        ExitDialogHolder.dismissDialog()
    }

    override fun onAdClose(adModel: OsAdCommModel<*>?) {
        ExitDialogHolder.dismissDialog()
    }

    /**
     * The error path matches the no-view case below, so a failed ad still ends in the activity
     * finishing.
     */
    override fun onAdError(adModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        ExitDialogHolder.dismissDialog()
        if (activity != null) {
            activity.finish()
        }
    }

    override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
        val adView = adModel?.getAdView()
        try {
            // Any earlier dialog is closed before currentDialog is replaced; exceptions are
            // printed and ignored so the new ad can still show.
            if (ExitDialogHolder.currentDialog != null) {
                if (ExitDialogHolder.currentDialog!!.isShowing) {
                    ExitDialogHolder.currentDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (adView == null) {
            if (activity != null) {
                activity.finish()
            }
            return
        }
        if (activity != null) {
            // ExitTipCallback handles the user's exit or keep-on choice, and both choices dismiss
            // the dialog stored on the next line.
            val exitView = QjVideoAdTipExitView(activity, ExitTipCallback(activity))
            ExitDialogHolder.currentDialog = HomeInteractionDialog(activity, adView, exitView)
            ExitDialogHolder.currentDialog!!.show()
        }
    }

    override fun onAdExposed(adModel: OsAdCommModel<*>?) {
        // Exposure is only logged; no dialog or activity state changes here.
        LogUtils.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}

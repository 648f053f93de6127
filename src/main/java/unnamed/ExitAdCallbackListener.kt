package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.adtipviews.TsAdExitTipView

/**
 * The exit ad's listener when the caller wants the user's answer ([ExitDialogHolder.loadExitAdWithCallback]): a
 * filled ad is shown in the home interaction dialog with the exit tip (exit / keep on) under it, and the tip's
 * answer goes to [listener]; when no ad comes, the exit goes on at once (listener.onExit), as [ExitAdListener]
 * finishes the page.
 */
class ExitAdCallbackListener(
    private val listener: TsAdExitTipView.ExitTipListener?,
    private val activity: Activity?
) : AdListener2 {

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        ExitDialogHolder.dismissDialog()
        val adView = model?.adView
        if (adView == null || activity == null || activity.isFinishing) {
            listener?.onExit()
            return
        }
        val tipView = TsAdExitTipView(activity, object : TsAdExitTipView.ExitTipListener {
            override fun onExit() {
                ExitDialogHolder.dismissDialog()
                listener?.onExit()
            }

            override fun onKeepOn() {
                ExitDialogHolder.dismissDialog()
                listener?.onKeepOn()
            }
        })
        ExitDialogHolder.currentDialog = HomeInteractionDialog(activity, adView, tipView)
        ExitDialogHolder.currentDialog!!.show()
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
        ExitDialogHolder.dismissDialog()
        listener?.onExit()
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        ExitDialogHolder.dismissDialog()
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
    }
}

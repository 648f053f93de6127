/*
 * Static entry points for the exit-ad flow. showExitAd loads an ad with ExitAdListener, while
 * loadExitAdWithCallback passes the caller's ExitTipListener to ExitAdCallbackListener. The
 * companion-level currentDialog is the one dialog tracked for the whole process. ExitAdListener
 * replaces it only when an ad view loads, and every callback closes it through dismissDialog.
 * reportClick sends a click event with fixed codes plus the caller's content.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.adtipviews.TsAdExitTipView
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import kotlin.jvm.JvmStatic

class ExitDialogHolder {

    companion object {
        // Dialog currently showing the exit ad, if any.
        var currentDialog: HomeInteractionDialog? = null

        @JvmStatic
        fun showExitAd(activity: Activity?, adPosition: String?) {
            // apply runs both setters on the new params object before it is passed to loadAd.
            val adLoadParams = OsAdRequestParams().apply {
                setActivity(activity)
                setAdPosition(adPosition)
            }
            val installer = OsAdManager3.getInstance()
            // The safe call means that if getInstance returns null, no ad is requested and no
            // listener callback ever fires.
            installer?.loadAd(adLoadParams, ExitAdListener(activity))
        }

        fun dismissDialog() {
            try {
                // The dialog is dismissed only while showing, and any exception is printed and
                // swallowed so callers never fail here.
                if (currentDialog != null && currentDialog!!.isShowing) {
                    currentDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun reportClick(content: String) {
            val qjEventBean = QjEventBean()
            qjEventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            qjEventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            qjEventBean.elementContent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The template yields content unchanged, so the click text is exactly what the caller
            // passed.
            qjEventBean.clickContent = "$content"
            QjStatistic.onClick(qjEventBean)
        }

        /** The video tab's name of [loadExitAdWithCallback]: the exit ad, then the listener decides (exit or stay). */
        @JvmStatic
        fun showExitDialog(activity: Activity?, adPosition: String?, listener: TsAdExitTipView.ExitTipListener?) {
            loadExitAdWithCallback(activity, adPosition, listener)
        }

        fun loadExitAdWithCallback(
            activity: Activity?,
            adPosition: String?,
            listener: TsAdExitTipView.ExitTipListener?
        ) {
            val adLoadParams = OsAdRequestParams()
            // The setters are chained, so setActivity returns the params object itself.
            adLoadParams.setActivity(activity).setAdPosition(adPosition)
            OsAdManager3.getInstance().loadAd(adLoadParams, ExitAdCallbackListener(listener, activity))
        }
    }
}

/*
 * Loads an ad for one activity through the ad library and shows it in a full-screen dialog once it
 * arrives. requestAd builds the request, then hands the library a listener. The listener passes
 * click, close and failure to the optional caller callback. It closes the dialog on click or close
 * and records show and click statistics. The dialog is kept in a local that the listener captures,
 * so each request tracks only the dialog it created.
 */
package unnamed

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjRedPacketStatisticHelper

class InteractionAdLoader(val mActivity: FragmentActivity) {

    /**
     * adService resolves on first access. If the library returns null, requestAd sends nothing and
     * no callback ever fires.
     */
    private val adServiceLazy = lazy { OsAdLibService.ads() }
    val adService: OsAdLibService? by adServiceLazy

    interface InteractionAdCallback {
        fun onClick()
        fun onClose()
        fun onFail()
    }

    fun requestAd(callback: InteractionAdCallback?) {
        // This stays null until onAdSuccess creates a dialog, so a click or close reported before
        // that only notifies the caller and logs.
        var qjInteractiveDialog: FullInteractionDialogLife? = null
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(mActivity)
        adRequestParams.setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adService?.loadAd(adRequestParams, object : AdListener {
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                if (callback != null) {
                    callback.onClick()
                }
                qjInteractiveDialog?.dismiss()
                QjRedPacketStatisticHelper.hongbaoPayDetainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                if (callback != null) {
                    callback.onClose()
                }

                qjInteractiveDialog?.dismiss()
                QjRedPacketStatisticHelper.hongbaoPayDetainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            // A failure only tells the caller. No dialog exists yet, and the error code and
            // message are ignored.
            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                if (callback != null) {
                    callback.onFail()
                }
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.getAdPosition())
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // A null model or a null ad view shows nothing and sends no callback, so the
                // caller gets neither a close nor a failure.
                if(model == null){
                    return
                }
                val adView = model.getAdView()
                if (adView != null) {
                    qjInteractiveDialog = FullInteractionDialogLife(mActivity, adView)
                    qjInteractiveDialog?.show()
                    DialogAnimationHelper.playDialogEnterAnimation(mActivity,adView)
                    QjRedPacketStatisticHelper.hongbaoPayDetainShow()
                }
            }
        })
    }
}

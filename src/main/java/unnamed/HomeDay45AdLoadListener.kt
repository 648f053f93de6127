/*
 * Listens to one ad request made by HomeDay45AdManager.showAd. It takes its activity and callbacks
 * from the constructor rather than the manager's globals. It shows the ad in an
 * InteractionAdDialog stored in the manager's adViewDialog. It grants success only when the video
 * finished before the close.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils

import com.comm.ads.lib.bean.OsAdCommModel

class HomeDay45AdLoadListener(
    val activity: Activity,
    val errorCallBack: (() -> Unit)?,
    val successCallBack: (() -> Unit)?
) : AdListener2 {
    /**
     * Set by onAdVideoComplete and read in onAdClose. A new instance per request starts it at
     * false.
     */
    var isVideoComplete = false
    override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
        if (TextUtils.equals(HomeDay45AdManager.adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val adView = adModel?.adView
            // Both are needed because the dialog takes the view and the model.
            if (null != adModel && null != adView) {
                HomeDay45AdManager.adViewDialog = InteractionAdDialog(activity, adView, adModel)
                HomeDay45AdManager.adViewDialog?.show()
            }
        }
        HomeDay45AdManager.adLoading = false
    }

    override fun onAdError(adModel: OsAdCommModel<*>?, code: Int, msg: String?) {
        HomeDay45AdManager.adViewDialog?.dismiss()
        HomeDay45AdManager.adLoading = false
        // On error the caller gets only errorCallBack, never successCallBack.
        if (null != errorCallBack) {
            errorCallBack?.invoke()
        }
    }

    override fun onAdClose(ad: OsAdCommModel<*>?) {
        HomeDay45AdManager.adViewDialog?.dismiss()
        // Without a completed video, the close is silent: no saved time, no event and no success
        // callback.
        if (isVideoComplete) {
            HomeDay45AdManager.instance.saveAdShownTime()
            HomeDay45AdManager.instance.postAdClickEvent(true)
            if (null != successCallBack) {
                successCallBack?.invoke()
            }
        }
    }

    override fun onAdClicked(ad: OsAdCommModel<*>?) {}

    override fun onAdExposed(ad: OsAdCommModel<*>?) {}

    override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
        super.onAdVideoComplete(model)
        isVideoComplete = true
    }
}

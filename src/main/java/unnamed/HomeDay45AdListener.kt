/*
 * Handles the ad library's callbacks for requests started by HomeDay45AdManager.loadAd. Apart from
 * its video-complete flag, it keeps no state of its own: it reads and writes the manager's
 * companion fields (adPosition, currentActivity, the popup dialog, the callbacks and adLoading).
 * On success for the matching position, it swaps any open popup for a new HomeInteractionDialog
 * that wraps the ad view. Errors clear the loading flag and notify through the event bus and
 * errorCallBack, and a close decides whether the ad counts as watched.
 */
package unnamed

import android.text.TextUtils

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.HomeDay45AdErrorEvent

import org.simple.eventbus.EventBus

class HomeDay45AdListener : AdListener2 {
    /**
     * Set only by onAdVideoComplete. loadAd creates a new listener for each request, so the flag
     * starts false for every ad.
     */
    var isVideoComplete = false
    override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
        // adPosition was set by shouldShowAd just before the request, so only a request for the
        // matching position builds a dialog here.
        if (TextUtils.equals(HomeDay45AdManager.adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val adView = adModel?.adView
            if (null != adView) {
                if (null != HomeDay45AdManager.currentActivity) {
                    // A destroyed activity gets no dialog, but adLoading is still cleared below.
                    if (!HomeDay45AdManager.currentActivity!!.isDestroyed) {
                        // The old popup is dismissed before its reference is replaced, so it
                        // cannot stay on screen with nothing left to close it.
                        HomeDay45AdManager.instance.dismissPopupDialog()
                        HomeDay45AdManager.instance.setAdPopupDialog(HomeInteractionDialog(HomeDay45AdManager.currentActivity!!, adView))
                        HomeDay45AdManager.instance.getAdPopupDialog()!!.show()
                    }
                }
            }
        }
        // Cleared on every success path, even when no dialog was shown, so the adLoading guard in
        // the next loadAd does not block it.
        HomeDay45AdManager.adLoading = false
    }

    //dismiss插屏广告
    override fun onAdError(adModel: OsAdCommModel<*>?, code: Int, msg: String?) {
        HomeDay45AdManager.instance.dismissPopupDialog()
        HomeDay45AdManager.adLoading = false
        // The broadcast reaches listeners apart from errorCallBack, which belongs only to the
        // latest startAdFlow.
        EventBus.getDefault().post(HomeDay45AdErrorEvent())
        if (null != HomeDay45AdManager.errorCallBack) {
            HomeDay45AdManager.errorCallBack?.invoke()
        }
    }

    //dismiss插屏广告
    override fun onAdClicked(adModel: OsAdCommModel<*>?) {
        HomeDay45AdManager.instance.dismissPopupDialog()
    }

    override fun onAdClose(adModel: OsAdCommModel<*>?) {
        HomeDay45AdManager.instance.dismissPopupDialog()
        if (TextUtils.equals(HomeDay45AdManager.adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            HomeDay45AdManager.instance.postAdClickEvent(true)
            if (null != HomeDay45AdManager.successCallBack) {
                HomeDay45AdManager.successCallBack?.invoke()
            }
        } else if (TextUtils.equals(HomeDay45AdManager.adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // Closing before the video finished saves no time, posts no event and invokes no
            // success callback.
            if (isVideoComplete) {
                HomeDay45AdManager.instance.saveAdShownTime()
                HomeDay45AdManager.instance.postAdClickEvent(true)

                if (null != HomeDay45AdManager.successCallBack) {
                    HomeDay45AdManager.successCallBack?.invoke()
                }
            }
        }
    }

    override fun onAdExposed(ad: OsAdCommModel<*>?) {
        if (TextUtils.equals(HomeDay45AdManager.adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // The shown time is saved on exposure for this position, so isAdExpired sees it even
            // if the ad is never closed.
            HomeDay45AdManager.instance.saveAdShownTime()
        }
    }

    override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
        super.onAdVideoComplete(model)
        isVideoComplete = true
    }
}

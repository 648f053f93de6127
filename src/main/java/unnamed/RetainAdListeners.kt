package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.comm.ads.lib.bean.OsAdCommModel

/**
 * The ad listeners of RetainPopupManager's slots. The in-house ad library fills no ad here, so their error paths
 * run: the slot is hidden and the page's callback hears that the ad flow is over.
 */

/** The inline ad of a pay result page: shown in [rootView]; no ad hides the slot. */
class InlineAdListener(
    private val activity: Activity,
    private val rootView: ViewGroup,
    private val callBack: PageAdCallback?
) : AdListener2 {
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView = model?.adView
        if (adView == null || activity.isFinishing) {
            onAdError(model, -1, null)
            return
        }
        rootView.visibility = View.VISIBLE
        rootView.removeAllViews()
        rootView.addView(adView)
        model.giftName?.let { callBack?.onGiftNameLoaded(it) }
        callBack?.onAdShow()
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
        rootView.visibility = View.GONE
        rootView.removeAllViews()
        callBack?.onPageAdFinished()
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        rootView.visibility = View.GONE
        rootView.removeAllViews()
        callBack?.onAdClose()
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {}

    override fun onAdExposed(model: OsAdCommModel<*>?) {}
}

/** The retain ad of a pay page, shown full screen; its end (no ad, closed) tells [callBack]. */
class RequestRetainAdListener(private val callBack: RetainPopupManager.AdFinishCallback?) : AdListener2 {
    private var dialog: FullScreenAdDialog? = null

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView = model?.adView
        val activity = adView?.context as? Activity
        if (adView == null || activity == null || activity.isFinishing) {
            callBack?.onAdFinished()
            return
        }
        dialog = FullScreenAdDialog(activity, adView).also { it.show() }
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
        callBack?.onAdFinished()
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        dialog?.takeIf { it.isShowing }?.dismiss()
        callBack?.onAdFinished()
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {}

    override fun onAdExposed(model: OsAdCommModel<*>?) {}
}

/** The retain page ad after the reward ad: shown full screen; its end (no ad, closed) tells [callBack]. */
class RetainPageShowListener(
    private val activity: Activity,
    private val manager: RetainPopupManager,
    private val callBack: PageAdCallback?
) : AdListener2 {
    private var dialog: FullScreenAdDialog? = null

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView = model?.adView
        if (adView == null || activity.isDestroyed) {
            callBack?.onPageAdFinished()
            return
        }
        manager.dismissPopupView()
        dialog = FullScreenAdDialog(activity, adView).also { it.show() }
        callBack?.onAdShow()
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
        manager.dismissPopupView()
        callBack?.onPageAdFinished()
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        dialog?.takeIf { it.isShowing }?.dismiss()
        callBack?.onPageAdFinished()
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {}

    override fun onAdExposed(model: OsAdCommModel<*>?) {}
}

/*
 * A single shared controller runs a chain of full-screen ad popups over a host activity and
 * reports the outcome through a callback. show stores the activity and callback. It then either
 * reports false at once or requests the first popup ad, schedules a delayed second ad shown in its
 * own dialog, and attaches RankingBridge. Every request goes to AdManager2 with an
 * OsAdRequestParams built from the stored activity. Each listener decides on click, close or error
 * whether to end the chain with callback.onResult or to request the next ad (popup, reward or
 * coupon). The two dialog fields and adView are shared state that later listeners read, so show
 * must run before any load method.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjRankingStatisticHelper
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.app.QjMainApp
import com.service.user.QjUserService

class AdPopupController {
    /**
     * Kotlin creates an object on first access, so the single instance is built on the first
     * getInstance call. Every caller then shares its activity, callback and dialogs, and each show
     * call overwrites the first two.
     */
    private object Holder {
        var instance: AdPopupController = AdPopupController()
    }
    companion object {
        @JvmStatic
        fun getInstance(): AdPopupController = Holder.instance
    }
    /**
     * Receives true or false when a chain ends. Both the first popup chain and the delayed chain
     * call it, so one show can deliver more than one result. When it is null, results are dropped.
     */
    private var callback: AdCallback2? = null
    /**
     * Kept after the chain ends and reused by every request, dialog, toast and reward call. Dialog
     * creation and flipViews dereference it with !!, so it must be set by show first.
     */
    private var activity: FragmentActivity? = null
    private var logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Holds the dialog of the first popup. loadHuaFeiPopupAd reuses it when it is still showing,
     * and dismissing it does not clear the reference.
     */
    private var huaFeiDialog: FullScreenAdDialog? = null
    private var voteDialog: FullScreenAdDialog? = null
    /**
     * Set only when the first popup succeeds. flipViews uses it as the view that rotates away when
     * the follow-up popup arrives in the same dialog.
     */
    var adView: View? = null
    /**
     * Both load calls read this.activity and this.callback when their requests are built, so the
     * two fields are assigned first.
     */
    fun show(activity: FragmentActivity, callback: AdCallback2?) {
        this.activity = activity
        this.callback = callback
        loadAdIfAvailable()
        scheduleVoteAd()
        RankingBridge.attach(activity)
    }

    /**
     * Reads ad info for the delayed position and does nothing when AdManager2 returns null for it.
     */
    fun scheduleVoteAd(){
        val adInfoModuleByLocalDic =
            AdManager2.getInstance().getAdInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adInfoModuleByLocalDic?.let {
            // delayTime is in whole seconds: a value of 3 becomes 3 * 1000 = 3000 ms before
            // loadVoteAd runs on the main thread.
            val delayTime: Long = (it.delayTime!!.toInt() * 1000).toLong()
            // A negative delay skips the delayed ad, while 0 still posts it with no wait.
            if (delayTime >= 0) {
                QjMainApp.runOnMainThreadDelayed(Runnable { loadVoteAd() }, delayTime)
            }
        }
    }

    fun loadAdIfAvailable(){
        // When isAdEmpty reports false for the checked position, the chain ends at once with false
        // and no popup is requested.
        if (!AdManager2.getInstance().isAdEmpty(StringDecoder.decode(byteArrayOf(), byteArrayOf())) && !AdManager2.getInstance().isAdEmpty(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            callback?.onResult(false);
        } else {
            loadHuaFeiAd();
        }
    }

    fun loadHuaFeiAd() {
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager2.getInstance().requestAd(adRequestParams, object : AdListener2 {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // A dialog is shown only when the activity, the model and its view are all
                // non-null and the activity is not destroyed. Otherwise success does nothing, and
                // no result is reported from this path.
                activity?.let { activity ->
                    model?.let {model->
                        model.adView?.let {adView->
                            if (!activity.isDestroyed) {
                                // An old dialog still showing is dismissed before the field is
                                // replaced. If dismiss throws, the chain ends with true and no new
                                // dialog is shown.
                                try {
                                    if (huaFeiDialog != null && huaFeiDialog!!.isShowing) {
                                        huaFeiDialog!!.dismiss()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    callback?.onResult(true)
                                    return
                                }
                                huaFeiDialog = FullScreenAdDialog(this@AdPopupController.activity!!, adView)
                                // Saved so a later popup can flip from this view to its own.
                                this@AdPopupController.adView = adView
                                huaFeiDialog?.show()
                                // Runs after show so the enter animation plays on a view that is
                                // already in the dialog.
                                DialogAnimationHelper.playDialogEnterAnimation(this@AdPopupController.activity!!, adView)
                            }
                        }
                    }

                }
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                // Only the statistic label differs between the two branches, chosen by isAdEmpty
                // for another position.
                if (AdManager2.getInstance().isAdEmpty(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                // Dismissing first means either branch leaves no popup on screen.
                dismissHuaFeiDialog()
                if (AdManager2.getInstance().isAdEmpty(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // This branch does not report a result here. The coupon listener calls
                    // onResult when that ad closes or fails.
                    ToastHelper.getInstance().showToast(activity, R.mipmap.icon_toast_huafei_double)
                    loadCouponAd()
                } else {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Records a single reward (type 1, not doubled) before ending the chain with
                    // true.
                    handleAdResult(1)
                    callback?.onResult(true)
                }
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                if (AdManager2.getInstance().isAdEmpty(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    dismissHuaFeiDialog()
                    callback?.onResult(true)
                } else {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // The follow-up popup is requested only when both checks report empty. In that
                    // case the current dialog stays open, so loadHuaFeiPopupAd finds it showing
                    // and flips into it.
                    if (AdManager2.getInstance().isAdEmpty(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        && AdManager2.getInstance().isAdEmpty(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ) {
                        loadHuaFeiPopupAd()
                    } else {
                        dismissHuaFeiDialog()
                        callback?.onResult(true)
                    }
                }
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, str: String?) {
                // Any failure closes a possibly open dialog and ends the chain with false.
                dismissHuaFeiDialog()
                callback?.onResult(false)
            }
        })

    }

    /**
     * Any exception from dismiss is printed and swallowed, so the callers that follow still reach
     * their callback.
     */
    private fun dismissHuaFeiDialog() {
        try {
            if (huaFeiDialog != null && huaFeiDialog!!.isShowing) {
                huaFeiDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only close and error act. Close records a doubled reward and reports true, while error
     * records a plain reward and reports false, so a reward is recorded in both cases.
     */
    fun loadRewardAd() {
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        AdManager2.getInstance().requestAd(adRequestParams, object : AdListener2 {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                handleAdResult(1, true)
                callback?.onResult(true)
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, str: String?) {
                handleAdResult(1)
                callback?.onResult(false)
            }
        })
    }


    fun loadHuaFeiPopupAd() {
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        AdManager2.getInstance().requestAd(adRequestParams, object : AdListener2 {
            // Same guards as the first popup: activity, model and view must be present and the
            // activity not destroyed.
            override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
                if (activity != null && osAdCommModel != null) {
                    osAdCommModel.adView?.let {  adView->
                        if (!activity!!.isDestroyed()) {
                            try {
                                // A dialog is already open: flip its current ad view over to the new one
                                if (huaFeiDialog != null && huaFeiDialog!!.isShowing()) {
                                    huaFeiDialog!!.setAdContentViewWithoutRemoveAll(adView)
                                    // Each half of the flip takes 500 ms. The return leaves
                                    // onAdSuccess, because let is inline, so no second dialog is
                                    // created.
                                    flipViews(this@AdPopupController.adView,adView, 500)
                                    return;
                                }
                                // Reached when no dialog is showing. This new dialog gets no enter
                                // animation, unlike the first popup.
                                huaFeiDialog = FullScreenAdDialog(activity!!, adView)
                                huaFeiDialog!!.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                }
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                // The dialog closes before the toast, then the reward ad is requested. The chain's
                // result comes from that reward listener, not from here.
                dismissHuaFeiDialog();
                ToastHelper.getInstance().showToast(activity, R.mipmap.icon_toast_huafei_double);
                loadRewardAd()
                QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()));
            }

            override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
                if (osAdCommModel != null) {
                    // The priority of the closed ad's position is passed to DialogAnimator for an
                    // animated dismiss. Without a model the dialog is dismissed plainly, and
                    // either way the chain ends with true.
                    val currentLevel = AdManager2.getInstance().getAdPriority(osAdCommModel.adPosition)
                    DialogAnimator.dismissWithAnimation(huaFeiDialog, activity, currentLevel)
                } else {
                    dismissHuaFeiDialog()
                }
                callback?.onResult(true)
                QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, str: String?) {
                dismissHuaFeiDialog()
                callback?.onResult(false)
            }


        })
    }

    /**
     * Reached from a first-popup click. It mirrors loadRewardAd: close records a doubled reward
     * and reports true, and error records a plain reward and reports false.
     */
    fun loadCouponAd() {
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        AdManager2.getInstance().requestAd(adRequestParams, object : AdListener2 {
            override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                handleAdResult(1, true)
                callback?.onResult(true)
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, str: String?) {
                handleAdResult(1)
                callback?.onResult(false)
            }
        })
    }

    /**
     * Works like loadHuaFeiAd but keeps its dialog in voteDialog and does not touch adView, so it
     * never takes part in a flip.
     */
    fun loadVoteAd() {
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager2.getInstance().requestAd(osAdRequestParams, object : AdListener2 {
            override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
                if (activity != null && osAdCommModel != null) {
                    osAdCommModel.adView?.let {
                        if (!activity!!.isDestroyed()) {
                            // If dismissing the previous dialog throws, the chain ends with true
                            // and no new dialog is shown.
                            try {
                                if (voteDialog != null && voteDialog!!.isShowing()) {
                                    voteDialog!!.dismiss()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                callback?.onResult(true)
                                return
                            }
                            voteDialog = FullScreenAdDialog(activity!!, it)
                            voteDialog?.show()
                            DialogAnimationHelper.playDialogEnterAnimation(activity!!, it)
                        }
                    }
                }
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                QjRankingStatisticHelper.voteEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                // Click and close both close the dialog, log the statistic and end with true. The
                // only difference is whether the statistic comes before or after the dismiss.
                dismissVoteDialog()
                QjRankingStatisticHelper.voteEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                callback?.onResult(true)
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                QjRankingStatisticHelper.voteEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dismissVoteDialog()
                callback?.onResult(true)
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, str: String?) {
                dismissVoteDialog()
                callback?.onResult(false)
            }
        })
    }
    /**
     * Same pattern as dismissHuaFeiDialog, applied to voteDialog.
     */
    private fun dismissVoteDialog() {
        try {
            if (voteDialog != null && voteDialog!!.isShowing()) {
                voteDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Runs a two-half flip. The current view animates the named property from 0 to 90, then the
     * next view animates from -90 to 0. Both pivot at half the current view's width, and the
     * dialog's content is replaced with the next view when the second half ends.
     */
    private fun flipViews(
        currentView: View?,
        nextView: View?,
        duration: Long
    ) {
        // Resets the starting state: the old view is visible and the new one is hidden until the
        // second half starts.
        currentView?.visibility = View.VISIBLE
        nextView?.visibility = View.GONE
        val centerX = currentView!!.width / 2.0f
        // The camera distance scales with screen density: a density of 3 gives 3 * 10000 = 30000.
        val distance: Float = activity!!.resources
            .displayMetrics.density * 10000
        val firstAnimator = ObjectAnimator.ofFloat(currentView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f, 90f)
        currentView.pivotX = centerX
        currentView.cameraDistance = distance
        val secondAnimator = ObjectAnimator.ofFloat(nextView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), -90f, 0f)
        nextView?.pivotX = centerX
        nextView?.cameraDistance = distance

        firstAnimator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                Logger.log(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Hides the old view once it has turned 90 degrees, at which point it is edge-on.
                currentView.setVisibility(View.GONE)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        secondAnimator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                Logger.log(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Only after the second half ends does the dialog keep just the new view as its
                // content.
                huaFeiDialog?.setAdContentView(nextView)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // With a 500 ms duration, the first half runs from 0 to 500 ms and the second is posted at
        // 450 ms, ending near 950 ms, so the halves overlap by about 50 ms.
        firstAnimator.setDuration(duration).start()
        // The second half starts just before the first half ends
        QjMainApp.runOnMainThreadDelayed(Runnable {
            finishFlip(secondAnimator, duration, nextView)
        }, duration - 50)
    }

    private fun finishFlip(secondAnimator: ObjectAnimator, duration: Long, nextView: View?) {
        // The next view becomes visible only after its animator starts from -90.
        secondAnimator.setDuration(duration).start()
        nextView?.visibility = View.VISIBLE
    }

    /**
     * Type 1 optionally stores a doubled-reward flag with the current time in PreferenceStore2,
     * then passes the reward to the user service. Type 2 calls a separate user-service method, and
     * any other type is only logged. Every caller in this class passes 1.
     */
    fun handleAdResult(type: Int, isDouble: Boolean = false) {
        Logger.log(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isDouble)
        if (type == 1) {
            if (isDouble) {
                PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                PreferenceStore2.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            }
            // When the service locator returns no user service, nothing is forwarded, but any
            // preference writes above have already happened.
            val userService = ServiceLocator.getInstance().getService(QjUserService::class.java)
            userService?.onRewardAdResult(activity, type)
        } else if (type == 2) {
            val userService = ServiceLocator.getInstance().getService(QjUserService::class.java)
            userService?.onSecondaryRewardResult(activity)
        }
    }
}

/*
 * Shows a delayed full-screen interaction ad popup and tells the callback whether the user engaged
 * with it. showAdPopup launches a coroutine in the app scope and waits the delay configured for
 * the ad position. It then suspends in requestAdDecision until an ad listener callback settles the
 * outcome. The listener shows the ad view in a dialog, logs show and click statistics, and
 * dismisses the dialog on error, click or close.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjSelfAdStatisticHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AdPopupController2(
    val activity: FragmentActivity,
    val callback: AdCallback2
) {

    /**
     * Converts the position's configured delaySeconds to milliseconds, e.g. 3 gives 3000; a
     * position with no ad info gives 0, so there is no wait.
     */
    private fun getDelayMillis(position: String): Long {
        val model =
            AdManager4.getInstance().getAdInfo(position) ?: return 0L
        return (model.delaySeconds!! * 1000).toLong()
    }

    fun showAdPopup() = CoroutineLauncher.launch(
        AppScope.instance,
        DispatcherProvider.getDispatcher()
    ) {
        val delayMillis = getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        delay(delayMillis)
        // Suspends until the listener resumes: true after a click or close, false on an ad error
        // or a missing ad view.
        val success: Boolean = requestAdDecision()
        if (success) {
            callback.onResult(true)
        } else {
            callback.onResult(false)
        }
    }

    private suspend fun requestAdDecision() = suspendCancellableCoroutine<Boolean> { continuation ->
        val adRequestParams = OsAdRequestParams()
        adRequestParams
            .setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager4.getInstance().requestAd(adRequestParams, object : AdListener {
            // Shared by every callback of this listener so error, click and close can dismiss the
            // dialog that success opened.
            var dialog: FullInteractionDialogLife? = null

            override fun onAdError(yloszErrorCode: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                // 广告错误，关闭弹窗
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
                // The isActive check keeps a later callback from resuming an already resumed or
                // cancelled continuation, since resuming twice throws.
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }

            override fun onAdSuccess(yloszErrorCode: OsAdCommModel<*>?) {
                // 显示广告弹窗
                val adView = yloszErrorCode?.adView
                // Showing the dialog does not resume the coroutine; it stays suspended until a
                // click, close or error callback arrives.
                if (adView != null) {
                    dialog = FullInteractionDialogLife(activity, adView)
                    dialog?.show()

                    ExposureHelper.playDialogEnterAnimation(activity, adView)
                } else {
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                    // Returning here skips the show statistic when there is no view to show.
                    return
                }

                QjSelfAdStatisticHelper.homeSelfadPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdExposed(yloszErrorCode: OsAdCommModel<*>?) {
            }

            override fun onAdClicked(yloszErrorCode: OsAdCommModel<*>?) {
                QjSelfAdStatisticHelper.homeSelfadPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }

                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }

            // Closing counts as a positive result and logs the same click statistic as a click.
            override fun onAdClose(yloszErrorCode: OsAdCommModel<*>?) {
                QjSelfAdStatisticHelper.homeSelfadPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }

                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }
        })
    }
}

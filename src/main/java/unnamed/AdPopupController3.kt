/*
 * Shows a popup ad after a configured delay, then reports to the callback whether it ended by a
 * click or close (true) or failed to appear (false). launchPopup runs a coroutine on the main
 * dispatcher, waits for the delay from getDelayMillis, then suspends in awaitPopupAd until the ad
 * listener resumes it. The listener keeps the dialog it opened so that later click, close or error
 * events can dismiss it. Every resume is guarded by isActive, so only the first outcome counts.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjSelfAdStatisticHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AdPopupController3(
    val activity: FragmentActivity,
    val callback: AdCallback2
) {

    // Configured delay is in seconds; no config means no delay
    private fun getDelayMillis(position: String): Long {
        val config = AdManager2.getInstance().getAdInfo(position)
        // Example: a configured delay of 3 gives 3 * 1000 = 3000 ms.
        return if (config == null) 0L else (config.delay!! * 1000).toLong()
    }

    /**
     * The returned Job lets the caller cancel; if it is cancelled during the delay or while
     * waiting for the ad, onResult is not called at all.
     */
    fun launchPopup(): Job = GlobalScope.launch(Dispatchers.Main) {
        delay(getDelayMillis(StringDecoder.a(byteArrayOf(), byteArrayOf())))
        if (awaitPopupAd()) {
            callback.onResult(true)
        } else {
            callback.onResult(false)
        }
    }

    /**
     * Suspends until one of the listener callbacks below resumes it with the outcome.
     */
    private suspend fun awaitPopupAd(): Boolean =
        suspendCancellableCoroutine { continuation ->
            val params = OsAdRequestParams()
            params.setActivity(activity)
                .setAdPosition(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            AdManager2.getInstance().requestAd(params, object : AdListener2 {
                // Set only in onAdSuccess when a view arrives; it stays null otherwise, so the
                // later dismiss calls skip it.
                var dialog: FullInteractionDialogLife? = null

                override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
                    val adView = adModel?.adView
                    if (adView != null) {
                        // The dialog is shown before the enter animation is played on the same
                        // view.
                        dialog = FullInteractionDialogLife(activity, adView).apply { show() }
                        DialogAnimationHelper.playDialogEnterAnimation(activity, adView)
                    } else {
                        // A success without a view counts as failure, and the show statistic below
                        // is skipped.
                        if (continuation.isActive) continuation.resume(false)
                        return
                    }
                    QjSelfAdStatisticHelper.homeSelfadPopupShow(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdExposed(adModel: OsAdCommModel<*>?) { }

                override fun onAdClicked(adModel: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.a(byteArrayOf(), byteArrayOf()),
                        StringDecoder.a(byteArrayOf(), byteArrayOf())
                    )
                    dialog?.let { if (it.isShowing) it.dismiss() }
                    // A click dismisses the dialog if it is still showing, then ends the wait with
                    // true.
                    if (continuation.isActive) continuation.resume(true)
                }

                override fun onAdClose(adModel: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.a(byteArrayOf(), byteArrayOf()),
                        StringDecoder.a(byteArrayOf(), byteArrayOf())
                    )
                    dialog?.let { if (it.isShowing) it.dismiss() }
                    // A close ends the wait with true, the same as a click.
                    if (continuation.isActive) continuation.resume(true)
                }

                override fun onAdError(
                    adModel: OsAdCommModel<*>?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    dialog?.let { if (it.isShowing) it.dismiss() }
                    // Any dialog already shown is dismissed before the wait ends with false.
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
}

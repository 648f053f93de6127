/*
 * Shows a full-screen ad popup after a configured delay and reports a single true or false result.
 * launchAdPopup starts a coroutine that reads the delay for an ad position from AdManager2, waits,
 * and then suspends in requestAdResult until the ad listener resumes it. A click or a close
 * resumes with true, while an error or a missing ad view resumes with false, and callback.onResult
 * receives that value. The listener keeps the dialog it showed so that later callbacks can dismiss
 * it.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjSelfAdStatisticHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AdPopupController4(
    val activity: FragmentActivity,
    val callback: AdCallback2
) {

    /**
     * 获取延迟时间
     */
    private fun getDelayMillis(position: String): Long {
        val adInfo = AdManager2.getInstance()
            .getAdInfo(position)

        // With no ad info for the position the result is 0, so the coroutine does not wait;
        // otherwise seconds become milliseconds, so 3 becomes 3000.
        return if (adInfo == null) 0L
        else (adInfo.getDelaySeconds()!! * 1000).toLong()
    }

    /**
     * 启动广告请求 + 延迟 + 回调
     */
    fun launchAdPopup(): Job {
        return CoroutineLauncher.launch(
            AppDispatchers.scope,
            DispatcherProvider.dispatcher()
        ) {
            val delay = getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            CoroutineDelay.delay(delay)

            // 这里获取广告展示结果
            val result = requestAdResult()

            // Both branches forward the same boolean, so the callback receives what
            // requestAdResult produced.
            if (result) {
                callback.onResult(true)
            } else {
                callback.onResult(false)
            }
        }
    }

    /**
     * 封装单次广告请求，suspend 获取广告结果（点击或关闭为 true，出错为 false）
     */
    private suspend fun requestAdResult(): Boolean = suspendCancellableCoroutine { cont ->
        val adParams = OsAdRequestParams().apply {
            setActivity(activity)
            setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // Only the listener callbacks resume the continuation, and each resume is guarded by
        // cont.isActive, so a second callback or one after cancellation does nothing instead of
        // resuming twice.
        AdManager2.getInstance().requestAd(adParams, object : AdListener2 {
            // Set only in onAdSuccess when an ad view exists; the error, click and close handlers
            // use it to dismiss a popup that is still showing.
            var dialog: FullInteractionDialogLife? = null

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                val adView = model?.getAdView()
                if (adView != null) {
                    dialog = FullInteractionDialogLife(activity, adView).apply {
                        show()
                    }
                    DialogAnimationHelper.playDialogEnterAnimation(activity, adView)
                } else {
                    // With no view to show, the request finishes with false and skips the show
                    // statistic.
                    if (cont.isActive) cont.resume(false)
                    return
                }
                QjSelfAdStatisticHelper.homeSelfadPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
                if (cont.isActive) cont.resume(false)
            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {
                QjSelfAdStatisticHelper.homeSelfadPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
                if (cont.isActive) cont.resume(true)
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                QjSelfAdStatisticHelper.homeSelfadPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
                if (cont.isActive) cont.resume(true)
            }

            // Exposure does not resume the continuation, so the coroutine keeps waiting for a
            // click, a close or an error.
            override fun onAdExposed(model: OsAdCommModel<*>?) {
            }
        })
    }
}

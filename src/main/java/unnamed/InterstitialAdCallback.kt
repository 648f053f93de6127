/*
 * Connects interstitial ad callbacks to a coroutine that is suspended waiting for a Boolean. The
 * dialog lives in a shared Ref holder, so the creator of the listener and each callback see the
 * same instance. onAdSuccess creates the dialog around the ad view, shows it and plays the enter
 * animation. An error resumes with false, while a click or a close records a statistic, dismisses
 * the dialog and resumes with true. Each resume is guarded by isActive, so only the first
 * callback's value reaches the caller.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjShoppingStatisticHelper
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 插屏广告回调 - 处理插屏广告的各种事件
 *
 */
internal class InterstitialAdCallback(
    private val dialogRef: Ref.ObjectRef<FullInteractionDialogLife?>,
    private val flow: LuckDrawAdFlow,
    private val continuation: CancellableContinuation<Boolean>
) : AdListener2 {

    override fun onAdExposed(line: OsAdCommModel<*>?) {}

    override fun onAdSuccess(line: OsAdCommModel<*>?) {
        line?.adView?.let { adView ->
            dialogRef.element = FullInteractionDialogLife(flow.activity, adView)
            dialogRef.element?.show()
            DialogAnimationHelper.playDialogEnterAnimation(flow.activity, adView)
            QjShoppingStatisticHelper.goodsEntryPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } ?: run {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }
    }

    override fun onAdError(line: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (continuation.isActive) {
            continuation.resume(false)
        }
        // The isShowing check skips dismissal when onAdSuccess never showed a dialog.
        dialogRef.element?.let { if (it.isShowing) it.dismiss() }
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        dialogRef.element?.let {
            if (it.isShowing) it.dismiss()
        }
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }

    override fun onAdClose(line: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        if (line != null) {
            // The configured value for the ad's position is passed to the animated dismissal; a
            // null model falls back to a plain dismiss.
            val adValue = AdConfigManager2.getInstance().getAdValue(line.adPosition)
            DialogAnimator.dismissWithAnimation(dialogRef.element, flow.activity, adValue)
        } else {
            dialogRef.element?.let { if (it.isShowing) it.dismiss() }
        }
        // Close resumes with true, just like click, so the caller cannot tell the two apart.
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}

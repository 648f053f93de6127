/*
 * Turns ad callbacks into the Boolean result of a suspended coroutine. An ad error, or a loaded ad
 * without a view, resumes it with false, while a click or close resumes it with true. On success
 * the ad view is wrapped in a full-screen dialog and stored in the shared reference, so the later
 * click and close callbacks can dismiss that same dialog. A click also starts phone binding, and a
 * close uses an animated dismissal when the ad model is present.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 广告监听
 */
class DialogAdListener(private val dialog: Ref.ObjectRef<FullInteractionDialogLife>, private val helper: PhoneBillCouponHelper, private val continuation: CancellableContinuation<Boolean>) : AdListener2 {
    override fun onAdError(adCommModel: OsAdCommModel<out Any?>?, errorCode: Int, errorMsg: String?) {
        // The isActive check lets the continuation resume at most once, because error, click and
        // close can each fire for the same ad.
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }

    override fun onAdSuccess(model: OsAdCommModel<out Any?>?) {
        model?.adView?.also { adView ->
            dialog.element = FullInteractionDialogLife(helper.activity, adView)
            dialog.element?.show()
            //添加弹窗动画
            DialogAnimationHelper.playDialogEnterAnimation(helper.activity, adView)
        } ?: kotlin.run {
            // A loaded ad with no view has nothing to show, so the waiter gets false instead of
            // waiting forever.
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<out Any?>?) {
        //统计话费入口曝光
        QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdClicked(adCommModel: OsAdCommModel<out Any?>?) {
        // A click counts as success. The dialog is then closed without animation, and binding only
        // runs if a user service exists.
        if (continuation.isActive) {
            continuation.resume(true)
        }
        //关闭弹窗
        dialog.element?.dismiss()
        helper.userService?.bindPhone(helper.activity)
        //统计话费入口点击
        QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdClose(model: OsAdCommModel<out Any?>?) {
        //返回true
        if (continuation.isActive) {
            continuation.resume(true)
        }
        model?.also {
            // The priority of this ad position is passed to the animator. Without a model there is
            // no position, so the code falls back to a plain dismiss.
            val currentPriority = AdManager2.getInstance().getAdPriority(model.adPosition)
            DialogAnimator.dismissWithAnimation(dialog.element,helper.activity,currentPriority)

        }?: kotlin.run {
            //关闭弹窗
            dialog.element?.dismiss()
        }
        //统计话费入口点击
        QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}

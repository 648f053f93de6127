package unnamed

import android.util.Log
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import kotlin.jvm.internal.Ref

/**
 * Ad listener for the interactive full-screen ad dialog.
 *
 * Handles display, clicks and close for the interactive full-screen ad.
 */
class FullInteractionAdListener(
    private val dialogRef: Ref.ObjectRef<FullInteractionDialogLife?>,
    private val owner: PhoneBillCouponHelper,
    private val continuation: o8<Boolean>
) : AdListener2 {

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
        // user clicked the ad -> resume continuation(true)
        if (continuation.isActive) continuation.resumeWith(Result.success(true))
        // dismiss
        dialogRef.element?.dismiss()
        owner.userService?.openPage(owner.activity, m62.a(byteArrayOf(), byteArrayOf()))
        // tracking
        QjStatisticHelper.huaFeiEntryClick(m62.a(byteArrayOf(), byteArrayOf()), m62.a(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        if (continuation.isActive) continuation.resumeWith(Result.success(true))
        adCommModel?.let {
            val priority = AdManager2.getInstance().getAdPriority(it.adPosition)
            DialogAnimator.dismissWithAnimation(dialogRef.element, owner.activity, priority)
        } ?: dialogRef.element?.dismiss()

        QjStatisticHelper.huaFeiEntryClick(m62.a(byteArrayOf(), byteArrayOf()), m62.a(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {
        if (continuation.isActive) continuation.resumeWith(Result.success(false))
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
        Log.e(m62.a(byteArrayOf(), byteArrayOf()), m62.a(byteArrayOf(), byteArrayOf()) + adCommModel?.adPosition)
    }

    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
        val model = adCommModel ?: return
        model.adView?.let {view->
            // create dialog
            dialogRef.element = FullInteractionDialogLife(owner.activity, view)
            dialogRef.element?.show()

            // play enter animation
            DialogAnimationHelper.COMPANION.playDialogEnterAnimation(owner.activity, view)

            // report show
            QjStatisticHelper.huaFeiEntryShow(m62.a(byteArrayOf(), byteArrayOf()))
        }
    }
}

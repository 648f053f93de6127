/*
 * Shows a full-screen interaction ad in a FullInteractionDialogLife and resolves a suspended
 * Boolean call from the ad's callbacks. onAdSuccess creates the dialog and stores it in dialogRef,
 * which onAdClicked and onAdClose later dismiss. Click and close resume with true, and load errors
 * and a missing ad view with false, each only while the continuation is active, so the first event
 * decides the result. entryName labels every statistic sent here.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.service.user.bean.QjCommodityBean
import kotlin.jvm.internal.Ref

/**
 * Ad listener for the interactive full-screen ad tied to a commodity.
 *
 * Handles interactive ad display, clicks, and close events.
 */
class CommodityAdListener(
    private val dialogRef: Ref.ObjectRef<FullInteractionDialogLife>,
    private val owner: PhoneBillCouponHelper,
    private val entryName: String,
    private val continuation: CancellableContinuation<Boolean>,
    private val commodity: QjCommodityBean
) : AdListener2 {

    /**
     * The result is resumed before dismissing and buying, so the caller sees true even when
     * userService is null.
     */
    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
        // user clicked ad -> hand the commodity to the user service
        if (continuation.isActive) continuation.resumeWith(Result.success(true))
        dialogRef.element?.dismiss()
        owner.userService?.buyCommodity(owner.activity, commodity)
        QjStatisticHelper.huaFeiEntryClick(entryName, StringDecoder.a(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        // A close after a click finds the continuation inactive, so the result stays true.
        if (continuation.isActive) continuation.resumeWith(Result.success(true))
        adCommModel?.let {
            val priority = AdManager2.getInstance().getAdPriority(it.adPosition)
            DialogAnimator.dismissWithAnimation(dialogRef.element, owner.activity, priority)
        } ?: dialogRef.element?.dismiss()
        QjStatisticHelper.huaFeiEntryClick(entryName, StringDecoder.a(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {
        if (continuation.isActive) continuation.resumeWith(Result.success(false))
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
        // Exposure only reports a show event; the result stays pending.
        QjStatisticHelper.huaFeiEntryShow(entryName)
    }

    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
        // The dialog is created and shown only when the model carries an ad view; otherwise the
        // caller gets false.
        adCommModel?.adView?.let {view->
            dialogRef.element = FullInteractionDialogLife(owner.activity, view)
            dialogRef.element?.show()
            // The enter animation runs on the ad view after the dialog is shown.
            DialogAnimationHelper.COMPANION.playDialogEnterAnimation(owner.activity, view)
        } ?: run { if (continuation.isActive) continuation.resumeWith(Result.success(false)) }
    }
}

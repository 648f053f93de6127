/*
 * Bridges ad callbacks to a suspended coroutine in one of two modes, fixed when the listener is
 * built. Each public secondary constructor fills only its own set of fields and leaves the other
 * set null, and isCoupon then routes every callback to the matching private handler. In both
 * modes, a successful load that has a view builds and shows a FullInteractionDialogLife and stores
 * it in the shared Ref, so later callbacks and the waiting caller see the same dialog. The
 * continuation resumes on error, on a success without a view, or on close, and for the coupon also
 * on click. The isActive checks skip any resume after the first. Statistics are reported by
 * position, or for the coupon entry.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import android.util.Log

/**
 * Listener of the full-screen interactive ad. Two uses under one name: the splash/steward positions' dialog
 * (result as [FullInteractionDialogLoader.LoadResult]), and the phone-bill coupon's dialog ([PhoneBillCouponHelper],
 * result true when the ad was shown and closed or clicked).
 */
class FullInteractionAdListener private constructor(
    private val mRef: Ref.ObjectRef<FullInteractionDialogLife>?,
    private val mActivity: FragmentActivity?,
    private val mPosition: String?,
    private val mContinuation: CancellableContinuation<FullInteractionDialogLoader.LoadResult>?,
    private val mDialogRef: Ref.ObjectRef<FullInteractionDialogLife>?,
    private val mOwner: PhoneBillCouponHelper?,
    private val mCouponContinuation: CancellableContinuation<Boolean>?
) : AdListener {

    /**
     * Position mode: the coupon fields stay null, so isCoupon is false and only the position
     * handlers run.
     */
    constructor(
        ref: Ref.ObjectRef<FullInteractionDialogLife>,
        activity: FragmentActivity,
        position: String,
        continuation: CancellableContinuation<FullInteractionDialogLoader.LoadResult>
    ) : this(ref, activity, position, continuation, null, null, null)

    /**
     * Coupon mode: ref, activity, position and continuation stay null, so reading their accessors
     * in this mode would throw a NullPointerException.
     */
    constructor(
        dialogRef: Ref.ObjectRef<FullInteractionDialogLife>,
        owner: PhoneBillCouponHelper,
        continuation: CancellableContinuation<Boolean>
    ) : this(null, null, null, null, dialogRef, owner, continuation)

    /**
     * These accessors unwrap with !!, so each one can be read only in the mode whose constructor
     * supplied it.
     */
    private val ref: Ref.ObjectRef<FullInteractionDialogLife>
        get() = mRef!!
    private val activity: FragmentActivity
        get() = mActivity!!
    private val position: String
        get() = mPosition!!
    private val continuation: CancellableContinuation<FullInteractionDialogLoader.LoadResult>
        get() = mContinuation!!
    private val dialogRef: Ref.ObjectRef<FullInteractionDialogLife>
        get() = mDialogRef!!
    private val owner: PhoneBillCouponHelper
        get() = mOwner!!
    private val couponContinuation: CancellableContinuation<Boolean>
        get() = mCouponContinuation!!

    /**
     * The mode depends on owner alone: the coupon constructor requires a non-null owner, and the
     * position constructor passes null.
     */
    private val isCoupon: Boolean
        get() = mOwner != null

    /**
     * Each override only dispatches on isCoupon; the handlers below hold the behaviour.
     */
    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (isCoupon) couponOnAdError(model, errorCode, errorMsg) else positionOnAdError(model, errorCode, errorMsg)
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        if (isCoupon) couponOnAdSuccess(model) else positionOnAdSuccess(model)
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        if (isCoupon) couponOnAdExposed(model) else positionOnAdExposed(model)
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        if (isCoupon) couponOnAdClicked(model) else positionOnAdClicked(model)
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        if (isCoupon) couponOnAdClose(model) else positionOnAdClose(model)
    }

    // ---- splash / steward positions ----


    private fun positionOnAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        // A failed request resolves as not ready; ref.element stays null unless an earlier success
        // already created a dialog.
        if (continuation.isActive) {
            continuation.resumeWith(kotlin.Result.success(FullInteractionDialogLoader.LoadResult(false, ref.element)))
        }
    }

    private fun positionOnAdSuccess(model: OsAdCommModel<*>?) {
        // With a view, the dialog is shown and the continuation stays pending until close or
        // error; without one, the load resolves as not ready at once.
        val adView = model?.adView
        if (adView != null) {
            ref.element = FullInteractionDialogLife(activity, adView)
            ref.element?.show()
        } else if (continuation.isActive) {
            continuation.resumeWith(kotlin.Result.success(FullInteractionDialogLoader.LoadResult(false, ref.element)))
        }
    }

    /**
     * Exposure only logs and reports a show event, and leaves the continuation untouched.
     */
    private fun positionOnAdExposed(model: OsAdCommModel<*>?) {
        LogUtil.Logger.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.getAdPosition())
        // The when branches are tried in order and the first match wins; a position that matches
        // none reports nothing.
        when (position) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadShow()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadShow()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadShow()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadShow()
            else -> {}
        }
    }

    private fun positionOnAdClicked(model: OsAdCommModel<*>?) {
        when (position) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            else -> {}
        }
    }

    /**
     * Closing is the only path that resolves the position load as ready, and it hands back the
     * dialog held in ref.
     */
    private fun positionOnAdClose(model: OsAdCommModel<*>?) {
        if (continuation.isActive) {
            continuation.resumeWith(kotlin.Result.success(FullInteractionDialogLoader.LoadResult(true, ref.element)))
        }
        // Statistic label depends on how the ad was closed
        val closeWay: String
        // A null model counts as way 0. Ways 1 and 2 get their own labels, and every other value
        // shares the else label, so way 3 and way 0 report the same text.
        when (if (model == null) 0 else model.getCloseClickWay()) {
            1 -> closeWay = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            2 -> closeWay = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> closeWay = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        when (position) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(closeWay)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(closeWay)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(closeWay)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(closeWay)
            else -> {}
        }
    }

    // ---- phone-bill coupon ----


    private fun couponOnAdClicked(adCommModel: OsAdCommModel<*>?) {
        // user clicked the ad -> resume continuation(true)
        if (couponContinuation.isActive) couponContinuation.resumeWith(Result.success(true))
        // dismiss
        dialogRef.element?.dismiss()
        // The resume comes first, so the waiting caller continues even when userService is null
        // and no page opens.
        owner.userService?.openPage(owner.activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // tracking
        QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * If a click already resumed the coupon continuation, isActive turns this resume into a no-op.
     */
    private fun couponOnAdClose(adCommModel: OsAdCommModel<*>?) {
        if (couponContinuation.isActive) couponContinuation.resumeWith(Result.success(true))
        // With a model, the dialog is dismissed with an animation that uses the ad priority of its
        // position; with no model, it is dismissed directly.
        adCommModel?.let {
            val priority = AdManager2.getInstance().getAdPriority(it.adPosition)
            DialogAnimator.dismissWithAnimation(dialogRef.element, owner.activity, priority)
        } ?: dialogRef.element?.dismiss()

        QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * An error resolves the coupon as false without touching the dialog.
     */
    private fun couponOnAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {
        if (couponContinuation.isActive) couponContinuation.resumeWith(Result.success(false))
    }

    /**
     * Coupon exposure is only logged; nothing is reported as a statistic and nothing resumes here.
     */
    private fun couponOnAdExposed(adCommModel: OsAdCommModel<*>?) {
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adCommModel?.adPosition)
    }

    /**
     * The dialog is kept in dialogRef so the click and close handlers can dismiss it, and the
     * coupon result stays pending until one of them runs; a null model or view resolves false.
     */
    private fun couponOnAdSuccess(adCommModel: OsAdCommModel<*>?) {
        adCommModel?.adView?.let {view->
            // create dialog
            dialogRef.element = FullInteractionDialogLife(owner.activity, view)
            dialogRef.element?.show()

            // play enter animation
            DialogAnimationHelper.COMPANION.playDialogEnterAnimation(owner.activity, view)

            // report show
            QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } ?: run { if (couponContinuation.isActive) couponContinuation.resumeWith(Result.success(false)) }
    }
}

/*
 * Shows a loaded ad inside a centered dialog and turns the user's reaction into a Boolean result
 * for a suspended coroutine. onAdSuccess builds the dialog and stores it in dialogRef, so the
 * other callbacks and the helper listener can dismiss it, and keeps the phone field in phoneInput
 * for onAdClicked to read. A click starts a payment with a PhonePayCallback, and a close hands the
 * continuation to ServiceCallback. A tap on the detail text resumes with true, while a load error
 * or a missing ad view resumes with false. Every direct resume checks isActive first, so only the
 * first outcome reaches the coroutine.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import kotlin.jvm.internal.Ref

/**
 * Ad listener that shows the ad inside a center dialog, optionally with a phone number input.
 */
class AdDialogListener(
    private val dialogRef: Ref.ObjectRef<BaseCenterDialogLife>,
    private val owner: PhoneBillCouponHelper,
    private val phoneRequired: Boolean,
    private val continuation: CancellableContinuation<Boolean>,
    private val commodity: QjCommodityBean
) : AdListener2 {
    /**
     * Assigned in onAdSuccess when the dialog is built, and read by onAdClicked.
     */
    var phoneInput: EditText? = null

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
        // Spaces are stripped before validation, so text typed as "138 0000 0000" is checked as
        // "13800000000".
        val phone = phoneInput?.editableText.toString().replace(" ", "")
        // When a phone is required and the stripped text fails the primary pattern, a toast is
        // shown and nothing is paid or tracked; without phoneRequired the text is passed on
        // unchecked.
        if (phoneRequired && !PatternValidator.matchesPrimary(phone)) {
            ToastUtils.INSTANCE.showShortCentered(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            return
        }

        // select the matching price and proceed to pay flow
        val price = commodity.commodityPriceList.firstOrNull { price ->
            price.sellOut == StringDecoder.a(byteArrayOf(), byteArrayOf())
        } ?: return
        // Only reached when some price's sellOut matched; with no match the elvis return above
        // ends the click without paying or tracking.
        val payExtraBean = QjPayExtraBean(phone)
        // If userService is null the safe call skips payment, but the click statistic below is
        // still sent; the continuation is not resumed here but handed to PhonePayCallback with the
        // same price and extra bean.
        owner.userService?.pay(
            owner.activity,
            owner.userService?.getPayInfo(owner.activity),
            price,
            payExtraBean,
            2,
            PhonePayCallback(continuation, dialogRef, owner, price, payExtraBean)
        )
        // track click
        QjStatisticHelper.huaFeiEntryClick(
            if (phoneRequired) StringDecoder.a(byteArrayOf(), byteArrayOf()) else StringDecoder.a(byteArrayOf(), byteArrayOf()),
            StringDecoder.a(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Closing the ad does not resume the continuation directly; it goes to ServiceCallback
     * together with the commodity request.
     */
    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        // dismiss dialog, animated when the ad model is known
        adCommModel?.let {
            // With a model, the dismissal is animated using the priority AdManager2 reports for
            // its ad position; without one the stored dialog is dismissed plainly, and nothing
            // happens if it was never created.
            val priority = AdManager2.getInstance().getAdPriority(it.adPosition)
            DialogAnimator.dismissWithAnimation(dialogRef.element, owner.activity, priority)
        } ?: dialogRef.element?.dismiss()

        // The elvis branch runs only when userService is null, so ServiceCallback then gets false
        // without any request being made.
        owner.userService?.requestCommodity(owner.activity, StringDecoder.a(byteArrayOf(), byteArrayOf()), ServiceCallback(continuation)) ?: ServiceCallback(continuation).onResult(false)

        // tracking
        QjStatisticHelper.huaFeiEntryClick(
            if (phoneRequired) StringDecoder.a(byteArrayOf(), byteArrayOf()) else StringDecoder.a(byteArrayOf(), byteArrayOf()),
            StringDecoder.a(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {
        // Load errors resolve the suspended call as false; the guard leaves an already resumed or
        // cancelled continuation untouched.
        if (continuation.isActive) continuation.resumeWith(Result.success(false))
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
        // Only logs the exposure with the ad position; the continuation stays pending.
        Log.e(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()) + adCommModel?.adPosition)
    }

    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
        // Without an ad view no dialog is built and the caller gets false.
        val adView = adCommModel?.adView ?: run {
            if (continuation.isActive) continuation.resumeWith(Result.success(false))
            return
        }

        // build dialog view
        val dialog = BaseCenterDialogLife(owner.activity, R.layout.dialog_home_huafei_29_new).also {
            // Stored before any listener is attached, so DialogConfirmClickListener and onAdClose
            // dismiss this same instance.
            dialogRef.element = it
        }
        val dialogView = dialog.dialogView

        // insert adView into container
        val container = dialogView.findViewById<android.view.ViewGroup>(R.id.adContainer)
        container.addView(adView)

        // find views in the dialog layout
        val tvClose = dialogView.findViewById<TextView>(R.id.tvDetail)
        tvClose.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Tapping the underlined detail text ends the flow with true.
        tvClose.setOnClickListener(DialogConfirmClickListener(owner, continuation, dialogRef))

        // adjust margins according to phoneRequired
        adjustBottomMarginByView(tvClose, DimensionUtils.getDimension(owner.activity, if (phoneRequired) R.dimen.dp_5 else R.dimen.dp_30))
        // Margins depend on whether the phone row is shown: dp_5 below the detail text and dp_446
        // above the animation when it is, dp_30 and dp_421 when it is not.
        adjustTopMarginByView(dialogView.findViewById(R.id.lottieView), DimensionUtils.getDimension(owner.activity, if (phoneRequired) R.dimen.dp_446 else R.dimen.dp_421))

        // phone input and focus listener
        phoneInput = dialogView.findViewById(R.id.etPhone)
        // The layout must contain etPhone, since the non-null assertion throws otherwise.
        phoneInput!!.onFocusChangeListener = PhoneFocusListener

        // show/hide phone container
        val llPhone = dialogView.findViewById<View>(R.id.llPhone)
        // The phone row is hidden exactly when onAdClicked skips phone validation.
        llPhone.visibility = if (phoneRequired) View.VISIBLE else View.GONE

        // settings
        dialog.setTouchOutside(false)
        // Outside taps and the back key do not dismiss this dialog.
        dialog.setCancel(false)

        dialog.show()
        // statistics
        QjStatisticHelper.huaFeiEntryShow(
            if (phoneRequired) StringDecoder.a(byteArrayOf(), byteArrayOf()) else StringDecoder.a(byteArrayOf(), byteArrayOf())
        )
    }

    // ----------------- Inner helper classes -----------------

    /**
     * Click on the dialog's detail text (tvDetail in layout)
     */
    private class DialogConfirmClickListener(
        private val owner: PhoneBillCouponHelper,
        private val continuation: CancellableContinuation<Boolean>,
        private val dialogRef: Ref.ObjectRef<BaseCenterDialogLife>
    ) : View.OnClickListener {
        /**
         * Opens a page through userService, then resumes with true before dismissing the stored
         * dialog.
         */
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            owner.userService?.openPage(owner.activity, StringDecoder.a(byteArrayOf(), byteArrayOf()))
            // resume continuation with true
            if (continuation.isActive) continuation.resumeWith(Result.success(true))
            dialogRef.element?.dismiss()
        }
    }

    /**
     * Phone focus listener - track entry click
     */
    private object PhoneFocusListener : View.OnFocusChangeListener {
        /**
         * Tracker sees both focus gain and loss, but the entry statistic is sent only on gaining
         * focus.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            Tracker.onFocusChange(v, hasFocus)
            if (hasFocus) {
                QjStatisticHelper.huaFeiEntryClick(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}

/*
 * Drives an ad-backed discount payment dialog. When an ad loads, RightsRefresher decides whether
 * to go on; if it does, a dialog is built that holds the ad view, payment-method toggles and a
 * 60-second countdown. Clicking the ad picks a commodity price, loads coupons and starts payment
 * through the popup's user service, using the first coupon and the selected method. dialogRef and
 * the two option views are filled in showAdDialog and read later by the close, click and
 * pay-result paths. Close, error and result paths end the flow through finishCallback.
 */
package unnamed

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjCouponBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import com.service.user.event.QjPayEvent
import kotlin.jvm.internal.Ref

class HuafeiAdListener(
    private val huafeiPayPopup: HuafeiPayPopup,
    private val dialogRef: Ref.ObjectRef<BaseCenterDialogLife>,
    private val payType: String,
    private val finishCallback: FinishCallback?,
    private val commodity: QjCommodityBean
) : AdListener2 {

    /**
     * Selection icons found in the dialog; their isSelected state is the only record of the chosen
     * payment method and is read by payWithCoupon.
     */
    var weixinOption: View? = null
    var alipayOption: View? = null

    /**
     * A null model is ignored, and a model without adView shows nothing; unlike onAdError, neither
     * case calls finishCallback.
     */
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        model ?: return
        // verifyFirstEntry receives the names collected from the model's yyw list and reports a
        // flag, which showAdDialog takes as hasDiscount.
        model.adView?.let { adView ->
            RightsRefresher.verifyFirstEntry({ flag -> showAdDialog(dialogRef, huafeiPayPopup, adView, this, payType, finishCallback, flag) },
                huafeiPayPopup.collectNames(model.yywList))
        }
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        // Taps inside ClickThrottle's window are dropped before any price lookup, coupon load or
        // payment begins.
        if (ClickThrottle.isFastClick()) return
        // Takes the first price whose sellOut equals the StringDecoder string; if none matches,
        // the click does nothing.
        val price = commodity.commodityPriceList.firstOrNull {
            it.sellOut == StringDecoder.obfs(byteArrayOf(), byteArrayOf())
        } ?: return
        // Payment waits for the coupon list, and payWithCoupon handles a null or empty list.
        RightsRefresher.loadRightsOrError { coupons ->
            payWithCoupon(huafeiPayPopup, this, price, payType, finishCallback, dialogRef, coupons)
        }
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // finishCallback runs before dismissal, whichever branch closes the dialog.
        finishCallback?.onFinish()
        // With a model, the dialog is dismissed through DialogAnimator using the ad state for that
        // position; without one it is dismissed directly, and only if it exists and is showing.
        if (model != null) {
            DialogAnimator.dismissWithAnimation(dialogRef.element, huafeiPayPopup.activity, AdQueryHelper.getInstance().getAdState(model.adPosition))
        } else {
            dialogRef.element?.takeIf { it.isShowing }?.dismiss()
        }
        // payType is the ad position passed from loadAdAndShow; a value matching neither string
        // records no close statistic.
        if (payType == StringDecoder.obfs(byteArrayOf(), byteArrayOf())) {
            QjStatisticHelper.huaFeiEntryClick(StringDecoder.obfs(byteArrayOf(), byteArrayOf()), StringDecoder.obfs(byteArrayOf(), byteArrayOf()))
        } else if (payType == StringDecoder.obfs(byteArrayOf(), byteArrayOf())) {
            QjUserPayStatisticHelper.feedbackPopupClick(StringDecoder.obfs(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        // An ad failure ends the flow without building any dialog.
        finishCallback?.onFinish()
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        // Exposure only logs the ad position and reports no statistic.
        Log.e(StringDecoder.obfs(byteArrayOf(), byteArrayOf()), StringDecoder.obfs(byteArrayOf(), byteArrayOf()) + model?.adPosition)
    }

    private companion object {
        @JvmStatic
        private fun onPayResult(
            callback: FinishCallback?,
            dialogRef: Ref.ObjectRef<BaseCenterDialogLife>,
            popup: HuafeiPayPopup,
            price: QjPriceBean,
            extra: QjPayExtraBean,
            event: QjPayEvent
        ) {
            // The callback runs first, then the dialog is dismissed, then the user service handles
            // the event with the same price and extra that started the payment.
            callback?.onFinish()
            dialogRef.element?.dismiss()
            popup.userService?.handlePayEvent(popup.activity, event, price, extra)
        }

        @JvmStatic
        private fun showAdDialog(
            dialogRef: Ref.ObjectRef<BaseCenterDialogLife>,
            popup: HuafeiPayPopup,
            adView: View,
            listener: HuafeiAdListener,
            payType: String,
            finishCallback: FinishCallback?,
            hasDiscount: Boolean
        ) {
            // A false flag from verifyFirstEntry ends the flow without building a dialog.
            if (!hasDiscount) {
                finishCallback?.onFinish()
                return
            }
            val life = BaseCenterDialogLife(popup.activity, R.layout.qj_dialog_huafei_29_discounts)
            // Stored before show so onAdClose and onPayResult can dismiss this instance.
            dialogRef.element = life
            val dialogView = life.dialogView
            // Android's addView throws if the ad view already has a parent, so it must arrive
            // detached.
            dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
            val rlWeixin = dialogView.findViewById<View>(R.id.rlWeixin)
            val rlAlipay = dialogView.findViewById<View>(R.id.rlAlipay)
            val rlComingSoon = dialogView.findViewById<View>(R.id.rlComingSoon)
            listener.weixinOption = dialogView.findViewById(R.id.ivWeixin)
            listener.alipayOption = dialogView.findViewById(R.id.ivAlipay)
            // Each disabled method's row is hidden, and the coming-soon row shows when at least
            // one method is disabled. Weixin is selected by default when it is enabled, otherwise
            // Alipay; for example, Weixin off and Alipay on hides rlWeixin and selects the Alipay
            // icon.
            when {
                !AppConfig.isOptWEnabled() && !AppConfig.isOptAEnabled() -> {
                    rlWeixin.visibility = View.GONE; rlAlipay.visibility = View.GONE
                    rlComingSoon.visibility = View.VISIBLE
                    listener.weixinOption?.isSelected = false; listener.alipayOption?.isSelected = true
                }
                !AppConfig.isOptWEnabled() -> {
                    rlWeixin.visibility = View.GONE; rlAlipay.visibility = View.VISIBLE
                    rlComingSoon.visibility = View.VISIBLE
                    listener.weixinOption?.isSelected = false; listener.alipayOption?.isSelected = true
                }
                !AppConfig.isOptAEnabled() -> {
                    rlWeixin.visibility = View.VISIBLE; rlAlipay.visibility = View.GONE
                    rlComingSoon.visibility = View.VISIBLE
                    listener.weixinOption?.isSelected = true; listener.alipayOption?.isSelected = false
                }
                else -> {
                    rlWeixin.visibility = View.VISIBLE; rlAlipay.visibility = View.VISIBLE
                    rlComingSoon.visibility = View.GONE
                    listener.weixinOption?.isSelected = true; listener.alipayOption?.isSelected = false
                }
            }
            // Only the rows take clicks; a hidden row can't be tapped, so the selection stays as
            // set above.
            rlWeixin.setOnClickListener { selectWeixin(listener, it) }
            rlAlipay.setOnClickListener { selectAlipay(listener, it) }

            val tvTime = dialogView.findViewById<TextView>(R.id.tvTime)
            // Counts down 60000 ms in 1000 ms ticks and shows whole seconds left, e.g. 59980 ms
            // left shows 59; finishing does nothing.
            object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvTime.text = (millisUntilFinished / 1000).toString()
                }
                override fun onFinish() {}
            }.start()
            // Taps outside and cancel are turned off so the dialog is left through the ad's close
            // or a payment result.
            dialogRef.element?.setTouchOutside(false)
            dialogRef.element?.setCancel(false)
            dialogRef.element?.show()
            // Show statistics use the same payType branches as onAdClose.
            if (payType == StringDecoder.obfs(byteArrayOf(), byteArrayOf())) {
                QjStatisticHelper.huaFeiEntryShow(StringDecoder.obfs(byteArrayOf(), byteArrayOf()))
            } else if (payType == StringDecoder.obfs(byteArrayOf(), byteArrayOf())) {
                QjUserPayStatisticHelper.feedbackPopupShow()
            }
        }

        @JvmStatic
        private fun payWithCoupon(
            popup: HuafeiPayPopup,
            listener: HuafeiAdListener,
            price: QjPriceBean,
            payType: String,
            finishCallback: FinishCallback?,
            dialogRef: Ref.ObjectRef<BaseCenterDialogLife>,
            coupons: List<QjCouponBean>?
        ) {
            // Without a coupon no payment starts: a centered toast shows and finishCallback is not
            // called.
            if (coupons.isNullOrEmpty()) {
                ToastHelper.showShortCentered(StringDecoder.obfs(byteArrayOf(), byteArrayOf()))
                return
            }
            // Only the first coupon's number goes into the pay extra.
            val extra = QjPayExtraBean(couponNo = coupons[0].couponNo)
            // A selected Weixin icon picks one method string; anything else, including a null icon
            // before the dialog exists, picks the other.
            popup.userService?.startPay(popup.activity,
                if (listener.weixinOption?.isSelected == true)
                    StringDecoder.obfs(byteArrayOf(), byteArrayOf())
                else StringDecoder.obfs(byteArrayOf(), byteArrayOf()),
                price, extra, 2
            ) { event -> onPayResult(finishCallback, dialogRef, popup, price, extra, event) }
            // Click statistics are recorded right after startPay is called, not when the result
            // arrives.
            when (payType) {
                StringDecoder.obfs(byteArrayOf(), byteArrayOf()) ->
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.obfs(byteArrayOf(), byteArrayOf()), StringDecoder.obfs(byteArrayOf(), byteArrayOf()))
                StringDecoder.obfs(byteArrayOf(), byteArrayOf()) ->
                    QjUserPayStatisticHelper.feedbackPopupClick(StringDecoder.obfs(byteArrayOf(), byteArrayOf()))
            }
        }

        @JvmStatic
        private fun selectWeixin(listener: HuafeiAdListener, view: View) {
            // Both handlers report the click to Tracker first, then select exactly one icon so the
            // two stay exclusive.
            Tracker.onClick(view)
            listener.weixinOption?.isSelected = true
            listener.alipayOption?.isSelected = false
        }

        @JvmStatic
        private fun selectAlipay(listener: HuafeiAdListener, view: View) {
            Tracker.onClick(view)
            listener.weixinOption?.isSelected = false
            listener.alipayOption?.isSelected = true
        }
    }
}

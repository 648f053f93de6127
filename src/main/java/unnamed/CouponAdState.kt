/*
 * Shows a full-screen coupon ad. showCouponAd stores the activity and callback in companion fields
 * and requests an ad. AdLoadListener puts the returned ad view into a
 * QjFullInteractionDialogCoupons with a QjCouponsAdTipExitView, keeping it in the shared dialog
 * field. The tip view's TipExitListener either dismisses and requests another ad, or dismisses and
 * reports success. Listeners read the activity from the companion, so a later showCouponAd call
 * replaces it for pending ones, while each listener keeps the callback it was built with.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.main.main.helper.QjFullInteractionDialogCoupons
import com.pridenor.main.main.view.QjCouponsAdTipExitView
import com.service.user.QjUserService

class CouponAdState {

    companion object CouponAdController {

        /**
         * There is one dialog at a time. A new ad dismisses a showing dialog before this reference
         * is overwritten.
         */
        var dialog: QjFullInteractionDialogCoupons? = null
        /**
         * This is held statically until the next showCouponAd call, so it outlives no dialog on
         * its own but keeps the activity referenced.
         */
        var activity: FragmentActivity? = null
        var callback: CouponAdCallback? = null

        @JvmStatic
        fun showCouponAd(activity: FragmentActivity, callback: CouponAdCallback) {
            this.activity = activity
            this.callback = callback
            val oaLoad = OsAdRequestParams()
            oaLoad.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdSdkWrapper.getInstance().requestAd(oaLoad, AdLoadListener(callback))
        }

        interface CouponAdCallback {

            fun onSuccess()

            fun onError()
        }

        class AdLoadListener(private val callback: CouponAdCallback?) : AdListener {

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // With no activity, model or ad view, this returns without calling onSuccess or
                // onError, so the caller hears nothing.
                if (activity != null && model != null) {
                    val adView = model.adView
                    if (adView == null) {
                        return
                    }
                    // A destroyed activity also gets no dialog and no callback.
                    if (activity != null && !activity!!.isDestroyed) {
                        try {
                            if (dialog != null && dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            dismissDialog()
                            if (callback != null) {
                                callback!!.onSuccess()
                            }
                            return
                        }
                        val exitView = QjCouponsAdTipExitView(activity!!, TipExitListener(callback))
                        dialog = QjFullInteractionDialogCoupons(activity!!, adView, exitView)
                        dialog?.show()
                    }
                }
            }

            /**
             * Any failure to load dismisses a leftover dialog and reports onError.
             */
            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, msg: String?) {
                dismissDialog()
                if (callback != null) {
                    callback!!.onError()
                }
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            /**
             * Closing only dismisses the dialog. Neither callback method runs.
             */
            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                dismissDialog()
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            }

            private class TipExitListener(private val callback: CouponAdCallback?) :
                QjCouponsAdTipExitView.Callback2 {

                /**
                 * The positive choice never calls the callback. It logs the click, shows a toast
                 * on the stored activity, then starts loadAd.
                 */
                override fun onPositive() {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    dismissDialog()
                    ToastHelper.getInstance().show(activity, R.mipmap.icon_toast_huafei_get)
                    loadAd()
                }

                /**
                 * Success is reported before the click is logged.
                 */
                override fun onCancel() {
                    dismissDialog()
                    if (callback != null) {
                        callback!!.onSuccess()
                    }
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }

        /**
         * The dialog reference is kept after dismissal. isShowing then guards repeat calls, and
         * exceptions are printed, not thrown.
         */
        private fun dismissDialog() {
            try {
                if (dialog != null) if (dialog!!.isShowing) {
                    dialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * This is a follow-up request whose listener ignores every event, so nothing from it is
         * shown or reported.
         */
        private fun loadAd() {
            val oaLoad = OsAdRequestParams()
            oaLoad.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdSdkWrapper.getInstance().requestAd(oaLoad, object : AdListener {
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                }

                override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, msg: String?) {
                }

                override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                }

                override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                }

                override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                }
            })
        }

        private fun openUserService() {
            // This passes the stored activity, which is null until showCouponAd has run.
            ServiceLocator.getInstance().getService(QjUserService::class.java).start(activity)
        }
    }
}

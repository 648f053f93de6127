/*
 * Shows ad-backed popups around a payment flow: retention dialogs, full-screen interaction ads,
 * inline page ads and a chain of follow-up ads. Each public method builds an OsAdRequestParams for
 * one ad position, sends it through AdQueryHelper, and hands over an AdListener2 whose callbacks
 * either put the returned ad view into a dialog or container or report show and click statistics.
 * The gate checks read a counter from AdStatsStore and a divisor from AppConfig3, and they allow a
 * popup only on every Nth count. popupView is the only popup state kept across calls.
 * showHfRetainAd chains into showRewardAd, which chains into showRetainPageAd.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.module.core.pay.activity.Qj29PayFailActivity
import com.module.core.pay.activity.QjPay19Activity

/**
 * Used through the one instance held by SingletonHolder, so popupView outlives a single call and a
 * popup shown by one request can be dismissed by a later one.
 */
class RetainPopupManager {

    /**
     * Full-screen dialog last shown by showHfRetainAd. It is null until that ad first succeeds and
     * is kept after dismissal, so isShowing decides whether dismiss is still needed.
     */
    private var popupView: FullScreenAdDialog? = null

    private var adPosition: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    companion object {
        // @JvmStatic lets Java callers write RetainPopupManager.getInstance() without going
        // through Companion.
        @JvmStatic
        fun getInstance(): RetainPopupManager = SingletonHolder.sharedInstance
    }

    // ========== 核心功能逻辑 ==========

    fun tryShowRetainAd(activity: ComponentActivity, callback: RetainCallback?): Boolean {
        // Tries three branches in order. The first needs its own position ready and
        // isRetainAllowed to pass, while the later two need only their own position ready. True is
        // returned as soon as a request is sent, before any ad loads, so true does not mean a
        // dialog appeared; load failure reaches the caller only through onLoadFailed.
        val queryHelper = AdQueryHelper.getInstance()
        val adPos19 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Read before the when so that the first branch can combine it with the counter gate.
        val isAd19Ready = queryHelper.isAdReady(adPos19)
        // Declared outside the listener so that onAdClicked and onAdClose can dismiss the dialog
        // created later in onAdSuccess. It stays null if the ad fails or has no view, which makes
        // those dismiss calls do nothing.
        var retainDialog: BaseCenterDialogLife? = null
        val mAdListener2: AdListener2

        return when {
            // 场景一：复合条件
            isAd19Ready && isRetainAllowed() -> {
                // Layout retain3 gets no button listener, so this branch reacts only to ad
                // callbacks. A click reports the gift name, and a close finishes the activity.
                mAdListener2 = object : AdListener2 {
                    override fun onAdSuccess(p0: OsAdCommModel<*>?) {
                        val adView = p0?.getAdView()
                        // A model without a view shows nothing and calls no callback, so the
                        // caller hears neither success nor failure.
                        if (adView !== null) {
                            retainDialog = createRetainDialog(activity = activity, callback = null, resId = R.layout.qj_dialog_199_retain3)
                            val adContainer = retainDialog?.getDialogView()?.findViewById<ViewGroup>(R.id.adContainer)
                            // The container is cleared first so that it holds only this ad view.
                            adContainer?.removeAllViews()
                            adContainer?.addView(adView)
                            // Passes an empty list when no ad parameter matches the coupon key
                            // prefix.
                            callback?.onCouponsLoaded(parseCouponNames(p0?.getYywList()))
                            QjUserPayStatisticHelper.nineteenRetainPopupShow(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                    }

                    override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
                        callback?.onLoadFailed()
                    }
                    override fun onAdExposed(p0: OsAdCommModel<*>?) {}
                    override fun onAdClicked(p0: OsAdCommModel<*>?) {
                        retainDialog?.dismiss()
                        QjUserPayStatisticHelper.nineteenRetainPopupClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // The gift name is passed on as is, so it may be null.
                        callback?.onGiftReceived(p0?.getGiftName())
                    }

                    override fun onAdClose(p0: OsAdCommModel<*>?) {
                        retainDialog?.dismiss()
                        QjUserPayStatisticHelper.nineteenRetainPopupClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // Closing the ad ends the hosting activity, so the user leaves the page.
                        activity.finish()
                    }
                }
                queryHelper.requestAd(
                    OsAdRequestParams().setActivity(activity).setAdPosition(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ),
                    mAdListener2
                )
                true
            }
            // In this branch the ad's own click and close callbacks do nothing, and the dialog
            // buttons drive the flow. Confirm and close keep the user on the page through
            // onRetainDismissed, while cancel finishes the activity.
            queryHelper.isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                queryHelper.requestAd(
                    OsAdRequestParams().setActivity(activity).setAdPosition(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ),
                    object : AdListener2 {
                        override fun onAdExposed(p0: OsAdCommModel<*>?) {}
                        override fun onAdClicked(p0: OsAdCommModel<*>?) {}
                        override fun onAdClose(p0: OsAdCommModel<*>?) {}
                        override fun onAdSuccess(p0: OsAdCommModel<*>?) {
                            val adView = p0?.getAdView()
                            if (adView !== null) {
                                // createRetainDialog has already shown the dialog when it returns,
                                // so the ad view is inserted into a visible dialog.
                                val dialog = createRetainDialog(activity = activity, callback = object : DialogActionListener{
                                    override fun onConfirmClick(dialog: Dialog) {
                                        QjUserPayStatisticHelper.nineteenRetainPopupClick(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        )
                                        callback?.onRetainDismissed()
                                    }

                                    override fun onCancelClick(dialog: Dialog) {
                                        QjUserPayStatisticHelper.nineteenRetainPopupClick(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        )
                                        activity.finish()
                                    }

                                    override fun onCloseClick(dialog: Dialog) {
                                        QjUserPayStatisticHelper.nineteenRetainPopupClick(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        )
                                        callback?.onRetainDismissed()
                                    }
                                }, resId = R.layout.qj_dialog_199_retain)

                                val adContainer =
                                    dialog.getDialogView().findViewById<ViewGroup>(R.id.adContainer)
                                adContainer.removeAllViews()
                                adContainer.addView(adView)
                                callback?.onCouponsLoaded(parseCouponNames(p0?.getYywList()))
                                QjUserPayStatisticHelper.nineteenRetainPopupShow(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            }
                        }

                        override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
                            callback?.onLoadFailed()
                        }

                    }
                )
                true
            }
            // Uses layout retain2. Here confirm and close only report statistics and call no
            // RetainCallback method, cancel finishes the activity, and no coupon list is parsed or
            // delivered.
            queryHelper.isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                queryHelper.requestAd(
                    OsAdRequestParams().setActivity(activity).setAdPosition(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ),
                    object : AdListener2 {
                        override fun onAdExposed(p0: OsAdCommModel<*>?) {}
                        override fun onAdClicked(p0: OsAdCommModel<*>?) {}
                        override fun onAdClose(p0: OsAdCommModel<*>?) {}

                        override fun onAdSuccess(p0: OsAdCommModel<*>?) {
                            val adView = p0?.getAdView()
                            if (adView !== null) {
                                val adContainer = createRetainDialog(activity, callback = object : DialogActionListener{
                                    override fun onConfirmClick(dialog: Dialog) {
                                        QjUserPayStatisticHelper.nineteenRetainPopupClick(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        )
                                    }

                                    override fun onCancelClick(dialog: Dialog) {
                                        QjUserPayStatisticHelper.nineteenRetainPopupClick(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        )
                                        activity.finish()
                                    }

                                    override fun onCloseClick(dialog: Dialog) {
                                        QjUserPayStatisticHelper.nineteenRetainPopupClick(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        )
                                    }

                                }, resId = R.layout.qj_dialog_199_retain2
                                ).getDialogView().findViewById<ViewGroup>(R.id.adContainer)
                                adContainer.removeAllViews()
                                adContainer.addView(adView)
                                QjUserPayStatisticHelper.nineteenRetainPopupShow(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            }
                        }

                        override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
                            callback?.onLoadFailed()
                        }

                    }
                )
                true
            }
            else -> false
        }
    }

    // ========== 公开API方法 ==========

    fun isFailRetainAllowed(): Boolean {
        // Allows the pay-fail popup when the stored counter is a multiple of the configured
        // divisor; the counter defaults to 1 when unset. For example, with a divisor of 3, counts
        // 3, 6 and 9 pass and 4 fails.
        val absoluteValue = AppConfig3.getApsoValue()
        val current = AdStatsStore.getInstance().getInt(Qj29PayFailActivity.KEY_PAYFAIL_PAGE_ACTIVITY, 1)
        // A divisor of 0 turns the popup off and also avoids the ArithmeticException that modulo
        // by zero would throw.
        if (absoluteValue == 0) {
            return false
        }
        return current % absoluteValue == 0
    }

    // ========== 广告展示方法 ==========

    fun showInlineAd(
        activity: Activity,
        callBack: PageAdCallback?,
        rootview: ViewGroup,
        isGift: Boolean
    ) {
        // Either a gift or the fail-counter gate lets the ad load. Otherwise the container is
        // hidden and emptied, and the page is told at once that it is finished.
        if (!(isGift || isFailRetainAllowed())) {
            rootview.setVisibility(View.GONE)
            rootview.removeAllViews()
            callBack?.onPageAdFinished()
            return
        }

        // What happens with the result is left to InlineAdListener, which receives the container
        // and callback.
        AdQueryHelper.getInstance().requestAd(
            OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            InlineAdListener(activity, rootview, callBack)
        )
    }

    // ========== 私有辅助方法 ==========

    fun createRetainDialog(
        activity: ComponentActivity,
        callback: DialogActionListener?,
        @IdRes resId: Int
    ): BaseCenterDialogLife {
        // Builds and shows a dialog from the layout resId. Each of the three buttons dismisses the
        // dialog before calling the listener, so listener methods never have to dismiss it. A
        // button missing from the layout is skipped by the safe call.
        val dialog = BaseCenterDialogLife(activity, resId)
        val dialogView = dialog.getDialogView()

        // The entrance animation runs on the root_view of the inflated layout.
        ExposureHelper.playDialogEnterAnimation(
            activity, dialogView.findViewById(R.id.root_view)
        )

        dialogView.findViewById<TextView>(R.id.tvConfirm)
            ?.setOnClickListener { v ->
                Tracker.onClick(v)
                // Dismissing before the callback means a callback that finishes the activity does
                // not leave a showing dialog attached to it.
                dialog.dismiss()
                callback?.onConfirmClick(dialog)
            }

        dialogView.findViewById<TextView>(R.id.tvCancel)
            ?.setOnClickListener { v ->
                Tracker.onClick(v)
                dialog.dismiss()
                callback?.onCancelClick(dialog)
            }

        dialogView.findViewById<View>(R.id.vClose)
            ?.setOnClickListener { v ->
                Tracker.onClick(v)
                dialog.dismiss()
                callback?.onCloseClick(dialog)
            }

        // With these three settings, the back key and outside taps do not close the dialog, so
        // only its buttons or code can end it.
        dialog.setTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    // ========== 辅助方法 ==========
    fun isRetainAllowed(): Boolean {
        // Same modulo gate as isFailRetainAllowed, but with its own divisor and key and a counter
        // default of 0. With no stored count, 0 % N == 0, so the check passes for any nonzero N.
        // For example, with N=2, counts 0, 2 and 4 pass.
        val threshold = AppConfig3.getAbsoValue()
        val current = AdStatsStore.getInstance().getInt(QjPay19Activity.KEY_PAY_PAGE_ACTIVITY, 0)
        if (threshold == 0) {
            return false
        }
        return current % threshold == 0
    }

    fun parseCouponNames(yywList: List<AdYywBean?>?): List<String> {
        // Reads only the first entry of the list. Each parameter whose key starts with the decoded
        // prefix adds its value, in order. A null list, a null first entry, a null key or a null
        // value adds nothing, so the result may be empty but is never null.
        return buildList<String> {
            yywList?.firstOrNull()?.getParamItems()?.forEach { item ->
                item.getKey()
                    ?.takeIf { it.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
                    ?.let { item.getValue()?.let { value -> add(value) } }
            }
        }
    }

    /**
     * Exceptions from isShowing or dismiss are printed and swallowed, so callers go on with their
     * flow even if the popup's window is already gone.
     */
    fun dismissPopupView() {
        try {
            if (null != popupView && popupView!!.isShowing()) {
                popupView?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called after a click in showFullInteractionAd. The result goes to RequestRetainAdListener
     * together with the caller's callback.
     */
    fun requestRetainAd(activity: ComponentActivity, callBack: AdFinishCallback?) {
        AdQueryHelper.getInstance().requestAd(
            OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            RequestRetainAdListener(callBack)
        )
    }

    /**
     * Each request gets its own listener object holding its own fullDialog. A click dismisses the
     * dialog, shows a toast and requests the retain ad. A close only dismisses and reports.
     * callBack is never called here directly; it is only passed on to requestRetainAd.
     */
    fun showFullInteractionAd(activity: ComponentActivity, callBack: AdFinishCallback?) {
        AdQueryHelper.getInstance().requestAd(
            OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            object : AdListener2 {
                private var fullDialog: FullInteractionDialogLife? = null

                override fun onAdSuccess(p0: OsAdCommModel<*>?) {
                    val adView = p0?.getAdView()
                    if (adView !== null) {
                        // The dialog is shown before the entrance animation starts on the ad view.
                        fullDialog = FullInteractionDialogLife(activity, adView)
                        fullDialog!!.show()
                        ExposureHelper.playDialogEnterAnimation(
                            activity,
                            adView
                        )
                        QjStatisticHelper.huafeiPopupShow(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }

                override fun onAdExposed(p0: OsAdCommModel<*>?) {}

                override fun onAdClicked(p0: OsAdCommModel<*>?) {
                    fullDialog?.dismiss()
                    requestRetainAd(activity, callBack)
                    ToastHelper.getInstance()
                        .showToast(activity, R.mipmap.icon_toast_huafei_get)

                    QjStatisticHelper.huafeiPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onAdClose(p0: OsAdCommModel<*>?) {
                    fullDialog?.dismiss()
                    QjStatisticHelper.huafeiPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
                    // On error the message is logged only if it is non-null, and no callback is
                    // called, so callers get no failure signal.
                    p2?.let { Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
                }
            }
        )
    }

    fun showCommodityAd(
        activity: ComponentActivity,
        commodityType: String,
        callBack: CommodityCallback?
    ) {
        // One comparison of commodityType picks between two ad positions. The same comparison is
        // repeated for the statistic labels below, so the show and click reports follow the
        // position that was chosen.
        val adPosition = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == commodityType) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        AdQueryHelper.getInstance().requestAd(
            OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(adPosition),
            object : AdListener2 {
                private var fullDialog: FullInteractionDialogLife? = null

                override fun onAdSuccess(p0: OsAdCommModel<*>?) {
                    val adView = p0?.getAdView()
                    if (adView !== null) {
                        fullDialog = FullInteractionDialogLife(activity, adView)
                        fullDialog!!.show()
                        ExposureHelper.playDialogEnterAnimation(
                            activity, adView
                        )
                        QjStatisticHelper.huafeiPopupShow(
                            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == commodityType
                            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }

                override fun onAdExposed(p0: OsAdCommModel<*>?) {}

                override fun onAdClicked(p0: OsAdCommModel<*>?) {
                    fullDialog?.dismiss()
                    // onCommodityClick fires only on an ad click, never on close or error.
                    callBack?.onCommodityClick()

                    QjStatisticHelper.huafeiPopupClick(
                        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == commodityType
                        ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onAdClose(p0: OsAdCommModel<*>?) {
                    fullDialog?.dismiss()
                    QjStatisticHelper.huafeiPopupClick(
                        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == commodityType
                        ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
                    p2?.let { Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
                }
            }
        )
    }

    /**
     * First step of a chain. A click shows a toast and moves on to showRewardAd, while a close or
     * an error ends the chain with onPageAdFinished.
     */
    fun showHfRetainAd(activity: Activity, callBack: PageAdCallback?) {
        AdQueryHelper.getInstance().requestAd(
            OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            object : AdListener2 {
                override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
                    dismissPopupView()
                    callBack?.onPageAdFinished()
                }

                override fun onAdExposed(p0: OsAdCommModel<*>?) {}

                override fun onAdClicked(p0: OsAdCommModel<*>?) {
                    QjStatisticHelper.hfretainPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                    // The popup is dismissed before the reward ad is requested, so the two do not
                    // overlap.
                    dismissPopupView()
                    ToastHelper.getInstance().showToast(activity, R.mipmap.icon_toast_huafei_double)
                    showRewardAd(activity, callBack)
                }

                override fun onAdClose(p0: OsAdCommModel<*>?) {
                    QjStatisticHelper.hfretainPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )


                    dismissPopupView()
                    callBack?.onPageAdFinished()
                }

                override fun onAdSuccess(p0: OsAdCommModel<*>?) {
                    // A null model returns early without showing anything or calling callBack.
                    if (null == activity || null == p0) return

                    val adView = p0.getAdView()
                    // The isDestroyed check keeps a dialog from being attached to a destroyed
                    // activity's window.
                    if (null != adView && !activity.isDestroyed()) {
                        try {
                            // Any previous popup is dismissed before the field is overwritten.
                            // Otherwise the old dialog would stay on screen with nothing left
                            // referencing it to close it.
                            if (null != popupView && popupView!!.isShowing()) {
                                popupView?.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        popupView = FullScreenAdDialog(activity, adView)
                        popupView?.show()
                        QjStatisticHelper.hfretainPopupShow(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }
        )
    }

    /**
     * Last step of the chain started by showHfRetainAd and reached when showRewardAd's ad closes.
     * The listener gets this manager so that it can use the manager's popup methods.
     */
    fun showRetainPageAd(activity: Activity, callBack: PageAdCallback?) {
        AdQueryHelper.getInstance().requestAd(
            OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            RetainPageShowListener(activity, this, callBack)
        )
    }

    /**
     * Fills viewGroup with the ad on success and hides it on error. A success without a view
     * leaves the visibility as it was.
     */
    fun showPageAd(activity: Activity, viewGroup: ViewGroup) {
        AdQueryHelper.getInstance().requestAd(
            OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            object : AdListener2 {
                override fun onAdExposed(p0: OsAdCommModel<*>?) {}

                override fun onAdClicked(p0: OsAdCommModel<*>?) {
                    QjStatisticHelper.huafeiPageClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onAdClose(p0: OsAdCommModel<*>?) {}

                override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
                    viewGroup.setVisibility(View.GONE)
                }

                override fun onAdSuccess(p0: OsAdCommModel<*>?) {
                    val adView = p0?.getAdView()
                    if (null != adView) {
                        viewGroup.setVisibility(View.VISIBLE)
                        viewGroup.removeAllViews()
                        viewGroup.addView(adView)
                    }
                }
            })
    }

    /**
     * Nothing is done on success, so the flow waits for close or error. Close records state and
     * moves on to showRetainPageAd, while an error ends with onPageAdFinished.
     */
    fun showRewardAd(activity: Activity, callBack: PageAdCallback?) {
        AdQueryHelper.getInstance().requestAd(
            OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            object : AdListener2 {
                override fun onAdExposed(p0: OsAdCommModel<*>?) {}
                override fun onAdClicked(p0: OsAdCommModel<*>?) {}
                override fun onAdClose(p0: OsAdCommModel<*>?) {
                    // Stores a flag and the close time in epoch milliseconds under two keys before
                    // the next ad is requested.
                    PreferenceStore2.Instance.getStore().putBoolean(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
                    )
                    PreferenceStore2.Instance.getStore().putLong(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis()
                    )
                    showRetainPageAd(activity, callBack)
                }

                override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
                    callBack?.onPageAdFinished()
                }

                override fun onAdSuccess(p0: OsAdCommModel<*>?) {
                }
            })
    }

    /**
     * A Kotlin object is created on first access, and JVM class initialization makes that creation
     * happen once even with concurrent callers.
     */
    object SingletonHolder {
        val sharedInstance: RetainPopupManager = RetainPopupManager()
    }

    /**
     * Passed only to RequestRetainAdListener by requestRetainAd.
     */
    interface AdFinishCallback {
        fun onAdFinished()
    }

    interface CommodityCallback {
        fun onCommodityClick()
    }

    /**
     * Used by tryShowRetainAd. onGiftReceived comes only from the first branch on an ad click,
     * onRetainDismissed comes only from the second branch's confirm or close, onCouponsLoaded
     * comes from the first two branches, and onLoadFailed comes from all three on error.
     */
    interface RetainCallback {
        fun onGiftReceived(giftName: String?)

        fun onCouponsLoaded(couponId: List<String>)

        fun onLoadFailed()

        fun onRetainDismissed()
    }

    // Button callbacks of the retain dialog: confirm, cancel and close
    interface DialogActionListener {
        /**
         * Called after createRetainDialog has already dismissed the dialog, so implementations do
         * not need to dismiss it.
         */
        fun onConfirmClick(dialog: Dialog)

        fun onCancelClick(dialog: Dialog)

        fun onCloseClick(dialog: Dialog)
    }

}

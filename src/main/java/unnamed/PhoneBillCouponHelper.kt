/*
 * Shows coupon and phone-bill ad popups on one FragmentActivity, wrapping each asynchronous ad
 * request in a suspend function that returns whether something was shown. Most show methods build
 * an OsAdRequestParams with the activity and an ad position, pass it to AdManager2.requestAd, and
 * suspend in suspendCancellableCoroutine until a listener resumes with true or false. Dialogs
 * built inside callbacks are held in a Ref.ObjectRef so that later callbacks, such as close or
 * pay, act on the same dialog instance. The listener classes receive this helper and reach its
 * activity, callback and services through it, and the companion keeps process-wide flags for
 * popups already shown.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.layoutmanager.OsGridSpaceItemDecoration
import com.comm.widget.dialog.BaseBottomDialogLife
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.helper.ad.adapter.OsConponPriceItemAdapter
import com.service.user.QjUserCallbackService
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the activity and callback for the helper's lifetime. Every listener it creates is given
 * `this`, so all of them share the same activity, callback and lazily resolved services.
 */
class PhoneBillCouponHelper(
    val mActivity: FragmentActivity,
    val mCallback: AdCallback2
) {

    /** The page the popups are shown on (the listeners' name of [mActivity]). */
    val activity: FragmentActivity
        get() = mActivity

    /** Told whether the flow showed something (the listeners' name of [mCallback]). */
    fun getCallback(): AdCallback2 = mCallback

    /** The phone-bill or prize popup of a commodity: the centre dialog ad, with or without the phone field. */
    suspend fun showPhoneOrPrizeAd(commodityBean: QjCommodityBean, withPhone: Boolean): Boolean =
        showCenterDialogAd(commodityBean, withPhone)

    /** The bound-phone popup: the fixed-position ad. */
    suspend fun showPhoneBindAdStatic(): Boolean = showFixedPositionAd()

    // Service instances, resolved on first use
    val userCallbackService: QjUserCallbackService by lazy {
        // Resolved through ARouter's navigation lookup the first time the property is read. The
        // lazy delegate caches that result, so later reads reuse the same instance. Unlike
        // userService, it is declared non-null.
        ARouter.getInstance().navigation(QjUserCallbackService::class.java)
    }

    /**
     * Nullable, so every call site uses ?. and the close path of showCommodityAd has its own
     * fallback for a missing service.
     */
    val userService: QjUserService? by lazy {
        ARouter.getInstance().navigation(QjUserService::class.java)
    }

    /**
     * Gets delay duration configured for an ad position
     */
    fun getPositionDelayMillis(position: String): Long {
        // With no ad info for the position, the result is 0. With ad info, seconds are turned into
        // milliseconds: a delaySeconds of 3 gives 3 * 1000 = 3000L.
        val adPosition = AdManager2.getInstance().getAdInfo(position)
        return adPosition?.let { (it.delaySeconds!! * 1000).toLong() } ?: 0L
    }

    /**
     * Shows the ad at a fixed position
     */
    suspend fun showFixedPositionAd(): Boolean = suspendCancellableCoroutine { continuation ->
        val requestParams = OsAdRequestParams().apply {
            setActivity(mActivity)
            setAdPosition(StringDecoder.a(byteArrayOf(), byteArrayOf()))
        }

        // Only onAdSuccess resumes with true, while onAdNext and onAdError resume with false.
        // Close, exposure and click are ignored, so the coroutine finishes as soon as the ad
        // either loads or fails.
        AdManager2.getInstance().requestAd(requestParams, object : AdListener2 {
            override fun onAdNext(ad: OsAdCommModel<*>?) {
                continuation.resume(false)
            }

            override fun onAdError(ad: OsAdCommModel<*>?, errorCode: Int, message: String?) {
                continuation.resume(false)
            }

            override fun onAdSuccess(ad: OsAdCommModel<*>?) {
                continuation.resume(true)
            }

            override fun onAdClose(ad: OsAdCommModel<*>?) {}

            override fun onAdExposed(ad: OsAdCommModel<*>?) {}

            override fun onAdClicked(ad: OsAdCommModel<*>?) {}
        })
    }

    /**
     * Shows a commodity bottom dialog ad
     */
    suspend fun showCommodityAd(commodityBean: QjCommodityBean): Boolean = suspendCancellableCoroutine { continuation ->
        val position = StringDecoder.a(byteArrayOf(), byteArrayOf())

        // Dialog reference to dismiss from callbacks
        val dialogRef = Ref.ObjectRef<BaseBottomDialogLife>()

        // The result is settled later by one of these paths: onAdError (false), onAdSuccess
        // without a view (false), the coupon request after close, or PhonePayCallback from the pay
        // button.
        val requestParams = OsAdRequestParams().apply {
            setActivity(mActivity)
            setAdPosition(position)
        }

        AdManager2.getInstance().requestAd(requestParams, object : AdListener2 {
            override fun onAdError(ad: OsAdCommModel<*>?, errorCode: Int, message: String?) {
                // The isActive guard stops a second resume if another path has already resumed the
                // coroutine or it was cancelled. Resuming a continuation twice throws.
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }

            override fun onAdClose(ad: OsAdCommModel<*>?) {
                // When an ad is given, the dismiss animation uses that ad position's priority;
                // otherwise the dialog is dismissed directly. dialogRef.element is set only in
                // onAdSuccess when the ad had a view.
                if (ad != null) {
                    val priority = AdManager2.getInstance().getAdPriority(ad.adPosition)
                    DialogAnimator.dismissWithAnimation(dialogRef.element, mActivity, priority)
                } else {
                    dialogRef.element?.dismiss()
                }
                // After closing, a coupon request is made and its result goes to a CouponCallback
                // holding the continuation. If userService is null, or the call yields null, a
                // fresh CouponCallback is told false at once.
                userService?.requestCoupon(mActivity, StringDecoder.a(byteArrayOf(), byteArrayOf()), CouponCallback(continuation)) ?: CouponCallback(continuation).onResult(false)

                // Track close event
                val source = StringDecoder.a(byteArrayOf(), byteArrayOf())
                val target = StringDecoder.a(byteArrayOf(), byteArrayOf())
                // The close is recorded as an entry click with its own source and target strings.
                QjStatisticHelper.huaFeiEntryClick(source, target)
            }

            override fun onAdSuccess(ad: OsAdCommModel<*>?) {
                // Only an ad that carries a view gets the dialog; without a view the coroutine
                // resumes with false.
                val adView = ad?.adView
                if (adView != null) {
                    // The dialog is stored in dialogRef before it is filled, so onAdClose and
                    // PhonePayCallback see this same instance.
                    dialogRef.element = BaseBottomDialogLife(mActivity, R.layout.dialog_home_huafei_29_bottom)
                    val dialog = dialogRef.element!!

                    val dialogView = dialog.getDialogView()
                    val adContainer = dialogView!!.findViewById<ViewGroup>(R.id.adContainer)
                    // The layout must provide adContainer, etPhone, vRule, vService,
                    // paycoupon_now_pay, the three countdown TextViews and recyclerView, because
                    // each is looked up here without a null check.
                    adContainer.addView(adView)

                    // Setup phone number input field
                    val tvPhone = dialogView.findViewById<EditText>(R.id.etPhone)
                    tvPhone.onFocusChangeListener = FocusLogListener

                    // Setup rule and service links
                    val legalRule = dialogView.findViewById<View>(R.id.vRule)
                    legalRule.setOnClickListener(RuleClickListener(this@PhoneBillCouponHelper))

                    val serviceRule = dialogView.findViewById<View>(R.id.vService)
                    serviceRule.setOnClickListener(ServiceClickListener(this@PhoneBillCouponHelper))

                    // Setup payment button
                    val btnPay = dialogView.findViewById<View>(R.id.paycoupon_now_pay)
                    btnPay.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            Tracker.onClick(v)
                            // Spaces are stripped from the typed number, so "123 456 789" is sent
                            // as "123456789".
                            val phone = tvPhone.editableText.toString().replace(" ", "")
                            // The first price entry whose sellOut equals the decoded string is
                            // paid. With no match the click does nothing and the dialog stays
                            // open.
                            val priceBean = commodityBean.commodityPriceList
                                .firstOrNull { it.sellOut == StringDecoder.a(byteArrayOf(), byteArrayOf()) }

                            if (priceBean == null) return

                            val extraBean = QjPayExtraBean(phone)
                            // The pay call gets the current pay info, the chosen price, the phone
                            // wrapped in QjPayExtraBean and the fixed value 2. PhonePayCallback
                            // receives the continuation, dialogRef, this helper and the same price
                            // and extra beans.
                            userService?.pay(
                                mActivity,
                                userService?.getPayInfo(mActivity),
                                priceBean,
                                extraBean,
                                2,
                                PhonePayCallback(
                                    continuation = continuation,
                                    dialogRef = dialogRef,
                                    helper = this@PhoneBillCouponHelper,
                                    priceBean = priceBean,
                                    extraBean = extraBean
                                )
                            )

                            // Track pay button click
                            val source = StringDecoder.a(byteArrayOf(), byteArrayOf())
                            val target = StringDecoder.a(byteArrayOf(), byteArrayOf())
                            QjStatisticHelper.huaFeiEntryClick(source, target)
                        }
                    })

                    // Countdown to the coupon end time
                    val endTimeMillis = System.currentTimeMillis() + AppConfig3.getAcdtMillis()
                    // endTimeMillis is fixed once, when the dialog is built, at now plus
                    // AppConfig3.getAcdtMillis().
                    val minuteHand = dialogView.findViewById<TextView>(R.id.paycoupon_endtime_minute)
                    val secondHand = dialogView.findViewById<TextView>(R.id.paycoupon_endtime_second)
                    val millisecondHand = dialogView.findViewById<TextView>(R.id.paycoupon_endtime_millisecond)

                    // Each tick ignores millisUntilFinished and recomputes the remaining time from
                    // the wall clock against endTimeMillis, so late ticks do not drift the
                    // display. For example, 125000 ms left passes 125 seconds to formatCountdown.
                    // Once no time remains, all three fields get the same decoded text.
                    CountDownTimer2("").start(100000L, 10, object : CountDownTimer2.CountdownListener {
                        override fun onTick(millisUntilFinished: Long) {
                            val remainingMillis = endTimeMillis - System.currentTimeMillis()
                            if (remainingMillis > 0) {
                                // Division truncates to whole seconds, so 1999 ms left is
                                // formatted as 1 second.
                                val endTime = CountdownFormatter.formatCountdown(remainingMillis / 1000)

                                minuteHand.text = endTime.minutes
                                secondHand.text = endTime.second
                                millisecondHand.text = endTime.millisecond
                            } else {
                                minuteHand.text = StringDecoder.a(byteArrayOf(), byteArrayOf())
                                secondHand.text = StringDecoder.a(byteArrayOf(), byteArrayOf())
                                millisecondHand.text = StringDecoder.a(byteArrayOf(), byteArrayOf())
                            }
                        }

                        override fun onComplete(adPosition: String?) {}
                    })

                    // Setup commodity price list
                    val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
                    // Three columns; the spacing decoration below also takes 3, so the two values
                    // must change together.
                    recyclerView.setLayoutManager(GridLayoutManager(mActivity, 3))
                    recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)

                    // Add grid spacing
                    recyclerView.addItemDecoration(
                        OsGridSpaceItemDecoration(
                            3,
                            getDimenPixelOffsetById(mActivity, R.dimen.dp_5),
                            getDimenPixelOffsetById(mActivity, R.dimen.dp_4)
                        )
                    )

                    // Setup price adapter
                    val priceAdapter = OsConponPriceItemAdapter(commodityBean.commodityPriceList)
                    // The item callback does nothing. The price paid comes from the sellOut match
                    // in the pay button handler, not from the tapped item.
                    priceAdapter.setItemCallback(object : OsConponPriceItemAdapter.OnItemCallback {
                        override fun onClick(itemData: QjPriceBean, itemPosition: Int) {
                        }
                    })

                    recyclerView.setAdapter(priceAdapter)

                    // Prevent dismissal on outside touch or back press
                    dialog.setTouchOutside(false)
                    // Outside touches (setTouchOutside(false) above) and back presses cannot close
                    // the dialog. Closing is left to the ad's close event and the callbacks
                    // holding dialogRef.
                    dialog.setCancel(false)
                    dialog.show()

                    // Track dialog show
                    val source = StringDecoder.a(byteArrayOf(), byteArrayOf())
                    // Counted as a show only after dialog.show() has been called.
                    QjStatisticHelper.huaFeiEntryShow(source)
                } else if (continuation.isActive) {
                    continuation.resume(false)
                }
            }

            override fun onAdExposed(ad: OsAdCommModel<*>?) {
                // Exposure only logs the ad position and does not resume the coroutine.
                Log.e(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()) + ad?.adPosition)
            }

            override fun onAdClicked(ad: OsAdCommModel<*>?) {}
        })
    }

    /**
     * Shows a center dialog ad for a commodity
     */
    suspend fun showCenterDialogAd(commodityBean: QjCommodityBean, withPhone: Boolean): Boolean = suspendCancellableCoroutine { continuation ->
        val position = if (withPhone) StringDecoder.a(byteArrayOf(), byteArrayOf()) else StringDecoder.a(byteArrayOf(), byteArrayOf())

        // Dialog reference to dismiss from callbacks
        val dialogRef = Ref.ObjectRef<BaseCenterDialogLife>()

        val requestParams = OsAdRequestParams().apply {
            setActivity(mActivity)
            setAdPosition(position)
        }

        // The withPhone flag picks between two ad positions. Building the dialog and resuming the
        // coroutine are left to AdDialogListener, which gets dialogRef, this helper, the flag, the
        // continuation and the commodity.
        AdManager2.getInstance().requestAd(requestParams, AdDialogListener(dialogRef, this, withPhone, continuation, commodityBean))
    }

    /**
     * Shows a full interaction ad
     */
    suspend fun showFullInteractionAd(position: String): Boolean = suspendCancellableCoroutine { continuation ->
        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife>()

        val requestParams = OsAdRequestParams().apply {
            setActivity(mActivity)
            setAdPosition(position)
        }

        // All work after the request lives in FullInteractionAdListener. dialogRef starts empty
        // and is handed over for that listener to fill.
        AdManager2.getInstance().requestAd(requestParams, FullInteractionAdListener(dialogRef, this, continuation))
    }

    /**
     * Shows a full interaction ad with element content and commodity
     */
    suspend fun showFullInteractionAdWithContent(position: String, elementContent: String, hf: QjCommodityBean): Boolean = suspendCancellableCoroutine { continuation ->
        val requestParams = OsAdRequestParams().apply {
            setActivity(mActivity)
            setAdPosition(position)
        }

        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife>()

        // Same pattern as showFullInteractionAd, except that CommodityAdListener also gets
        // elementContent and the commodity.
        AdManager2.getInstance().requestAd(requestParams, CommodityAdListener(dialogRef, this, elementContent, continuation, hf))
    }

    /**
     * Shows a simple full interaction ad
     */
    suspend fun showFullInteractionAdOnly(position: String): Boolean = suspendCancellableCoroutine { continuation ->
        val requestParams = OsAdRequestParams()
        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife>()

        // The setters are chained on the same params object, giving the same result as the apply
        // blocks in the other methods.
        requestParams.setActivity(mActivity).setAdPosition(position)

        // DialogAdListener gets only dialogRef, this helper and the continuation.
        AdManager2.getInstance().requestAd(requestParams, DialogAdListener(dialogRef, this, continuation))
    }

    /**
     * Shows a delayed ad
     */
    suspend fun showDelayedAd(): Boolean = suspendCancellableCoroutine { continuation ->
        val adInfo = AdManager2.getInstance().getAdInfo(StringDecoder.a(byteArrayOf(), byteArrayOf()))
        // The delay comes from the ad info of one fixed position, in seconds times 1000. With no
        // ad info, the else branch below resumes with false at once.
        val delay = adInfo?.let { (it.delaySeconds!! * 1000).toLong() }

        if (delay != null) {
            if (delay >= 0) {
                // RequestAdTask is posted to the main thread after the delay and holds the
                // continuation, so the result comes from that task. Even a delay of 0 goes through
                // the main-thread queue.
                QjMainApp.runOnMainThreadDelayed(RequestAdTask(continuation, this), delay)
            }
        } else {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }
    }

    /**
     * Starts the job, reporting through the given callback
     */
    fun requestJobAd(jobCallback: JobCallback) {
        val jobRef = Ref.ObjectRef<Job>()

        // The method returns right away, without waiting for the fetch. CommodityListCallback
        // receives jobRef.element, jobCallback and this helper, so any outcome reaches the caller
        // through jobCallback.
        CommodityFetcher2.fetchCommodities(CommodityListCallback(jobRef.element, jobCallback, this))
    }

    /**
     * Focus change listener for phone input field
     */
    private object FocusLogListener : View.OnFocusChangeListener {
        /**
         * Tracker.onFocusChange runs on every focus change, but the statistic event is sent only
         * when the field gains focus. Leaving the field is not counted.
         */
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            Tracker.onFocusChange(view, hasFocus)
            if (hasFocus) {
                // Track focus on phone input
                val source = StringDecoder.a(byteArrayOf(), byteArrayOf())
                val target = StringDecoder.a(byteArrayOf(), byteArrayOf())
                QjStatisticHelper.huaFeiEntryClick(source, target)
            }
        }
    }

    companion object {
        /**
         * Kept in the companion, so every helper instance on every activity shares it until the
         * process ends.
         */
        var flag: Boolean = false

        /** Whether the exit phone-bill coupon popup was shown already in this run ([flag]). */
        @JvmStatic
        fun isDialogShown(): Boolean = flag

        @JvmStatic
        fun setDialogShown(shown: Boolean) {
            flag = shown
        }

        /** Set once the delayed popup was shown. */
        @JvmStatic
        var delayedAdShown: Boolean = false
    }
}

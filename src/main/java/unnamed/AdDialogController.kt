/*
 * Runs two separate ad flows through one listener class, and which one an instance serves depends
 * on the secondary constructor used. In the first flow, loadAd requests an ad and shows its view
 * in a full-screen dialog. It reports error or finish to the AdCallback3 when the ad fails, is
 * clicked or closes. In the second flow, the instance itself listens for a goods popup's ad:
 * onAdSuccess builds an auto-scrolling carousel of commodities around the ad, and each ad or item
 * event resumes the shared continuation with a QjGoodsDialogResult. The continuation is resumed at
 * most once, because every resume is guarded by isActive.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import kotlin.jvm.JvmStatic
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.setupOverFlyingLayout
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.adapter.QjHomeShoppingNonmemberAdapter
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import kotlin.coroutines.resume

/**
 * 插屏广告控制器
 *
 * Two uses under one name: the interstitial ad dialog ([activity], [callback], [loadAd]), and the listener of the
 * shopping goods popup's ad ([dialogLife], [flow], [commodities]...), which fills the popup with the goods.
 */
class AdDialogController private constructor(
    private val mActivity: FragmentActivity?,
    private val mCallback: AdCallback3?,
    private val mDialogLife: BaseCenterDialogLife?,
    private val mFlow: LuckDrawAdFlow?,
    private val mCommodities: List<QjCommodityBean>?,
    private val mContinuation: CancellableContinuation<QjGoodsDialogResult>?,
    private val mSource: String?,
    private val mScene: String?
) : AdListener2 {

    /**
     * Interstitial mode: only activity and callback are set, so reading any goods-popup property
     * below throws.
     */
    constructor(activity: FragmentActivity, callback: AdCallback3) :
            this(activity, callback, null, null, null, null, null, null)

    /**
     * Goods-popup mode: activity and callback stay null, so calling loadAd throws as soon as it
     * reads activity.
     */
    constructor(
        dialogLife: BaseCenterDialogLife,
        flow: LuckDrawAdFlow,
        commodities: List<QjCommodityBean>,
        continuation: CancellableContinuation<QjGoodsDialogResult>,
        source: String,
        scene: String
    ) : this(null, null, dialogLife, flow, commodities, continuation, source, scene)

    /**
     * Every getter here asserts non-null with !!, so reading a property that the chosen
     * constructor left null throws NullPointerException.
     */
    val activity: FragmentActivity
        get() = mActivity!!
    val callback: AdCallback3
        get() = mCallback!!
    private val dialogLife: BaseCenterDialogLife
        get() = mDialogLife!!
    private val flow: LuckDrawAdFlow
        get() = mFlow!!
    private val commodities: List<QjCommodityBean>
        get() = mCommodities!!
    private val continuation: CancellableContinuation<QjGoodsDialogResult>
        get() = mContinuation!!
    private val source: String
        get() = mSource!!
    private val scene: String
        get() = mScene!!

    /**
     * The dialog opened by the last successful load. It is replaced on each new load and closed
     * through dismissDialog.
     */
    var dialog: FullScreenAdDialog? = null

    /**
     * Each successful load closes any dialog already showing before opening its own, so only one
     * dialog is tracked at a time.
     */
    fun loadAd() {
        AdManager2.getInstance().requestAd(
            OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            object : AdListener2 {
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    // A null model, or a model without an ad view, shows nothing and leaves the
                    // callback uncalled.
                    model?.let {
                        val view: View? = it.adView
                        view?.let { v ->
                            if (activity.isDestroyed) {
                                // Because let is inline, this return leaves onAdSuccess entirely:
                                // a destroyed activity cannot host the dialog, and the callback is
                                // not told.
                                return
                            }
                            try {
                                // If closing the previous dialog throws, the load is reported as
                                // an error and no new dialog is shown.
                                if (dialog?.isShowing == true) {
                                    dialog?.dismiss()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                callback.error()
                                return
                            }
                            dialog = FullScreenAdDialog(activity, v)
                            // A transparent background and zero dim show only the ad view, with
                            // nothing behind it darkened.
                            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog?.window?.setDimAmount(0f)
                            val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
                            lp?.windowAnimations = R.style.dialogWindowAnim //设置窗口动画
                            dialog?.show()
                        }
                    }
                }

                // A failed load closes any dialog from an earlier load and then reports error.
                override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                    dismissAdDialog(this@AdDialogController)
                    callback.error()
                }

                override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}
                // A click ends the ad: the dialog closes and the callback gets finish, not error.
                override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                    dismissAdDialog(this@AdDialogController)
                    callback.finish()
                }

                override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                    // With a model, the ad position's priority is looked up, logged and passed to
                    // DialogAnimator to close the dialog. With a null model the dialog is closed
                    // plainly instead.
                    adCommModel?.let {
                        val priority: Int =
                            AdManager2.getInstance().getAdPriority(it.adPosition)
                        Log.w(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + priority
                        )
                        DialogAnimator.dismissWithAnimation(
                            dialog,
                            activity,
                            priority
                        )
                    } ?: dismissAdDialog(this@AdDialogController)
                    // finish is reached on both close paths.
                    callback.finish()
                }
            }
        )
    }



    /**
     * Does nothing when there is no dialog or it is already hidden. Any exception from dismiss is
     * printed and swallowed, so the ad callbacks never fail while closing.
     */
    fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * JvmStatic makes this callable as a static method from Java.
         */
        @JvmStatic
        fun dismissAdDialog(adDialogController: AdDialogController) {
            adDialogController.dismissDialog()
        }
    }

    // ---- the goods popup's ad listener ----

    private var recyclerView: RecyclerView? = null

    /**
     * Assigned in onAdSuccess along with recyclerView and layoutManager. Until then the timer,
     * item clicks and onAdClose all return early.
     */
    var adapter: QjHomeShoppingNonmemberAdapter? = null

    private var layoutManager: OverFlyingLayoutManager? = null

    /**
     * The what-code of the auto-scroll message. delayMillis below is its interval, which
     * onAdSuccess replaces from the ad's data.
     */
    private val messageWhat: Int = 1
    private var delayMillis: Long = 3000

    /**
     * Auto-scroll loop: each message advances the carousel one item unless it already shows the
     * last one, then queues the next message. At the last item it keeps ticking without moving.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == messageWhat) {
                // If any of the three is missing, this returns before rescheduling, which stops
                // the loop until a touch restarts it.
                val recyclerView = recyclerView ?: return
                val adapter = adapter ?: return
                val layoutManager = layoutManager ?: return

                // Example: with 4 items, currentPosition 1 scrolls to 2, while currentPosition 3
                // stays put.
                if (layoutManager.currentPosition != adapter.data.size - 1) {
                    recyclerView.smoothScrollToPosition(layoutManager.currentPosition + 1)
                }

                // Clearing pending messages first keeps a single timer, even if a touch has also
                // queued one.
                removeMessages(messageWhat)
                sendEmptyMessageDelayed(messageWhat, delayMillis)
            }
        }
    }

    /**
     * position comes from the item view's tag and indexes adapter.data directly.
     */
    private fun onItemClicked(position: Int) {
        val adapter = adapter ?: return

        if (adapter.data.isNullOrEmpty()) {
            return
        }

        // Resumes with success before opening the page, so a later onAdClose finds the
        // continuation inactive and skips its own resume.
        if (continuation.isActive) {
            continuation.resume(QjGoodsDialogResult(success = true))
        }
        // Switches the home screen to the shopping tab before the goods page opens.
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
        val bean = adapter.data[position]
        // The address is the API host override plus one of two paths carrying the item's uuid,
        // chosen by AppConfig3.isOptGcdEnabled. Nothing opens if flow has no weatherService.
        flow.weatherService?.openUrl(
            ApiEndpoints.getApiHostOverride() + (if (AppConfig3.isOptGcdEnabled()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.uuid + StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.uuid)
        )
        // Records the click statistic with the names of all adapter items, joined by flow.
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            source,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            adapter.data?.let { flow.joinCommodityNames(it) }
        )
    }

    /**
     * Builds the cancel result, including the position the carousel should resume from next time.
     */
    private fun buildResult(
        adapter: QjHomeShoppingNonmemberAdapter,
        layoutManager: OverFlyingLayoutManager
    ) = run {
        // At or past the last adapter index, the result is that last index itself. Otherwise the
        // current item is mapped back to its index in commodities. Example: with 5 items,
        // currentPosition 2 gives commodities.indexOf(data[2]) and currentPosition 4 gives 4;
        // indexOf yields -1 if the item is absent.
        var index = if (layoutManager.currentPosition >= adapter.data.lastIndex) {
            adapter.data.lastIndex
        } else {
            commodities.indexOf(adapter.data[layoutManager.currentPosition])
        }

        QjGoodsDialogResult(
            success = true,
            cancel = true,
            lastShowPosition = index
        )
    }

    /**
     * An ad click counts as success for the popup.
     */
    override fun onAdClicked(model: OsAdCommModel<*>) {
        // Each of these ad callbacks releases the adapter before it resumes the continuation.
        adapter?.release()
        if (continuation.isActive) {
            continuation.resume(QjGoodsDialogResult(success = true))
        }
    }

    /**
     * Returns without resuming or recording anything when onAdSuccess never built the carousel.
     */
    override fun onAdClose(model: OsAdCommModel<*>?) {
        val layoutManager = layoutManager ?: return
        val adapter = adapter ?: return
        // With closeShowAgain, a fresh goods popup is requested in a coroutine, and the
        // continuation resumes only after that call returns. Otherwise it resumes at once.
        if (model?.closeShowAgain == true) {
            // 需要再次展示：先重新请求商品弹窗，再返回结果
            GlobalScope.launch {
                flow.requestGoodsDialogWithAd(dialogLife, commodities, scene, source)
                adapter.release()
                if (continuation.isActive) {
                    // adapter and layoutManager are the locals captured at entry, so buildResult
                    // still reads them after the coroutine's request.
                    continuation.resume(buildResult(adapter, layoutManager))
                }
            }
        } else {
            adapter.release()
            if (continuation.isActive) {
                continuation.resume(buildResult(adapter, layoutManager))
            }
        }

        // Recorded right away on both branches, even while the coroutine branch may still be
        // running.
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            source,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            adapter?.data?.let { flow.joinCommodityNames(it) }
        )
    }

    /**
     * A load failure resumes with success = false.
     */
    override fun onAdError(model: OsAdCommModel<*>, errorCode: Int, errorMsg: String) {
        adapter?.release()
        if (continuation.isActive) {
            continuation.resume(QjGoodsDialogResult(success = false))
        }
    }

    /**
     * The ad's exposure is what records the popup's show statistic.
     */
    override fun onAdExposed(model: OsAdCommModel<*>) {
        QjShoppingStatisticHelper.goodsEntryPopupShow(source)
    }

    /**
     * Fills the popup's dialog view once the ad loads. With no model or no ad view, it resumes
     * with success = false and builds nothing.
     */
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView = model?.adView ?: run {
            if (continuation.isActive) {
                continuation.resume(QjGoodsDialogResult(success = false))
            }
            return
        }

        val view = dialogLife.dialogView

        val container = view.findViewById<ViewGroup>(R.id.container)
        // The member layout is inflated into container and attached immediately, so the ids looked
        // up below are found inside it.
        flow.activity.layoutInflater.inflate(
            R.layout.qj_dialog_home_member,
            container,
            true
        )

        // The first yyw entry's duration is used unchanged as the interval in milliseconds. A
        // missing list, entry or duration keeps 3000.
        delayMillis = model.yywList?.getOrNull(0)?.duration?.toLong() ?: 3000
        view.findViewById<ViewGroup>(R.id.adContainer).addView(adView)

        val rootView = view.findViewById<View>(R.id.rootView)

        rootView.loadAndStartAnimation(
            R.anim.os_dialog_enter_scale_anim
        )
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        // The returned layout manager's currentPosition drives both the timer and buildResult.
        layoutManager = recyclerView?.setupOverFlyingLayout(1.0f, 0, false, Int.MAX_VALUE, false)

        // Snapping makes each scroll settle on a single item.
        PagerSnapHelper().attachToRecyclerView(recyclerView)

        // Touch down pauses auto-scroll. Up, cancel or outside restarts the full interval.
        recyclerView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                        handler.removeMessages(messageWhat)
                        handler.sendEmptyMessageDelayed(messageWhat, delayMillis)
                    }

                    MotionEvent.ACTION_DOWN -> {
                        handler.removeMessages(messageWhat)
                    }

                    else -> {

                    }
                }
                // Returning false leaves the event to RecyclerView, so dragging and snapping still
                // work.
                return false
            }
        })
        // The first tick is queued here, before the adapter is assigned below.
        handler.sendEmptyMessageDelayed(messageWhat, delayMillis)
        adapter = QjHomeShoppingNonmemberAdapter(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                // The clicked view's R.id.position tag must hold an Int, or the cast throws.
                onItemClicked(v.getTag(R.id.position) as Int)
            }
        })
        recyclerView?.adapter = adapter
        // The adapter receives the commodities list passed to the constructor.
        adapter?.setNewData(commodities)
    }
}

/*
 * Shows an ad together with a carousel of commodities in a retain dialog, and resumes a shared
 * continuation with the outcome. onAdSuccess builds the dialog, the pulsing background, the ad
 * container, and a RecyclerView with an over-flying layout manager. It then schedules a delayed
 * message on RetainHandler and wires the touch, page and click listeners, each given this
 * callback. Those collaborators reach back through the publicly readable dialog, adapter,
 * recyclerView, layoutManager, delayMillis and handler, which are written only here. onPageChanged
 * resumes with true, posts a shopping-tab event and opens the page of the commodity at that
 * position through the host's weather service.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.setupOverFlyingLayout
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter
import com.service.user.bean.QjCommodityBean
import org.simple.eventbus.EventBus
import kotlin.coroutines.resume

class RetainAdCallback(
    private val host: RetainDialogHost,
    private val commodities: List<QjCommodityBean>,
    private val startPosition: Int,
    private val source: String,
    private val continuation: ResultContinuation<Boolean>
) : AdListener {

    var dialog: BaseCenterDialogLife? = null
        private set
    var adapter: QjHomeShoppingRetainAdapter? = null
        private set
    var recyclerView: RecyclerView? = null
        private set
    var layoutManager: OverFlyingLayoutManager? = null
        private set
    /**
     * This 3000 ms default stays in effect until onAdSuccess replaces it with the ad's own
     * duration.
     */
    var delayMillis = 3000L
        private set
    /**
     * This is the message code for the delayed message that onAdSuccess posts to handler.
     */
    private val what = 1

    /**
     * It is created with the callback itself, so the handler can reach the fields above when its
     * message arrives.
     */
    var handler: RetainHandler = RetainHandler(this)
        private set

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        dialog?.dismiss()
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // Before onAdSuccess has attached an adapter, a close event neither dismisses nor resumes,
        // so the continuation keeps waiting for another callback.
        adapter ?: return
        dialog?.dismiss()
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }

    override fun onAdError(
        model: OsAdCommModel<*>?,
        errorCode: Int,
        errorMsg: String?
    ) {
        dialog?.dismiss()
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsDetainPopupShow(source)
    }

    /**
     * A missing model or ad view resumes with false and builds no dialog, leaving the adapter and
     * handler unused.
     */
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView: View = model?.adView ?: run {
            if (continuation.isActive) {
                continuation.resume(false)
            }
            return
        }
        val life = BaseCenterDialogLife(host.activity, R.layout.qj_dialog_home_retain)
        dialog = life

        val dialogView = life.getDialogView()
        dialogView.setBackgroundColor(
            ContextCompat.getColor(host.activity, R.color.color_dialog_bg_90)
        )

        val ivBg = dialogView.findViewById<View>(R.id.ivBg)
        // The animator cycles between 1 and 0.3 through seven keyframes, which gives six segments.
        // Over 9000 ms, each segment takes 1500 ms.
        val animator = ObjectAnimator.ofFloat(
            ivBg,
            StringDecoder.a(byteArrayOf(), byteArrayOf()),
            1f,
            0.3f,
            1f,
            0.3f,
            1f,
            0.3f,
            1f
        )
        animator.duration = 9000
        animator.start()
        // The first yywList entry's duration is used. A null list, an empty list, a null entry or
        // a null duration each fall back to 3000 ms.
        delayMillis = model.yywList?.getOrNull(0)?.durationMillis() ?: 3000L

        val adContainer = dialogView.findViewById<ViewGroup>(R.id.adContainer)
        adContainer.addView(adView)

        val rootView = dialogView.findViewById<View>(R.id.rootView)
        rootView.loadAndStartAnimation(
            R.anim.os_dialog_enter_scale_anim
        )

        val recyclerView1 = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView = recyclerView1
        val screenWidth = DisplayUtils2.getScreenWidth(host.activity)
        // The item spacing scales with screen width against a 375 base, so a width of 750 gives 6
        // * 2 = 12.
        val layoutManager1 = recyclerView1.setupOverFlyingLayout(
            minScale = 0.8f,
            itemSpace = (6 * (screenWidth / 375)),
            maxVisibleItemCount = Int.MAX_VALUE
        )
        layoutManager = layoutManager1
        recyclerView1.setOnTouchListener(ScrollTouchListener(callback = this))

        // The delayed message is posted with the delay just derived from the ad.
        handler.sendEmptyMessageDelayed(what, delayMillis)

        val adapter1 =
            QjHomeShoppingRetainAdapter(DetainClickListener(
                controller = this,
                source = source,
                flow = host
            ))
        adapter = adapter1
        recyclerView1.adapter = adapter1
        adapter1.setNewData(commodities)

        // 监听轮播
        layoutManager1.setOnPageChangeListener(PageChangeListener(adapter = adapter1))

        // 定位到起始商品
        if (commodities.isNotEmpty()) {
            // The carousel starts on the item after startPosition and wraps past index 0. With 5
            // items, startPosition 2 gives 3, and startPosition 4 gives 5 % 5 = 0, which becomes
            // 1. With a single item, the result is 1 % 1 = 0.
            var startPosition1 = startPosition + 1
            startPosition1 %= commodities.size
            if (startPosition1 == 0) startPosition1 = 1 % commodities.size
            recyclerView1.scrollToPosition(startPosition1)
            // The adapter receives the same index that the list was scrolled to.
            adapter1.clickTag(startPosition1)
        }

        // 关闭
        val vCancel = dialogView.findViewById<View>(R.id.vCancel)
        vCancel.setOnClickListener(CloseClickListener(
            controller = this,
            model = model,
            source = source,
            flow = host
        ))

        val retainClickListener = RetainClickListener(
            controller = this,
            adapter = adapter1,
            source = source,
            flow = host
        )
        val vConfirm = dialogView.findViewById<View>(R.id.vConfirm)
        vConfirm.setOnClickListener(retainClickListener)

        life.setTouchOutside(false)
        life.setCancel(false)
        life.show()
    }

    /**
     * Nothing happens until an adapter with at least one commodity exists. After that, the
     * continuation resumes with true and the shopping tab is requested over EventBus.
     */
    fun onPageChanged(position: Int) {
        val adapter = adapter ?: return
        val data = adapter.data
        if (data.isNullOrEmpty()) return
        if (continuation.isActive) {
            continuation.resume(true)
        }
        EventBus.getDefault().post(
            TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB)
        )
        val qjCommodityBean = adapter.data[position]
        val weatherService = host.weatherService
        // No page is opened when the host has no weather service. Otherwise the URL ends with the
        // commodity's uuid, and a trailing segment is added only when isOptGcdEnabled is true.
        weatherService?.openUrl(
            EnDecryptCommManager.getApiTestUrl() + if (AdConfig2.isOptGcdEnabled()) {
                StringDecoder.a(byteArrayOf(), byteArrayOf()) + qjCommodityBean.uuid + StringDecoder.a(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.a(byteArrayOf(), byteArrayOf()) + qjCommodityBean.uuid
            }
        )
    }

}

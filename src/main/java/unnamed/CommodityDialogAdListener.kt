/*
 * Connects the callbacks of a commodity popup ad to a coroutine that is suspended waiting for a
 * QjGoodsDialogResult. When the ad delivers a view, onAdSuccess builds the popup inside the
 * dialog: it inflates the layout, adds the ad view, and fills a four-column grid through
 * flow.showCommodities. The adapter field is the shared state; it is set there and later read by
 * item selection and by close. Every result goes through an isActive check, so only the first
 * resume takes effect. Missing views and errors resume with failure, clicks and item picks resume
 * with success, and close resumes with the last shown position.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.utils.setupGridLayout
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.adapter.QjHomeShoppingMemberAdapter
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.bean.QjCommodityBean
import org.simple.eventbus.EventBus
import kotlin.coroutines.resume

/**
 * 商品弹窗广告事件回调
 *
 */
internal class CommodityDialogAdListener(
    private val dialogLife: BaseCenterDialogLife,
    private val flow: LuckDrawAdFlow,
    private val commodities: List<QjCommodityBean>,
    private val entryId: String,
    private val continuation: CancellableContinuation<QjGoodsDialogResult>,
    private val sourceId: String
) : AdListener2 {

    /**
     * Stays null until onAdSuccess receives a non-null adView; onAdClose and onItemSelected return
     * early while it is null.
     */
    private var adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? = null

    override fun onAdExposed(line: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupShow(entryId)
    }

    override fun onAdSuccess(line: OsAdCommModel<*>?) {
        // A null model or a model without an adView skips the popup and resumes the caller with
        // success = false.
        line?.adView?.let { adView ->
            val contentView = dialogLife.dialogView
            contentView.findViewById<ViewGroup>(com.changan.sky.R.id.container).apply {
                flow.activity.layoutInflater.inflate(
                    com.changan.sky.R.layout.qj_dialog_home_nonmember,
                    this,
                    true
                )
            }
            contentView.findViewById<ViewGroup>(com.changan.sky.R.id.adContainer).addView(adView)
            contentView.findViewById<View>(com.changan.sky.R.id.rootView).loadAndStartAnimation(
                com.changan.sky.R.anim.os_dialog_enter_scale_anim
            )

            val recyclerView = contentView.findViewById<RecyclerView>(com.changan.sky.R.id.recyclerView)
            // Four columns matches the page size of 4 passed to showCommodities below.
            recyclerView.setupGridLayout(4, 0)
            val qjHomeShoppingMemberAdapter = QjHomeShoppingMemberAdapter { view ->
                Tracker.onClick(view)
                // The adapter stores the row index in the view tag; that index selects the entry
                // from adapter.data in onItemSelected.
                val position = view.getTag(com.changan.sky.R.id.position) as Int
                onItemSelected(position)
            }
            adapter = qjHomeShoppingMemberAdapter
            recyclerView.adapter = qjHomeShoppingMemberAdapter
            flow.showCommodities(commodities, qjHomeShoppingMemberAdapter, entryId, 4)

            contentView.findViewById<View>(com.changan.sky.R.id.vChange).setOnClickListener { view ->
                Tracker.onClick(view)
                // Rapid repeat taps are dropped so the batch is not swapped twice for one gesture.
                if (ClickGuard.isDoubleClick()) {
                    return@setOnClickListener
                }
                // The names are joined before showCommodities runs, so the statistic reports the
                // batch being replaced.
                QjShoppingStatisticHelper.goodsEntryPopupClick(entryId, StringDecoder.decode(byteArrayOf(), byteArrayOf()), adapter?.data?.let { flow.joinCommodityNames(it) })
                flow.showCommodities(commodities, adapter, entryId, size = 4)
            }
        } ?: run {
            // The continuation may already be resumed or cancelled, and resuming it twice would
            // throw IllegalStateException.
            if (continuation.isActive) {
                continuation.resume(QjGoodsDialogResult(success = false))
            }
        }
    }

    override fun onAdError(line: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (continuation.isActive) {
            continuation.resume(QjGoodsDialogResult(success = false))
        }
    }

    /**
     * An ad click counts as success with no position data, unlike close.
     */
    override fun onAdClicked(model: OsAdCommModel<*>?) {
        if (continuation.isActive) {
            continuation.resume(QjGoodsDialogResult(success = true))
        }
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // The local copy is captured by the coroutine below; if the ad closes before onAdSuccess
        // set the adapter, nothing is resumed or recorded.
        val adapter = adapter ?: return
        if (model?.closeShowAgain == true) {
            // 关闭后需要再次展示时，重新请求商品弹窗
            AppDispatchers.mainScope.launchNow {
                // The result is resumed only after this call returns inside the launched
                // coroutine.
                flow.requestGoodsDialog(dialogLife, commodities, sourceId, entryId)
                if (continuation.isActive) {
                    continuation.resume(createDialogResult(adapter))
                }
            }
        } else {
            if (continuation.isActive) {
                continuation.resume(createDialogResult(adapter))
            }
        }

        // This runs right after the launch, without waiting for the re-request to finish.
        QjShoppingStatisticHelper.goodsEntryPopupClick(entryId, StringDecoder.decode(byteArrayOf(), byteArrayOf()), this.adapter?.data?.let { flow.joinCommodityNames(it) })
    }

    private fun onItemSelected(position: Int) {
        val adapter = adapter ?: return
        // With nothing displayed, a tap neither resumes nor navigates.
        if (adapter.data.isNullOrEmpty()) {
            return
        }
        // The caller is resumed before the tab switch and the URL navigation.
        if (continuation.isActive) {
            continuation.resume(
                QjGoodsDialogResult(
                    success = true
                )
            )
        }
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
        val bean = adapter.data[position]
        // Without a weather service no page is opened, but the statistic below is still recorded.
        flow.weatherService?.let { service ->
            val jumpUrl = if (AppConfig3.isOptGcdEnabled()) {
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ) + bean.uuid + StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.uuid
            }
            service.openUrl(ApiEndpoints.getApiHostOverride() + jumpUrl)
        }
        QjShoppingStatisticHelper.goodsEntryPopupClick(entryId, StringDecoder.decode(byteArrayOf(), byteArrayOf()), this.adapter?.data?.let { flow.joinCommodityNames(it) })
    }

    /**
     * Example: if commodities holds 10 items and the grid currently shows items 4 to 7, the last
     * one is item 7, so lastShowPosition is 7.
     */
    private fun createDialogResult(adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>): QjGoodsDialogResult {
        return QjGoodsDialogResult(
            success = true,
            cancel = true,
            lastShowPosition = commodities.indexOf(adapter.data.last())
        )
    }
}

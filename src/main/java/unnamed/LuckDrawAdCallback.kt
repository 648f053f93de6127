/*
 * Shows the multi-product luck draw dialog for an ad and resolves the caller's suspended request
 * with a Boolean. When the ad loads, onAdSuccess picks a four-, three- or two-product layout from
 * the ad style, puts the ad view inside it and fills a product grid through
 * LuckDrawAdManager.bindCommodityAdapter. A tap on a product or on the ad itself leads to
 * openProductDetail, which navigates to the detail page; onAdClose and onAdError end the flow. The
 * continuation is resumed at most once, because each resume is guarded by isActive. The dialog is
 * kept in callbackRef so that later callbacks can dismiss it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.utils.setupGridLayout
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.common.webviewservice.OsAppJsActionService
import com.pridenor.weather.helper.ad.adapter.QjHomeLuckDrawFourProductAdapter
import com.pridenor.weather.helper.ad.adapter.QjHomeLuckDrawTwoProductAdapter
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import org.simple.eventbus.EventBus

/**
 * The continuation gets true when a product was opened or the ad closed, and false when the ad
 * failed or its style is not handled. The commodities come from the pool that
 * manager.bindCommodityAdapter picks from, and elementContent tags every statistics event.
 */
class LuckDrawAdCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val callbackRef: Ref.ObjectRef<BaseCenterDialogLife?>,
    private val manager: LuckDrawAdManager,
    private val zones: MutableList<QjZonePojo>,
    private val commodities: List<QjCommodityBean>,
    private val elementContent: String,
    private val position: String
) : AdListener2 {
    /**
     * Stays null until one of the show methods runs. adapter?.data.isNullOrEmpty() is true for a
     * null adapter, so openProductDetail does nothing before a dialog exists.
     */
    private var adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? = null

    /**
     * The steps run in this order: resume the caller with true, dismiss the dialog, post the event
     * that switches to the luck draw tab, then navigate. position must be a valid index into
     * adapter.data.
     */
    private fun openProductDetail(position: Int, adStyle: String?) {
        if (adapter?.data.isNullOrEmpty()) return
        if (continuation.isActive) continuation.resume(true)
        callbackRef.element?.dismiss()
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB))

        val bundle = Bundle().apply {
            // adapter is non-null at this point because the guard above has already returned when
            // it was null or empty.
            putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adapter!!.data[position].id)
            putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                manager.userService?.getUserInfo(manager.activity)
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The ad style is mapped to one value for the detail page. A style that matches none
            // of the three cases, null included, gets the final else value.
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                when (adStyle) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            )
        }
        // The bundle carries the commodity id, the flag and the user info from
        // manager.userService, which may be null.
        ServiceLocator.instance()
            .route(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .with(bundle)
            .navigation(manager.activity)

        // The click is reported with the names of every commodity currently in the grid, joined
        // into one string.
        QjLuckDrawStatisticHelper.choujiangEntryClick(
            elementContent,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            adapter?.data?.let { manager.joinCommodityNames(it) }
        )
    }

    /**
     * Builds a two-column grid that bindCommodityAdapter fills with four commodities from the
     * group history (isGroup = true).
     */
    private fun showFourProductDialog(adView: View, adStyle: String?) {
        callbackRef.element =
            BaseCenterDialogLife(manager.activity, R.layout.dialog_home_luck_draw_four_product)
        val view = callbackRef.element!!.dialogView
        val adContainer = view.findViewById<ViewGroup>(R.id.adContainer)
        adContainer.addView(adView)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setupGridLayout(2, 1)
        // The click listener expects the tapped item view to carry its index as an Int tag under
        // R.id.position.
        adapter = QjHomeLuckDrawFourProductAdapter(
            zones,
            View.OnClickListener { pos ->
                openProductDetail(pos.getTag(R.id.position) as Int, adStyle)
            }
        )
        recyclerView.adapter = adapter
        manager.bindCommodityAdapter(
            commodities,
            adapter,
            elementContent,
            4,
            true
        )
        // The rule button opens a page through the JS action service. If that service is not
        // found, nothing opens, but the click is still reported.
        view.findViewById<View>(R.id.vRule).setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            val jsService =
                ServiceLocator.instance().getService(OsAppJsActionService::class.java)
            jsService?.openUrl(AppPaths.EXTERNAL_FILES_DIR)

            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { manager.joinCommodityNames(it) }
            )
        }
        // The click is reported before rebinding, so the statistics name the products being
        // replaced rather than the new ones.
        view.findViewById<View>(R.id.vChange).setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { manager.joinCommodityNames(it) }
            )
            // The change button picks another four unseen commodities. When too few remain,
            // selectCommodities resets the history and starts over.
            manager.bindCommodityAdapter(
                commodities,
                adapter,
                elementContent,
                4,
                true
            )
        }
        // Touch-outside and cancel are both turned off. The dialog closes only through the dismiss
        // calls in openProductDetail and onAdClose.
        callbackRef.element?.setTouchOutside(false)
        callbackRef.element?.setCancel(false)
        callbackRef.element?.show()
    }

    /**
     * A three-column grid of three commodities. It reuses the two-product adapter class with a
     * different column count and item count.
     */
    private fun showThreeProductDialog(adView: View, adStyle: String?) {
        callbackRef.element =
            BaseCenterDialogLife(manager.activity, R.layout.dialog_home_luck_draw_three_product)
        val view = callbackRef.element!!.dialogView
        val adContainer = view.findViewById<ViewGroup>(R.id.adContainer)
        adContainer.addView(adView)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setupGridLayout(3, 0)
        adapter = QjHomeLuckDrawTwoProductAdapter(
            zones,
            View.OnClickListener { pos ->
                openProductDetail(pos.getTag(R.id.position) as Int, adStyle)
            }
        )
        recyclerView.adapter = adapter
        manager.bindCommodityAdapter(
            commodities,
            adapter,
            elementContent,
            3,
            true
        )
        view.findViewById<View>(R.id.vRule).setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            val jsService =
                ServiceLocator.instance().getService(OsAppJsActionService::class.java)
            jsService?.openUrl(AppPaths.EXTERNAL_FILES_DIR)

            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { manager.joinCommodityNames(it) }
            )
        }
        view.findViewById<View>(R.id.vChange).setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { manager.joinCommodityNames(it) })
            manager.bindCommodityAdapter(
                commodities,
                adapter,
                elementContent,
                3,
                true
            )
        }
        callbackRef.element?.setTouchOutside(false)
        callbackRef.element?.setCancel(false)
        callbackRef.element?.show()
    }

    /**
     * A two-column grid of two commodities. Its wiring is the same as the other two layouts.
     */
    private fun showTwoProductDialog(adView: View, adStyle: String?) {
        callbackRef.element =
            BaseCenterDialogLife(manager.activity, R.layout.dialog_home_luck_draw_two_product)
        val view = callbackRef.element!!.dialogView
        val adContainer = view.findViewById<ViewGroup>(R.id.adContainer)
        adContainer.addView(adView)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setupGridLayout(2, 0)
        adapter = QjHomeLuckDrawTwoProductAdapter(
            zones,
            View.OnClickListener { pos -> openProductDetail(pos.getTag(R.id.position) as Int, adStyle) })
        recyclerView.adapter = adapter
        manager.bindCommodityAdapter(
            commodities,
            adapter,
            elementContent,
            2,
            true
        )
        view.findViewById<View>(R.id.vRule).setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            val jsService =
                ServiceLocator.instance().getService(OsAppJsActionService::class.java)
            jsService?.openUrl(AppPaths.EXTERNAL_FILES_DIR)

            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { manager.joinCommodityNames(it) })
        }
        view.findViewById<View>(R.id.vChange).setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { manager.joinCommodityNames(it) }
            )
            manager.bindCommodityAdapter(
                commodities,
                adapter,
                elementContent,
                2,
                true
            )
        }
        callbackRef.element?.setTouchOutside(false)
        callbackRef.element?.setCancel(false)
        callbackRef.element?.show()
    }

    /**
     * Resolves false. No dialog has been created at this point, so there is nothing to dismiss.
     */
    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        if (continuation.isActive) continuation.resume(false)
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {}

    /**
     * A tap on the ad opens the first commodity in the grid. A null model is ignored.
     */
    override fun onAdClicked(model: OsAdCommModel<*>?) {
        model ?: return
        openProductDetail(0, model.adStyle)
    }

    /**
     * When closeShowAgain is set, another draw ad is shown in a new coroutine, and the caller is
     * resumed only after that draw finishes. Otherwise the caller is resumed at once. In both
     * cases the current dialog is dismissed straight away.
     */
    override fun onAdClose(model: OsAdCommModel<*>?) {
        if (model?.closeShowAgain == true) {
            CoroutineLauncher.launch(AppDispatchers.scope) {
                manager.showDrawAd(position, elementContent)
                if (continuation.isActive) continuation.resume(true)
            }
        } else {
            if (continuation.isActive) continuation.resume(true)
        }

        // With a model, the dismiss is animated using the priority of the ad's position. Without
        // one, the dialog is dismissed directly.
        if (model != null) {
            val priority = AdManager2.getInstance().getAdPriority(model.adPosition)
            DialogAnimator.dismissWithAnimation(callbackRef.element, manager.activity, priority)
        } else {
            callbackRef.element?.dismiss()
        }

        QjLuckDrawStatisticHelper.choujiangEntryClick(
            elementContent,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            adapter?.data?.let { manager.joinCommodityNames(it) }
        )
    }

    /**
     * A null model or a missing adView returns without resuming, so the caller stays suspended
     * until another callback resumes it. An unrecognised style resolves false and shows nothing.
     */
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        model ?: return
        val adView = model.adView ?: return
        when (model.adStyle) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showFourProductDialog(adView, model.adStyle)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showThreeProductDialog(adView, model.adStyle)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showTwoProductDialog(adView, model.adStyle)
            else -> {
                if (continuation.isActive) continuation.resume(false)
            }
        }
    }
}

/*
 * Runs two luck draw ad flows as suspend functions that each return whether the flow succeeded.
 * showDrawAd hands a DrawAdLoader to ZoneApi.fetchCommodities. loadCommodityAd fetches commodities
 * itself, requests an ad and shows a one-commodity dialog with a change button. Both flows rotate
 * through commodities by keeping a history of shown uuids in PreferenceStore2, with separate keys
 * for group and single history. runOrder starts one flow on the IO dispatcher after the ad
 * position's cooldown and reports its Boolean result to callback.
 */
package unnamed

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.widget.dialog.BaseCenterDialogLife
import com.common.webviewservice.OsAppJsActionService
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import android.os.Bundle
import org.simple.eventbus.EventBus

/**
 * Callers hold the activity, which is used for dialogs, navigation and image loading. callback
 * receives the result of runOrder.
 */
class LuckDrawAdManager(val activity: FragmentActivity, val callback: AdCallback2) {

    private val helperLazy = lazy(LuckDrawHelperFactory)

    private val userServiceLazy = lazy(UserServiceFactory)

    /**
     * Resolved lazily from UserServiceFactory on first access. It may be null, and callers use ?.
     * on it.
     */
    val userService: QjUserService?
        get() = userServiceLazy.value

    /**
     * Joins each commodity's name in list order, and is used to label statistics events. An empty
     * list produces an empty string.
     */
    fun joinCommodityNames(list: List<QjCommodityBean>): String {
        return list.map { it.commodityName }.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Converts the ad's delaySeconds into milliseconds, for example 3 becomes 3000. A position
     * without ad info has no cooldown and returns 0.
     */
    private fun getCooldownMillis(position: String): Long {
        val adInfo = AdManager2.getInstance().getAdInfo(position)
        return if (adInfo == null) 0L else (adInfo.delaySeconds!! * 1000).toLong()
    }

    /**
     * Reads the persisted list of shown uuids under the group or single key and returns a mutable
     * copy, which selectCommodities extends.
     */
    fun getSavedUuids(isGroup: Boolean): MutableList<String> {
        val key = if (isGroup) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val raw = PreferenceStore2.Instance.getStore().getString(key, "") ?: ""
        return raw.split(*arrayOf<String>()).toMutableList()
    }

    // Picks commodities not shown before; when too few remain, the shown history is reset and picking repeats.
    private fun selectCommodities(
        list: List<QjCommodityBean>,
        count: Int,
        isGroup: Boolean
    ): ArrayList<QjCommodityBean> {
        // This local history is changed in place and written back on every change, so a selection
        // survives even if it stops partway through.
        val savedUuids = getSavedUuids(isGroup)
        val result = ArrayList<QjCommodityBean>()

        // Walks list in order. It skips items already in the history or already picked, and stops
        // once count items are picked.
        fun collect() {
            for (item in list) {
                if (savedUuids.contains(item.uuid)) continue
                if (result.any { it.uuid == item.uuid }) continue
                result.add(item)
                savedUuids.add(item.uuid)
                saveUuids(savedUuids, isGroup)
                if (result.size >= count) break
            }
        }

        collect()
        // Example: the list holds A to E, the history holds A to D and count is 3. The first pass
        // picks only E. The history is then cleared and the second pass skips E as already picked
        // and adds A and B, giving [E, A, B] with history {A, B}. If the list has fewer distinct
        // uuids than count, the result stays short.
        if (result.size < count) {
            savedUuids.clear()
            saveUuids(savedUuids, isGroup)
            collect()
        }
        return result
    }

    /**
     * Stores the history as one joined string under the same key that getSavedUuids reads.
     */
    private fun saveUuids(list: List<String>, isGroup: Boolean) {
        val key = if (isGroup) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        PreferenceStore2.Instance.getStore()
            .putString(key, list.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }

    /**
     * Suspends until DrawAdLoader resumes the continuation. Its default arguments are the position
     * and element content used by runOrder.
     */
    suspend fun showDrawAd(
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): Boolean {
        return suspendCancellableCoroutine { continuation ->
            ZoneApi.fetchCommodities(
                DrawAdLoader(
                    continuation = continuation,
                    manager = this,
                    position = position,
                    elementContent = elementContent
                )
            )
        }
    }

    /**
     * Suspends until one of the ad listener callbacks below resumes the continuation. A null or
     * empty commodity list resolves false without requesting an ad.
     */
    suspend fun loadCommodityAd(
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): Boolean {
        return suspendCancellableCoroutine { continuation ->
            ZoneApi.fetchCommodities { list ->
                if (list.isNullOrEmpty()) {
                    if (continuation.isActive) continuation.resume(false)
                    return@fetchCommodities
                }

                // Holds the dialog created in onAdSuccess so that onAdClicked and onAdClose can
                // dismiss it.
                val dialogRef = Ref.ObjectRef<BaseCenterDialogLife?>()
                val param = OsAdRequestParams()
                param.setActivity(activity)
                    .setAdPosition(position)

                AdManager2.getInstance().requestAd(param, object : AdListener2 {
                    // Set by bindDialogView. onAdClicked ignores taps while it is still null.
                    private var currentCommodity: QjCommodityBean? = null

                    private fun bindDialogView(view: View) {
                        // Draws from the group history, which is also what LuckDrawAdCallback's
                        // grids use through bindCommodityAdapter, so both dialogs rotate through
                        // the same shown set.
                        val commodity = selectCommodities(list, 1, true).getOrNull(0)
                        if (commodity != null) {
                            currentCommodity = commodity
                            // The zone data arrives asynchronously. The text fields are filled
                            // only once it arrives, and null data falls back to an empty
                            // QjZonePojo.
                            ZoneApi.fetchZone({ data ->
                                view.findViewById<TextView>(R.id.tvSurplus).text =
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                        (data ?: QjZonePojo()).random() + ""
                                view.findViewById<TextView>(R.id.tvCommodityPrice).apply {
                                    text = buildString {
                                        append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                        // An empty price list shows the fallback text. Otherwise
                                        // the first entry's commodityPrice is formatted and the
                                        // decoded suffix removed. This original price is then
                                        // struck through.
                                        append(
                                            if (commodity.commodityPriceList.isEmpty())
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) else
                                                NumberFormatUtils.formatStringFixed(
                                                    commodity.commodityPriceList[0].commodityPrice
                                                ).removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                        )
                                        append("元")
                                    }
                                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                                }
                                // The selling price comes from the same first price entry, with
                                // the same fallback and the same suffix handling.
                                view.findViewById<TextView>(R.id.tvPrice).text =
                                    if (commodity.commodityPriceList.isEmpty())
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) else
                                        NumberFormatUtils.formatStringFixed(
                                            commodity.commodityPriceList[0].price
                                        ).removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                view.findViewById<TextView>(R.id.tvCommodityName).text =
                                    commodity.commodityName
                                val image: ImageView = view.findViewById(R.id.ivProduct)
                                // Rounds all four corners by 10 dp after a center crop.
                                val transform = RoundedCornersTransform(
                                    activity, DensityUtil.toPx(
                                        activity, 10f
                                    )
                                )
                                transform.setCorners(true, true, true, true)
                                val imageOptions: ImageOptions = ImageOptions().transform(
                                    CenterCropTransform(),
                                    transform
                                ) as ImageOptions
                                ImageLoader3.load(
                                    activity, image, commodity.commodityCoverUrl, imageOptions
                                )

                                QjLuckDrawStatisticHelper.choujiangEntryShow(
                                    elementContent,
                                    commodity.commodityName
                                )
                            }, commodity.luckDrawZone)
                        }

                        // These listeners are set even when no commodity was picked. They capture
                        // the commodity chosen in this call.
                        view.findViewById<View>(R.id.vRule).setOnClickListener {
                            if (ClickThrottle.isFastClick()) return@setOnClickListener
                            val jsService = ServiceLocator.instance().getService(
                                OsAppJsActionService::class.java
                            )
                            jsService?.openUrl(AppPaths.EXTERNAL_FILES_DIR)

                            QjLuckDrawStatisticHelper.choujiangEntryClick(
                                elementContent,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                commodity?.commodityName
                            )
                        }
                        // bindDialogView picks a new commodity and replaces both listeners. The
                        // event below still reports the commodity that was shown before the
                        // change.
                        view.findViewById<View>(R.id.vChange).setOnClickListener {
                            if (ClickThrottle.isFastClick()) return@setOnClickListener
                            bindDialogView(view)

                            QjLuckDrawStatisticHelper.choujiangEntryClick(
                                elementContent,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                commodity?.commodityName
                            )
                        }
                    }

                    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
                        if (continuation.isActive) continuation.resume(false)
                    }

                    override fun onAdExposed(model: OsAdCommModel<*>?) {}

                    // Resolves true before dismissing and navigating, in the same order as
                    // LuckDrawAdCallback.openProductDetail.
                    override fun onAdClicked(model: OsAdCommModel<*>?) {
                        if (currentCommodity == null) return
                        if (continuation.isActive) continuation.resume(true)
                        dialogRef.element?.dismiss()
                        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB))

                        val bundle = Bundle().apply {
                            putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentCommodity!!.id)
                            putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                userService?.getUserInfo(activity)
                            )
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                        ServiceLocator.instance()
                            .route(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .with(bundle)
                            .navigation(activity)

                        QjLuckDrawStatisticHelper.choujiangEntryClick(
                            elementContent,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            currentCommodity!!.commodityName
                        )
                    }

                    // When closeShowAgain is set, this flow runs again and the caller is resumed
                    // only after that run ends. Otherwise the caller is resumed at once. The
                    // dialog is dismissed right away either way.
                    override fun onAdClose(model: OsAdCommModel<*>?) {
                        if (model?.closeShowAgain == true) {
                            CoroutineLauncher.launch(AppDispatchers.scope) {
                                loadCommodityAd(position, elementContent)
                                if (continuation.isActive) continuation.resume(true)
                            }
                        } else {
                            if (continuation.isActive) continuation.resume(true)
                        }

                        if (model != null) {
                            val priority = AdManager2.getInstance().getAdPriority(model.adPosition)
                            DialogAnimator.dismissWithAnimation(dialogRef.element, activity, priority)
                        } else {
                            dialogRef.element?.dismiss()
                        }

                        QjLuckDrawStatisticHelper.choujiangEntryClick(
                            elementContent,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            currentCommodity?.commodityName
                        )
                    }

                    // A null model or a missing ad view returns without resuming the continuation.
                    // Otherwise the dialog is built with the ad on top, filled and shown without
                    // the outside-touch or cancel options.
                    override fun onAdSuccess(model: OsAdCommModel<*>?) {
                        model ?: return
                        val adView = model.adView ?: return

                        dialogRef.element =
                            BaseCenterDialogLife(activity, R.layout.dialog_home_luck_draw_2100)
                        val view = dialogRef.element!!.dialogView
                        val adContainer = view.findViewById<ViewGroup>(R.id.adContainer)
                        adContainer.addView(adView)

                        bindDialogView(view)
                        dialogRef.element?.setTouchOutside(false)
                        dialogRef.element?.setCancel(false)
                        dialogRef.element?.show()
                    }
                })
            }
        }
    }

    /**
     * Does nothing when adapter is null. Otherwise it replaces the adapter's data with up to count
     * fresh commodities and reports them as shown.
     */
    fun bindCommodityAdapter(
        list: List<QjCommodityBean>,
        adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?,
        elementContent: String,
        count: Int,
        isGroup: Boolean
    ) {
        adapter ?: return
        val items = selectCommodities(list, count, isGroup)
        adapter.setNewData(items)
        val names = adapter.data
        QjLuckDrawStatisticHelper.choujiangEntryShow(
            elementContent,
            joinCommodityNames(names)
        )
    }

    /**
     * Runs on the IO dispatcher inside the app scope. The returned Job can be cancelled, which
     * also cancels the pending delay or the suspended ad flow.
     */
    fun runOrder(order: String): Job {
        return CoroutineLauncher.launch(AppDispatchers.scope, DispatcherProvider.io()) {
            when (order) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    // Waits out the cooldown of a fixed ad position before showing the draw ad.
                    CoroutineDelay.delay(getCooldownMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    callback.onResult(showDrawAd())
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    CoroutineDelay.delay(getCooldownMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    callback.onResult(loadCommodityAd())
                }

                else -> {
                    // An unrecognised order reports false immediately, without any delay.
                    callback.onResult(false)
                }
            }
        }
    }
}

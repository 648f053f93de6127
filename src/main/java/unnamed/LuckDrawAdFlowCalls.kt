package unnamed

import com.comm.widget.dialog.BaseCenterDialogLife
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The names the lucky draw's popups call [LuckDrawAdFlow]'s steps by; each calls the flow's own step.
 */

/** The goods popup of a shopping member (with the ad): [LuckDrawAdFlow.requestGoodsDialogAdFlow]. */
suspend fun LuckDrawAdFlow.requestGoodsDialogWithAd(
    dialog: BaseCenterDialogLife,
    goodsList: List<QjCommodityBean>,
    position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
): QjGoodsDialogResult = requestGoodsDialogAdFlow(dialog, goodsList, position, elementContent)

/** The goods popup of a non-member: [LuckDrawAdFlow.requestGoodsDialogFlow]. */
suspend fun LuckDrawAdFlow.requestGoodsDialog(
    dialog: BaseCenterDialogLife,
    goodsList: List<QjCommodityBean>,
    position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
): QjGoodsDialogResult = requestGoodsDialogFlow(dialog, goodsList, position, elementContent)

/** The retain popup after a goods popup was closed: [LuckDrawAdFlow.fillCommoditiesFromAd]. */
suspend fun LuckDrawAdFlow.showRetainDialog(
    commodities: List<QjCommodityBean>,
    startPosition: Int = -1
): Boolean = fillCommoditiesFromAd(commodities, startPosition)

/** Fills a popup's goods list: [LuckDrawAdFlow.bindCommodities]. */
fun LuckDrawAdFlow.showCommodities(
    pojos: List<QjCommodityBean>,
    adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?,
    elementContent: String,
    size: Int
) = bindCommodities(pojos, adapter, elementContent, size)

/** Starts [block] at once on the caller's thread, up to its first suspension. */
fun CoroutineScope.launchNow(block: suspend CoroutineScope.() -> Unit): Job =
    launch(start = CoroutineStart.UNDISPATCHED, block = block)

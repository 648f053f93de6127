package unnamed

import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * The lucky-draw ad popup once the commodities have come ([LuckDrawAdManager.showDrawAd]): with no commodities the
 * popup is not shown (the request ends false); else the lucky-draw zones are fetched and the ad of [position] is
 * asked for, whose answer ([LuckDrawAdCallback]) shows the popup with the commodities, or ends the request false
 * when no ad comes.
 */
class DrawAdLoader(
    private val continuation: CancellableContinuation<Boolean>,
    private val manager: LuckDrawAdManager,
    private val position: String,
    private val elementContent: String
) : (List<QjCommodityBean>?) -> Unit {

    override fun invoke(commodities: List<QjCommodityBean>?) {
        if (commodities.isNullOrEmpty()) {
            if (continuation.isActive) continuation.resume(false)
            return
        }
        ZoneApi.fetchZones { zones ->
            val params = OsAdRequestParams()
            params.setActivity(manager.activity).setAdPosition(position)
            AdManager2.getInstance().requestAd(
                params,
                LuckDrawAdCallback(
                    continuation,
                    Ref.ObjectRef<BaseCenterDialogLife?>(),
                    manager,
                    zones.orEmpty().toMutableList(),
                    commodities,
                    elementContent,
                    position
                )
            )
        }
    }
}

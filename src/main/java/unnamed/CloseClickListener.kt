/*
 * Handles a popup's close tap in one of two modes set by the constructor: with a callback, it logs
 * a weather-warning click and runs the callback; otherwise, it reports the ad close to the
 * controller and logs a goods-retain click with the source and the joined commodity names.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.component.statistic.helper.QjStatisticHelper

/**
 * Close button of a popup. Two uses under one name: the goods retain popup (closes its ad through the
 * [ScrollDialogController]), and the weather-warning popup (runs [onClose]).
 */
class CloseClickListener private constructor(
    private val mController: ScrollDialogController?,
    private val mModel: OsAdCommModel<*>?,
    private val mSource: String?,
    private val mFlow: LuckDrawAdFlow?,
    private val onClose: (() -> Unit)?
) : View.OnClickListener {

    constructor(
        controller: ScrollDialogController,
        model: OsAdCommModel<*>,
        source: String,
        flow: LuckDrawAdFlow
    ) : this(controller, model, source, flow, null)

    constructor(onClose: () -> Unit) : this(null, null, null, null, onClose)

        override fun onClick(view: View) {
            Tracker.onClick(view)
            // The local copy lets the null check smart-cast. Returning early means the ad path
            // below, whose non-null assertions rely on the four-argument constructor, never runs
            // in callback mode.
            val onClose = onClose
            if (onClose != null) {
                QjStatisticHelper.weatherWarnPopupClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                onClose()
                return
            }
            val controller = mController!!
            controller.onAdClose(mModel!!)
            // The commodity names are null when the controller has no adapter or the adapter's
            // data is null.
            QjShoppingStatisticHelper.goodsDetainPopupClick(
                mSource!!,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                controller.adapter?.data?.let { mFlow!!.joinCommodityNames(it) }
            )
        }
    }

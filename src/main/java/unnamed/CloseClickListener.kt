package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.component.statistic.helper.QjShoppingStatisticHelper

class CloseClickListener(
        private val controller: ScrollDialogController,
        private val model: OsAdCommModel<*>,
        private val source: String,
        private val flow: LuckDrawAdFlow
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            Tracker.onClick(view)
            controller.onAdClose(model)
            QjShoppingStatisticHelper.goodsDetainPopupClick(
                source,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                controller.adapter?.data?.let { flow.joinCommodityNames(it) }
            )
        }
    }

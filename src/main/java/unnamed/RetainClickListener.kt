/*
 * Reports a confirm tap on the retain popup by passing the adapter's current selectIndex to the
 * controller as the chosen item. It then logs the same goods-retain click as the item listener.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter

class RetainClickListener(
        private val controller: ScrollDialogController,
        private val adapter: QjHomeShoppingRetainAdapter,
        private val source: String,
        private val flow: LuckDrawAdFlow
        ) : View.OnClickListener {

        override fun onClick(view: View) {
            Tracker.onClick(view)
            // The index comes from the adapter's selection at tap time, not from the tapped view.
            controller.onItemClicked(adapter.selectIndex)
            QjShoppingStatisticHelper.goodsDetainPopupClick(
                source,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                controller.adapter?.data?.let { flow.joinCommodityNames(it) }
            )
        }
    }

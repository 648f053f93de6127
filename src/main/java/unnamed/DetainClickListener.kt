/*
 * Reports a tap on a retain-popup item to the controller, using the position stored in the view's
 * R.id.position tag, then logs a goods-retain click with the source and joined commodity names.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.component.statistic.helper.QjShoppingStatisticHelper

// 辅助类：点击监听
    class DetainClickListener(
        private val controller: ScrollDialogController,
        private val source: String,
        private val flow: LuckDrawAdFlow,
        ) : View.OnClickListener {

        override fun onClick(view: View) {
            Tracker.onClick(view)
            // The view must carry an Int under R.id.position, or the cast throws.
            controller.onItemClicked(view.getTag(R.id.position) as Int)
            QjShoppingStatisticHelper.goodsDetainPopupClick(
                source,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                controller.adapter?.data?.let { flow.joinCommodityNames(it) }
            )
        }
    }

/*
 * Auto-scrolls the controller's list: each message matching messageWhat moves the list forward and
 * then re-sends itself after delayMillis.
 */
package unnamed

import android.os.Handler
import android.os.Message
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager

// 辅助类：滚动处理
    class ScrollHandler(private val controller: ScrollDialogController) : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == controller.messageWhat) {
                // If the view, adapter or layout manager is null, the loop ends, because no next
                // message gets scheduled.
                val recyclerView = controller.recyclerView ?: return
                val adapter = controller.adapter ?: return
                val layoutManager = controller.overFlyLayoutManager ?: return

                // With 5 items at position 4, nothing scrolls, but the message is still re-sent;
                // from position 1, the list scrolls to 3.
                if (layoutManager.currentPosition != adapter.data.size - 1) {
                    recyclerView.smoothScrollToPosition(layoutManager.currentPosition + 2)
                }

                // Removing pending messages first keeps a single tick queued.
                removeMessages(controller.messageWhat)
                sendEmptyMessageDelayed(controller.messageWhat, controller.delayMillis)
            }
        }
    }

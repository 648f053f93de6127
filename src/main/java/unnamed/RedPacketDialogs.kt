/*
 * Builds and shows two red-packet dialogs over a QjRedPacketActivity, each showing paidFree with
 * confirm and cancel views. Confirm hands the dialog to the caller's ConfirmCallback and cancel
 * dismisses it. The countdown dialog also runs a CountDownTimer2 that drives a
 * CountdownViewUpdater every second. That timer is cancelled when the dialog is dismissed. Every
 * click handler reports the view to Tracker first.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.widget.dialog.BaseCenterDialogLife
import com.module.redpacket.activity.QjRedPacketActivity
import com.service.redpacket.bean.RedPacketPojo

/**
 * 红包弹窗：
 * 收到红包、下次领取倒计时
 */
class RedPacketDialogs(private val activity: QjRedPacketActivity) {

    /**
     * The confirm handlers never dismiss the dialog; the receiver gets it and closes it if wanted.
     */
    interface ConfirmCallback {

        fun onConfirm(dialog: Dialog)
    }


    /**
     * 收到红包
     */
    fun showReceiveDialog(callback: ConfirmCallback?, redPacketInfoPojo: RedPacketPojo) {
        val dialog = BaseCenterDialogLife(activity, R.layout.qj_dialog_receive_red_packet)
        val view = dialog.dialogView

        view.findViewById<TextView>(R.id.tvPaidFree).text =
            redPacketInfoPojo.paidFree.toString()

        val vConfirm = view.findViewById<View>(R.id.vConfirm)
        val vCancel = view.findViewById<View>(R.id.vCancel)
        vConfirm.setOnClickListener { v: View ->
            onReceiveConfirmClick(callback, dialog, v)
        }
        vCancel.setOnClickListener { v: View ->
            onReceiveCancelClick(dialog, v)
        }
        dialog.show()
    }

    /**
     * 下次领取倒计时
     */
    fun showUnmockDialog(callback: ConfirmCallback?, redPacketInfoPojo: RedPacketPojo) {
        val dialog = BaseCenterDialogLife(activity, R.layout.qj_dialog_unmock_red_packet)
        val view = dialog.dialogView

        view.findViewById<TextView>(R.id.tvPaidFree).text = redPacketInfoPojo.paidFree.toString()

        val vConfirm = view.findViewById<View>(R.id.vConfirm)
        val vCancel = view.findViewById<View>(R.id.vCancel)
        vConfirm.setOnClickListener { v: View ->
            onUnmockConfirmClick(callback, dialog, v)
        }
        vCancel.setOnClickListener { v: View ->
            onUnmockCancelClick(dialog, v)
        }
        // nextReceiveTime is treated as an absolute end time in epoch milliseconds, since it is
        // compared with System.currentTimeMillis.
        val endTime = redPacketInfoPojo.nextReceiveTime
        val tvHour = view.findViewById<TextView>(R.id.tvHour)
        val tvMinute = view.findViewById<TextView>(R.id.tvMinute)
        val tvSecond = view.findViewById<TextView>(R.id.tvSecond)

        val countDownTimer2 = CountDownTimer2("")
        val listener = CountdownViewUpdater(endTime, tvHour, tvMinute, tvSecond)
        // The timer runs for at least 100000 ms even when the end is sooner or already past; e.g.
        // with 30 s left it still ticks for 100 s, and the updater switches to its fixed value
        // once the end passes.
        countDownTimer2.start(maxOf(endTime - System.currentTimeMillis(), 100000), 1000, listener)
        // Cancelling on dismiss stops the ticks once the dialog is closed, whichever path closed
        // it.
        dialog.setOnDismissListener { it: DialogInterface? -> onUnmockDismiss(countDownTimer2, it) }
        dialog.show()
    }

    /**
     * The handlers receive the dialog and callback as arguments and keep no state of their own.
     */
    companion object {

        private fun onReceiveConfirmClick(
            callback: ConfirmCallback?,
            dialog: BaseCenterDialogLife,
            view: View?
        ) {Tracker.onClick(view)
            callback?.onConfirm(dialog)
        }

        private fun onReceiveCancelClick(dialog: BaseCenterDialogLife, view: View?) {Tracker.onClick(view)
            dialog.dismiss()
        }

        private fun onUnmockConfirmClick(
            callback: ConfirmCallback?,
            dialog: BaseCenterDialogLife,
            view: View?
        ) {Tracker.onClick(view)
            callback?.onConfirm(dialog)
        }

        private fun onUnmockCancelClick(dialog: BaseCenterDialogLife, view: View?) {Tracker.onClick(view)
            dialog.dismiss()
        }

        private fun onUnmockDismiss(countDownTimer2: CountDownTimer2, it: DialogInterface?) {
            countDownTimer2.cancel()
        }
    }
}

/*
 * Shows three modal center dialogs for a coupon purchase flow. Two are pay-success dialogs that
 * differ only in layout; the third is a coupons dialog whose button text depends on login state.
 * Each method inflates its layout through BaseCenterDialogLife, plays the enter animation on
 * root_view, and wires commit_button and icon_close. It then turns off dismissal by outside touch
 * and shows the dialog. A click is first reported to Tracker, then the dialog is dismissed, and
 * then the callback runs: next for the commit button, close for the close icon.
 */
package unnamed

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.widget.dialog.BaseCenterDialogLife
import com.service.user.bean.QjPriceBean

/**
 * 支付成功相关弹窗管理类
 * 负责显示支付成功相关的各种弹窗
 */
class PaySuccessDialogs {
    companion object {

        /**
         * The caller learns which button was tapped only through this interface. Both methods run
         * after the dialog has already been dismissed.
         */
        interface PaySuccessCallback {
            fun next()
            fun close()
        }

        /**
         * 显示支付成功弹窗
         */
        @JvmStatic
        fun showPaySuccess199Dialog(
            context: FragmentActivity?,
            callback: PaySuccessCallback,
            qjPriceBean: QjPriceBean?
        ) {
            // With a null activity, no dialog is shown and neither callback ever fires, so the
            // caller must not wait for one.
            if (context == null) return
            val dialog = BaseCenterDialogLife(context, R.layout.qj_dialog_coupons_pay_success_199)
            DialogAnimationHelper.playDialogEnterAnimation(context, dialog.getChildView(R.id.root_view))
            val tvDescription = dialog.getChildView(R.id.tvDescription) as TextView
            // The description is parsed as HTML, so any markup in it styles the text.
            tvDescription.text = Html.fromHtml(qjPriceBean?.description)
            (dialog.getChildView(R.id.commit_button) as TextView).apply {
                setOnClickListener {
                    Tracker.onClick(it)
                    // Dismissing before the callback means anything the callback opens is not
                    // stacked over this dialog.
                    dialog.dismiss()
                    callback.next()
                }
            }
            dialog.getChildView<View>(R.id.icon_close).setOnClickListener {
                Tracker.onClick(it)
                dialog.dismiss()
                callback.close()
            }
            // Outside taps cannot close the dialog without a callback, which leaves the two
            // buttons as the routes that report back.
            dialog.setTouchOutside(false)
            dialog.show()
        }

        /**
         * 显示99支付成功弹窗
         */
        @JvmStatic
        fun showPaySuccess99Dialog(
            context: FragmentActivity?,
            callback: PaySuccessCallback,
            qjPriceBean: QjPriceBean?
        ) {
            if (context == null) return
            // The flow is the same as in showPaySuccess199Dialog; only the layout resource
            // differs.
            val dialog = BaseCenterDialogLife(context, R.layout.qj_dialog_coupons_pay_success_99)
            DialogAnimationHelper.playDialogEnterAnimation(context, dialog.getChildView(R.id.root_view))
            (dialog.getChildView(R.id.tvDescription) as TextView).apply {
                text = Html.fromHtml(qjPriceBean?.description)
            }
            (dialog.getChildView(R.id.commit_button) as TextView).apply {
                setOnClickListener {
                    Tracker.onClick(it)
                    dialog.dismiss()
                    callback.next()
                }
            }
            dialog.getChildView<View>(R.id.icon_close).setOnClickListener {
                Tracker.onClick(it)
                dialog.dismiss()
                callback.close()
            }
            dialog.setTouchOutside(false)
            dialog.show()
        }

        /**
         * 显示优惠券弹窗
         */
        @JvmStatic
        fun showCouponsDialog(
            context: FragmentActivity?,
            isLoggedIn: Boolean,
            callback: PaySuccessCallback
        ) {
            if (context == null) return
            val dialog = BaseCenterDialogLife(context, R.layout.qj_dialog_coupons)
            // The button label is chosen from isLoggedIn before the dialog is shown. Both branches
            // decide only the text, and the click behaviour is the same.
            val commitButton = dialog.getChildView(R.id.commit_button) as TextView
            commitButton.run {
                if (isLoggedIn) {
                    text = StringDecoder.a(byteArrayOf(), byteArrayOf())
                } else {
                    text = StringDecoder.a(byteArrayOf(), byteArrayOf())
                }
            }
            DialogAnimationHelper.playDialogEnterAnimation(context, dialog.getChildView(R.id.root_view))
            commitButton.apply {
                setOnClickListener {
                    Tracker.onClick(it)
                    dialog.dismiss()
                    callback.next()
                }
            }
            dialog.getChildView<View>(R.id.icon_close).setOnClickListener {
                Tracker.onClick(it)
                dialog.dismiss()
                callback.close()
            }
            dialog.setTouchOutside(false)
            dialog.show()
        }

    }
}

/*
 * Builds and shows two dialogs on a given Activity, a payment-success notice and a retention
 * prompt, reporting taps through a PayDialogCallback. Each show method creates a new BaseDialog
 * from a layout, fills its description text, wires the buttons, and keeps the dialog in a field so
 * dismissAll can close whatever is still open. Every close path, whether by button, back or
 * outside touch, ends in onDismiss.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.component.statistic.helper.QjStatisticHelper;

public class PayDialogManager {

    /**
     * onDismiss runs on every close, after onConfirm or onCancel when a button closed the dialog.
     */
    public interface PayDialogCallback {
        void onConfirm();
        void onCancel();
        void onDismiss();
    }

    public Activity activity;
    public BaseDialog payDialog;
    public BaseDialog paySuccessDialog;
    public BaseDialog retainDialog;

    public PayDialogManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * The null and visibility checks let this run at any time, even before any dialog was shown.
     */
    public void dismissAll() {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
        if (paySuccessDialog != null && paySuccessDialog.isShowing()) {
            paySuccessDialog.dismiss();
        }
        if (retainDialog != null && retainDialog.isShowing()) {
            retainDialog.dismiss();
        }
    }

    /**
     * 支付成功对话框
     */
    public void showPaySuccess(PayDialogCallback callback) {
        // No dialog is created for a destroyed Activity, so the callback is never called in that
        // case.
        if (activity.isDestroyed()) {
            return;
        }
        // Replaces any earlier success dialog reference without dismissing it.
        paySuccessDialog = new BaseDialog(activity, R.layout.qj_dialog_phone_pay_ticket_pay_success);
        View view = paySuccessDialog.getDialogView();
        ((TextView) view.findViewById(R.id.os_dialog_desc)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        view.findViewById(R.id.os_yes).setOnClickListener((v) -> {
            Tracker.onClick(v);
            if (callback != null) {
                callback.onConfirm();
            }
            // Dismissing triggers the listener below, so onConfirm is always followed by
            // onDismiss.
            paySuccessDialog.dismiss();
        });
        paySuccessDialog.setOnDismissListener((d) -> {
            if (callback != null) {
                callback.onDismiss();
            }
        });
        // Along with BaseDialog's own setting, back and outside touches may close the dialog, and
        // those closes reach only onDismiss.
        paySuccessDialog.setTouchOutside(true);
        paySuccessDialog.setCancelable(true);
        paySuccessDialog.setCanceledOnTouchOutside(true);
        paySuccessDialog.show();
    }

    /**
     * 挽留
     */
    public void showRetain(PayDialogCallback callback) {
        if (activity.isDestroyed()) {
            return;
        }

        retainDialog = new BaseDialog(activity, R.layout.qj_dialog_paycenter_retain_noad);
        View view = retainDialog.getDialogView();
        ((TextView) view.findViewById(R.id.os_dialog_desc)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        view.findViewById(R.id.os_yes).setOnClickListener((v) -> {
            Tracker.onClick(v);
            // The tap is logged to statistics before the callback runs.
            QjStatisticHelper.hfretainPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onConfirm();
            }
            retainDialog.dismiss();
        });

        // Same order as the confirm button, but it reports onCancel.
        view.findViewById(R.id.os_no).setOnClickListener((v) -> {
            Tracker.onClick(v);
            QjStatisticHelper.hfretainPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onCancel();
            }
            retainDialog.dismiss();
        });
        retainDialog.setOnDismissListener((d) -> {
            if (callback != null) {
                callback.onDismiss();
            }
        });
        retainDialog.setTouchOutside(true);
        retainDialog.setCancelable(true);
        retainDialog.setCanceledOnTouchOutside(true);
        retainDialog.show();

        // The show event is logged after show() is called, and only when the Activity was not
        // destroyed.
        QjStatisticHelper.hfretainPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}

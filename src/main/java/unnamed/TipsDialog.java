/*
 * A tips dialog with a title and cancel and confirm buttons whose texts can be overridden before
 * it is shown. onCreate inflates dialog_tips and applies each non-empty text over the layout's
 * default. It wires both buttons to report the click to Tracker, dismiss, and then notify the
 * optional OnTipsClickListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;

public final class TipsDialog extends Dialog {
    public String titleText;
    public String confirmText;
    public String cancelText;
    public OnTipsClickListener listener;

    /**
     * The listener is read at click time, so one set after onCreate still receives the callbacks.
     */
    public static OnTipsClickListener getListener(TipsDialog dialog) {
        return dialog.listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        TipsDialog dialog = TipsDialog.this;
        TextView title = dialog.findViewById(R.id.tv_tip_title);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        TextView confirm = dialog.findViewById(R.id.tv_ensure);
        // Empty or null texts keep the layout's own text; onCreate reads the fields once, so the
        // setters must run before the dialog is first created.
        if (!TextUtils.isEmpty(titleText)) {
            title.setText(titleText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The click is reported to Tracker before the dialog is dismissed and the listener
                // is called.
                Tracker.onClick(it);
                dialog.dismiss();
                if (TipsDialog.getListener(dialog) != null) {
                    TipsDialog.getListener(dialog).onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Tracker.onClick(it);
                dialog.dismiss();
                if (TipsDialog.getListener(dialog) != null) {
                    TipsDialog.getListener(dialog).onConfirm();
                }
            }
        });
    }

    public final void setTitleText(String text) {
        this.titleText = text;
    }

    public final void setConfirmText(String text) {
        this.confirmText = text;
    }

    public final void setCancelText(String text) {
        this.cancelText = text;
    }

    /**
     * theme is the style resource handed to Dialog for this window.
     */
    public TipsDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public final void setListener(OnTipsClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks run only after the dialog has already been dismissed.
     */
    public interface OnTipsClickListener {

        void onConfirm();

        void onCancel();
    }
}

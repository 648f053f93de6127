package unnamed;

import android.content.Context;

import com.jalriria.component.regular.bean.OsDialogBean;

/**
 * The common regular dialog as RegularDialog (the privacy agreement dialog and its kin) builds on it: the regular
 * dialog base {@link RegularDialog2} (its base layout, texts, colours, backgrounds and clicks), whose buttons and
 * links report to a {@link PermissionCallback}.
 */
public class RegularCommonDialog extends RegularDialog2 {

    /** Hears the dialog's buttons (onPositiveClick / onNegativeClick) and its two text links. */
    public PermissionCallback callback;

    public RegularCommonDialog(Context context, OsDialogBean dialogBean) {
        super(context, dialogBean);
    }

    /** A click on one of the dialog's views. */
    public interface OnDialogClickListener extends RegularDialog2.OnDialogClickListener {
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    public PermissionCallback getCallback() {
        return callback;
    }

    /** The callback under the names the regular dialogs call it by (dialog, mClickListener, listener). */
    public PermissionCallback getDialog() {
        return callback;
    }

    public PermissionCallback getMClickListener() {
        return callback;
    }

    public PermissionCallback getListener() {
        return callback;
    }

    /** Whether the dialog is drawn over the blurred page (the bean's isBlur). */
    public boolean getMBlurEnabled() {
        return blurEnabled;
    }

    public void setClickListenerById(int id, OnDialogClickListener listener) {
        setClickListener(id, listener);
    }
}

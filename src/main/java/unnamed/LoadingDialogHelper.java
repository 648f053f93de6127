package unnamed;

import android.app.Activity;
import android.content.Context;

/** The one loading dialog a screen shows while it waits (LoadingDialog with a message); dismiss closes it. */
public final class LoadingDialogHelper {

    private static LoadingDialog sDialog;

    private LoadingDialogHelper() {
    }

    public static void show(Context context, String message) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dismiss();
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        if (dialog.messageView != null) {
            dialog.setMessage(message);
        }
        sDialog = dialog;
    }

    public static boolean isShowing() {
        return sDialog != null && sDialog.isShowing();
    }

    public static void dismiss() {
        LoadingDialog dialog = sDialog;
        sDialog = null;
        if (dialog != null) {
            try {
                dialog.dismissIfShowing();
            } catch (IllegalArgumentException ignored) {
                // its window is already gone with its activity
            }
        }
    }
}

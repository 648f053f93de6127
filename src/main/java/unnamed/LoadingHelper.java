package unnamed;

import android.content.Context;

/** The meteorogram page's name for the loading dialog: show(context, message) while a request runs, dismiss() after. */
public final class LoadingHelper {

    private LoadingHelper() {
    }

    public static void show(Context context, String message) {
        LoadingDialogHelper.show(context, message);
    }

    public static void dismiss() {
        LoadingDialogHelper.dismiss();
    }
}

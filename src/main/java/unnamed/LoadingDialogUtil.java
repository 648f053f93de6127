package unnamed;

import android.content.Context;

/** The loading dialog as the AQI map calls it: the same one as LoadingDialogHelper. */
public final class LoadingDialogUtil {

    private LoadingDialogUtil() {
    }

    public static void show(Context context, String message) {
        LoadingDialogHelper.show(context, message);
    }

    public static void dismiss() {
        LoadingDialogHelper.dismiss();
    }
}

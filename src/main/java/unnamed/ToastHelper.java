package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Toasts of the ad and reward flows: a picture toast (a reward got, a draw failed...) or a short text, shown in
 * the middle of the screen; and the presenters' "start this page" through the app's context.
 */
public final class ToastHelper {
    private static final ToastHelper INSTANCE = new ToastHelper();

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public static ToastHelper get() {
        return INSTANCE;
    }

    private ToastHelper() {
    }

    /** Shows the picture resId as a toast in the middle of the screen. */
    public Toast showImageToast(Context context, int resId) {
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        ImageView image = new ImageView(app);
        image.setImageResource(resId);
        Toast toast = new Toast(app);
        toast.setView(image);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }

    public Toast show(Context context, int resId) {
        return showImageToast(context, resId);
    }

    public Toast showToast(Context context, int resId) {
        return showImageToast(context, resId);
    }

    /** ToastUtils' short text toast in the middle of the screen; an empty text shows nothing. */
    public static void showShortCentered(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.Companion.showShortCentered(message);
    }

    public static void showMessage(String message) {
        showShortCentered(message);
    }

    /** Starts a page from the app's context (a new task, as there is no activity at hand). */
    public static void startActivity(Intent intent) {
        Context context = AppContext.getContext();
        if (context == null || intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

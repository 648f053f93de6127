package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.pridenor.main.app.QjMainApp;

/**
 * Toasts of the reward flows (an image toast: red packet got, phone bill got, lucky-draw result...) and the MVP
 * pages' plain messages; also starts a page from the application context.
 */
public final class ToastHelper {
    private static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public static ToastHelper get() {
        return INSTANCE;
    }

    /** A centred toast that shows only the picture [imageRes]. */
    public void showImageToast(Context context, @DrawableRes int imageRes) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ImageView image = new ImageView(app);
        image.setImageResource(imageRes);
        Toast toast = new Toast(app);
        toast.setView(image);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void show(Context context, @DrawableRes int imageRes) {
        showImageToast(context, imageRes);
    }

    public void showToast(Context context, @DrawableRes int imageRes) {
        showImageToast(context, imageRes);
    }

    /** A short text toast. */
    public static void showMessage(String message) {
        Context context = QjMainApp.getContext();
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A short text toast in the middle of the screen. */
    public static void showShortCentered(String message) {
        Context context = QjMainApp.getContext();
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** Starts [intent] from the application context (as a new task). */
    public static void startActivity(Intent intent) {
        Context context = QjMainApp.getContext();
        if (context == null || intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

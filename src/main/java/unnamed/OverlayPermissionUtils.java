/*
 * Reports whether the app may draw overlay windows, choosing a check by SDK level: a real probe
 * window on Android O, Settings.canDrawOverlays on M and later, and a reflective AppOpsManager
 * query below M. The probe and app-ops checks catch their exceptions and return false.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

public class OverlayPermissionUtils {

    public static boolean canDrawOverlays(Context context) {
        // Example: SDK 26 takes the window probe, SDK 28 the Settings query, and SDK 21 the
        // app-ops path.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O ?
                canDrawOverlayByWindow(context) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                Settings.canDrawOverlays(context) : isOverlayAllowedByAppOps(context);
    }

    public static boolean isOverlayAllowedByAppOps(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            Class cls = AppOpsManager.class;
            String method = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            Class cls1 = int.class;
            // The check method is found by its decoded name with an (int, int, String) signature,
            // which matches the op code, uid and package name passed to invoke.
            Class[] paramsType = new Class[]{cls1, cls1, String.class};
            // getMethod finds only public methods; a missing method, a failed invoke or a null
            // manager all end in the catch and give false.
            Method op = cls.getMethod(method, paramsType);
            // 24 is the app op code for drawing over other apps
            Object value = op.invoke(manager, 24, Binder.getCallingUid(), context
                    .getApplicationContext().getPackageName());
            // Only MODE_ALLOWED counts as permitted; any other mode gives false.
            int mode = (Integer) value;
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ignore) {
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean canDrawOverlayByWindow(Context context) {
        try {
            WindowManager manager = (WindowManager) context.getSystemService(StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            if (manager == null) {
                return false;
            }

            // Try to add an empty overlay view; failure means the permission is missing
            View view = new View(context);
            int layoutType;
            // The overlay window type depends on SDK level: TYPE_APPLICATION_OVERLAY from O on,
            // TYPE_SYSTEM_ALERT before.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            // Zero-size, non-focusable, non-touchable and transparent, so the probe window neither
            // shows anything nor takes input while it exists.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, layoutType,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT);
            view.setLayoutParams(params);
            manager.addView(view, params);
            // Removed right after it is added, so a successful probe leaves no window behind;
            // reaching the return means addView did not throw.
            manager.removeView(view);
            return true;

        } catch (Exception e) {
            // Any failure, including a refused addView, is logged with the exception text and
            // reported as no permission.
            Logger2.error("", StringDecoder.decode(new byte[]{},
                    new byte[]{}) + e.toString());
            return false;
        }
    }
}

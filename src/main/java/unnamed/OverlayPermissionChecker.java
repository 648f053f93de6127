/*
 * Tells whether the app may draw over other apps. A missing context gives false. Below Android M
 * the permission is granted at install, so no settings check is made.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 悬浮窗（显示在其他应用上层）权限是否已打开。
 */
public final class OverlayPermissionChecker {

    private OverlayPermissionChecker() {
    }

    public static boolean canDrawOverlays(Context context) {
        if (context == null) {
            return false;
        }
        // For SDK_INT 22 the first test already holds and true comes back without consulting
        // Settings.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}

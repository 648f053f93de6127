/*
 * Opens this app's page in the system settings from an activity: either the app details page or
 * the overlay-permission page. The overlay page falls back to the details page when no activity
 * handles it or starting it is refused. A null activity does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开系统设置：本应用的详情页（去开权限），或本应用的悬浮窗权限页。
 */
public final class SettingsNavigator {

    private SettingsNavigator() {
    }

    /** 本应用的系统详情页 */
    public static void openSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        start(activity, intent);
    }

    /** 本应用的悬浮窗权限页，打不开时退回详情页 */
    public static void openSuspendSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.fromParts("package", activity.getPackageName(), null));
        // Devices without an overlay-permission screen, or ones that refuse it, still end up on
        // the app details page.
        if (!start(activity, intent)) {
            openSettings(activity);
        }
    }

    /**
     * Returns true once startActivity returns; any other exception still propagates.
     */
    private static boolean start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}

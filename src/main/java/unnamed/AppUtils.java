/*
 * Answers package-manager questions about this app and other apps, returning "" or false instead
 * of throwing when the context is missing or the package is unknown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.pridenor.main.app.QjMainApp;

/** Facts about this app and others on the phone: version name, label, whether a package is installed. */
public final class AppUtils {
    private AppUtils() {
    }

    /** This app's version name; "" when unknown. */
    public static String getAppVersion() {
        // Uses the app-wide context, so no caller context is needed. It can still be null before
        // QjMainApp has one.
        Context context = QjMainApp.getContext();
        if (context == null) {
            return "";
        }
        try {
            // Flags 0 means no extra package data is requested; only versionName is read.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** This app's label. */
    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        // Falls back to the package name when the app has no label, so a null result is not
        // expected. The null check is kept anyway.
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label != null ? label.toString() : "";
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // A null or empty package name counts as not installed, without a lookup.
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

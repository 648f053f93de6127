/*
 * Asks the package manager for the package's info. Only a not-found answer counts as not
 * installed; other exceptions pass to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/** Whether an app (by package name) is installed on the phone. */
public class AppInstallChecker {
    public static boolean isInstalled(Context context, String packageName) {
        // Returns false without asking the system.
        if (context == null || TextUtils.isEmpty(packageName)) {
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

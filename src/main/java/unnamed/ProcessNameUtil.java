/*
 * Returns the running process's name, or the package name when the platform call is unavailable or
 * empty.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

/** The name of the running process. */
public final class ProcessNameUtil {
    private ProcessNameUtil() {
    }

    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        // Before API 28, or on an empty name, the package name stands in; with no context the
        // result is empty.
        android.content.Context c = AppContextHolder.getContext();
        return c != null ? c.getPackageName() : "";
    }
}

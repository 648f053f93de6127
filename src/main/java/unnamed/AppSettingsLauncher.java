/*
 * Opens the system settings screen for this app, and reports whether this app has a task among the
 * running tasks. openAppSettings first tries an intent with a decoded action plus package-name and
 * uid extras. If that fails, it tries a second intent addressed by a package Uri. As a last step
 * it shows a centered toast, and each failure is logged under LOG_TAG. isAppOnTop scans up to 100
 * running tasks and logs the match and the result.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class AppSettingsLauncher {
    public static final String LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String RESERVED_TEXT = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String SPARE_TEXT = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static int STATUS_FOREGROUND = 1;

    
    public static void openAppSettings(Context context) {
        Intent intent;
        try {
            intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[] {}, new byte[] {}));
            int sdkInt = Build.VERSION.SDK_INT;
            // API 26 and up, and API 21 to 25, each add the package name and uid under their own
            // decoded keys; below 21 the intent carries only its action.
            if (sdkInt >= 26) {
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), context.getApplicationInfo().uid);
            } else if (sdkInt >= 21 && sdkInt <= 25) {
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), context.getApplicationInfo().uid);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // Reached when building or starting the first intent throws, for example when no
            // activity handles it; the fallback names the app through a Uri built from a decoded
            // scheme and the package name, with no fragment.
            try {
                Logger2.error(LOG_TAG, e.getMessage());
                intent = new Intent();
                intent.setAction(StringDecoder.decode(new byte[] {}, new byte[] {}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[] {}, new byte[] {}), context.getPackageName(), null));
                context.startActivity(intent);
            } catch (Exception e1) {
                Logger2.error(LOG_TAG, e1.getMessage());
                ToastUtil.showCentered(StringDecoder.decode(new byte[] {}, new byte[] {}));
                e1.printStackTrace();
            }
        }
    }

    public static boolean isAppOnTop(Context context) {
        // At most 100 tasks come back; an empty list leaves isRun false, so the method returns
        // false.
        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}))).getRunningTasks(100);
        String packageName = context.getPackageName();
        Iterator<ActivityManager.RunningTaskInfo> it = runningTasks.iterator();
        boolean isRun = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ActivityManager.RunningTaskInfo taskInfo = it.next();
            // A task counts if either its top or its root activity belongs to this package; the
            // first such task ends the scan.
            if (taskInfo.topActivity.getPackageName().equals(packageName) || taskInfo.baseActivity.getPackageName().equals(packageName)) {
                isRun = true;
                Log.i(StringDecoder.decode(new byte[] {}, new byte[] {}), taskInfo.topActivity.getPackageName() + StringDecoder.decode(new byte[] {}, new byte[] {}) + taskInfo.baseActivity.getPackageName());
                break;
            }
        }
        Log.i(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + isRun);
        return isRun;
    }
}

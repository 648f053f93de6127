package unnamed;

import android.app.Activity;

/** The privacy page's name of StatusBarUtils6.applyStatusBarDarkMode. */
public class StatusBarModeUtils {
    public static void setStatusBarDarkMode(Activity activity, boolean dark, boolean enable) {
        StatusBarUtils6.applyStatusBarDarkMode(activity, dark, enable);
    }
}

package unnamed;

import android.app.Activity;

/** The privacy page's name of StatusBarHelper.setStatusBarColor. */
public class StatusBarColorUtils {
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        StatusBarHelper.setStatusBarColor(activity, color, alpha);
    }
}

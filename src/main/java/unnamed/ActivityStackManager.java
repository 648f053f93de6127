/*
 * Answers whether a live instance of an activity class is open, and finishes them all, both
 * through the shared ActivityStack.
 */
package unnamed;

import android.app.Activity;

/** The widget dispatcher's view of the open activities ({@link ActivityStack}). */
public final class ActivityStackManager {

    private ActivityStackManager() {
    }

    public static boolean isActivityExist(Class<? extends Activity> clazz) {
        for (Activity activity : ActivityStack.getInstance().getActivities()) {
            // Subclasses match too, and activities already finishing count as gone.
            if (activity != null && clazz.isInstance(activity) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static void finishAll() {
        ActivityStack.getInstance().finishAll();
    }
}

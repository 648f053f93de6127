package unnamed;

import android.app.Activity;

/** The start pages' name for the screen registry (the work is in ActivityTracker). */
public final class ActivityRegistry {

    private ActivityRegistry() {
    }

    public static void register(Activity activity, Class<?> cls) {
        ActivityTracker.register(activity, cls);
    }

    public static void unregister(Activity activity) {
        ActivityTracker.unregister(activity);
    }
}

package unnamed;

import android.app.Activity;

/** Hears the app come to the front, an activity become ready, and the app go to the background. */
public interface ActivityCallback {

    void onForeground(Activity activity);

    void onActivityReady(Activity activity);

    void onBackground(Activity activity);

    /** The start-up's other lifecycle hooks (told by ActivityTracker where it tracks them). */
    default void onActivityStarted(Activity activity) {
    }

    default void onActivityStopped(Activity activity) {
    }

    default void onActivityCreated(Activity activity) {
    }

    default void onActivityDestroyed(Activity activity) {
    }
}

package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps track of the app's activities: the live instance of each registered screen class, and (for the
 * hot-start hook) when the app comes to the front (first started activity) or goes to the background (last
 * stopped activity).
 */
public final class ActivityTracker {

    private static final Map<Class<?>, WeakReference<Activity>> SCREENS = new HashMap<>();

    private ActivityTracker() {
    }

    /** Notes activity as the live instance of its screen class. */
    public static void register(Activity activity, Class<?> cls) {
        if (activity == null) {
            return;
        }
        synchronized (SCREENS) {
            SCREENS.put(cls != null ? cls : activity.getClass(), new WeakReference<>(activity));
        }
    }

    public static void unregister(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (SCREENS) {
            WeakReference<Activity> ref = SCREENS.get(activity.getClass());
            if (ref != null && ref.get() == activity) {
                SCREENS.remove(activity.getClass());
            }
        }
    }

    /** The live instance of that screen class, or null. */
    public static Activity get(Class<?> cls) {
        synchronized (SCREENS) {
            WeakReference<Activity> ref = SCREENS.get(cls);
            Activity a = ref == null ? null : ref.get();
            return a == null || a.isFinishing() ? null : a;
        }
    }

    /** Calls back when the app comes to the front or goes to the background, and when an activity is made. */
    public static void register(Application application, final ActivityCallback callback) {
        if (application == null || callback == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;
            private boolean changingConfig;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                callback.onActivityReady(activity);
                callback.onActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                started++;
                callback.onActivityStarted(activity);
                if (started == 1 && !changingConfig) {
                    callback.onForeground(activity);
                }
                changingConfig = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started = Math.max(0, started - 1);
                changingConfig = activity.isChangingConfigurations();
                callback.onActivityStopped(activity);
                if (started == 0 && !activity.isChangingConfigurations()) {
                    callback.onBackground(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                callback.onActivityDestroyed(activity);
                unregister(activity);
            }
        });
    }
}

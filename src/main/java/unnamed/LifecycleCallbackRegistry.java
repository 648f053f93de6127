/*
 * Registers activity lifecycle callbacks with an Application and remembers that Application, so
 * unregister can later remove callbacks from it without being given it again.
 */
package unnamed;

import android.app.Application;

/**
 * 登记 / 注销页面生命周期监听（记住登记时的 Application，注销时用它）。
 */
public final class LifecycleCallbackRegistry {

    private static Application application;

    private LifecycleCallbackRegistry() {
    }

    public static void register(Application app, Application.ActivityLifecycleCallbacks callbacks) {
        if (app == null || callbacks == null) {
            return;
        }
        // Only the latest Application is kept; unregister before any register does nothing.
        application = app;
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void unregister(Application.ActivityLifecycleCallbacks callbacks) {
        if (application != null && callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}

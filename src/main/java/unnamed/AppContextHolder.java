package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has none at hand. Set by init(...) from the Application
 * (QjMainApp); before that it asks the framework for the current Application.
 */
public final class AppContextHolder {

    /** What the instance-style callers get (getInstance(), instance, currentView()): init(...) and getContext(). */
    public static final class Ref {
        public void init(Context c) {
            AppContextHolder.init(c);
        }

        public Context getContext() {
            return AppContextHolder.getContext();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public static volatile Context context = currentApplication();
    public static final Ref instance = new Ref();

    private AppContextHolder() {
    }

    public static Ref getInstance() {
        return instance;
    }

    public static Ref currentView() {
        return instance;
    }

    public static void init(Context c) {
        if (c != null) {
            Context app = c.getApplicationContext();
            context = app != null ? app : c;
            AppContext.context = context;
        }
    }

    public static Context getContext() {
        if (context == null) {
            Context app = currentApplication();
            if (app != null) {
                context = app;
                AppContext.context = app;
            }
        }
        return context;
    }

    /** The running Application, as android.app.ActivityThread knows it (null if none yet). */
    static Application currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (Throwable e) {
            return null;
        }
    }
}

/*
 * Static mirror of AppContextHolder: the field is filled when the class loads and kept in step by
 * AppContextHolder's init and getContext.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/** The application context (AppContext.context / AppContext.getContext() / AppContext.Companion.getContext()); kept by AppContextHolder. */
public final class AppContext {
    @SuppressLint("StaticFieldLeak")
    public static volatile Context context = AppContextHolder.currentApplication();
    public static final AppContextHolder.Ref Companion = AppContextHolder.instance;

    private AppContext() {
    }

    /**
     * Delegates instead of reading the field, so a context set late is still found.
     */
    public static Context getContext() {
        return AppContextHolder.getContext();
    }
}

package unnamed;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

/**
 * Knows the application and the screen the app last brought to the front (set up by AppInitializer.onAppCreate,
 * told of each return to the front).
 */
public final class PageManager {

    private static final PageManager INSTANCE = new PageManager();

    private Application application;
    private WeakReference<Activity> foregroundActivity = new WeakReference<>(null);
    private int foregroundCount;

    private PageManager() {
    }

    public static PageManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void onActivityForeground(Activity activity) {
        foregroundActivity = new WeakReference<>(activity);
        foregroundCount++;
    }

    /** The screen that last came to the front, or null when it is gone. */
    public Activity getForegroundActivity() {
        return foregroundActivity.get();
    }

    /** How many times the app came back to the front. */
    public int getForegroundCount() {
        return foregroundCount;
    }
}

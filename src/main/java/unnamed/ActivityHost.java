package unnamed;

import androidx.annotation.NonNull;

/**
 * MVPArms' IActivity under the app's name: what an activity that ActivityLifecycleTracker serves offers (its cache
 * of values, EventBus use, its injection with the AppComponent, whether its fragments are tracked).
 */
public interface ActivityHost {
    @NonNull
    ActivityCache<String, Object> provideCache();

    boolean useEventBus();

    void setupActivityComponent(AppComponent appComponent);

    boolean useFragment();
}

package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * MVPArms' ConfigModule under the app's name: each module (listed as meta-data in the manifest and loaded by
 * ComponentLoader) adds its network options and its application, activity and fragment lifecycle callbacks.
 */
public interface ConfigModule {
    void applyOptions(@NonNull Context context, @NonNull HttpConfig.Builder builder);

    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycle> lifecycles);

    void injectActivityLifecycle(@NonNull Context context,
                                 @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(@NonNull Context context,
                                 @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}

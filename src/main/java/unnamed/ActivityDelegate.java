package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * MVPArms' ActivityDelegate under the app's name: the steps of an activity's life that ActivityLifecycleTracker
 * hands to the activity's delegate (ActivityLifecycleDelegate).
 */
public interface ActivityDelegate {
    void onCreate(@Nullable Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(@NonNull Bundle outState);

    void onDestroy();
}

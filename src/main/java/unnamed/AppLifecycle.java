package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * MVPArms' AppLifecycles under the app's name: the Application's life, handed on to each module.
 */
public interface AppLifecycle {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}

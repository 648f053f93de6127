package unnamed;

import android.app.Activity;

/** Hears the app come to the front, an activity become ready, and the app go to the background. */
public interface ActivityCallback {

    void onForeground(Activity activity);

    void onActivityReady(Activity activity);

    void onBackground(Activity activity);
}

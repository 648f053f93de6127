package unnamed;

import android.app.Activity;

/** The privacy page's permission helper, kept for its activity; the page's requests go through PermissionFlow. */
public class RxPermissionHelper {
    private final Activity activity;

    public RxPermissionHelper(Activity activity) {
        this.activity = activity;
    }
}

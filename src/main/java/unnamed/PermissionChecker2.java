/*
 * Answers whether the app holds one run-time permission, given a fragment or a context. The
 * fragment forms take the fragment's context and pass it to the context form, which does the real
 * check. One shared instance serves callers.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Whether the app holds a run-time permission, asked from a fragment (false when the fragment is detached or the
 * permission is unnamed).
 */
public class PermissionChecker2 {

    private static final PermissionChecker2 INSTANCE = new PermissionChecker2();

    public static PermissionChecker2 getInstance() {
        return INSTANCE;
    }

    public boolean isGranted(Fragment fragment, String permission) {
        // A detached or null fragment gives a null context, which the context form turns into
        // false.
        Context context = fragment == null ? null : fragment.getContext();
        return isGranted(context, permission);
    }

    public boolean hasPermission(Fragment fragment, String permission) {
        return isGranted(fragment, permission);
    }

    public boolean isGranted(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            return false;
        }
        try {
            // Any exception thrown by the platform check counts as not granted rather than
            // reaching the caller.
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            return false;
        }
    }
}

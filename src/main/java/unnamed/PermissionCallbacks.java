package unnamed;

import android.view.View;

import java.util.List;

/**
 * The default bodies of {@link PermissionListener}'s events, which a listener hands its events to when it has nothing
 * of its own to do: a denial (for now or for ever) and a cancelled request are told to the callback's onDenied;
 * the dialog's own events need nothing.
 */
public final class PermissionCallbacks {

    private PermissionCallbacks() {
    }

    public static void onDialogShown(PermissionListener listener) {
    }

    public static void onDialogDismissed(PermissionListener listener) {
    }

    public static void onDialogViewShown(PermissionListener listener, View dialogView) {
    }

    public static void onPermissionDenied(PermissionListener listener, List<String> permissions) {
        listener.onDenied(permissions);
    }

    public static void onPermissionDeniedForever(PermissionListener listener, List<String> permissions) {
        listener.onDenied(permissions);
    }

    public static void onPermissionRequestCancelled(PermissionListener listener, List<String> permissions) {
        listener.onDenied(permissions);
    }

    public static void onSettingsReturned(PermissionListener listener, boolean granted) {
        if (granted) {
            listener.onPermissionGranted();
        }
    }
}

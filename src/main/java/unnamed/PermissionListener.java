package unnamed;

import android.view.View;

import java.util.List;

/**
 * A permission callback that also hears its explanation dialog (shown, its view made, closed), a request the user
 * cancelled and the return from the settings page. A granted check (onGranted) reaches onPermissionGranted.
 */
public interface PermissionListener extends PermissionCallback {

    void onDialogShown();

    void onViewCreated(View dialogView);

    void onDialogDismissed();

    void onDialogViewShown(View dialogView);

    void onPermissionRequestCancelled(List<String> permissions);

    void onSettingsReturned(boolean granted);

    @Override
    default void onGranted() {
        onPermissionGranted();
    }
}

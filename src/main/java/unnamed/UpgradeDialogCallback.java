package unnamed;

import androidx.annotation.Nullable;

/**
 * What the upgrade service tells the app about its upgrade offer (UpgradeManager2.checkUpgrade): the user took it
 * (onConfirm) or there was none / it was closed (onDismiss); both go on to the caller's PermissionCallback2.
 */
public class UpgradeDialogCallback implements PermissionCallback2 {
    @Nullable
    private final PermissionCallback2 callback;

    public UpgradeDialogCallback(@Nullable PermissionCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    @Override
    public void onDismiss() {
        if (callback != null) {
            callback.onDismiss();
        }
    }
}

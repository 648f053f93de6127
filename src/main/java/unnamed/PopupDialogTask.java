package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

/**
 * The home popup queue's upgrade popup (priority 10011, DialogQueue.enqueuePopup from the main module's
 * showUpgradeDialog): shows the upgrade dialog for the task's entity with its two button keys (url, version) and
 * cancelability (showing); the upgrade's answers reach the task's UpgradeCallback (listener); the task's
 * PopupCallback hears whether the dialog showed. The turn ends when the dialog closes or cannot show.
 */
public class PopupDialogTask extends BaseDialogAdHandler {

    public PopupDialogTask(FragmentActivity activity) {
        super(activity);
        adPosition = 10011;
    }

    @Override
    public void onAdLoaded(PriorityPopupTask task) {
        if (task.upgradeInfo == null) {
            skip(task);
            return;
        }
        UpgradeDialogManager manager = UpgradeDialogManager.getInstance();
        if (task.listener instanceof UpgradeCallback) {
            manager.setCallback((UpgradeCallback) task.listener);
        }
        Dialog dialog = UpgradeDialogManager.showUpgradeDialog(task.url, task.version, task.upgradeInfo, task.showing);
        if (dialog == null) {
            skip(task);
            return;
        }
        dialog.setOnDismissListener(d -> dismissDialog());
        showDialog(dialog);
        if (task.callback != null) {
            task.callback.onResult(true);
        }
    }

    private void skip(PriorityPopupTask task) {
        dismissDialog();
        if (task.callback != null) {
            task.callback.onSkipped();
        }
    }
}

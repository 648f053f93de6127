package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The home popup queue's task 201 (DialogQueue): the upgrade's turn after the permission popups. While the upgrade
 * dialog (UpgradeDialogManager) is up, the popups behind it wait until it closes; else the turn ends at once.
 */
public class UpgradeDialogTask extends BaseDialogAdHandler {

    public UpgradeDialogTask(FragmentActivity activity) {
        super(activity);
        adPosition = 201;
    }

    @Override
    public void onAdLoaded(PriorityPopupTask task) {
        UpgradeDialog dialog = UpgradeDialogManager.getUpgradeDialog(UpgradeDialogManager.getInstance());
        if (dialog == null || !dialog.isShowing()) {
            dismissDialog();
            return;
        }
        dialog.setOnDismissListener(d -> dismissDialog());
        showDialog(dialog);
    }
}

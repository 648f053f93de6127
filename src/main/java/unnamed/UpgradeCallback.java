package unnamed;

/**
 * The end of an upgrade offer (UpgradeDialogManager): the user did not upgrade, or the upgrade could not go on,
 * so the caller goes on without it. It travels with the popup queue's upgrade task.
 */
public interface UpgradeCallback extends PopupData {
    void onFailed();
}

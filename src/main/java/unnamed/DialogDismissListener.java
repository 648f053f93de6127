package unnamed;

/**
 * Hears how the upgrade dialog queued in the popup queue ended: shown and dismissed (onResult(true)), or skipped
 * for a popup of higher priority (onSkipped).
 */
public interface DialogDismissListener extends PopupCallback {
}

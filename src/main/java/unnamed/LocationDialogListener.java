package unnamed;

/** The buttons of the location failure dialog: retry, open the settings, cancel. */
public interface LocationDialogListener {
    default void clickRetry() {
    }

    default void clickOpenSetting() {
    }

    default void clickCancel() {
    }
}

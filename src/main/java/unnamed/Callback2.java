package unnamed;

/** Told when the user confirms a plain dialog (the "WeChat is not installed" dialog's commit button). */
public interface Callback2 {
    void onConfirm();
}

package unnamed;

/** Told when the video date picker popup is dismissed. */
public interface DismissCallback {
    void onDismiss();
}

package unnamed;

/** Told when the panorama feedback dialog goes away. */
public interface DialogListener2 {
    void onDismiss();
}

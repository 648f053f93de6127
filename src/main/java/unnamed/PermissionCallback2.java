package unnamed;

/** Told how a permission/update prompt ended: confirmed by the user, or dismissed. */
public interface PermissionCallback2 {
    void onConfirm();

    void onDismiss();
}

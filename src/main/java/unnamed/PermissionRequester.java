package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The feedback page's permission requester (RxPermissions' place): it is bound to the page; the page asks for the
 * camera and storage through its presenter's permission dialogs (RegularDialogManager).
 */
public class PermissionRequester {
    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }
}

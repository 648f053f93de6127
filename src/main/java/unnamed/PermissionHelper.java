package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The runtime-permission helper of a weather page (RxPermissions' role): made for the page's fragment, which
 * the permission requests are asked from.
 */
public class PermissionHelper {
    private final Fragment mFragment;

    public PermissionHelper(Fragment fragment) {
        this.mFragment = fragment;
    }

}

/*
 * One shared instance whose isGranted passes the context and every given permission unchanged to
 * PermissionChecker's shared instance, so results and null or empty handling are
 * PermissionChecker's.
 */
package unnamed;

import android.content.Context;

/**
 * 权限查询的又一调用名，由 {@link PermissionChecker} 完成。
 */
public final class PermissionUtils {

    private static final PermissionUtils INSTANCE = new PermissionUtils();

    private PermissionUtils() {
    }

    public static PermissionUtils getInstance() {
        return INSTANCE;
    }

    public boolean isGranted(Context context, String... permissions) {
        return PermissionChecker.getInstance().isGranted(context, permissions);
    }
}

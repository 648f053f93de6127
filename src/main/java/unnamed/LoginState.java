package unnamed;

/**
 * Flags the pages set while the user is sent out of the app's own flow (login, WeChat sign-in, permission
 * requests, camera, an outside page), so that coming back is not taken for a new start (no hot-start splash).
 */
public final class LoginState {
    private LoginState() {
    }

    public static boolean isLogin;
    public static boolean loggedIn;
    public static boolean loginPending;
    public static boolean inProgress;
    public static boolean pending;
    public static boolean wechatAuthInProgress;
    public static boolean inPermissionFlow;
    public static boolean permissionPending;
    public static boolean permissionDialogShowing;
    public static boolean requestingPermission;
    public static boolean pinRequested;
    public static boolean isTakingPhoto;
    public static boolean isExternalPageOpen;
}

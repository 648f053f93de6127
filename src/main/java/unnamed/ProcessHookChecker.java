package unnamed;

/**
 * Looks, when the application attaches (QjMainApp.attachBaseContext), whether a hook framework runs in the
 * process: such a framework shows itself as frames of its own classes under the app's start on the call stack.
 */
public final class ProcessHookChecker {

    private static final String[] HOOK_PACKAGES = {"de.robv.android.xposed.", "com.saurik.substrate."};
    private static volatile boolean hooked;

    private ProcessHookChecker() {
    }

    public static boolean checkHookFramework() {
        boolean found = false;
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            for (String prefix : HOOK_PACKAGES) {
                if (element.getClassName().startsWith(prefix)) {
                    found = true;
                }
            }
        }
        hooked = found;
        return found;
    }

    public static boolean isHooked() {
        return hooked;
    }
}

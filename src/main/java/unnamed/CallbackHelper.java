package unnamed;

/**
 * The default bodies of callback methods that an implementation passes on (e.g. an SDK init callback's
 * onFailed(code, msg) calling CallbackHelper.notifyFailed(this, code, msg)): they only log the outcome.
 */
public final class CallbackHelper {

    private CallbackHelper() {
    }

    private static String name(Object callback) {
        return callback == null ? "callback" : callback.getClass().getName();
    }

    public static void notifyFailed(Object callback, int code, String msg) {
        Logger2.w("CallbackHelper", name(callback) + " failed: " + code + " " + msg);
    }

    public static void onFailed(Object callback, int code, String msg) { notifyFailed(callback, code, msg); }
    public static void handleFailed(Object callback, int code, String msg) { notifyFailed(callback, code, msg); }
    public static void dispatchFailed(Object callback, int code, String msg) { notifyFailed(callback, code, msg); }
    public static void reportFailure(Object callback, int code, String msg) { notifyFailed(callback, code, msg); }

    public static void handle(Object callback, String msg) {
        Logger2.w("CallbackHelper", name(callback) + ": " + msg);
    }

    public static void notifySuccess(Object callback) {
        Logger2.d("CallbackHelper", name(callback) + " succeeded");
    }

    public static void onSuccess(Object callback) { notifySuccess(callback); }
}

/*
 * Forwards each call to Logger2's static method of the same priority. Passing the received
 * Object[] on as the varargs array hands it over unwrapped, so the leading-tag rule still applies;
 * the names map to info, debug, error or warn.
 */
package unnamed;

/** The app's log calls under the names LogUtils.i/e/info/warn/error/debug(tag, message...): Logger2 writes them. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void i(Object... args) {
        Logger2.i(args);
    }

    public static void d(Object... args) {
        Logger2.d(args);
    }

    public static void e(Object... args) {
        Logger2.e(args);
    }

    public static void info(Object... args) {
        Logger2.i(args);
    }

    public static void log(Object... args) {
        Logger2.d(args);
    }

    public static void w(Object... args) {
        Logger2.w(args);
    }

    public static void warn(Object... args) {
        Logger2.w(args);
    }

    public static void error(Object... args) {
        Logger2.e(args);
    }

    public static void debug(Object... args) {
        Logger2.d(args);
    }
}

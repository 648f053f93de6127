/*
 * Null checks that return the argument unchanged, so they can wrap an assignment, and throw
 * NullPointerException on null.
 */
package unnamed;

/** Argument checks: checkNotNull throws NullPointerException (with the message, when given) for null. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String format, Object... args) {
        if (reference == null) {
            // The message is formatted only when the check fails, so a passing call pays no
            // formatting cost.
            throw new NullPointerException(String.format(format, args));
        }
        return reference;
    }
}

/*
 * Throws NullPointerException or IllegalStateException when a check fails, and builds the message
 * only on failure.
 */
package unnamed;

/**
 * 参数与状态检查：不满足时抛出异常，消息由 errorMessageTemplate 与参数格式化而成。
 */
public class ValidationUtils {

    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    private static String format(String template, Object... args) {
        // A null template becomes the text "null".
        String t = String.valueOf(template);
        // With no arguments the template is returned as is, so a % in it is never parsed.
        if (args == null || args.length == 0) {
            return t;
        }
        try {
            // A bad template makes String.format throw, and the arguments are appended with spaces
            // instead: "x %q" with 5 gives "x %q 5".
            return String.format(t, args);
        } catch (RuntimeException e) {
            StringBuilder sb = new StringBuilder(t);
            for (Object a : args) {
                sb.append(' ').append(a);
            }
            return sb.toString();
        }
    }
}

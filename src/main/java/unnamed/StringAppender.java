package unnamed;

/** Appends to a StringBuilder and hands it back (null text appends nothing). */
public final class StringAppender {

    private StringAppender() {
    }

    public static StringBuilder appendString(StringBuilder builder, String text) {
        StringBuilder target = builder == null ? new StringBuilder() : builder;
        if (text != null) {
            target.append(text);
        }
        return target;
    }
}

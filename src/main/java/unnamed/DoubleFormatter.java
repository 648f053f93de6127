package unnamed;

/** A weather number as its whole-number text; see {@link FloatFormatter}. */
public final class DoubleFormatter {
    private DoubleFormatter() {
    }

    public static String format(double value) {
        return FloatFormatter.format(value);
    }

    public static String format(Double value) {
        return FloatFormatter.format(value);
    }
}

package unnamed;

/** A weather number (temperature, AQI, wind speed, pressure...) as the whole-number text shown on screen. */
public final class FloatFormatter {
    private FloatFormatter() {
    }

    public static String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "";
        }
        return String.valueOf(Math.round(value));
    }

    public static String format(float value) {
        return format((double) value);
    }

    public static String format(Double value) {
        return value == null ? "" : format(value.doubleValue());
    }

    public static String format(Float value) {
        return value == null ? "" : format(value.doubleValue());
    }
}

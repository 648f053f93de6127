/*
 * Static helpers that parse text into numbers without throwing, cut decimals by truncation and
 * format values through three shared DecimalFormat patterns; parsing failures fall back to 0.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtils {
    public static final DecimalFormat wholeFormat =
            new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final DecimalFormat fractionFormat =
            new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final DecimalFormat priceFormat =
            new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Uses BigDecimal ROUND_DOWN, which truncates toward zero rather than rounding: roundTo(2.789,
     * 1) gives 2.7 and roundTo(-2.789, 1) gives -2.7; NaN or infinity makes BigDecimal.valueOf
     * throw NumberFormatException here.
     */
    public static double roundTo(double value, int digits) {
        return BigDecimal.valueOf(value)
                .setScale(digits, BigDecimal.ROUND_DOWN)
                .doubleValue();
    }

    /**
     * Keeps four decimals by truncation; null or unparsable text such as "abc" returns 0.
     */
    public static double parseRounded(String input) {
        try {
            return roundTo(Double.parseDouble(input), 4);
        } catch (Exception e) {
            return 0;
        }
    }

    public static double roundToOneDecimal(double value) {
        try {
            return roundTo(value, 1);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseIntSafe(String input) {
        try {
            return Integer.parseInt(input);
        } catch (Exception e) {
        }
        // Fallback for decimal or exponent text: "3.9" casts to 3, and values beyond the int range
        // clamp to Integer.MAX_VALUE or MIN_VALUE.
        try {
            return (int) Double.parseDouble(input);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String formatPrice(double value) {
        try {
            return priceFormat.format(value);
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * The cast truncates toward zero (-2.7 gives -2), turns NaN into 0 and clamps out-of-range
     * values.
     */
    public static int toInt(double value) {
        return (int) value;
    }

    public static long parseLongSafe(String input) {
        try {
            return Long.parseLong(input);
        } catch (Exception e) {
        }
        try {
            return (long) Double.parseDouble(input);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String formatDouble(double value) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }
}

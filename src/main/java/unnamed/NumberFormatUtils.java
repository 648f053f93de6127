/*
 * Formats and parses numbers without ever throwing. Three shared DecimalFormat instances are built
 * once at class load from decoded patterns, and the formatters return a decoded fallback string
 * when formatting fails. The parse helpers try an integral parse first, then a double parse
 * truncated toward zero, and return 0 when both fail.
 */
package unnamed;

import java.text.DecimalFormat;

public class NumberFormatUtils {

    public static final DecimalFormat plainFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    public static final DecimalFormat fixedFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    public static final DecimalFormat roundFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}
            , new byte[]{}));

    public static String formatDecimal(double number) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
    }

    public static String formatStringFixed(String numberString) {
        try {
            // Null or non-numeric text throws here and lands in the catch, so the caller gets the
            // fallback string.
            double number = Double.parseDouble(numberString);
            return fixedFormat.format(number);
        } catch (final Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String formatNumber(double number) {
        try {
            return plainFormat.format(number);
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String formatStringNumber(String number) {
        try {
            return plainFormat.format(Double.parseDouble(number));
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static int parseIntSafe(String number) {
        int ret = 0;
        try {
            ret = Integer.parseInt(number);
        } catch (final Exception e) {
            try {
                // Text such as "12.7" fails parseInt and becomes 12 here. The cast clamps values
                // beyond int range to Integer.MAX_VALUE or MIN_VALUE and turns NaN into 0.
                ret = (int) Double.parseDouble(number);
            } catch (final Exception ex) {
            }
        }
        return ret;
    }

    public static long parseLongSafe(String number) {
        long ret = 0L;
        try {
            ret = Long.parseLong(number);
        } catch (final Exception e) {
            try {
                // "3.9" fails parseLong, parses as 3.9 and truncates to 3. Out-of-range values
                // clamp to Long.MAX_VALUE or MIN_VALUE.
                ret = (long) Double.parseDouble(number);
            } catch (final Exception ex) {
            }
        }
        return ret;
    }

    public static String formatPercent(double rate) {
        try {
            return roundFormat.format(rate);
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

}

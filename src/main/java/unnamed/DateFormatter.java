/*
 * Formats a millisecond epoch timestamp with a pattern the caller gives, in the default locale.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    public static final String DATE_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static String formatTimestamp(long timestamp, String pattern) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(timestamp));
    }

}

package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time texts for logs and labels, and the freshness check of the weather cache. */
public final class TimeUtil {
    /** How long a cached weather answer stays fresh. */
    public static final long FRESH_MILLIS = 10 * 60 * 1000L;

    private TimeUtil() {
    }

    /** "yyyy-MM-dd HH:mm:ss" of now. */
    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /** "yyyy-MM-dd" of a date; "" without one. */
    public static String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /** true when [savedAt] (epoch ms) lies less than {@link #FRESH_MILLIS} ago. */
    public static boolean isFresh(long savedAt) {
        if (savedAt <= 0) {
            return false;
        }
        long age = System.currentTimeMillis() - savedAt;
        return age >= 0 && age < FRESH_MILLIS;
    }
}

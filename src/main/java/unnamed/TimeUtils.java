package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time checks of the caches (how old a saved time-stamp is) and time text parsing/formatting.
 * isFresh / isValid: saved less than an hour ago; isRecent: less than nine hours ago; isToday: on today's date.
 */
public final class TimeUtils {
    private static final long HOUR = 60L * 60L * 1000L;
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyyMMddHHmmss", "yyyyMMddHHmm", "HH:mm:ss", "HH:mm"
    };

    private TimeUtils() {
    }

    private static boolean within(long savedAt, long span) {
        long age = System.currentTimeMillis() - savedAt;
        return savedAt > 0 && age >= 0 && age < span;
    }

    public static boolean isFresh(long savedAt) { return within(savedAt, HOUR); }
    public static boolean isValid(long savedAt) { return within(savedAt, HOUR); }
    public static boolean isRecent(long savedAt) { return within(savedAt, 9 * HOUR); }

    public static boolean isToday(long time) {
        if (time <= 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /** A time text (date-time, ISO, or a bare clock time) as a Date; now when it does not parse. */
    public static Date parseTime(String text) {
        if (text != null) {
            for (String p : PATTERNS) {
                try {
                    SimpleDateFormat f = new SimpleDateFormat(p, Locale.getDefault());
                    f.setLenient(false);
                    return f.parse(text.trim());
                } catch (ParseException | IllegalArgumentException ignored) {
                    // next pattern
                }
            }
        }
        return new Date();
    }

    /** "HH:mm" of a time. */
    public static String formatTime(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date == null ? new Date() : date);
    }

    public static String formatTime(long millis) {
        return formatTime(new Date(millis));
    }
}

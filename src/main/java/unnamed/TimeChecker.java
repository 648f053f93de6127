package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Day comparison and short date/time texts on epoch milliseconds (widgets, news items, 45-day list). */
public final class TimeChecker {
    private TimeChecker() {
    }

    public static boolean isSameDay(long time1, long time2) {
        return DateUtils4.isSameDay(time1, time2);
    }

    /** "MM/dd" of a day. */
    public static String formatDate(long time) {
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(new Date(time));
    }

    /** How long ago a news item's time text was. */
    public static String formatTime(String text) {
        return DateUtils4.formatTime(text);
    }

    /** "yyyy-MM-dd HH:mm:ss" of now. */
    public static String getTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}

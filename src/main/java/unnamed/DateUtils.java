package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day arithmetic of the 15-day detail's date strip: today, yesterday, tomorrow and the day after (each at the
 * start of the day), whether two dates fall on one calendar day, the week day's name and the yyyy-MM-dd form.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    private static Date dayFromToday(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_YEAR, offset);
        return c.getTime();
    }

    public static Date getToday() {
        return dayFromToday(0);
    }

    public static Date getYesterday() {
        return dayFromToday(-1);
    }

    public static Date getTomorrow() {
        return dayFromToday(1);
    }

    public static Date getDayAfterTomorrow() {
        return dayFromToday(2);
    }

    /** The week day's name in the phone's language (e.g. 星期三 in Chinese). */
    public static String getWeekName(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }
}

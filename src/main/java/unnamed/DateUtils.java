package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * The day labels of the detail page's date strip as it names them (today, yesterday, tomorrow, the day after; the
 * week's day; a day's "yyyy-MM-dd"): DateUtils2 and DateFormatUtils do the work.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static boolean isSameDay(Date d1, Date d2) {
        return DateUtils2.isSameDay(d1, d2);
    }

    public static Date getToday() {
        return DateUtils2.getToday();
    }

    public static Date getYesterday() {
        return DateUtils2.getYesterday();
    }

    public static Date getTomorrow() {
        return DateUtils2.getTomorrow();
    }

    public static Date getDayAfterTomorrow() {
        return DateUtils2.getDayAfterTomorrow();
    }

    public static String getWeekName(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return DateFormatUtils.getWeekName(calendar);
    }

    public static String formatDate(Date date) {
        return DateUtils2.formatDate(date);
    }
}

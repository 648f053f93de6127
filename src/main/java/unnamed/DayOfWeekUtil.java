/*
 * Maps epoch milliseconds to a short Chinese weekday name through the default time zone's
 * DAY_OF_WEEK, Sunday first.
 */
package unnamed;

import java.util.Calendar;

/** The weekday text ("周一"...) of a time. */
public final class DayOfWeekUtil {
    private static final String[] NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DayOfWeekUtil() {
    }

    public static String getWeekText(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return NAMES[c.get(Calendar.DAY_OF_WEEK) - 1];
    }
}

/*
 * Calendar-based date helpers in the default time zone. addDays shifts a date by whole calendar
 * days, and isSameDay compares year, month and day of month. isDueAfterDays combines the two to
 * test whether the date "then plus days" has been reached, and logs the times it uses through a
 * shared formatter.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils7 {
    /**
     * Used only to format the dates written to the log in isDueAfterDays.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            Locale.getDefault()
    );

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = toCalendar(date);
        // Adding to Calendar.DATE rolls over months and years, so Jan 31 plus 1 gives Feb 1, and a
        // negative count moves backwards.
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    public static boolean isDueAfterDays(long nowMs, long thenMs, int days) {
        Logger2.log("", StringDecoder.decode(new byte[]{}, new byte[]{})
                        + dateFormat.format(new Date(nowMs)));
        Logger2.log("", StringDecoder.decode(new byte[]{}, new byte[]{})
                        + dateFormat.format(new Date(thenMs)));

        Date now = new Date(nowMs);
        Date deadline = addDays(new Date(thenMs), days);

        Logger2.log("", StringDecoder.decode(new byte[]{}, new byte[]{})
                        + dateFormat.format(deadline));

        // The same-day check makes the whole deadline day count as due. For example, a then time
        // of 10:00 plus 3 days, checked at 08:00 on that day, returns true even though now is
        // before the exact deadline.
        if (isSameDay(now, deadline)) {
            return true;
        }

        return !now.before(deadline);
    }

    public static boolean isSameDay(Date d1, Date d2) {
        if (d1 == null || d2 == null) {
            return false;
        }
        Calendar cal1 = toCalendar(d1);
        int year1 = cal1.get(Calendar.YEAR);
        int month1 = cal1.get(Calendar.MONTH);
        int day1 = cal1.get(Calendar.DAY_OF_MONTH);
        Calendar cal2 = toCalendar(d2);
        int year2 = cal2.get(Calendar.YEAR);
        int month2 = cal2.get(Calendar.MONTH);
        int day2 = cal2.get(Calendar.DAY_OF_MONTH);
        return year2 == year1 && month2 == month1 && day2 == day1;
    }
}

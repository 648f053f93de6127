/*
 * Turns a date into a relative label (today, yesterday, the day before) or a formatted date, by
 * comparing it with three dates cached in static fields. refreshDateBoundaries sets those fields,
 * so it must run before formatRelativeDate and again whenever the day changes.
 */
package unnamed;

import java.util.Date;

public class DateLabelUtils {
    public static Date todayDate;
    public static Date yesterdayDate;
    public static Date dayBeforeYesterdayDate;

    public static String formatRelativeDate(Date date) {
        // A null date gets its own fixed label and never reaches the comparisons.
        if (date == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The nearest day is checked first. A date matching none of the three boundaries falls
        // through to DateUtils2.formatDate.
        if (DateUtils2.isSameDay(date, todayDate)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (DateUtils2.isSameDay(date, yesterdayDate)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (DateUtils2.isSameDay(date, dayBeforeYesterdayDate)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return DateUtils2.formatDate(date);
    }

    public static void refreshDateBoundaries() {
        todayDate = DateUtils2.getToday();
        yesterdayDate = DateUtils2.getYesterday();
        dayBeforeYesterdayDate = DateUtils2.getDayBeforeYesterday();
    }
}

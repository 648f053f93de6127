package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Day and interval checks: is a date today or tomorrow, and has enough time passed since a last showing
 * (the popups' and guides' frequency limits).
 */
public final class DateUtils8 {
    private static final long MINUTE = 60 * 1000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private DateUtils8() {
    }

    private static boolean isDayOffset(Date date, int days) {
        if (date == null) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return DateUtils2.isSameDay(date, c.getTime());
    }

    public static boolean isToday(Date date) {
        return isDayOffset(date, 0);
    }

    public static boolean isTomorrow(Date date) {
        return isDayOffset(date, 1);
    }

    /** true when at least [minutes] minutes lie between [lastTime] and [now]. */
    public static boolean isIntervalPassed(long now, long lastTime, long minutes) {
        return now - lastTime >= minutes * MINUTE;
    }

    /** true when the last showing is [minutes] minutes or more ago. */
    public static boolean isIntervalElapsed(long now, long lastTime, int minutes) {
        return isIntervalPassed(now, lastTime, minutes);
    }

    /** true while [now] is still within [minutes] minutes of [lastTime]. */
    public static boolean isWithinInterval(long now, long lastTime, long minutes) {
        return lastTime > 0 && now - lastTime < minutes * MINUTE;
    }

    /** true when the time [lastTime] stood for has run out after [minutes] minutes. */
    public static boolean isExpired(long now, long lastTime, int minutes) {
        return isIntervalPassed(now, lastTime, minutes);
    }

    /** true when [days] calendar days or more have passed since [lastTime]. */
    public static boolean isIntervalReached(long now, long lastTime, int days) {
        return isDueAfterDays(now, lastTime, days);
    }

    public static boolean isDueAfterDays(long now, long lastTime, int days) {
        return DateUtils7.isDueAfterDays(now, lastTime, days);
    }
}

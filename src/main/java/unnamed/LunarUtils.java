package unnamed;

/** Lunar texts of a time (the work is in DateFormatUtils). */
public final class LunarUtils {

    private LunarUtils() {
    }

    /** The lunar month and day, e.g. "冬月廿六". */
    public static String getLunarText(long millis) {
        return DateFormatUtils.getLunarMonthDay(millis);
    }

    public static String getDayInfo(long millis) {
        return getLunarText(millis);
    }
}

package unnamed;

import android.icu.util.ChineseCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the welcome pages and widgets: week-day names, Chinese lunar dates (through ICU's
 * ChineseCalendar), and date formats built from a pattern.
 */
public final class DateFormatUtils {

    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] WEEK_SHORT = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private DateFormatUtils() {
    }

    /** "星期一" ... for the calendar's day. */
    public static String getWeekName(Calendar calendar) {
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** "周一" ... for the calendar's day. */
    public static String getWeek(Calendar calendar) {
        return WEEK_SHORT[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String formatWeekday(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return getWeek(c);
    }

    public static String formatHourMinute(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /** A format of the pattern given; an empty pattern gives hours and minutes. */
    public static SimpleDateFormat getTimeFormat(String pattern) {
        return getFormat(pattern == null || pattern.isEmpty() ? "HH:mm" : pattern);
    }

    /** A format of the pattern given; an empty pattern gives the date. */
    public static SimpleDateFormat getFormat(String pattern) {
        return new SimpleDateFormat(pattern == null || pattern.isEmpty() ? "yyyy.MM.dd" : pattern, Locale.getDefault());
    }

    /** The lunar year of the date in stems and branches, e.g. "乙巳年". */
    public static String getLunarDate(Date date) {
        ChineseCalendar cc = new ChineseCalendar(date);
        int year = cc.get(ChineseCalendar.YEAR) - 1; // 0 = 甲子
        return STEMS[year % 10] + BRANCHES[year % 12] + "年";
    }

    /** The lunar month and day of the time, e.g. "冬月廿六" (a leap month starts with "闰"). */
    public static String getLunarMonthDay(long millis) {
        ChineseCalendar cc = new ChineseCalendar(new Date(millis));
        int month = cc.get(ChineseCalendar.MONTH);
        int day = cc.get(ChineseCalendar.DAY_OF_MONTH);
        String leap = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        return leap + MONTHS[month] + "月" + lunarDay(day);
    }

    static String lunarDay(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DAY_UNITS[(day - 1) % 10];
    }
}

package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The home's hidden page tags (today, tomorrow, the 24-hour detail's default; they come out "" as the code stands,
 * like every StringDecoder text) and the minutes until a rain start or stop time.
 */
public class TextCodec {

    /** The day tag that opens the detail page on today. */
    public static String getToday() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** The day tag that opens the detail page on tomorrow. */
    public static String getTomorrow() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** The 24-hour detail page's default tag. */
    public static String getDefaultTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** Same tag under the name the Kotlin holder calls. */
    public static String defaultFlag() {
        return getDefaultTag();
    }

    /**
     * Minutes from now until {@code time} ("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss" or "HH:mm" today; a time of day
     * already past counts from tomorrow); 0 when it is empty, past or unreadable.
     */
    public static int getMinutes(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String text = time.trim();
        long now = System.currentTimeMillis();
        Date date = parse(text, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            date = parse(text, "yyyy-MM-dd HH:mm");
        }
        long target;
        if (date != null) {
            target = date.getTime();
        } else {
            Date clock = parse(text, "HH:mm");
            if (clock == null) {
                return 0;
            }
            Calendar at = Calendar.getInstance();
            at.setTime(clock);
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, at.get(Calendar.HOUR_OF_DAY));
            day.set(Calendar.MINUTE, at.get(Calendar.MINUTE));
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            if (day.getTimeInMillis() < now) {
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            target = day.getTimeInMillis();
        }
        long minutes = (target - now) / 60000L;
        return minutes > 0 ? (int) minutes : 0;
    }

    /** Minutes from now until {@code time} (milliseconds since the epoch); 0 when it is unset or past. */
    public static int getMinutes(long time) {
        if (time <= 0) {
            return 0;
        }
        long minutes = (time - System.currentTimeMillis()) / 60000L;
        return minutes > 0 ? (int) minutes : 0;
    }

    private static Date parse(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(text);
            return date != null && format.format(date).length() == text.length() ? date : null;
        } catch (ParseException e) {
            return null;
        }
    }
}

package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The time picked in the reminder time dialog as "HH:mm". */
public final class DateTimeHelper {
    private DateTimeHelper() {
    }

    public static String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The 45-day calendar's cache of day texts (day millis -> text), shared by its pages. */
public final class CalendarDataHelper {
    private static final CalendarDataHelper INSTANCE = new CalendarDataHelper();
    private final Map<Long, String> dateTexts = new HashMap<>();

    private CalendarDataHelper() {
    }

    public static CalendarDataHelper instance() {
        return INSTANCE;
    }

    public Map<Long, String> dateTexts() {
        return dateTexts;
    }
}

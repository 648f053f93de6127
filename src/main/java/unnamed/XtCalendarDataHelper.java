package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The new 45-day calendar's shared data: the day texts (day millis -> text) and the calendar pages made. */
public final class XtCalendarDataHelper {
    private static final XtCalendarDataHelper INSTANCE = new XtCalendarDataHelper();
    private final Map<Long, String> dateTexts = new HashMap<>();
    private final List<Object> calendarList = new ArrayList<>();

    private XtCalendarDataHelper() {
    }

    public static XtCalendarDataHelper instance() {
        return INSTANCE;
    }

    public static XtCalendarDataHelper getInstance() {
        return INSTANCE;
    }

    public Map<Long, String> dateTexts() {
        return dateTexts;
    }

    public List<Object> getCalendarList() {
        return calendarList;
    }
}

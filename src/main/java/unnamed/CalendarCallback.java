package unnamed;

import com.comm.common_res.entity.CalendarBean;

/**
 * Hears the day's almanac (null when there is none). MasterModel calls onResult; a page may take it as
 * onCalendar instead.
 */
public interface CalendarCallback {

    default void onResult(CalendarBean calendarBean) {
        onCalendar(calendarBean);
    }

    default void onCalendar(CalendarBean calendarBean) {
    }
}

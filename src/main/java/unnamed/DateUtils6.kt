package unnamed

import java.util.Date

/** Day labels and showing intervals of the 45-day page. */
object DateUtils6 {

    /** true when [minutes] minutes or more lie between [lastTime] and [now]. */
    @JvmStatic
    fun isExpired(now: Long, lastTime: Long, minutes: Int): Boolean = DateUtils8.isExpired(now, lastTime, minutes)

    /** The relative label of a day (today, yesterday, ... or the date itself). */
    @JvmStatic
    fun formatRelativeDate(timeMillis: Long): String {
        if (DateLabelUtils.todayDate == null) DateLabelUtils.refreshDateBoundaries()
        return DateLabelUtils.formatRelativeDate(Date(timeMillis))
    }
}

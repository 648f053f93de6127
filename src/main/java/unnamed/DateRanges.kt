package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Day boundaries (start of today, of yesterday, of this year) and the texts of days for the 45-day and
 * 24-hour views.
 */
object DateRanges {
    private val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    @JvmStatic
    val instance: DateRanges
        get() = this

    private fun startOf(days: Int): Date {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_YEAR, days)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.time
    }

    @JvmStatic
    val todayStart: Date
        get() = startOf(0)

    @JvmStatic
    val yesterdayStart: Date
        get() = startOf(-1)

    @JvmStatic
    val thisYearStart: Date
        get() {
            val c = Calendar.getInstance().apply { time = startOf(0) }
            c.set(Calendar.DAY_OF_YEAR, 1)
            return c.time
        }

    /** The day the life-index list compares against: the start of yesterday. */
    fun getComparedDate(): Date = yesterdayStart

    @JvmStatic
    fun parseDate(text: String?): Date? = DateUtils2.parseDate(text)

    @JvmStatic
    /** Clock time of a date ("HH:mm"), e.g. sunrise and sunset. */
    fun getTimeText(date: Date): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

    fun toCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    @JvmStatic
    fun getWeekDesc(date: Date): String = WEEK[toCalendar(date).get(Calendar.DAY_OF_WEEK) - 1]

    /** "M月" of a date. */
    @JvmStatic
    fun getMonthDesc(date: Date): String = "${toCalendar(date).get(Calendar.MONTH) + 1}月"

    /** "MM/dd" of a date. */
    @JvmStatic
    fun getNormalDesc(date: Date): String = SimpleDateFormat("MM/dd", Locale.getDefault()).format(date)

    /** "yyyy-MM-dd HH:mm" of a date; "" without one. */
    @JvmStatic
    fun format(date: Date?): String =
        if (date == null) "" else SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
}

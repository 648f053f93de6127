/*
 * Parses date text and turns dates into day keys, which are millisecond strings for local
 * midnight, so that a time can be tested against the start of today.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils3 {

    fun parseDate(text: String?): Date {
        val format = SimpleDateFormat(StringDecoder.decode(
            "6DD9130807", "9106607854DC"
        ))
        var date: Date
        try {
            date = format.parse(text)
        } catch (e: ParseException) {
            e.printStackTrace()
            date = Date()
        }
        return date
    }

    fun toDayKey(date: Date?): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Clearing the hour through the millisecond fields in the default time zone gives local
        // midnight, so a time of 15:42 maps to 00:00:00.000 on the same day.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return "" + calendar.time.time
    }

    fun todayKey(): String {
        return toDayKey(Date())
    }

    fun isBeforeToday(timeMillis: Long): Boolean {
        // The comparison uses today's midnight, so any earlier time today is not before today.
        val today = Date(todayKey().toLong())
        val target = Date(timeMillis)
        return target.before(today)
    }
}

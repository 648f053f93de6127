package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Time helpers on epoch milliseconds: same day, day ranges, and the texts of dates, weekdays and "updated at"
 * times. Java calls them as static methods, Kotlin through the companion or `DateUtils4.instance`.
 */
class DateUtils4 {

    /** What `DateUtils4.instance` gives. */
    class Instance {
        fun isSameDay(time1: Long, time2: Long): Boolean = DateUtils4.isSameDay(time1, time2)
    }

    companion object {
        private const val MINUTE = 60 * 1000L
        private const val HOUR = 60 * MINUTE
        private const val DAY = 24 * HOUR

        @JvmStatic
        val instance: Instance = Instance()

        private fun fmt(pattern: String, time: Long): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

        private fun dayStart(time: Long): Long {
            val c = Calendar.getInstance()
            c.timeInMillis = time
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)
            return c.timeInMillis
        }

        @JvmStatic
        fun isSameDay(time1: Long, time2: Long): Boolean = dayStart(time1) == dayStart(time2)

        /** true when [time] falls on the day of [dayTime]. */
        @JvmStatic
        fun isInRange(time: Long, dayTime: Long): Boolean {
            val start = dayStart(dayTime)
            return time >= start && time < start + DAY
        }

        /** "yyyy-MM-dd" of today. */
        @JvmStatic
        fun getCurrentDate(): String = fmt("yyyy-MM-dd", System.currentTimeMillis())

        @JvmStatic
        fun getToday(): String = getCurrentDate()

        /** "HH:mm" of now (the widgets' clock line). */
        @JvmStatic
        fun getCurrentTime(): String = fmt("HH:mm", System.currentTimeMillis())

        /** "MM/dd" of a day. */
        @JvmStatic
        fun formatDate(time: Long): String = fmt("MM/dd", time)

        @JvmStatic
        fun formatWeek(time: Long): String {
            val c = Calendar.getInstance()
            c.timeInMillis = time
            val names = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
            return names[c.get(Calendar.DAY_OF_WEEK) - 1]
        }

        /** How long ago [time] was: just now, minutes, hours, or the date. */
        @JvmStatic
        fun formatTime(time: Long): String {
            if (time <= 0) return ""
            val diff = System.currentTimeMillis() - time
            return when {
                diff < MINUTE -> "刚刚"
                diff < HOUR -> "${diff / MINUTE}分钟前"
                diff < DAY && isSameDay(time, System.currentTimeMillis()) -> "${diff / HOUR}小时前"
                else -> fmt("MM-dd", time)
            }
        }

        /** A time text (epoch seconds or milliseconds, or a date text) as [formatTime] of it. */
        @JvmStatic
        fun formatTime(text: String?): String {
            val millis = textToMillis(text) ?: return text ?: ""
            return formatTime(millis)
        }

        /** A time text in [pattern] (or epoch seconds/milliseconds) as [formatTime] of it. */
        @JvmStatic
        fun formatTime(text: String?, pattern: String?): String {
            val millis = parseToMillis(text, pattern)
            return if (millis > 0) formatTime(millis) else text ?: ""
        }

        private fun textToMillis(text: String?): Long? {
            if (text.isNullOrBlank()) return null
            val t = text.trim()
            t.toLongOrNull()?.let { return if (t.length <= 10) it * 1000 else it }
            return DateUtils2.parseDate(t)?.time
        }

        /** [text] read with [pattern] (any known form when the pattern is empty or does not fit); 0 when unreadable. */
        @JvmStatic
        fun parseToMillis(text: String?, pattern: String?): Long {
            if (text.isNullOrBlank()) return 0
            if (!pattern.isNullOrEmpty()) {
                try {
                    SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.let { return it.time }
                } catch (e: Exception) {
                }
            }
            return textToMillis(text) ?: 0
        }

        @JvmStatic
        fun toMillis(text: String?, pattern: String?): Long = parseToMillis(text, pattern)
    }
}

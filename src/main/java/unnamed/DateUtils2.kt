/*
 * Reads date texts of many forms into Dates, and writes Dates as day, hour and date-time texts in
 * the default locale and time zone. It also checks same day, day order and time-of-day ranges.
 * parseDate is the one reader: the string helpers and minutesOfDay go through it. minutesOfDay
 * turns a readable text into minutes since midnight, or -1, which every range check rejects. Each
 * format and parse builds a new SimpleDateFormat, so no formatter is shared between calls or
 * threads. The nested Instance forwards to the companion for callers that want an object.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers of the weather data: days ("yyyy-MM-dd"), hours ("HH:mm"), today/tomorrow..., same-day and
 * time-of-day range checks (sunrise/sunset). Called from Java as static methods, from Kotlin through the
 * companion (also `DateUtils2.instance`).
 */
class DateUtils2 {

    /** What `DateUtils2.instance` gives: the same helpers as instance calls. */
    class Instance {
        /**
         * Gives the same text as getCurrentTime, so two calls in the same second are equal.
         */
        fun attentionTime(): String = getCurrentTime()

        /**
         * Returns the current epoch milliseconds as they are.
         */
        fun getEncryptedTime(): Long = System.currentTimeMillis()

        fun format(date: Date?): String = formatDate(date)
    }

    companion object {
        private const val DAY = "yyyy-MM-dd"
        /**
         * parseDate tries these in this order and takes a form only when it reads the whole text.
         * "2024-05-01 08:30" fails the 'T' forms and "yyyy-MM-dd HH:mm:ss", then matches
         * "yyyy-MM-dd HH:mm". "yyyy-MM-dd" would stop after ten characters and is refused.
         */
        private val PATTERNS = arrayOf(
            "yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMddHHmmss", "yyyyMMdd", "yyyy/MM/dd HH:mm",
            "yyyy/MM/dd"
        )
        /**
         * Clock-only forms for minutesOfDay, seconds form first; seconds are read but dropped.
         */
        private val TIME_PATTERNS = arrayOf("HH:mm:ss", "HH:mm")

        @JvmStatic
        val instance: Instance = Instance()

        /**
         * Both getters build a new "yyyy-MM-dd" format on each read, so a caller may change its
         * zone or leniency without affecting any other caller.
         */
        @JvmStatic
        val formatter: SimpleDateFormat
            get() = SimpleDateFormat(DAY, Locale.getDefault())

        @JvmStatic
        val dayFormat: SimpleDateFormat
            get() = SimpleDateFormat(DAY, Locale.getDefault())

        /**
         * Every formatter here goes through this; a null date gives "" instead of an exception.
         */
        private fun fmt(pattern: String, date: Date?): String =
            if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)

        /**
         * Equal only when every listed Calendar field matches in the default time zone, and either
         * date null gives false. YEAR is listed with DAY_OF_YEAR because 5 January 2023 and 5
         * January 2024 both have day number 5.
         */
        private fun sameField(d1: Date?, d2: Date?, vararg fields: Int): Boolean {
            if (d1 == null || d2 == null) return false
            val c1 = Calendar.getInstance().apply { time = d1 }
            val c2 = Calendar.getInstance().apply { time = d2 }
            return fields.all { c1.get(it) == c2.get(it) }
        }

        /**
         * Shifts today by whole days but keeps the current clock time, so getYesterday at 14:20
         * gives yesterday at 14:20. add carries across month and year ends.
         */
        private fun dayOffset(days: Int): Date {
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, days)
            return c.time
        }

        /** Minutes of the day of "HH:mm[:ss]" or of a full date text; -1 when it cannot be read. */
        private fun minutesOfDay(text: String?): Int {
            // Null, empty or unreadable texts give -1.
            if (text.isNullOrEmpty()) return -1
            val t = text.trim()
            for (p in TIME_PATTERNS) {
                // Only texts of at most eight characters, the length of "HH:mm:ss", are tried as
                // clock times. Strict parsing makes "06:30" fail the seconds form and give 6*60+30
                // = 390 from "HH:mm".
                if (t.length <= 8) {
                    try {
                        val f = SimpleDateFormat(p, Locale.getDefault()).apply { isLenient = false }
                        val d = f.parse(t) ?: continue
                        val c = Calendar.getInstance().apply { time = d }
                        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)
                    } catch (e: ParseException) {
                    }
                }
            }
            // Longer texts are read as full dates and only their hour and minute are kept, so
            // "2024-05-01 19:05" gives 1145.
            val d = parseDate(t) ?: return -1
            val c = Calendar.getInstance().apply { time = d }
            return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)
        }

        private fun nowMinutes(): Int {
            val c = Calendar.getInstance()
            return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)
        }

        // ---- parsing ----

        @JvmStatic
        fun parseDate(text: String?): Date? {
            // Null or empty gives null; blanks around the text are trimmed before any form is
            // tried.
            if (text.isNullOrEmpty()) return null
            val t = text.trim()
            // Ten or more digits that do not start like a 19xx or 20xx year are read as epoch
            // milliseconds, e.g. "1714521600000". A value too large for Long gives null.
            if (t.length >= 10 && t.all { it.isDigit() } && !t.startsWith("19") && !t.startsWith("20")) {
                return t.toLongOrNull()?.let { Date(it) }
            }
            // A 13-digit text starting with 19 or 20 is still read as milliseconds. 8 and 14
            // digits such as "20240501" fall through to "yyyyMMdd" and "yyyyMMddHHmmss".
            if (t.length == 13 && t.all { it.isDigit() }) return Date(t.toLong())
            for (p in PATTERNS) {
                try {
                    val f = SimpleDateFormat(p, Locale.getDefault()).apply { isLenient = false }
                    // With a ParsePosition, a failed parse returns null instead of throwing, and
                    // the index shows how far the parse read.
                    val pos = java.text.ParsePosition(0)
                    val d = f.parse(t, pos)
                    if (d != null && pos.index == t.length) return d
                } catch (e: IllegalArgumentException) {
                }
            }
            return null
        }

        @JvmStatic
        fun parse(text: String?): Date? = parseDate(text)

        /** A time in milliseconds as a Date (the followed cities' day dates come as timestamps). */
        @JvmStatic
        fun parse(time: Long): Date = Date(time)

        /** A time in milliseconds as its date and time ("yyyy-MM-dd HH:mm:ss"; the callers cut the day from it). */
        @JvmStatic
        fun format(time: Long): String = fmt("yyyy-MM-dd HH:mm:ss", Date(time))

        @JvmStatic
        fun toDate(text: String?): Date? = parseDate(text)

        @JvmStatic
        fun toDate(time: Long): Date = Date(time)

        // ---- now and days around it ----

        @JvmStatic
        fun now(): Date = Date()

        @JvmStatic
        fun getNow(): Date = Date()

        @JvmStatic
        fun currentDate(): Date = Date()

        @JvmStatic
        fun getCurrentDate(): Date = Date()

        /**
         * The current moment, not midnight; isSameDay compares only the day.
         */
        @JvmStatic
        fun getToday(): Date = Date()

        @JvmStatic
        fun getYesterday(): Date = dayOffset(-1)

        @JvmStatic
        fun getDayBeforeYesterday(): Date = dayOffset(-2)

        @JvmStatic
        fun getTomorrow(): Date = dayOffset(1)

        @JvmStatic
        fun getDayAfterTomorrow(): Date = dayOffset(2)

        /** The last day of the 15-day forecast. */
        @JvmStatic
        fun getEndDate(): Date = dayOffset(14)

        /**
         * A null date means today. Returns that day's midnight as text, e.g. "2024-05-01
         * 00:00:00".
         */
        @JvmStatic
        fun getDayStart(date: Date?): String {
            val c = Calendar.getInstance()
            if (date != null) c.time = date
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)
            return fmt("yyyy-MM-dd HH:mm:ss", c.time)
        }

        @JvmStatic
        fun currentTime(): Long = System.currentTimeMillis()

        @JvmStatic
        fun getTimestamp(): Long = System.currentTimeMillis()

        /** "yyyyMMddHHmmss": sortable, as the followed cities' attention time. */
        @JvmStatic
        fun getCurrentTime(): String = fmt("yyyyMMddHHmmss", Date())

        @JvmStatic
        fun today(): String = fmt(DAY, Date())

        @JvmStatic
        fun getTodayDate(): String = fmt(DAY, Date())

        @JvmStatic
        fun getCurrentDateString(): String = fmt(DAY, Date())

        @JvmStatic
        fun getDateRange(): String = fmt(DAY, Date())

        @JvmStatic
        fun getTodayYYYYMMDD(): String = fmt(DAY, Date())

        @JvmStatic
        fun getCurrentDateYYYYMMDD(): String = getTodayYYYYMMDD()

        /**
         * Two-digit hour of now in 24-hour form, e.g. "08".
         */
        @JvmStatic
        fun getCurrentHourText(): String = fmt("HH", Date())

        // ---- formatting ----

        @JvmStatic
        fun formatDate(date: Date?): String = fmt(DAY, date)

        @JvmStatic
        fun formatDate(time: Long): String = fmt(DAY, Date(time))

        /** A date text in any known form, as "yyyy-MM-dd"; the text itself when it cannot be read. */
        @JvmStatic
        fun formatDate(text: String?): String {
            // Unreadable text comes back unchanged and null becomes "", so "2024/05/01" gives
            // "2024-05-01" but "soon" stays "soon".
            val d = parseDate(text) ?: return text ?: ""
            return fmt(DAY, d)
        }

        @JvmStatic
        fun format(text: String?): String = formatDate(text)

        @JvmStatic
        fun format(date: Date?): String = formatDate(date)

        @JvmStatic
        fun formatShortDate(date: Date?): String = fmt("MM/dd", date)

        @JvmStatic
        fun formatDayLabel(date: Date?): String = fmt("MM月dd日", date)

        @JvmStatic
        fun formatDateTime(date: Date?): String = fmt("yyyy-MM-dd HH:mm", date)

        /** The same for a time kept as its milliseconds in a string (Hours72Bean); "" when it is none. */
        @JvmStatic
        fun formatDateTime(millis: String?): String = formatDateTime(millis?.trim()?.toLongOrNull()?.let { Date(it) })

        @JvmStatic
        fun formatTime(date: Date?): String = fmt("HH:mm", date)

        @JvmStatic
        fun formatHour(date: Date?): String = fmt("HH:mm", date)

        @JvmStatic
        fun formatHourTime(date: Date?): String = fmt("yyyy-MM-dd HH", date)

        /**
         * Reads any known form and keeps only the hour: "2024-05-01 08:30" gives "08", and
         * unreadable text gives "".
         */
        @JvmStatic
        fun formatTimestamp(text: String?): String = fmt("HH", parseDate(text))

        @JvmStatic
        fun toTimeString(date: Date?): String = fmt("HH:mm", date)

        @JvmStatic
        fun weekOf(date: Date?): String {
            if (date == null) return ""
            val c = Calendar.getInstance().apply { time = date }
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), hence the -1 index.
            val names = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
            return names[c.get(Calendar.DAY_OF_WEEK) - 1]
        }

        // ---- comparing ----

        @JvmStatic
        fun isSameDay(d1: Date?, d2: Date?): Boolean =
            sameField(d1, d2, Calendar.YEAR, Calendar.DAY_OF_YEAR)

        /**
         * Either text being unreadable makes this false.
         */
        @JvmStatic
        fun isSameDay(s1: String?, s2: String?): Boolean = isSameDay(parseDate(s1), parseDate(s2))

        @JvmStatic
        fun isSameDate(d1: Date?, d2: Date?): Boolean = isSameDay(d1, d2)

        @JvmStatic
        fun isSameHour(d1: Date?, d2: Date?): Boolean =
            sameField(d1, d2, Calendar.YEAR, Calendar.DAY_OF_YEAR, Calendar.HOUR_OF_DAY)

        @JvmStatic
        fun isToday(text: String?): Boolean = isSameDay(parseDate(text), Date())

        /** true when [date]'s day comes after [other]'s day. */
        @JvmStatic
        fun isAfterDay(date: Date?, other: Date?): Boolean {
            if (date == null || other == null) return false
            // Zero-padded "yyyy-MM-dd" texts sort like the days they name, so string order gives
            // day order: "2024-05-02" > "2024-05-01". Two times on the same day compare equal.
            return formatDate(date) > formatDate(other)
        }

        /** "yyyy-MM-dd" texts compared: negative, 0 or positive. */
        @JvmStatic
        fun compareDates(d1: String?, d2: String?): Int {
            val a = parseDate(d1)
            val b = parseDate(d2)
            // When either side is unreadable, the raw texts are compared as strings, with null as
            // "". Otherwise whole instants are compared, so times of day count too.
            if (a == null || b == null) return (d1 ?: "").compareTo(d2 ?: "")
            return a.compareTo(b)
        }

        @JvmStatic
        fun isSameTime(t1: String?, t2: String?): Boolean {
            val a = minutesOfDay(t1)
            // Two unreadable times both give -1, so the a >= 0 test keeps them from matching.
            return a >= 0 && a == minutesOfDay(t2)
        }

        /** true when [time] (of day) lies within [start]..[end]. */
        @JvmStatic
        fun isTimeBetween(start: String?, end: String?, time: String?): Boolean {
            val s = minutesOfDay(start)
            val e = minutesOfDay(end)
            val t = minutesOfDay(time)
            if (s < 0 || e < 0 || t < 0) return false
            // Both ends are inclusive. When start is after end the range crosses midnight: 22:00
            // to 06:00 is 1320 to 360, so 23:00 (1380) and 05:00 (300) are inside, while 12:00
            // (720) is not.
            return if (s <= e) t in s..e else t >= s || t <= e
        }

        @JvmStatic
        fun inTimeRange(start: String?, end: String?, time: String?): Boolean = isTimeBetween(start, end, time)

        @JvmStatic
        fun isInTimeRange(start: String?, end: String?, time: String?): Boolean = isTimeBetween(start, end, time)

        @JvmStatic
        fun isNowBetween(start: String?, end: String?): Boolean {
            val s = minutesOfDay(start)
            val e = minutesOfDay(end)
            if (s < 0 || e < 0) return false
            val t = nowMinutes()
            // Same inclusive, midnight-crossing rule as isTimeBetween, applied to the clock time
            // of now.
            return if (s <= e) t in s..e else t >= s || t <= e
        }

        @JvmStatic
        fun isNowBetweenHHmm(start: String?, end: String?): Boolean = isNowBetween(start, end)

        /** true when both times can be read and sunrise comes before sunset (no polar day or night). */
        @JvmStatic
        fun isTimeRangeValid(start: String?, end: String?): Boolean {
            val s = minutesOfDay(start)
            val e = minutesOfDay(end)
            // Equal times give false, and so does either time being unreadable.
            return s >= 0 && e >= 0 && s < e
        }
    }
}

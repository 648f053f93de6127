/*
 * Static helpers that parse a string into a Date with a given pattern and read the 24-hour hour of
 * a Date through Calendar.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateUtils5 {
    companion object {
        /**
         * 按 pattern 将字符串转化为Date，解析失败时返回当前时间
         */
        @JvmStatic
        fun parseDate(date: String, pattern: String): Date {
            val format = SimpleDateFormat(pattern)
            // The current time is the default and is returned unchanged when parsing throws
            // ParseException.
            var d = Date()
            try {
                d = format.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return d
        }

        @JvmStatic
        fun getHour(date: Date): Int {
            val c = Calendar.getInstance()
            c.time = date
            return c.get(Calendar.HOUR_OF_DAY) // 24小时制的小时
        }
    }
}

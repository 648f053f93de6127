/*
 * Builds a display label for a millisecond timestamp by comparing its year and day number with
 * those of the current time. A timestamp one day before, the same day as, or one day after today
 * gets one of three decoded labels. If none applies, the date is formatted with a fallback
 * pattern.
 */
package unnamed

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date

object DateLabelFormatter {
    /**
     * 根据给定的时间戳生成日期标签，无对应标签时按日期格式输出
     *
     * @param milSecond 毫秒时间戳
     * @return String 日期组装后的字符串
     */
    fun formatDateLabel(milSecond: Long): String {
        val date = Date(milSecond)
        // Each pattern's output is parsed with toInt, so every pattern must yield digits only or
        // toInt throws.
        val previousYear = SimpleDateFormat(StringDecoder.a(byteArrayOf(), byteArrayOf())).format(date).toInt()
        val previousDays = SimpleDateFormat(StringDecoder.a(byteArrayOf(), byteArrayOf())).format(date).toInt()

        val today = Date(System.currentTimeMillis())
        val currentYear = SimpleDateFormat(StringDecoder.a(byteArrayOf(), byteArrayOf())).format(today).toInt()
        val currentDays = SimpleDateFormat(StringDecoder.a(byteArrayOf(), byteArrayOf())).format(today).toInt()


        var dateString = ""
        // Across a year boundary, only today's first day matched against the last day of the
        // previous year gets a label. Example: a year divisible by 100 but not by 400 counts 365
        // days.
        if (currentYear - previousYear == 1) {
            if (currentDays == 1) {
                val resultDays: Int =
                    if (previousYear % 400 == 0 || (previousYear % 4 == 0 && previousYear % 100 != 0)) 366 else 365
                if (previousDays == resultDays) {
                    //是去年的
                    dateString = StringDecoder.a(byteArrayOf(), byteArrayOf())
                }
            }
        } else if (currentYear == previousYear) {
            // Day differences of 1, 0 and -1 are exclusive, so at most one label is assigned.
            if (currentDays - previousDays == 1) {
                dateString = StringDecoder.a(byteArrayOf(), byteArrayOf())
            }
            if (currentDays - previousDays == 0) {
                dateString = StringDecoder.a(byteArrayOf(), byteArrayOf())
            }
            if (currentDays - previousDays == -1) {
                dateString = StringDecoder.a(byteArrayOf(), byteArrayOf())
            }
        }

        // This fallback runs whenever no label was chosen, including any gap of more than one day.
        if (TextUtils.isEmpty(dateString)) {
            dateString = SimpleDateFormat(StringDecoder.a(byteArrayOf(), byteArrayOf())).format(date)
        }
        return dateString
    }
}

/*
 * Builds hour-range labels from time strings. timeSlotLabel normalizes the string through
 * TimeUtils and takes its first two characters as the hour. nextSlotLabel computes the following
 * hour, wrapping past 23 to 0. It then picks a label format based on the hour string's prefix and
 * on special next-hour values.
 */
@file:JvmName("TimeSlotLabels")

package unnamed

/**
 * Builds the hour-range label for the given time string.
 */
fun String.timeSlotLabel(): String {
    // The formatted time must have at least two characters, or substring throws.
    val hourStr = TimeUtils.formatTime(TimeUtils.parseTime(this)).substring(0, 2)
    return nextSlotLabel(hourStr)
}

/**
 * Builds the label from the given hour to the next one, wrapping 24 to 0.
 */
fun nextSlotLabel(hourStr: String): String {
    val hour = NumberUtils.parseIntSafe(hourStr)
    var nextHour = 1 + hour
    // An hour of 23 gives 24, which wraps to 0.
    if (nextHour >= 24) nextHour = 0

    // Which format is used depends on whether hourStr starts with the decoded prefix.
    return if (hourStr.startsWith(StringDecoder.a(byteArrayOf(), byteArrayOf()), ignoreCase = false)) {
        // For example, "09" gives nextHour 10, and the label becomes "09-10" with a plain hyphen.
        if (nextHour == 10) {
            StringBuilder().apply {
                append(hourStr)
                append("-")
                append(nextHour)
                append("")
            }.toString()
        } else {
            StringBuilder().apply {
                append(hourStr)
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(nextHour)
                append("")
            }.toString()
        }
    } else if (nextHour == 0) {
        StringBuilder().apply {
            append(hourStr)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
        }.toString()
    } else {
        // For example, "14" gives "14-15".
        StringBuilder().apply {
            append(hourStr)
            append("-")
            append(nextHour)
            append("")
        }.toString()
    }
}

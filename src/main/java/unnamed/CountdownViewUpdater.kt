/*
 * Listener that, on each timer tick, shows the time left until a fixed wall-clock end time in
 * three hour, minute and second text views.
 */
package unnamed

import android.widget.TextView

internal class CountdownViewUpdater(
    private val endTime: Long,
    private val tvHour: TextView,
    private val tvMinute: TextView,
    private val tvSecond: TextView
) : CountDownTimer2.CountdownListener {

    override fun onComplete(adPositionId: String?) {}

    override fun onTick(millisUntilFinished: Long) {
        // Time left is recomputed from endTime and the current clock rather than taken from
        // millisUntilFinished; e.g. 3,725,400 ms becomes 3725 whole seconds for the formatter.
        val mill = endTime - System.currentTimeMillis()
        if (mill > 0) {
            val time = CountdownFormatter.formatCountdown(mill / 1000)
            tvHour.text = time.hour
            tvMinute.text = time.minutes
            tvSecond.text = time.second
        } else {
            tvHour.text = m62.a(byteArrayOf(), byteArrayOf())
            tvMinute.text = m62.a(byteArrayOf(), byteArrayOf())
            tvSecond.text = m62.a(byteArrayOf(), byteArrayOf())
        }
    }
}

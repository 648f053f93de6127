/*
 * Fills three text views with the hours, minutes and seconds left until a fixed end time, each
 * time a countdown timer ticks.
 */
package com.module.shopping.adapter

import android.widget.TextView
import unnamed.CountDownTimer2
import unnamed.CountdownFormatter
import unnamed.StringDecoder

class CountDownTickListener(
    val endTime: Long,
    val hourView: TextView,
    val minutesView: TextView,
    val secondView: TextView
) : CountDownTimer2.CountdownListener {

    override fun onTick(time: Long) {
        // The tick argument is ignored. The remaining time is recomputed from the wall clock, so a
        // late tick still shows the correct value.
        val leftTime = endTime - System.currentTimeMillis()
        if (leftTime > 0) {
            // Milliseconds are truncated to whole seconds before formatting, so 3,723,900 ms
            // becomes 3723 s.
            val time = CountdownFormatter.formatCountdown(leftTime / 1000)
            hourView.text = time.hour
            minutesView.text = time.minutes
            secondView.text = time.second
        } else {
            // Once the end time is reached, all three fields get the same decoded text.
            hourView.text = StringDecoder.decode(byteArrayOf(),byteArrayOf())
            minutesView.text = StringDecoder.decode(byteArrayOf(),byteArrayOf())
            secondView.text = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        }
    }

    override fun onComplete(adPosition: String?) {

    }
}

/*
 * Countdown callbacks for QjMasterActivity: each tick refreshes its clock and, when showAd is set,
 * its countdown label; completion opens the main screen.
 */
package com.pridenor.main.modules.flash

import java.util.Date
import unnamed.CountdownTimer
import unnamed.DateFormatUtils
import unnamed.StringDecoder

/**
 * 计时回调
 *
 */
class CountdownListener(private val showAd: Boolean, private val activity: QjMasterActivity) : CountdownTimer.Listener {

    override fun onTick(second: Long) {
        if (showAd) {
            activity.binding.masterNextTimer.text =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + second + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        // The clock label is refreshed on every tick, whether or not showAd is set.
        val timeFill = DateFormatUtils.getTimeFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        activity. binding.masterTime.text = timeFill.format(Date())
    }

    override fun onComplete(posid: String) {
        activity.startMainActivity()
    }

}

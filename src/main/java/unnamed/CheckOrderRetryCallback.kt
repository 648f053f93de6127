package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Asks the pay server again whether an order is paid while it says no: after each "not paid" it waits the next
 * interval (seconds) of [intervals] and asks again; a "paid" goes to [callback] at once, and once the intervals
 * are used up the last "not paid" goes to [callback].
 */
class CheckOrderRetryCallback(
    private val intervals: MutableList<Int>,
    private val callback: OrderCallback,
    private val outTradeNo: String,
    private val tradeNo: String
) : OrderCallback {

    override fun onResult(paid: Boolean) {
        if (paid || intervals.isEmpty()) {
            callback.onResult(paid)
            return
        }
        val waitSeconds = intervals.removeAt(0)
        Handler(Looper.getMainLooper()).postDelayed({
            PayApiFacade.checkOrder(outTradeNo, tradeNo, this)
        }, waitSeconds * 1000L)
    }
}

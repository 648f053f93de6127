package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch on the retain popup's goods row: while the user's finger is down the row stops scrolling by itself; once
 * lifted it goes on after the popup's delay.
 */
class ScrollTouchListener(private val callback: ScrollDialogController) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val handler = callback.handler
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> handler.removeMessages(callback.messageWhat)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeMessages(callback.messageWhat)
                handler.sendEmptyMessageDelayed(callback.messageWhat, callback.delayMillis)
            }
        }
        return false
    }
}

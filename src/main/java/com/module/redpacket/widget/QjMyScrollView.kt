/*
 * A NestedScrollView that passes each scroll offset change and each press or release of a touch
 * gesture to one optional listener. Scroll offsets are forwarded after the superclass has handled
 * the change. Touch state is reported before the superclass handles the event, so the listener
 * learns that a gesture is active before that gesture scrolls the view.
 */
package com.module.redpacket.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class QjMyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    /**
     * The only listener. While it is null, scroll and touch events are handled by the superclass
     * alone.
     */
    private var mOnScrollChanged: ScrollChangedListener? = null
    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mOnScrollChanged?.onScroll(l, t, oldl, oldt)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // UP and CANCEL both report false, so the pressed state clears however a gesture ends.
            // Actions not listed here are not reported at all.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mOnScrollChanged?.onTouch(false)
            }
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                mOnScrollChanged?.onTouch(true)
            }
        }
        // The superclass's result is always returned, so the listener can observe touches but
        // cannot consume them.
        return super.onTouchEvent(ev)
    }

    fun setOnScrollChanged(onScrollChanged: ScrollChangedListener?) {
        mOnScrollChanged = onScrollChanged
    }

    interface ScrollChangedListener {
        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)
        fun onTouch(isDown: Boolean)
    }
}

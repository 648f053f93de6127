/*
 * Extension helpers for views. Some change a view's layout params in place and assign them back,
 * which makes the view request a new layout. Another wraps click listeners so that taps are
 * reported and rapid repeats are dropped. The size and margin helpers return the view, so calls
 * can be chained.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker

/**
 * View扩展函数集合
 */

/**
 * 设置View高度
 */
fun View.setViewHeight(height: Int) = apply {
    // This needs layout params to be set already, for example after the view has been added to a
    // parent.
    layoutParams = layoutParams.apply {
        this.height = height
    }
}

/**
 * 设置View底部边距
 */
fun View.setBottomMargin(bottom: Int) = apply {
    layoutParams.apply {
        // If the params are not MarginLayoutParams, the call does nothing.
        if (this is ViewGroup.MarginLayoutParams) {
            this.bottomMargin = bottom
            layoutParams = this
        }
    }
}

/**
 * 设置View顶部边距
 */
fun View.setTopMargin(top: Int) = apply {
    layoutParams.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            this.topMargin = top
            layoutParams = this
        }
    }
}

/**
 * Omitted sides default to 0 rather than keeping their old values; for example, setMargins2(top =
 * 8) also clears the left, right and bottom margins.
 */
fun View.setMargins2(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) = apply {
    layoutParams.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            this.setMargins(left, top, right, bottom)
            layoutParams = this
        }
    }
}

/**
 * 点击时上报埋点，并过滤快速重复点击
 */
fun View.setOnClickListenerTracked(listener: View.OnClickListener?) {
    setOnClickListener { view ->
        Tracker.onClick(view)
        // Every tap is reported to Tracker, including taps that the throttle drops. A null
        // listener is still tracked.
        if (ClickThrottle.throttle.isFastClick()) return@setOnClickListener
        listener?.onClick(view)
    }
}

fun View.setSize(width: Int,height: Int) = apply {
    layoutParams = layoutParams.apply {
        this.width = width
        this.height = height
    }
}

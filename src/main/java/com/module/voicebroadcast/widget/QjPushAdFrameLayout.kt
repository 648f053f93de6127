/*
 * A CardView that watches touches passing to its children and takes over an upward, mostly
 * vertical swipe. ACTION_DOWN stores the start point, and each ACTION_MOVE measures from that
 * point. Once the swipe qualifies, TouchCallback.onSwipeUp(true) is called and the gesture is
 * intercepted.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.cardview.widget.CardView

import unnamed.StringDecoder

class QjPushAdFrameLayout : CardView {

    var x1: Float = 0.toFloat()
    var x2: Float = 0.toFloat()
    var y1: Float = 0.toFloat()
    var y2: Float = 0.toFloat()

    /**
     * Minimum upward distance in pixels, compared with MotionEvent coordinates.
     */
    private val verticalMinDistance = 30

    private var mCallbackTouch: TouchCallback? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = ev.x
                y1 = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                x2 = ev.x
                y2 = ev.y
                val deltaX = x2 - x1
                val deltaY = y2 - y1
                Log.d(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + deltaX
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + deltaY
                )

                // An upward, mostly vertical swipe is intercepted
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    // For example, a touch down at y=200 that moves to y=160 with x shifted by 10
                    // gives deltaY = -40. Since 10 < 40, -40 < 0 and 40 ≥ 30, the swipe fires.
                    // Returning true sends ACTION_CANCEL to the child, and later events in the
                    // gesture go to this view's onTouchEvent.
                    if (deltaY < 0 && Math.abs(deltaY) >= verticalMinDistance) {
                        mCallbackTouch?.onSwipeUp(true)
                        return true
                    }
                }
            }
        }
        // Downward, short or mostly horizontal moves fall through to CardView, so children keep
        // receiving them.
        return super.onInterceptTouchEvent(ev)
    }


    fun setCallbackTouch(callbackTouch: TouchCallback?) {
        mCallbackTouch = callbackTouch
    }

    interface TouchCallback {
        fun onSwipeUp(isUp: Boolean)
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

/*
 * Card container that watches touch events headed for its children and takes over an upward swipe.
 * ACTION_DOWN records the start point, and each ACTION_MOVE compares the current point with it.
 * Once a gesture is mostly vertical, upward and at least 30 pixels long, the registered
 * TouchCallback is told and the event is intercepted. Everything else goes to CardView's default
 * interception.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import unnamed.StringDecoder;

public class QjPushAdFrameLayout extends CardView {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Threshold is in raw pixels, not dp.
     */
    private final int verticalMinDistance = 30;
    public float x1 = 0, x2 = 0, y1 = 0, y2 = 0;
    private TouchCallback mCallbackTouch = null;

    public QjPushAdFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                x2 = event.getX();
                y2 = event.getY();

                // Distances run from the down point, not the previous move, so a slow drag still
                // adds up to the threshold.
                float xDistance = x2 - x1;
                float yDistance = y2 - y1;

                // Ties count as horizontal: a move with equal x and y distance is never a swipe.
                if (Math.abs(xDistance) >= Math.abs(yDistance)) {
                    //左右活动, 水平方向
                    break;
                }


                // A negative y distance means the finger moved up. Example: down at y=200, move to
                // y=160 with x changed by 10 gives -40. Since 40 exceeds both 10 and 30, the
                // callback fires and returning true sends the rest of the gesture to this layout
                // instead of its children.
                if (yDistance < 0 && Math.abs(yDistance) >= verticalMinDistance) {
                    // The callback is optional; interception happens even without one.
                    if (mCallbackTouch != null) {
                        mCallbackTouch.onSwipeUp(true);
                    }
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setCallbackTouch(TouchCallback mCallbackTouch) {
        this.mCallbackTouch = mCallbackTouch;
    }

    public interface TouchCallback {
        void onSwipeUp(boolean swipedUp);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

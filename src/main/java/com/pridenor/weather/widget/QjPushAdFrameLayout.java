/*
 * Card container that detects an upward swipe made over its children. On a down event it records
 * the start point. On each move it compares the displacement, and a mainly vertical, upward move
 * of at least 30px calls the registered callback with true and takes over the gesture. All other
 * cases fall through to the default interception.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import unnamed.StringDecoder;

/**
 * 桌面push广告布局
 */
public class QjPushAdFrameLayout extends CardView {
    private final static String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * 过滤事件最小距离
     */
    private final int verticalMinDistance = 30;

    /**
     * 按下时的x坐标
     */
    public float x1 = 0.0F;

    /**
     * 拖动时的x坐标
     */
    public float x2 = 0.0F;

    /**
     * 按下时的y坐标
     */
    public float y1 = 0.0F;

    /**
     * 拖动时的y坐标
     */
    public float y2 = 0.0F;

    /**
     * Stays null until setCallbackTouch is called, and a swipe is still intercepted while no
     * callback is set.
     */
    private TouchCallback mCallbackTouch = null;

    public interface TouchCallback {
        public void onSwipeUp(boolean bOpen);
    }

    public void setCallbackTouch(TouchCallback callback) {
        mCallbackTouch = callback;
    }

    public QjPushAdFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下的时候记录x、y坐标
                x1 = ev.getX();
                y1 = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 滑动时记录x、y坐标
                x2 = ev.getX();
                y2 = ev.getY();
                float ux = x2 - x1;
                float uy = y2 - y1;

                Log.d(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + ux + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + uy);
                // This flag is true when the horizontal displacement is at least as large as the
                // vertical one, and the upward-swipe test below requires it to be false.
                boolean verticalSwiped = Math.abs(ux) >= Math.abs(uy);
                // For example, a down at y=200 and a move to y=160 with a 10px x change give
                // uy=-40. Since 10 < 40 and 40 >= 30, the swipe is taken.
                if (!verticalSwiped && uy < 0 && Math.abs(uy) >= verticalMinDistance) {
                    // 从下往上滑动
                    if (mCallbackTouch != null) {
                        mCallbackTouch.onSwipeUp(true);
                    }
                    // Returning true makes the children receive ACTION_CANCEL and sends the rest
                    // of the gesture to this view's onTouchEvent, so this check does not run again
                    // for that gesture.
                    return true;
                }
                break;
        }
        // Down events, short moves and mostly horizontal moves are left to the default behaviour,
        // and the children keep receiving them.
        return super.onInterceptTouchEvent(ev);
    }
}

package com.comm.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The floating ad box at a screen's side: a FrameLayout that tells its listener when a finger goes down on it and
 * when it is lifted (the pages switch pull-to-refresh off while the box is touched). Two listener forms are used:
 * FloatTouchListener (onTouchDown/onTouchUp) and TouchListener (onTouchStart/onTouchEnd).
 */
public class FloatAdLayout extends FrameLayout {

    public interface FloatTouchListener {
        void onTouchDown();

        void onTouchUp();
    }

    public interface TouchListener {
        void onTouchStart();

        void onTouchEnd();
    }

    private FloatTouchListener floatTouchListener;
    private TouchListener touchListener;

    public FloatAdLayout(Context context) {
        super(context);
    }

    public FloatAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatAdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFloatTouchListener(FloatTouchListener listener) {
        this.floatTouchListener = listener;
    }

    public void setFloatTouchListener(TouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (floatTouchListener != null) floatTouchListener.onTouchDown();
                if (touchListener != null) touchListener.onTouchStart();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (floatTouchListener != null) floatTouchListener.onTouchUp();
                if (touchListener != null) touchListener.onTouchEnd();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

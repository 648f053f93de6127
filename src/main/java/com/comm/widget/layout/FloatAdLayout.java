package com.comm.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The widget library's floating ad frame: a FrameLayout that tells its listener when a finger goes down on it and
 * comes up again (the page stops its pull-to-refresh meanwhile).
 */
public class FloatAdLayout extends FrameLayout {

    public interface FloatTouchListener {
        void onTouchDown();

        void onTouchUp();
    }

    private FloatTouchListener floatTouchListener;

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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (floatTouchListener != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                floatTouchListener.onTouchDown();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                floatTouchListener.onTouchUp();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}

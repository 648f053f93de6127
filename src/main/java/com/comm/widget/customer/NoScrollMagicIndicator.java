/*
 * Lets taps reach the tabs inside the indicator, but takes any sideways drag away from them once
 * it passes the touch slop, so the navigator's own scrolling never sees it.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** A MagicIndicator that takes no touch scrolling of its own: it only follows its pager and its tab taps. */
public class NoScrollMagicIndicator extends MagicIndicator {

    private float mDownX;

    public NoScrollMagicIndicator(Context context) {
        super(context);
    }

    public NoScrollMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down is only recorded and never intercepted, so a tab still receives the whole
                // tap.
                mDownX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance counts. With a slop of 8 px, a move 10 px from the down
                // point is taken from the children, while 5 px is not.
                if (Math.abs(ev.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
}

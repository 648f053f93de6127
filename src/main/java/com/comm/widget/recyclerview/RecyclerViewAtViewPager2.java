/*
 * Decides, for each touch gesture on this RecyclerView, whether its parent may intercept. On down
 * it records the start point and blocks parent interception. On every move it compares the total
 * displacement from that start, picks the dominant axis, and lets the parent intercept only when
 * this list cannot scroll further in the finger's direction on that axis. Up or cancel releases
 * the block, and every event then continues into the normal RecyclerView dispatch.
 */
package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

/**
 * recyclerview  解决嵌套viewpager滑动冲突
 */

public class RecyclerViewAtViewPager2 extends RecyclerView {

    /**
     * Down-point coordinates truncated to whole pixels. Each move measures from them rather than
     * from the previous move, so the decision reflects the whole gesture so far.
     */
    private int startX;
    private int startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Blocking interception at down keeps the parent from taking the gesture before
                // the first move has been judged.
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true); // 请求父控件不拦截
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disx = Math.abs(endX - startX);
                int disy = Math.abs(endY - startY);
                // 横向位移不小于纵向位移时按横向处理，否则按纵向处理
                Log.e(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + startX + StringDecoder.decode(new byte[]{}, new byte[]{}) + endX);
                // Ties, including no movement at all, count as horizontal. Example: down at x=300,
                // move to x=200 with a y change of 20, so disx=100 is at least 20. startX-endX is
                // then +100, so canScrollHorizontally asks whether more content lies to the right;
                // once the list reaches its end that turns false and the parent may take over.
                if (disx >= disy) {
                    Log.e(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + (startX - endX) + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + canScrollHorizontally(startX - endX));
                    // 内部控件还能沿手指方向滚动时，不让父控件拦截
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else {
                    Log.e(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + (startY - endY) + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + canScrollVertically(startY - endY));
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
                break;
            // Up and cancel both withdraw the request, so the next gesture starts with the
            // parent's default interception.
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            default:
                break;
        }

        // Runs after the parent request for every action, so RecyclerView still performs its own
        // scrolling and clicks.
        return super.dispatchTouchEvent(ev);
    }
}

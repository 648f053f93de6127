/*
 * A CustomerViewPager2 that applies the same parent-interception rule as the nested RecyclerView.
 * It records the down point and blocks the parent, then on each move picks the dominant axis of
 * total displacement. The parent stays blocked only while this pager can still scroll that way,
 * and the block is released on up or cancel. The outcome depends on whatever canScrollHorizontally
 * and canScrollVertically report for CustomerViewPager2.
 */
package com.comm.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.StringDecoder;

/**
 * viewpager2嵌套1: 如果viewpager2嵌套viewpager2,外层viewpager2/内层viewpager2会互斥 内层viewpager2无法滑动，要上下左右滑动都要解决
 */

public class CommonViewPager2 extends CustomerViewPager2 {

    /**
     * Public down-point coordinates, overwritten on every ACTION_DOWN and read by each later move
     * of the same gesture.
     */
    public int downX;
    public int downY;

    public CommonViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true); // 请求父控件不拦截
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disx = Math.abs(endX - downX);
                int disy = Math.abs(endY - downY);
                // 横向位移不小于纵向位移时按横向处理，否则按纵向处理
                Log.e(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + downX + StringDecoder.decode(new byte[]{}, new byte[]{}) + endX);
                // Example: down at (100, 400), move to (110, 250). disx=10 is less than disy=150,
                // so the vertical branch runs with downY-endY=+150. The finger moved up, so the
                // pager is asked whether it can scroll further down.
                if (disx >= disy) {
                    Log.e(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + (downX - endX) + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + canScrollHorizontally(downX - endX));
                    // 内部控件还能沿手指方向滚动时，不让父控件拦截
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - endX));
                } else {
                    Log.e(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + (downY - endY) + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + canScrollVertically(downY - endY));
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(downY - endY));
                }
                break;
            case MotionEvent.ACTION_UP:
                // Resetting on up and cancel lets an outer pager intercept the next gesture
                // normally.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            default:
                break;
        }

        // Always delegates, so the pager's own handling sees the full event stream whatever the
        // parent decided.
        return super.dispatchTouchEvent(ev);
    }
}

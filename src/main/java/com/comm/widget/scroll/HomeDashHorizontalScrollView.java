/*
 * A horizontal scroll view that settles touch conflicts with its parent, reports whether its
 * content extends past the visible area, and records facts about an inner row. Touch handling
 * blocks the parent on down, re-evaluates on each move by dominant axis and remaining scroll room,
 * and releases on up or cancel. Each onDraw asks isContentOverflowing and passes the result to the
 * registered listener. onMeasure reads the inner LinearLayout to update contentWidth and the
 * shared childCount, and the dash paint is built once in the constructor from the display density.
 */
package com.comm.widget.scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.changan.sky.R;

import unnamed.DensityUtil;
import unnamed.StringDecoder;

public class HomeDashHorizontalScrollView extends HorizontalScrollView {
    public int downX;
    public int downY;
    /**
     * Static, so all instances share one value. It holds 15 until the first onMeasure, then the
     * child count seen by whichever instance was measured most recently.
     */
    public static int childCount =15;
    public int contentWidth;
    /**
     * A 0.5dp stroke scaled by density, drawn as alternating 4-unit dashes and 4-unit gaps in
     * color_B2BBD0.
     */
    public final Paint dashPaint;
    public final float density;
    public OnBackgroundShowListener backgroundShowListener;

    public interface OnBackgroundShowListener {
        void onBackgroundShowChanged(boolean isShow);
    }

    public HomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        //虚线dashView初始化
        dashPaint = new Paint();
        dashPaint.reset();
        //打开抗锯齿
        dashPaint.setAntiAlias(true);
        //设置画笔绘制模式
        dashPaint.setStyle(Paint.Style.STROKE);
        //设置画笔线宽 单位dp
        dashPaint.setStrokeWidth(density * 0.5f);
        //设置画笔颜色
        dashPaint.setColor(getResources().getColor(R.color.color_B2BBD0));
        //设置虚线的宽度
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }

    public final boolean isContentOverflowing() {
        // True while more than the DensityUtil result for 20 of the child's width lies beyond the
        // viewport's right edge. Example: child 1200, width 800, margin 60: at scrollX 300 the
        // edge plus margin is 1160, below 1200, so true; at scrollX 400 it is 1260, so false. With
        // no child attached this throws NullPointerException.
        return getChildAt(0).getMeasuredWidth() > getScrollX() + getWidth()+ DensityUtil.dpToPx(getContext(), 20.0F);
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
                // The direction sign is down minus current, so a finger moving left gives a
                // positive value and asks about scrolling toward the right.
                if (disx >= disy) {
                    Log.e(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + (downX - endX)
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + canScrollHorizontally(downX - endX));
                    // 内部控件还能沿手指方向滚动时，不让父控件拦截
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - endX));
                } else {
                    Log.e(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + (downY - endY) + StringDecoder.decode(new byte[]{}, new byte[]{}) + canScrollVertically(downY - endY));
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(downY - endY));
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (backgroundShowListener != null) {
            // Called on every draw with no change check, so the listener can receive the same
            // value many times and must tolerate repeats.
            backgroundShowListener.onBackgroundShowChanged(isContentOverflowing());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Requires child 0 to be a RelativeLayout whose child at index 1 is a LinearLayout. Any
        // other structure throws ClassCastException, and a missing child causes a
        // NullPointerException.
        RelativeLayout relativeLayout = (RelativeLayout) getChildAt(0);
        LinearLayout linearLayout = (LinearLayout) relativeLayout.getChildAt(1);
        LinearLayout viewContent = linearLayout;
        childCount = viewContent.getChildCount();
        // Read after super.onMeasure, so the measured width belongs to the current pass.
        contentWidth = viewContent.getMeasuredWidth();
    }



    /**
     * Only one listener is held: a new call replaces the previous one, and null stops
     * notifications.
     */
    public void setOnBackgroundShowListener(OnBackgroundShowListener listener) {
        this.backgroundShowListener = listener;
    }

}

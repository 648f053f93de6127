/*
 * A horizontal scroll view that draws vertical dashed dividers between the columns of its scrolled
 * content. onMeasure reads the column count and content width from a fixed child layout: a
 * RelativeLayout whose second child is a LinearLayout of columns. onDraw then spaces the dividers
 * from those two values.
 */
package com.pridenor.weather.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import unnamed.StringDecoder;

public class QjHomeDashHorizontalScrollView extends HorizontalScrollView {

    public final float density;
    public final Paint dashPaint;
    /**
     * Static, so the value last measured by any instance is shared by all of them.
     */
    public static int dashCount = 15;
    public int contentWidth;

    public QjHomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.density = getResources().getDisplayMetrics().density;
        dashPaint = new Paint();
        dashPaint.reset();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1f * density + 0.5f);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        // 4 px dash and 4 px gap, with the stroke width scaled by density.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Index 0 is skipped so no line is drawn at the left edge. When dashCount is 0 the body
        // never runs, so the division below never sees zero.
        for (int i = 0; i < dashCount; i++) {
            if (i != 0) {
                Path path = new Path();
                // Integer column width: contentWidth 1500 with 15 columns gives 1500/30*2 = 100,
                // so lines fall at x = 100, 200, up to 1400.
                path.moveTo((contentWidth / (dashCount * 2)) * 2 * i, 0);
                path.lineTo((contentWidth / (dashCount * 2)) * 2 * i, getHeight());
                canvas.drawPath(path, dashPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Requires the first child to be a RelativeLayout and its child at index 1 a LinearLayout;
        // any other layout throws ClassCastException here.
        RelativeLayout parent = (RelativeLayout) getChildAt(0);
        LinearLayout child = (LinearLayout) parent.getChildAt(1);
        // Each child of the LinearLayout counts as one column.
        dashCount = child.getChildCount();
        contentWidth = child.getMeasuredWidth();
    }
}

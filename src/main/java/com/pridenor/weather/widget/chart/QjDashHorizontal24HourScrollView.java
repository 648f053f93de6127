/*
 * Horizontal scroll container that draws dashed vertical dividers between hour columns. onMeasure
 * reads the hour count and the content width from a fixed nested layout: a RelativeLayout, then a
 * LinearLayout, then the LinearLayout of hour views. onDraw then spaces the dividers evenly across
 * that width.
 */
package com.pridenor.weather.widget.chart;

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

public class QjDashHorizontal24HourScrollView extends HorizontalScrollView {

    public int contentWidth;
    /**
     * The field is static, so the count from the most recently measured instance is shared by all
     * instances.
     */
    public static int hourCount = 24;

    public final float density = this.getResources().getDisplayMetrics().density;
    public final Paint dashPaint = new Paint();

    public QjDashHorizontal24HourScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dashPaint.reset();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1.0f * density + 0.5f);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
        // Dashes are 4px on and 4px off, with a stroke about 1dp wide.
        dashPaint.setPathEffect(new DashPathEffect(new float[] {4, 4}, 0.0f));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The first three children down must be exactly these layout types, or the casts throw
        // ClassCastException.
        RelativeLayout parent = (RelativeLayout) getChildAt(0);
        LinearLayout parent2 = (LinearLayout) parent.getChildAt(0);
        LinearLayout hourLayout = (LinearLayout) parent2.getChildAt(0);
        hourCount = hourLayout.getChildCount();
        contentWidth = parent2.getMeasuredWidth();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One dashed vertical line between each pair of neighbouring hour columns
        for (int i = 0; i < hourCount; ++i) {
            // Index 0 is skipped, so 24 hours over 1200px give 23 lines at 50px intervals.
            if (i != 0) {
                Path path = new Path();
                path.moveTo(i * contentWidth / (float) hourCount, 0);
                path.lineTo(i * contentWidth / (float) hourCount, getHeight());
                canvas.drawPath(path, dashPaint);
            }
        }
    }
}

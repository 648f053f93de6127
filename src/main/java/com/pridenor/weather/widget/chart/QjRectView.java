/*
 * Draws one air-quality bar whose colour and height come from the number given to setRect, with
 * that number printed as an integer just above the bar. onDraw paints nothing until setRect has
 * created barPaint and filled in the geometry.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.changan.sky.R;

import unnamed.DensityUtil;
import unnamed.StringDecoder;
import unnamed.WeatherUtils3;

/**
 * 空气品质
 */
public class QjRectView extends View {

    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{},
           new byte[]{});
    public int left, top, right, bottom;
    public TextPaint textPaint;
    public Paint barPaint;
    public double value;
    public float[] cornerRadii = new float[8];

    public QjRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barPaint != null) {
            RectF rectF = new RectF(left, top, right, bottom);
            // bottom holds the smaller y, so the baseline 5dp above it puts the text just above
            // the bar.
            canvas.drawText((int) value + "", rectF.centerX(), rectF.bottom - DensityUtil.dp2px(getContext(), 5f), textPaint);

            Path path = new Path();
            //数组长度必须为8,最后4个为视情况调  indicates the radii of one corners,4个顶点
            RectF roundRect = new RectF(left, bottom, right, top);
            path.addRoundRect(roundRect, cornerRadii, Path.Direction.CW);
            // Clipping to the rounded path before filling the plain rectangle leaves only the top
            // two corners rounded.
            canvas.clipPath(path);
            canvas.drawRoundRect(new RectF(left, bottom, right, top), 0f, 0f, barPaint);
        }
    }

    //设置widget空气质量
    public void setRect(double num) {
        this.value = num;

        barPaint = new Paint();
        // The bar colour follows the AQI level of num.
        barPaint.setColor(getContext().getResources().getColor(WeatherUtils3.getAqiTextColor((double) num)));
        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        barPaint.setAntiAlias(true);

        left = DensityUtil.dp2px(getContext(), 22f);
        top = DensityUtil.dp2px(getContext(), 60f);
        right = DensityUtil.dp2px(getContext(), 40f);


        // The upper edge moves up as num grows. 0 gives 55dp, a 5dp bar; above 300 gives 20dp, a
        // 40dp bar. For num 150, 40 - 20 + 15 = 35dp, so the bar is 25dp tall.
        if (num == 0) {//low
            bottom = DensityUtil.dp2px(getContext(), 40f + 15f);
        } else if (num > 300) {//high
            bottom = DensityUtil.dp2px(getContext(), 20f);
        } else {
            bottom = DensityUtil.dp2px(getContext(), (float) (40f - num * 40f / 300f)) + DensityUtil.dp2px(getContext(), 15f);
        }

        textPaint = new TextPaint();
        textPaint.setColor(getContext().getResources().getColor(R.color.white));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(DensityUtil.sp2px(getContext(), 12f));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // The first four radii round the top-left and top-right corners by 3dp; the last four
        // leave the bottom corners square.
        cornerRadii[0] = (float) DensityUtil.dp2px(getContext(), 3f);
        cornerRadii[1] = (float) DensityUtil.dp2px(getContext(), 3f);
        cornerRadii[2] = (float) DensityUtil.dp2px(getContext(), 3f);
        cornerRadii[3] = (float) DensityUtil.dp2px(getContext(), 3f);

        cornerRadii[4] = 0f;
        cornerRadii[5] = 0f;
        cornerRadii[6] = 0f;
        cornerRadii[7] = 0f;
        invalidate();
    }
}

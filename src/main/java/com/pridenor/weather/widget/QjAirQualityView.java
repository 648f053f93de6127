/*
 * Draws the current AQI as a half-circle gauge: a background arc over the top half of a square
 * sized from the view width, then a progress arc whose sweep is ratio times 180 degrees. setValue
 * stores the raw value and maps it onto ratio with a piecewise scale, while onDraw picks the
 * progress paint from the AQI level index of the raw value: a solid color for level 0, otherwise a
 * horizontal gradient with one more color per level. arcRect is built in onSizeChanged, so drawing
 * depends on a size change having happened first.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.changan.sky.R;

import unnamed.StringDecoder;
import unnamed.Logger2;
import unnamed.WeatherUtils3;

/**
 * AQI 当前AQI
 */
public class QjAirQualityView extends View {
    public Paint backgroundPaint;
    public Paint progressPaint;

    public int width;   //View宽度
    /**
     * Raw AQI from setValue; only used to choose the paint level in onDraw.
     */
    public double value = 0;

    public RectF arcRect;
    public Context context;
    /**
     * Share of the half circle to fill, from 0 at value 0 up to 1 at value 500 or more.
     */
    public float ratio = 0;
    /**
     * Inset of the arc square on every side; starts at 0.
     */
    public int padding;

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjAirQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Start angle 180 is the leftmost point, and a clockwise 180-degree sweep traces the upper
        // half of the circle.
        canvas.drawArc(arcRect, 180, 180, false, backgroundPaint);
        LinearGradient gradient = null;
        // Each higher level adds one more color at the front of the list, so the gradient starts
        // from the color of the current level and ends at the same final color.
        switch (WeatherUtils3.getAqiLevelIndex(value)) {
            case 0:
                progressPaint.setColor(context.getResources().getColor(WeatherUtils3.getAqiTextColor(Double.valueOf(value))));
                break;
            case 1:
                int[] colors2 = {getContext().getResources().getColor(R.color.liang),
                        getContext().getResources().getColor(R.color.you)};
                // Fixed pixel coordinates from x 100 to 600, independent of the view size; CLAMP
                // keeps the end colors outside that span.
                gradient = new LinearGradient(100, 850, 600, 850, colors2, null, Shader.TileMode.CLAMP);
                progressPaint.setShader(gradient);
                break;
            case 2:
                int[] colors3 = {getContext().getResources().getColor(R.color.qingdu),
                        getContext().getResources().getColor(R.color.liang),
                        getContext().getResources().getColor(R.color.you)};
                gradient = new LinearGradient(100, 850, 600, 850, colors3, null, Shader.TileMode.CLAMP);

                progressPaint.setShader(gradient);

                break;
            case 3:
                int[] colors4 = {getContext().getResources().getColor(R.color.modeldu),
                        getContext().getResources().getColor(R.color.qingdu),
                        getContext().getResources().getColor(R.color.liang),
                        getContext().getResources().getColor(R.color.you)};
                gradient = new LinearGradient(100, 850, 600, 850, colors4, null, Shader.TileMode.CLAMP);
                progressPaint.setShader(gradient);
                break;
            case 4:
                int[] colors5 = {getContext().getResources().getColor(R.color.zhongdu),
                        getContext().getResources().getColor(R.color.modeldu),
                        getContext().getResources().getColor(R.color.qingdu),
                        getContext().getResources().getColor(R.color.liang),
                        getContext().getResources().getColor(R.color.you)};
                gradient = new LinearGradient(100, 850, 600, 850, colors5, null, Shader.TileMode.CLAMP);
                progressPaint.setShader(gradient);

                break;
            case 5:
                int[] colors6 = {getContext().getResources().getColor(R.color.yanzhongwuran),
                        getContext().getResources().getColor(R.color.zhongdu),
                        getContext().getResources().getColor(R.color.modeldu),
                        getContext().getResources().getColor(R.color.qingdu),
                        getContext().getResources().getColor(R.color.liang),
                        getContext().getResources().getColor(R.color.you)};
                gradient = new LinearGradient(100, 850, 600, 850, colors6, null, Shader.TileMode.CLAMP);
                progressPaint.setShader(gradient);
                break;
            default:
                // 其他等级清除渐变
                progressPaint.setShader(gradient);
                break;
        }
        // Example: ratio 0.5 sweeps 90 degrees, ending at the top of the arc.
        float arcValue = ratio * 180;
        canvas.drawArc(arcRect, 180, arcValue, false, progressPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // Both sides use the width, so the arc sits in a square whose side is the width minus
        // twice the padding; the height is not used.
        arcRect = new RectF(padding, padding, width - padding, width - padding);
    }

    /**
     * The scale gives 0 to 200 the first two thirds, 200 to 300 the next sixth and 300 to 500 the
     * last sixth: 150 gives 0.5, 250 gives 0.6667 + 50/600 = 0.75, and 400 gives 0.8333 + 100/1200
     * ≈ 0.9167.
     */
    public void setValue(float value) {
        this.value = value;
        float ratio0 = value;
        // Values above 500 are capped here, so they all map to ratio 1 just like 500.
        if (ratio0 > 500) {
            ratio0 = 500;
        }
        // The range checks below use strict comparisons, so the exact boundaries 200 and 300 are
        // matched here with a 0.001 tolerance.
        if (Math.abs(ratio0 - 200) < 0.001) {
            ratio0 = 1f / 3f * 2;
        } else if (Math.abs(ratio0 - 300) < 0.001) {
            ratio0 = 1f / 3f * 2 + 1f / 6f;
        } else if (Math.abs(ratio0 - 500) < 0.001 || ratio0 > 500) {
            ratio0 = 1;
        } else if (200 < ratio0 && ratio0 < 300) {
            ratio0 = (ratio0 - 200) / 600f + 1f / 3f * 2;
        } else if (300 < ratio0 && ratio0 < 500) {
            ratio0 = 1f / 3f * 2 + 1f / 6f + (ratio0 - 300) / 1200f;
        } else {
            // Covers everything below 200, including negative input, which gives a negative ratio.
            ratio0 = ratio0 / 300;
        }
        Logger2.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ratio0);
        this.ratio = ratio0;
    }
}

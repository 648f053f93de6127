/*
 * Custom view that fills its whole measured area with a vertical linear gradient, rebuilt at every
 * draw from the public colors and positions arrays.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class QjAirQualityShader extends View {
    public int[] colors = {
    };
    /**
     * Four stops at 0, 0.85, 0.97 and 1 of the height; LinearGradient needs colors to hold the
     * same number of entries.
     */
    public float[] positions = {
            0f,
            0.85f,
            0.97f,
            1f};

    public LinearGradient gradient = null;
    public Paint paint;

    public QjAirQualityShader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjAirQualityShader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Runs from y 0 to the measured height, so edits to colors, positions or a new size take
        // effect on the next draw; CLAMP repeats the end colors past the first and last stop.
        gradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), colors, positions, Shader.TileMode.CLAMP);
        paint.setShader(gradient);

        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
    }
}

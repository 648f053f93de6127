/*
 * Vertical ruler drawn on a canvas, with one tick for each integer from minValue to maxValue
 * inclusive. Ticks sit pixelsPerStep apart below a 15-pixel top margin, and every multiple of
 * interval gets a longer tick and a text label. onMeasure fixes the view size and derives the step
 * from the height, and onDraw uses that step together with the range and interval, which must be
 * set before drawing. The label at position i reads 500 minus ten times i, so i=5 shows "450".
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.changan.sky.R;
import com.pridenor.main.app.QjMainApp;

import unnamed.DensityUtil;
import unnamed.StringDecoder;

public class QjVerticalScaleView extends View {

    public Context context;
    /**
     * 步伐增量
     */
    public int pixelsPerStep;
    /**
     * 画笔
     */
    public Paint linePaint, textPaint;
    /**
     * 偏移
     */
    public int tickOffset, textOffset;
    /**
     * Inclusive range of tick positions; when minValue exceeds maxValue the loop draws nothing.
     */
    public int minValue, maxValue;

    /**
     * 大刻度高度
     */
    public int majorTickLength;
    /**
     * 小刻度高度
     */
    public int minorTickLength;
    /**
     * 大刻度间隔
     **/
    public int interval;
    public int number;
    /**
     * Last measured size in pixels, written in onMeasure.
     */
    public int viewWidth, viewHeight;

    public int currentValue;

    public QjVerticalScaleView(Context context) {
        this(context, null);
    }

    public QjVerticalScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        linePaint = new Paint();
        textPaint = new Paint();
    }

    /**
     * Must be nonzero before the view draws, since onDraw takes i % interval and a zero divisor
     * throws ArithmeticException.
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMin(int min) {
        this.minValue = min;
    }

    public void setMax(int max) {
        this.maxValue = max;
    }

    public void setNumber(int number) {
        this.number = number;
        this.currentValue = number;
    }

    public void setTextOffset(int textOffset) {
        this.textOffset = textOffset;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            // Without an exact width the view is 39 dp wide, rounded by adding 0.5 and truncating:
            // at density 3.0 that gives 117.
            viewWidth = (int) (39 * context.getResources().getDisplayMetrics().density + 0.5);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Without an exact height the full screen height in pixels is used.
            viewHeight = context.getResources().getDisplayMetrics().heightPixels;
        }
        setMeasuredDimension(viewWidth, viewHeight);
        // Fifty steps fill the height below the 15-pixel margin, using integer division: a
        // 1015-pixel view gives 20 pixels per step.
        pixelsPerStep = (viewHeight - 15) / 50;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();
        Log.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + minValue);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + maxValue);


        for (int i = minValue; i < maxValue + 1; i++) {
            // Both paints are set to the white color resource again on every tick.
            textPaint.setColor(getResources().getColor(R.color.white));
            linePaint.setColor(getResources().getColor(R.color.white));
            // majorTickLength, minorTickLength and tickOffset have no setters here, so they stay 0
            // unless assigned directly.
            int height = minorTickLength;
            // With minValue 0 and interval 5, ticks 0, 5 and 10 are major and labelled, and the
            // rest are minor.
            if (i % interval == 0) {
                height = majorTickLength;
                /******** 绘制文字 *********/
                //绘制文字的数值
                String data = String.valueOf((500 - i * 10));
                //绘制文字的 y 坐标
                int textY = (i - minValue) * pixelsPerStep + 15;
                //绘制文字的 x 坐标
                if (textY > 0 || textY < viewHeight) {
                    int textX = 0;
                    // The label at maxValue is shifted 10 dp right; every other label starts at
                    // the left edge.
                    if (i == maxValue) {
                        textX = DensityUtil.dpToPx(QjMainApp.getContext(), 10.0F);
                    }
                    // textOffset moves the text baseline down from the tick's y so the label can
                    // line up beside the tick.
                    canvas.drawText(data, textX, textY + textOffset, textPaint);
                }
            }

            // Ticks are right-aligned: each ends tickOffset pixels from the right edge and extends
            // left by its length, so width 117, tickOffset 10 and length 20 draw from x 87 to 107.
            float startX = width - tickOffset;
            int textY = (i - minValue) * pixelsPerStep + 15;
            if (textY > 0 || textY < viewHeight) {
                //绘制每个刻度的坐标
                canvas.drawLine(startX - height, textY, startX, textY, linePaint);
            }

        }

    }
}

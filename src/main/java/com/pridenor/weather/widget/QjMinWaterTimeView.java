/*
 * Draws a row of short tick lines and time labels on a canvas. Positions come from two point
 * lists, and the text comes from a string array paired with the text points by index. Paints and
 * lengths are built once in the constructor. onDraw paints the ticks and then the labels, and
 * onSizeChanged caches the view size and padding. Nothing is drawn while the lists or the string
 * array are empty.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.FontUtils;
import unnamed.StringDecoder;

/**
 * 分钟级降水时间view
 */
public class QjMinWaterTimeView extends View {
    public static final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Both lists are final, so they are the same instances for the view's whole life. Index i of
     * textPoints goes with timeStrings[i].
     */
    public final List<PointF> linePoints = new ArrayList<>();   // 刻度线位置信息
    public final List<PointF> textPoints = new ArrayList<>();   // 文字显示位置信息

    public int width;
    public int height;

    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public float maxRange = 800.0F;
    public float rangeStep = 10.0F;

    public String[] timeStrings;

    public Paint linePaint;   // 下标线
    public Paint textPaint;

    /**
     * Set in initTextPaint to 9 times scaledDensity, which is 9sp in pixels and follows the user's
     * font scale.
     */
    public float textSize; // 大小
    public float lineLength; // 线条长度
    public float textGap;  // 线条和文字之间的距离

    /**
     * Each point starts a vertical segment that runs downward for lineLength pixels at the same x.
     */
    public final void drawLines(Canvas canvas) {
        Log.i(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (linePoints == null || linePoints.isEmpty()) {
            return;
        }

        for (int i = 0; i < linePoints.size(); ++i) {
            PointF point = linePoints.get(i);
            canvas.drawLine(point.x, point.y, point.x, point.y + lineLength, linePaint);
        }
    }

    public final void drawTimeTexts(Canvas canvas) {
        if (timeStrings == null || timeStrings.length == 0) {
            return;
        }

        if (textPoints == null || textPoints.size() == 0) {
            return;
        }

        // Drawing stops at whichever runs out first, the points or the strings. With five points
        // and three strings, only three labels are drawn.
        for (int i = 0; i < textPoints.size(); ++i) {
            if (i >= timeStrings.length) {
                return;
            }

            String str = timeStrings[i];
            PointF point = textPoints.get(i);

            Log.i(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + str + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + point.x + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + point.y);
            // An empty string still takes its index, so the labels that follow keep their own
            // positions.
            if (!TextUtils.isEmpty(str)) {
                // The y coordinate is the text baseline, not its top.
                canvas.drawText(str, point.x, point.y, textPaint);
            }
        }
    }

    /**
     * The dp values are converted to pixels here. At a density of 3, the 4dp line length becomes
     * 12px.
     */
    public final void initSizes() {
        initLinePaint();
        initTextPaint();

        lineLength = DensityUtil.dpToPx(getContext(), 4.0F); // 线条长度4dp
        textGap = DensityUtil.dpToPx(getContext(), 20.0F); // 线条和文字间距20dp
    }

    public final void initTextPaint() {
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        // With a scaledDensity of 2, for example, the text size is 18px.
        textSize = getResources().getDisplayMetrics().scaledDensity * 9.0F;
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        FontUtils.setTypeface(textPaint, FontUtils.FontStyle.Regular);
    }

    public final void initLinePaint() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        linePaint.setAntiAlias(true);
        // The stroke width is a raw pixel value and is not scaled by screen density.
        linePaint.setStrokeWidth(3.0F); // 线条宽度3px
    }

    public String[] getTimeStrings() {
        return timeStrings;
    }

    /**
     * Ticks are drawn before text, so any overlapping text appears on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLines(canvas);
        drawTimeTexts(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        Log.i(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + width + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + height);

        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();

        Log.i(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + paddingLeft + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + paddingTop + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + paddingRight + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + paddingBottom);
    }

    public QjMinWaterTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initSizes runs in the constructor so that both paints exist before the first onDraw.
     */
    public QjMinWaterTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSizes();
    }
}

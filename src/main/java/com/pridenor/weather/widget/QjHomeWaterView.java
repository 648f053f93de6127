/*
 * Draws rainfall amounts as a filled, smoothed curve. setWaters stores the values. onSizeChanged
 * turns the view size into a pixel height per rainfall unit and a baseline. Each onDraw draws the
 * x labels, turns the values into screen points, and then draws the curve in segments. Each
 * segment is filled down to the baseline and outlined with linePaint on top. Screen y grows
 * downward, so larger amounts sit higher.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import unnamed.StringDecoder;

public class QjHomeWaterView extends View {
    public static final String TAG = StringDecoder.a(new byte[]{}, new byte[]{});
    public final Context context;
    /**
     * 雨量数据
     */
    public int[] waters = null;
    /**
     * 边线 画笔
     */
    public Paint outlinePaint;
    /**
     * label 画笔
     */
    public Paint labelPaint;
    /**
     * 网格画笔
     */
    public Paint gridPaint;
    /**
     * 折线 画笔
     */
    public Paint linePaint;
    /**
     * 填充 画笔
     */
    public Paint fillPaint;
    /**
     * 折点 画笔
     */
    public Paint dotPaint;
    /**
     * value 画笔
     */
    public Paint valuePaint;
    /**
     * 数据点
     */
    public List<Integer> valueList;
    public List<Integer> secondaryValueList;
    //x轴标记
    public final String[] labels = {};
    //折点数
    public final int columnCount = 3;
    /**
     * Values above 70 are clamped to 70 before being turned into y.
     */
    public final int maxWater = 70;// 最高雨量值
    public final int minWater = 0;// 最低雨量值
    /**
     * Sample i is placed at viewWidth*i/120, so 121 samples span the whole width.
     */
    public final int horizontalUnits = 120;// x轴上格数
    public final int verticalUnits = 120;// y轴高度
    public final int pathScale = 200;// 路径控制点的估值
    public final int marginX = 20;// X轴的外边距
    public final float marginY = 20;// Y轴的外边距
    //text与格子的偏移量
    public final int labelOffset = 10;
    public final boolean enabled = true;

    public int viewHeight;
    public int viewWidth;
    /**
     * viewWidth/120 is integer division, so the fraction is dropped before storing.
     */
    public float horizontalScale;//横向间距
    /**
     * Pixels per rainfall unit, set in onSizeChanged.
     */
    public float valueScale;//纵向单位高度
    public float labelHeight;
    public float labelPadding;
    /**
     * Y of a zero value, the bottom edge of each filled area.
     */
    public float baselineY;

    public Point[] points;

    public QjHomeWaterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjHomeWaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dipVal  dp值
     * @return Px值
     */
    public int dipToPx(Context context, float dipVal) {
        // applyDimension returns a float; the cast truncates it.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipVal,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Labels are drawn first so the curve paints over them; points are rebuilt on every draw
        // from the current waters and size.
        drawLabels(canvas);
        points = computePoints();
        drawWave(canvas);
    }

    /**
     * 画波浪
     *
     * @param canvas 画布
     */
    public final void drawWave(Canvas canvas) {
        // Nothing is drawn until setWaters has supplied an array.
        if (points == null || points.length == 0) {
            return;
        }

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor(StringDecoder.a(new byte[]{}, new byte[]{})));

        int i = 0;
        // Each segment covers 5 sample steps. With 11 points the segments are 0→5 and 5→10, then
        // i=10 stops the loop because 15>11.
        int du = 5;
        while (i + du <= points.length) {
            //控制波峰的坐标点
            Point ctrpA;
            //当前点
            Point pointi = points[i];
            //取足够的后续点
            Point pointi_next;
            // Reached only when i+du equals the length, and it uses the last point. With 10
            // points, i=5 ends at points[9].
            if (i + du >= points.length) {
                pointi_next = points[points.length - 1];
            } else {
                pointi_next = points[i + du];
            }

            // Both control points share the midpoint x, the first at the start y and the second at
            // the end y, so each segment eases flat into and out of its ends.
            int wid = (pointi.x + pointi_next.x) / 2;

            ctrpA = new Point();
            Point ctrpB = new Point();//控制波谷的坐标点
            ctrpA.y = pointi.y;
            ctrpA.x = wid;

            ctrpB.y = pointi_next.y;
            ctrpB.x = wid;
            //第一道波浪
            Path wavePath = new Path();

            wavePath.moveTo(pointi.x, pointi.y);
            wavePath.cubicTo(ctrpA.x, ctrpA.y, ctrpB.x, ctrpB.y, pointi_next.x, pointi_next.y);
            // A copy of the curve is closed down to baselineY to form the fill, while the open
            // curve is stroked on its own.
            Path path = new Path(wavePath);


            path.lineTo(pointi_next.x, pointi_next.y);
            path.lineTo(pointi_next.x, baselineY);
            path.lineTo(pointi.x, baselineY);
            path.close();

            canvas.drawPath(path, fillPaint);
            canvas.drawPath(wavePath, linePaint);

            i += du;
        }
    }

    /**
     * 画X轴的标签
     *
     * @param canvas 画布
     */
    public final void drawLabels(Canvas canvas) {

        if (labels == null) {
            return;
        }

        for (int i = 0; i < labels.length; i++) {
            Rect rect = new Rect();
            String item = labels[i];
            labelPaint.getTextBounds(item, 0, item.length(), rect);

            float weight = rect.width();
            float height = rect.height();
            // The first label is drawn at the left edge, the last is right-aligned inside
            // labelOffset, and the others at i/length of the width. Every label's baseline sits
            // half its text height above the bottom.
            if (i == 0) {
                canvas.drawText(labels[i],
                        0,
                        viewHeight - height / 2,
                        labelPaint);
            } else if (i == labels.length - 1) {
                canvas.drawText(labels[i],
                        viewWidth - weight - labelOffset,
                        viewHeight - height / 2,
                        labelPaint);
            } else {
                canvas.drawText(labels[i],
                        1.f * viewWidth * i / labels.length,
                        viewHeight - height / 2,
                        labelPaint);
            }
        }
    }

    public final void initPaints() {
        valueList = new LinkedList<>();
        secondaryValueList = new LinkedList<>();

        // 网格图
        gridPaint = new Paint();
        gridPaint.setStrokeWidth(dipToPx(context, 0.5f));
        gridPaint.setColor(Color.parseColor(StringDecoder.a(new byte[]{}, new byte[]{})));
        gridPaint.setAntiAlias(true);

        // 轮廓
        outlinePaint = new Paint();
        outlinePaint.setStrokeWidth(2.0f);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.parseColor(StringDecoder.a(new byte[]{}, new byte[]{})));
        outlinePaint.setAntiAlias(true);

        // 点
        dotPaint = new Paint();
        dotPaint.setColor(Color.parseColor(StringDecoder.a(new byte[]{}, new byte[]{})));
        dotPaint.setAntiAlias(true);

        // Label
        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor(StringDecoder.a(new byte[]{}, new byte[]{})));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(dipToPx(context, 10));

        // Value
        valuePaint = new Paint();
        valuePaint.setStrokeWidth(1.0f);
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(Color.parseColor(StringDecoder.a(new byte[]{}, new byte[]{})));
        valuePaint.setTextSize(dipToPx(context, 12));

        // 线
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor(StringDecoder.a(new byte[]{}, new byte[]{})));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dipToPx(context, 1.5f));

        // Measuring a sample string here gives labelHeight before onSizeChanged uses it in
        // valueScale.
        Rect bound = new Rect();
        // 测量基准值
        String sample = StringDecoder.a(new byte[]{}, new byte[]{});
        labelPaint.getTextBounds(sample, 0, sample.length(), bound);
        labelHeight = bound.height();
        labelPadding = dipToPx(context, 6);
    }

    public final Point[] computePoints() {
        if (waters == null) {
            return null;
        }

        Point[] points = new Point[waters.length];
        for (int i = 0; i < waters.length; i++) {
            int value = waters[i];
            if (value > maxWater) value = maxWater;
            // With height 400, labelHeight 20 and padding 16, valueScale is 364/70=5.2. A value of
            // 35 gives y=182, and 70 gives y=0.
            int y = (int) ((maxWater - value) * valueScale);
            // With width 1080, sample 60 lands at x=540.
            int x = (int) (1f * viewWidth * i) / (horizontalUnits );
            Point point = new Point(x, y);

            points[i] = point;
        }
        return points;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        horizontalScale = (viewWidth / (horizontalUnits));
        valueScale = (viewHeight - labelHeight - labelPadding) / (maxWater - minWater);
        // 底部的坐标点
        baselineY = valueScale * maxWater;
        Log.d(TAG, StringDecoder.a(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder.a(new byte[]{}, new byte[]{}) + viewHeight);
    }



    /*
     * 设置雨量
     * */
    public void setWaters(int[] waters) {
        // The array is kept by reference and read on the next draw.
        this.waters = waters;
    }


}

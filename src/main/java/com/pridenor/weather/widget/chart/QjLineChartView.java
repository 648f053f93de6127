/*
 * Draws a 24-point temperature curve with a vertical stem from each dot down to the bottom edge, a
 * baseline along the bottom, and a label above each point. X positions come from the screen width
 * rather than the view width: each column is (screen width − 40dp) / 6, so the points span about
 * four times that usable width. Layout runs once, on the first draw, while viewHeight is still 0,
 * and Y positions are recomputed on every draw. temps must be set, with at least 24 entries,
 * before the view draws; -1000 marks a missing reading.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.changan.sky.R;

import unnamed.DensityUtil;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

public class QjLineChartView extends View {

    /* ---------------- 基本参数 ---------------- */
    public Paint curvePaint;
    public Paint pointPaint;
    public Paint gridPaint;
    public Paint labelPaint;

    /**
     * Public layout values that this class never assigns, so they stay 0 unless a caller sets
     * them.
     */
    public float pointRadius;
    public float topMargin;
    public float bottomMargin;
    public float labelOffset;
    /**
     * Zero until the first draw; initLayout then fixes it to the height at that moment.
     */
    public int viewHeight;

    public float plotSize;
    public float topInset;

    public float[] xPositions = new float[24];
    public float[] yPositions = new float[24];
    public int[] temps;

    public int lineColor;

    public QjLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The curve stroke is 0.8dp; labels are 12sp and centred on their X.
        curvePaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 0.8f));
        curvePaint.setStyle(Paint.Style.STROKE);
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(DensityUtil.sp2px(getContext(), 12));
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTempList(int[] temps) {
        // Only the reference is kept; the drawing loops assume exactly 24 readings at indices
        // 0..23.
        this.temps = temps;
    }

    /* ---------------- 计算温度 Y 坐标位置 ---------------- */
    public final void computeYPositions() {
        // Seeded with the extremes so the first real reading sets both bounds.
        int minTemp = Integer.MAX_VALUE;
        int maxTemp = Integer.MIN_VALUE;

        for (int t : temps) {
            if (t == -1000) continue;
            if (t < minTemp) minTemp = t;
            if (t > maxTemp) maxTemp = t;
        }

        float tempRange = maxTemp - minTemp;
        // The sum of the four paddings is reserved at both top and bottom, so the plot height is
        // viewHeight - 2 × left.
        float left = topInset + topMargin + labelOffset + bottomMargin;
        plotSize = viewHeight - left * 2;

        // A flat series places every real point at the vertical centre instead of dividing by
        // zero.
        if (tempRange == 0) {
            for (int i = 0; i < 24; i++) {
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    yPositions[i] = left + plotSize / 2f;
                }
            }
        } else {
            float scale = plotSize / tempRange;
            for (int i = 0; i < 24; i++) {
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    // The minimum maps to viewHeight - left and the maximum to left. With
                    // viewHeight 300, left 40, plotSize 220 and range 10..21 (scale 20), a reading
                    // of 15 lands at 300 - 100 - 40 = 160.
                    yPositions[i] = viewHeight - (temps[i] - minTemp) * scale - left;
                }
            }
        }
    }

    /* ---------------- 绘制曲线 + 标签 ---------------- */
    /**
     *
     * @param canvas 画布
     * @param lineColor  点的颜色
     * @param temps   数据
     * @param ys  线的坐标位置数据
     * @param is24 为 0 时绘制温度标签
     */
    public final void drawCurve(Canvas canvas, int lineColor, int[] temps, float[] ys, int is24) {
        // The curve colour is a fixed decoded value, and the lineColor argument colours only the
        // dots.
        curvePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        pointPaint.setColor(lineColor);

        Point p1 = new Point();
        Point p2 = new Point();

        for (int i = 0; i < 24; i++) {
            if (ys[i] == -1000) {
                continue;
            }
            // Each pair of neighbouring points draws a curve segment plus a matching piece of the
            // bottom baseline.
            if (i < 23) {
                p1.x = (int) xPositions[i];
                p1.y = (int) ys[i];
                p2.x = (int) xPositions[i + 1];
                p2.y = (int) ys[i + 1];
                int right =(p1.x + p2.x) / 2;
                Point ctrl1 = new Point();
                Point ctrl2 = new Point();
                ctrl1.y = p1.y;
                ctrl1.x = right;
                ctrl2.y = p2.y;
                ctrl2.x = right;
                Path linePath = new Path();

                /* -------- 曲线路径 -------- */
                linePath.moveTo(p1.x, p1.y);
                linePath.cubicTo(ctrl1.x, ctrl1.y, ctrl2.x, ctrl2.y, p2.x, p2.y);
                canvas.drawPath(linePath, curvePaint);
                canvas.drawLine(xPositions[i], viewHeight, xPositions[i + 1], viewHeight, gridPaint);
            }
            // The stem runs from the bottom edge up to the point, and the dot and label follow on
            // top.
            canvas.drawLine(xPositions[i], viewHeight, xPositions[i], ys[i], gridPaint);
            canvas.drawCircle(xPositions[i], ys[i], pointRadius, pointPaint);
            drawLabel(canvas, labelPaint, i, temps, ys, is24);
        }
    }

    /**
     * Only is24 0 draws. Index 1 gets a colour different from the rest, and the text is the
     * temperature plus a string resource, with its baseline bottomMargin + labelOffset above the
     * point.
     */
    public final void drawLabel(Canvas canvas, Paint textPaint, int i, int[] temps, float[] ys, int is24) {
        switch (is24) {
            case 0:
                if (i == 1) {
                    textPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else {
                    textPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                //白天
                canvas.drawText(temps[i] + getResources().getString(R.string.du), xPositions[i], ys[i] - bottomMargin - labelOffset, textPaint);
                break;
            default:
                break;
        }
    }

    /* ---------------- X 坐标位置 ---------------- */

    public final void initLayout() {
        viewHeight = getHeight();

        // One column is a sixth of the screen width minus 40dp. A 1080 px screen at density 3
        // gives (1080 − 120) / 6 = 160, so x1 = 240 and x2 = 400.
        float size = (DensityUtil.screenWidth(getContext()) - DensityUtil.dpToPx(getContext(), 40.0F)) / 6;
        TextUtils2.reserved(StringDecoder.decode(new byte[]{}, new byte[]{}) + size);
        // The first point is pinned 10dp from the left edge instead of at half a column.
        xPositions[0] = DensityUtil.dpToPx(getContext(), 10);
        xPositions[1] = size * 1.5f;
        xPositions[2] = size * 2.5f;
        xPositions[3] = size * 3.5f;
        xPositions[4] = size * 4.5f;
        xPositions[5] = size * 5.5f;
        xPositions[6] = size * 6.5f;
        xPositions[7] = size * 7.5f;
        xPositions[8] = size * 8.5f;
        xPositions[9] = size * 9.5f;
        xPositions[10] = size * 10.5f;
        xPositions[11] = size * 11.5f;
        xPositions[12] = size * 12.5f;
        xPositions[13] = size * 13.5f;
        xPositions[14] = size * 14.5f;
        xPositions[15] = size * 15.5f;
        xPositions[16] = size * 16.5f;
        xPositions[17] = size * 17.5f;
        xPositions[18] = size * 18.5f;
        xPositions[19] = size * 19.5f;
        xPositions[20] = size * 20.5f;
        xPositions[21] = size * 21.5f;
        xPositions[22] = size * 22.5f;
        xPositions[23] = size * 23.5f;
        // This overrides the 23.5-column value above: with size 160 and density 3, the last point
        // moves from 3760 to 3840 − 30 = 3810.
        xPositions[23] = size * 24 - DensityUtil.dpToPx(getContext(), 10);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layout runs only while viewHeight is 0, so later size changes do not move the X columns
        // or viewHeight.
        if (viewHeight == 0) {
            initLayout();
        }
        // Y is recomputed on every draw, so new temps take effect on the next invalidate.
        computeYPositions();
        drawCurve(canvas, lineColor, temps, yPositions, 0);
    }
}

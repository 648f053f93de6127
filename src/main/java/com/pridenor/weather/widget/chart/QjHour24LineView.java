/*
 * Draws one temperature curve of up to 24 points, with a dot and a text label at each point.
 * onDraw spaces 24 columns across the width, scales the readings into the height with room for
 * labels above, then draws segments, dots and labels in a single pass. today splits the points:
 * dots before it use a resource colour, and the rest use the point colour. The position arrays are
 * fixed at 24, so tempDay must not hold more than 24 readings. The value -1000 marks a missing
 * reading.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.changan.sky.R;

import unnamed.StringDecoder;

public class QjHour24LineView extends View {

    /* ---------------- 基本参数 ---------------- */
    public Paint linePaint;      // 曲线
    public Paint pointPaint;     // 圆点
    public Paint textPaint;      // 文字

    public float density;
    public float textSize;      // 字体尺寸
    public float pointRadius;
    public float inset;
    public float spacing;
    public float margin;        // 额外留白

    public int dayLineColor, dayPointColor;
    public int nightLineColor, nightPointColor;

    /**
     * Copied from getHeight() in updateXPositions on every draw.
     */
    public int chartHeight;
    /**
     * Fixed at 24 entries, independent of the data length.
     */
    public final float[] xPositions = new float[24];
    public final float[] yPositions = new float[24];   // ★ 曲线 Y 坐标
    public Paint dashPaint;
    /**
     * Defaults to 24 zeros until setTempDay replaces it.
     */
    public int[] tempDay = new int[24];

    /**
     * Chooses drawNightLabel when true and drawDayLabel otherwise.
     */
    public boolean notDouble;

    /* ---------------- 数据 ---------------- */

    public int today;



    /* ---------------- 构造 ---------------- */
    public QjHour24LineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    /* ======================================================
     *  公共方法：设置数据
     * ====================================================== */
    public void setTempDay(int[] tempDay) {
        // Only the reference is kept; positions are computed on the next draw.
        this.tempDay = tempDay;
    }


    public void setTempNight(int[] tempNight) {

    }

    /* ======================================================
     *   计算 Y 坐标（核心）
     * ====================================================== */

    public final void computeYPositions() {
        // Seeded with the extremes so the first real reading sets both bounds. If every reading is
        // -1000, every Y becomes -1000 anyway and nothing is drawn.
        int minTemp = Integer.MAX_VALUE;
        int maxTemp = Integer.MIN_VALUE;

        for (int t : tempDay) {
            if (t == -1000) continue;
            if (t < minTemp) minTemp = t;
            if (t > maxTemp) maxTemp = t;
        }

        float tempRange = maxTemp - minTemp;
        // Reserved space above the curve for the label: inset, text height, margin and dot radius.
        // At density and scaledDensity 2 this is 6 + 26 + 20 + 6 = 58 px.
        float left = inset + textSize + margin + pointRadius;

        // Unlike the double chart, the padding is subtracted only once, because the bottom only
        // needs pointRadius.
        float usableHeight = chartHeight - left;

        // A flat series places every real point at left + usableHeight, which equals chartHeight,
        // the bottom edge.
        if (tempRange == 0) {
            for (int i = 0; i < tempDay.length; i++) {
                if (tempDay[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    yPositions[i] = left + usableHeight;
                }
            }

        } else {
            float scale = usableHeight / tempRange;
            for (int i = 0; i < tempDay.length; i++) {
                if (tempDay[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    // The minimum maps to chartHeight - pointRadius and the maximum to left -
                    // pointRadius. With chartHeight 200, usable 142 and range 10..20, a reading of
                    // 20 lands at 200 - 142 - 6 = 52, leaving room for its label.
                    yPositions[i] = chartHeight - (tempDay[i] - minTemp) * scale - pointRadius;
                }
            }
        }
    }

    /* ======================================================
     *  曲线 + 圆点 + 文字的绘制
     * ====================================================== */


    /**
     *
     * @param canvas 画布
     * @param lineColor  线的颜色
     * @param pointColor  点的颜色
     * @param temps   数据
     * @param ys  线的坐标位置数据
     * @param is24 0 白天，1 黑夜
     */
    public final void drawCurve(Canvas canvas,  int lineColor, int pointColor, int[] temps, float[] ys, int is24) {
        // Line colour is set once here; the point colour is reset per dot below, because the
        // before-today branch changes it.
        linePaint.setColor(lineColor);
        pointPaint.setColor(pointColor);

        Point p1 = new Point();
        Point p2 = new Point();
        for (int i = 0; i < temps.length; i++) {
            // A missing point draws no segment, dot or label.
            if (ys[i] == -1000) {
                continue;
            }
            // Every point except index 23 draws a segment to the next point, with controls at the
            // midpoint X for smooth horizontal joins.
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
                if (i < today) {
                    linePaint.setAlpha(255);
                }else {
                    linePaint.setAlpha(255);
                }
                canvas.drawPath(linePath, linePaint);
            }

            // The dot for the current index and later ones uses pointColor; earlier dots use the
            // resource colour. pointPaint is shared, so its colour is restored each time.
            if (i == (today ) ) {
                pointPaint.setColor(pointColor);
                pointPaint.setAlpha(255);
                canvas.drawCircle(xPositions[i], ys[i], pointRadius, pointPaint);
            }else {
                if (i < today) {

                    pointPaint.setAlpha(255);
                    pointPaint.setColor(getContext().getResources().getColor(R.color.color_91A8BB));
                    canvas.drawCircle(xPositions[i], ys[i], pointRadius, pointPaint);
                }else {
                    pointPaint.setColor(pointColor);
                    pointPaint.setAlpha(255);
                    canvas.drawCircle(xPositions[i], ys[i], pointRadius, pointPaint);
                }
            }

            // The label is drawn after the dot so the text sits on top.
            if (i < today) {
                textPaint.setAlpha(255);
                if (!notDouble) {
                    drawDayLabel(canvas, textPaint,i, temps, ys, is24);
                }else {
                    drawNightLabel(canvas, textPaint, i, temps, ys, is24);
                }
            } else {
                textPaint.setAlpha(255);
                if (!notDouble) {
                    drawDayLabel(canvas, textPaint, i, temps, ys, is24);
                }else {
                    drawNightLabel(canvas, textPaint, i, temps, ys, is24);
                }
            }
        }

    }

    /**
     * is24 0 puts the label baseline pointRadius + margin above the dot; 1 puts it margin +
     * textSize below, since drawText measures Y at the baseline. Any other value draws nothing.
     */
    public final void drawDayLabel(Canvas canvas, Paint textPaint, int i, int[] temps, float[] ys, int is24) {
        switch (is24) {
            case 0:
                //白天
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[i], ys[i] - pointRadius - margin, textPaint);
                break;
            case 1:
                //黑夜
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[i], ys[i] + margin + textSize, textPaint);
                break;
            default:
                break;
        }
    }

    /**
     * Places the temperature text exactly as drawDayLabel does for the same is24.
     */
    public final void drawNightLabel(Canvas canvas, Paint textPaint, int i, int[] temps, float[] ys, int is24) {
        switch (is24) {
            case 0:
                //白天
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[i], ys[i] - pointRadius - margin, textPaint);
                break;
            case 1:
                //黑夜
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[i], ys[i] + margin + textSize, textPaint);
                break;
            default:
                break;
        }
    }

    /* ======================================================
     *  画笔初始化
     * ====================================================== */
    public final void initPaints() {
        // Sizes are converted from dp and sp to px; textSize follows the user's font scale through
        // scaledDensity.
        density = getResources().getDisplayMetrics().density;
        textSize = 13 * getResources().getDisplayMetrics().scaledDensity;
        pointRadius = 3 * density;
        spacing = 5 * density;          // ★ 文字与曲线的间距
        inset = 3 * density;             // ★ 曲线与轮廓的内缩
        margin = 10 * density;          // ★ 文字与曲线的间距

        dayLineColor = getResources().getColor(R.color.home_15day_day_line_color);
        nightLineColor = getResources().getColor(R.color.home_15day_night_line_color);
        dayPointColor = getResources().getColor(R.color.home_15day_day_point_color);
        nightPointColor = getResources().getColor(R.color.home_15day_night_point_color);
        int whiteColor = getResources().getColor(R.color.white);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        // The curve is 1dp thick.
        linePaint.setStrokeWidth(density);
        linePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        dashPaint.setStyle(Paint.Style.STROKE);

        // At density 2 this is a 2.5 px stroke; the dash intervals are raw pixels, 4 on and 4 off.
        float dpToPx = density * 1.0f + 0.5f;
        dashPaint.setStrokeWidth(dpToPx);

        dashPaint.setPathEffect(
                new DashPathEffect(new float[]{4, 4}, 0)
        );

    }

    /* ======================================================
     *  X 坐标
     * ====================================================== */
    public final void updateXPositions() {
        // chartHeight is captured here, so this must run before computeYPositions.
        chartHeight = getHeight();
        // Float division keeps the spacing exact: width 1080 gives space 22.5, so the centres are
        // 22.5, 67.5 and so on up to 1057.5.
        float space = getWidth() / (xPositions.length * 2f);
        for (int i = 0; i < 24; i++) {
            xPositions[i] = (i * 2 + 1) * space;
        }
    }

    /* ======================================================
     *  绘制
     * ====================================================== */
    @Override
    public void onDraw(Canvas canvas) {
        // There is no exception guard here, unlike the double chart, so a tempDay longer than 24
        // throws out of onDraw.
        super.onDraw(canvas);
        updateXPositions();
        computeYPositions();
        // Only one series is drawn, with is24 0, so labels sit above the points.
        drawCurve(canvas, dayLineColor, dayPointColor, tempDay, yPositions, 0);
    }

    public void setNotDouble(boolean notDouble) {
        this.notDouble = notDouble;
    }

    public void setToday(int today) {
        this.today = today;
    }
}

/*
 * Draws a day temperature curve and, unless notDouble is set, a night curve over it, across evenly
 * spaced columns. Each segment is a cubic Bézier with a gradient fill down to the view bottom and
 * a haloed dot at its start. onDraw first recomputes the X columns from the current width, then
 * maps both series onto one shared vertical scale, then draws the day series before the night
 * series. setTempDay must run before drawing because it resizes the X and Y arrays to the day
 * series length, and the night array must be at least that long. The value -1000 marks a missing
 * reading and hides that point in both series.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.changan.sky.R;

import unnamed.DensityUtil;
import unnamed.StringDecoder;

public class QjDoubleLineChartView extends View {

    /* ---------------- 基本参数 ---------------- */
    public Paint linePaint;      // 曲线
    public Paint pointPaint;     // 圆点
    public Paint textPaint;      // 文字
    public Paint fillPaint;      //阴影
    public Paint haloPaint;      //白色
    public Paint dashPaint;

    public float density;
    public float textSize;      // 字体尺寸
    public float pointRadius;
    /**
     * Top and bottom padding; together with pointRadius it keeps dots at the extremes fully inside
     * the view.
     */
    public float inset;
    public float spacing;
    public float margin;        // 额外留白

    public int whiteColor;
    public int dayLineColor, dayPointColor;
    public int nightLineColor, nightPointColor;

    /**
     * Taken from getHeight() by updateXPositions on every draw, so it is only valid after that
     * call.
     */
    public int chartHeight;
    /**
     * Starts at 16 to size the default arrays; setTempDay replaces it with the day series length,
     * and drawSegment uses it to find the last point.
     */
    public int pointCount = 16;

    /**
     * One entry per point, and the same X is shared by the day and night series.
     */
    public float[] xPositions = new float[pointCount];
    public float[] dayYs = new float[pointCount];   // ★ 白天曲线 Y 坐标
    public float[] nightYs = new float[pointCount]; // ★ 夜间曲线 Y 坐标
    public int[] tempDay = new int[pointCount];
    public int[] tempNight = new int[pointCount];


    /**
     * When true, only the day series is drawn.
     */
    public boolean notDouble;

    /* ---------------- 数据 ---------------- */

    public int today;



    /* ---------------- 构造 ---------------- */
    public QjDoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    /* ======================================================
     *  公共方法：设置数据
     * ====================================================== */
    public void setTempDay(int[] tempDay) {
        // Only the reference is kept, and the position arrays are replaced with fresh zeroed ones;
        // nothing is recomputed until the next onDraw.
        this.tempDay = tempDay;
        this.pointCount = tempDay.length;
        xPositions = new float[pointCount];
        dayYs = new float[pointCount];
        nightYs = new float[pointCount];
    }


    public void setTempNight(int[] tempNight) {
        // No resizing happens here, so tempNight must be at least as long as tempDay or
        // computeYPositions indexes past its end; onDraw catches that and draws nothing.
        this.tempNight = tempNight;

    }

    /* ======================================================
     *   计算 Y 坐标（核心）
     * ====================================================== */

    public final void computeYPositions() {
        // With fewer than two readings in either series, the Y arrays keep their previous
        // contents.
        if (tempDay == null || tempDay.length < 2) return;
        if (tempNight == null || tempNight.length < 2) return;

        // Both bounds are seeded from index 1, so index 1 is expected to hold a real reading; the
        // loop still visits every entry, including index 0, and skips -1000.
        int minTemp = tempDay[1];
        int maxTemp = tempDay[1];

        for (int t : tempDay) {
            if (t == -1000) continue;
            if (t < minTemp) minTemp = t;
            if (t > maxTemp) maxTemp = t;
        }

        int minTemp2 = tempNight[1];
        int maxTemp2 = tempNight[1];
        for (int t : tempNight) {
            if (t == -1000) continue;
            if (t < minTemp2) minTemp2 = t;
            if (t > maxTemp2) maxTemp2 = t;
        }

        // Merges both ranges into one so the two curves share a scale: minTemp ends as the overall
        // minimum and maxTemp2 as the overall maximum. For example, day 20..30 and night 12..22
        // give 12..30, a range of 18.
        if (minTemp2 < minTemp) {
            minTemp = minTemp2;
        }

        if (maxTemp > maxTemp2) {
            maxTemp2 = maxTemp;
        }
        float tempRange = maxTemp2 - minTemp;
        // Equal padding at top and bottom. At density 2 this is 6 + 6 = 12 px, so a 200 px chart
        // leaves 176 px usable.
        float left = inset + pointRadius;

        float usableHeight = chartHeight - left * 2;

        // For a flat range, every real point is centred vertically instead of dividing by zero.
        if (tempRange == 0) {
            for (int i = 0; i < tempDay.length; i++) {
                // A gap in either series hides the point in both.
                if (tempDay[i] == -1000 ||tempNight[i] == -1000) {
                    dayYs[i] = -1000;
                    nightYs[i] = -1000;
                } else {
                    dayYs[i] = left + usableHeight / 2f;
                    nightYs[i] = left + usableHeight / 2f;
                }
            }

        }else {
            float scale = usableHeight / tempRange;
            for (int i = 0; i < tempDay.length; i++) {
                if (tempDay[i] == -1000 ||tempNight[i] == -1000) {
                    dayYs[i] = -1000;
                    nightYs[i] = -1000;
                }else {
                    // Y grows downward, so the minimum maps to chartHeight - left and the maximum
                    // to left. With chartHeight 200, left 12 and range 12..30, the scale is 176/18
                    // ≈ 9.78, so 21° lands at 200 - 9×9.78 - 12 ≈ 100.
                    dayYs[i] = chartHeight - (tempDay[i] - minTemp) * scale - left;
                    nightYs[i] = chartHeight - (tempNight[i] - minTemp) * scale - left;
                }
            }
        }
    }

    /* ======================================================
     *  曲线 + 阴影的绘制
     * ====================================================== */


    /**
     *
     * @param canvas 画布
     * @param shadowColor 阴影颜色（未使用）
     * @param lineColor  线的颜色
     * @param pointColor  点的颜色
     * @param temps   数据
     * @param ys  线的坐标位置数据
     * @param is24 0 白天，1 黑夜
     */
    public final void drawCurve(Canvas canvas,int shadowColor, int lineColor, int pointColor, int[] temps, float[] ys, int is24) {
        // The fill shader runs from y = 0 to 150dp for the day series and 140dp for the night
        // series; with CLAMP, everything below the end keeps the end colour.
        LinearGradient gradient ;
        if (is24 == 0) {
            gradient =new LinearGradient(
                    0, 0, 0, DensityUtil.dpToPx(getContext(),150),
                    Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), Shader.TileMode.CLAMP
            );
            fillPaint.setShader(gradient);
        }else {
            gradient =new LinearGradient(
                    0, 0, 0, DensityUtil.dpToPx(getContext(),140),
                    Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), Shader.TileMode.CLAMP
            );
            fillPaint.setShader(gradient);
        }
        // The paints are shared by both series, so colours are reset on every call; the white halo
        // sits behind each dot.
        linePaint.setColor(lineColor);
        pointPaint.setColor(pointColor);
        haloPaint.setColor(whiteColor);

        Point p1 = new Point();
        Point p2 = new Point();
        for (int i = 0; i < temps.length; i++) {
            // A missing point is skipped entirely, including the dashed guide at that index.
            if (ys[i] == -1000) {
                continue;
            }
            // Indices 0 to 3 each add one dashed horizontal guide at i thirds of the height
            // (integer division), that is top, one third, two thirds and bottom. Both passes draw
            // them.
            if (i < 4) {
                Path dashPath = new Path();
                dashPath.moveTo(0, getHeight() / 3 * (i) + DensityUtil.dpOffset(getContext(),0));
                dashPath.lineTo(getWidth(), getHeight() / 3 * (i) + DensityUtil.dpOffset(getContext(),0));
                canvas.drawPath(dashPath, dashPaint);
            }
            // Draws the segment from i to i+1 plus the dot at i. For the last index it draws
            // nothing, and that dot comes from the -2 call below.
            drawSegment(i, i, p1, p2, ys, canvas, pointColor);
            // The first point also gets a lead-in from the left edge and the last gets a tail to
            // the right. A one-point series gets only the lead-in, because of the else-if.
            if (i == 0) {
                drawSegment(-1, i, p1, p2, ys, canvas, pointColor);
            }else if (i == (temps.length-1)) {
                drawSegment(-2, i, p1, p2, ys, canvas, pointColor);
            }
        }

    }

    // small 为 -1 时画左侧起始段，-2 时画右侧结尾段，其余为到下一点的曲线段
    public final void drawSegment(int small, int index, Point p1, Point p2, float[] ys, Canvas canvas,  int pointColor) {
        // Lead-in: starts at x = 0, 10 px below point 0 (index is 0 here), and ends on point 0.
        if (small == -1) {
            p1.x = 0;
            p2.x = (int) xPositions[0];
            p2.y = (int) ys[0];
            p1.y = (int) ys[index]+10;
        }else if (small == -2) {
            p1.x = (int) xPositions[index];
            p1.y = (int) ys[index];
            p2.x = (int) xPositions[index]+150;
            p2.y = (int) ys[index]+30;
        }else if (index < pointCount - 1){
            p1.x = (int) xPositions[index];
            p1.y = (int) ys[index];
            p2.x = (int) xPositions[index + 1];
            p2.y = (int) ys[index + 1];
        }else {
            return;
        }

        // Both control points sit at the midpoint X, with the start and end Y, so each end has a
        // horizontal tangent and neighbouring segments join smoothly. For example, (30,100) to
        // (90,60) uses controls (60,100) and (60,60).
        int right =(p1.x + p2.x) / 2;
        Point ctrl1 = new Point();
        Point ctrl2 = new Point();
        ctrl1.y = p1.y;
        ctrl1.x = right;
        ctrl2.y = p2.y;
        ctrl2.x = right;
        Path linePath = new Path();

        /* -------- 曲线路径（不 close）-------- */
        linePath.moveTo(p1.x, p1.y);
        linePath.cubicTo(ctrl1.x, ctrl1.y, ctrl2.x, ctrl2.y, p2.x, p2.y);
        canvas.drawPath(linePath, linePaint);

        /* -------- 阴影路径（ClosePath） -------- */
        Path fillPath = new Path(linePath);
        fillPath.lineTo(p2.x, p2.y);
        fillPath.lineTo(p2.x, getHeight());
        fillPath.lineTo(p1.x, getHeight());
        fillPath.close();
        canvas.drawPath(fillPath, fillPaint);
        // The dot is drawn last so it sits above the line and fill; the halo is a ring 3 px wider
        // than the dot.
        pointPaint.setAlpha(255);
        canvas.drawCircle(xPositions[index],ys[index], pointRadius + 3, haloPaint);
        canvas.drawCircle(xPositions[index],ys[index], pointRadius, pointPaint);
    }

    /* ======================================================
     *  画笔初始化
     * ====================================================== */
    public final void initPaints() {
        // Sizes are converted from dp to px; textSize uses scaledDensity, so it follows the user's
        // font scale.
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
        whiteColor = getResources().getColor(R.color.white);
        int labelColor = getResources().getColor(R.color.app_theme_text_color);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);

        haloPaint = new Paint();
        haloPaint.setAntiAlias(true);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(labelColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        dashPaint.setStyle(Paint.Style.STROKE);

        // The dashed guide is half a dp thick; the DashPathEffect intervals are raw pixels, 4 on
        // and 4 off.
        float dpToPx = density * 0.5f;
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
        // space is half a column, and the int division floors it: width 1080 with 16 points gives
        // 1080/32 = 33, so the centres are 33, 99, 165 and so on.
        float space = getWidth() / (xPositions.length * 2);
        for (int i = 0; i < pointCount; i++) {
            xPositions[i] = (i * 2 + 1) * space;
        }
    }

    /* ======================================================
     *  绘制
     * ====================================================== */

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: X and height first, then Y, then drawing. Any exception is printed
        // and swallowed, so whatever was drawn before it stays on screen.
        try {
            updateXPositions();
            computeYPositions();
            // The day series is drawn first so the night curve and its dots paint over it.
            drawCurve(canvas, R.color.home_15day_day_shadow_color, dayLineColor, dayPointColor, tempDay, dayYs, 0);
            if (!notDouble) {
                drawCurve(canvas, R.color.home_15day_day_night_shadow_color, nightLineColor, nightPointColor, tempNight, nightYs, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNotDouble(boolean notDouble) {
        this.notDouble = notDouble;
    }

    public void setToday(int today) {
        this.today = today;
    }
}

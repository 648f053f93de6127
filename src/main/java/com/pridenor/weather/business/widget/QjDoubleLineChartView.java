/*
 * Draws a weather chart with one or two smooth temperature lines, day and night. Callers fill it
 * through setTempDay, setTempNight, setToday and setNotDouble. setTempDay must come first, because
 * it resizes the coordinate arrays that the drawing pass writes into. Each onDraw runs the same
 * steps in order: measureLayout spaces the points along x, calculatePoints maps the temperatures
 * to y within the view height, and drawLines strokes the curves and dots for the day set, then for
 * the night set unless notDouble is set. Any exception thrown along the way is caught and printed,
 * so a bad data set leaves the chart undrawn rather than failing the whole draw call.
 */
package com.pridenor.weather.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.changan.sky.R;

import unnamed.StringDecoder;

public class QjDoubleLineChartView extends View {

    /**
     * Starts at 16, but setTempDay replaces it with the day array length, and the arrays below are
     * reallocated to match.
     */
    public int pointCount = 16;
    public float[] xPositions = new float[pointCount];
    public float[] dayY = new float[pointCount];
    public float[] nightY = new float[pointCount];
    /**
     * A value of -1000 marks a day with no temperature. calculatePoints leaves it out of the
     * min/max and gives that day no point.
     */
    public int[] tempDay = new int[pointCount];
    public int[] tempNight = new int[pointCount];

    // 绘图参数
    public int height;
    public float density;
    public float padding;
    public float topOffset;
    public float textSize;
    public float pointRadius;
    public float labelOffset;
    public Paint linePaint;
    public Paint circlePaint;
    public Paint textPaint;
    public Paint dashPaint;
    /**
     * Index of the current day: line segments that start before it are drawn faded.
     */
    public int todayIndex;
    /**
     * When true, only the day line is drawn.
     */
    public boolean notDouble;

    // 颜色配置
    public int dayLineColor;
    public int dayCircleColor;
    public int nightLineColor;
    public int nightCircleColor;

    public QjDoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * 初始化常量
     */
    public final void initPaints() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        density = dm.density;
        // Uses scaledDensity, so the 13 follows the user's font-size setting (13sp); the other
        // sizes below are dp scaled by density.
        textSize = 13 * dm.scaledDensity;
        pointRadius = 3 * density;
        labelOffset = 5 * density;
        padding = density * 3;
        topOffset = density * 10;

        dayLineColor = getResources().getColor(R.color.home_15day_day_line_color_news);
        nightLineColor = getResources().getColor(R.color.home_15day_night_line_color_news);
        dayCircleColor = getResources().getColor(R.color.home_15day_day_line_color_news);
        nightCircleColor = getResources().getColor(R.color.home_15day_night_line_color_news);
        // A software layer is used because shadow layers on drawn paths, as set on linePaint in
        // drawLines, are not rendered by hardware acceleration on many Android versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        int textColor = getResources().getColor(R.color.white);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        // Line width grows with density, e.g. density 3 gives a 4 px stroke.
        linePaint.setStrokeWidth(density + 1f);
        linePaint.setStyle(Paint.Style.STROKE);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 初始化虚线画笔
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1f * density + 0.5f);
        // Pattern of 4 px dash then 4 px gap, starting at phase 0.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }

    /**
     * 设置视图布局
     */
    public final void measureLayout() {
        // 获取视图高度
        height = getHeight();

        // 创建x轴坐标
        float gridWidth = getWidth() / (xPositions.length * 2);
        // Each point sits at the middle of its own cell of width 2*gridWidth. The division is
        // integer: width 1080 with 16 points gives 1080/32 = 33, so x = 33, 99, 165 and so on.
        for (int i = 0; i < pointCount; i++) {
            float x = (2 * i + 1) * gridWidth;
            xPositions[i] = x;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // measureLayout must run before calculatePoints, because the y mapping reads the height it
        // stores.
        try {
            // 初始化布局
            measureLayout();

            // 绘制线段
            calculatePoints();
            drawLines(canvas, R.color.home_15day_day_shadow_color, dayLineColor, dayCircleColor, tempDay,
                    dayY, 0);
            // The night line is drawn after the day line, so it paints over the day line where
            // they cross.
            if (!notDouble) {
                drawLines(canvas, R.color.home_15day_day_night_shadow_color, nightLineColor, nightCircleColor, tempNight,
                        nightY, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算每一个点的坐标
     */
    public final void calculatePoints() {
        // Nothing is computed for missing arrays or fewer than two values; dayY and nightY then
        // keep their previous contents.
        if (tempDay == null || tempDay.length < 2 || tempNight == null || tempNight.length < 2) {
            return;
        }
        // -1000 表示没有温度数据
        int lowTemp = tempDay[1];
        // Min and max are seeded from index 1, and every value other than -1000 then widens them.
        // tempNight must be at least as long as tempDay, since both are indexed by the same i
        // below.
        int highTempDay = tempDay[1];
        for (int temp : tempDay) {
            if (temp != -1000) {
                if (temp < lowTemp) {
                    lowTemp = temp;
                }
                if (temp > highTempDay) {
                    highTempDay = temp;
                }
            }
        }

        int lowTempNight = tempNight[1];
        int highTempNight = tempNight[1];
        for (int temp : tempNight) {
            if (temp != -1000) {
                if (temp < lowTempNight) {
                    lowTempNight = temp;
                }
                if (temp > highTempNight) {
                    highTempNight = temp;
                }
            }
        }
        if (lowTempNight < lowTemp) {
            lowTemp = lowTempNight;
        }
        float range = (highTempDay <= highTempNight ? highTempNight : highTempDay) - lowTemp;
        // Keeps a margin of padding plus dot radius at top and bottom so dots are not clipped.
        float offset = padding + pointRadius;
        float chartHeight = height - offset * 2;

        // 所有温度相同时画在中间
        if (range == 0) {
            // With a zero range the scale would divide by zero, so every point goes to offset +
            // chartHeight/2, which is the vertical centre.
            for (int i = 0; i < tempDay.length; i++) {
                if (tempDay[i] != -1000 && tempNight[i] != -1000) {
                    float y = dayY[i] = chartHeight / 2 + offset;
                    nightY[i] = y;
                } else {
                    dayY[i] = -1000f;
                    nightY[i] = -1000f;
                }
            }
            return;
        }

        // Worked case: height 300 and density 3 give offset 18, chartHeight 264 and, with range
        // 20, scale 13.2. Then 30° maps to y 18 (top margin) and 10° to y 282 (bottom margin).
        float scale = chartHeight / range;
        for (int i = 0; i < tempDay.length; i++) {
            if (tempDay[i] != -1000 && tempNight[i] != -1000) {
                dayY[i] = height - (tempDay[i] - lowTemp) * scale - offset;
                nightY[i] = height - (tempNight[i] - lowTemp) * scale - offset;
            } else {
                // If either reading is missing, both lines get -1000f at that index, which tells
                // drawLines to skip the point.
                dayY[i] = -1000f;
                nightY[i] = -1000f;
            }
        }
    }

    /**
     * 绘制折线和圆点
     */
    public final void drawLines(Canvas canvas, int shadowColorRes, int lineColor, int circleColor, int[] temps,
                                float[] ys, int type) {
        linePaint.setColor(lineColor);
        circlePaint.setColor(circleColor);
        // Shadow colour comes from the resource id passed in: 4 px blur, shifted 4 px down.
        linePaint.setShadowLayer(4f, 0f, 4f, getContext().getResources().getColor(shadowColorRes));
        Point start = new Point();
        Point end = new Point();
        for (int i = 0; i < temps.length; i++) {
            if (ys[i] != -1000f) {
                // Only points that have a next point start a segment, and the last point gets just
                // its dot.
                if (i < pointCount - 1) {
                    start.y = (int) ys[i];
                    start.x = (int) xPositions[i];
                    end.y = (int) ys[i + 1];
                    end.x = (int) xPositions[i + 1];
                    // Both control points share the midpoint x, one at the start y and one at the
                    // end y. This makes a smooth S-shaped step that is flat at each data point.
                    int midX = (start.x + end.x) / 2;
                    Point control1 = new Point();
                    Point control2 = new Point();
                    control1.y = start.y;
                    control1.x = midX;
                    control2.y = end.y;
                    control2.x = midX;
                    Path path = new Path();
                    path.moveTo(start.x, start.y);
                    path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y);
                    // 今天之前的线段半透明
                    if (i < todayIndex) {
                        // 102 of 255 is about 40 percent opacity for segments before today.
                        linePaint.setAlpha(102);
                    } else {
                        linePaint.setAlpha(255);
                    }
                    canvas.drawPath(path, linePaint);
                }
                // Every branch draws a full-opacity dot of radius pointRadius at the point; only
                // the colour reset differs.
                if (i != todayIndex) {
                    if (i < todayIndex) {
                        circlePaint.setAlpha(255);
                        canvas.drawCircle(xPositions[i], ys[i], pointRadius, circlePaint);
                    } else {
                        circlePaint.setColor(circleColor);
                        circlePaint.setAlpha(255);
                        canvas.drawCircle(xPositions[i], ys[i], pointRadius, circlePaint);
                    }
                } else {
                    circlePaint.setColor(circleColor);
                    circlePaint.setAlpha(255);
                    canvas.drawCircle(xPositions[i], ys[i], pointRadius, circlePaint);
                }
            }
        }
    }

    public void setNotDouble(boolean notDouble) {
        this.notDouble = notDouble;
    }

    public void setTempDay(int[] tempDay) {
        this.tempDay = tempDay;
        int length = tempDay.length;
        // Changing the day data resizes pointCount and the x/y arrays, so setTempNight should pass
        // an array of at least this length.
        pointCount = length;
        xPositions = new float[length];
        dayY = new float[length];
        nightY = new float[length];
    }

    /**
     * Stores the reference only; the arrays are sized from the day data.
     */
    public void setTempNight(int[] tempNight) {
        this.tempNight = tempNight;
    }

    public void setToday(int todayIndex) {
        this.todayIndex = todayIndex;
    }
}

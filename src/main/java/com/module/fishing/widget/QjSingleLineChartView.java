/*
 * Draws a single-series line chart of integers with dashed column lines, curved segments, a
 * gradient fill under each segment and a white-haloed dot per point. setTempDay copies the values
 * and resizes xs and ys to match; it should be called before drawing so the arrays and list agree.
 * Each onDraw runs computeXs first, which also caches height, then computeYs, the grid, and the
 * lines, in that order. computeXs places points at column centres, and computeYs scales values
 * between the list's minimum and maximum inside a vertical margin. Extra segments lead into the
 * first point from the left edge and out past the last point, and any exception during drawing is
 * printed so the frame is simply cut short.
 */
package com.module.fishing.widget;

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

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.StringDecoder;

public class QjSingleLineChartView extends View {

    /**
     * Starts at 16 to size the arrays; setTempDay replaces it with the list size, keeping xs, ys
     * and values the same length.
     */
    public int pointCount = 16;

    public float[] xs = new float[pointCount];
    public float[] ys = new float[pointCount];

    public int height;

    /**
     * Starts empty, so nothing is plotted until setTempDay fills it; it is only replaced in place,
     * never reassigned.
     */
    public final List<Integer> values = new ArrayList<>(pointCount);

    public Paint bluePointPaint, linePaint, textPaint;
    public Paint gridPaint, areaPaint, haloPaint;

    // dp
    public float pointRadius;
    public float smallGap;
    public float paddingX;
    public float padding;

    public float density;

    public int lineColor;
    public int pointColor;
    public int haloColor;
    public float textSize;
    public boolean notDouble;

    public QjSingleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }




    /**
     * Fewer than two values leaves ys untouched. The minimum and maximum start from element 1,
     * which is safe because the loop visits every element. Example at density 2: the margin
     * paddingX plus pointRadius is 56px, so height 300 leaves 188px; values from 10 to 30 give
     * perPx 9.4 and put 20 at y 150. When every value is equal, the division gives a non-finite
     * perPx, but the ternary ignores it and centres every point.
     */
    public final void computeYs() {
        if (values == null || values.size() < 2) {
            return;
        }

        // 获取上下界（最大-最小）高低差值，以及计算每个px的差值
        int dx = 1;
        int dd = 1;
        int maxValue = values.get(dd);
        int minValue = values.get(dx);
        for (int i: values) {
            if (i < minValue) {
                minValue = i;
            }
            if (i > maxValue) {
                maxValue = i;
            }
        }
        int diff = maxValue - minValue;
        float perPx = (height - (paddingX + pointRadius) * 2) / diff ;
        // 计算每个点的真实Y值，所有值相同时画在中间
        for (int i = 0; i < values.size(); i++) {
            ys[i] = diff == 0 ? height / 2f : height - (values.get(i) - minValue) * perPx - (paddingX + pointRadius);
        }
    }


    /**
     * For each index, this draws the segment to its right neighbour. Index 0 also gets a lead-in
     * from the left edge, and the last index gets a lead-out; with a single value only the lead-in
     * is drawn.
     */
    public final void drawLines(Canvas canvas, int shadowPointColor, int linePaintColor, int pointColor, List<Integer> values, float[] ys, int isDay) {
        linePaint.setColor(linePaintColor);
        bluePointPaint.setColor(pointColor);
        haloPaint.setColor(haloColor);
        Point p1 = new Point();
        Point p2 = new Point();

        for (int i = 0; i < values.size(); i++) {
            drawSegment(i, i, p1, p2, ys, canvas, pointColor);
            if (i == 0) {
                drawSegment(-1, i, p1, p2, ys, canvas, pointColor);
            } else if(i == values.size()-1){
                drawSegment(-2, i, p1, p2, ys, canvas, pointColor);
            }
        }
    }

    /**
     * -1 draws from (0, ys[i]+10) to the first point. -2 draws from the last point to 150px right
     * and 30px lower. Otherwise it draws from point i to i+1, and the last index returns without
     * drawing, so its dot comes from the -2 call; the first dot is drawn twice.
     */
    public final void drawSegment(int handleCondition, int i, Point p1, Point p2, float[] ys, Canvas canvas, int pointColor) {
        // 处理特殊情况
        int X_CORRECT = 150;
        int Y_CORRECT = 30;
        int X_OFF_SET = 0;
        int Y_OFF_SET = 10;
        if (handleCondition == -1) {// 第一个点
            p1.x = (int) X_OFF_SET;
            p1.y = (int) ys[i] + Y_OFF_SET;
            p2.y = (int) ys[0];
            p2.x = (int) xs[0];
        } else if (handleCondition == -2) {// 最后一个点
            p2.x = (int) xs[i] + X_CORRECT;
            p2.y = (int) ys[i] + Y_OFF_SET * 3;
            p1.y = (int) ys[i];
            p1.x = (int) xs[i];
        } else if (i < pointCount - 1) {
            p1.y = (int) ys[i];
            p1.x = (int) xs[i];
            p2.y = (int) ys[i + 1];
            p2.x = (int) xs[i + 1];
        } else {
            return;
        }

        Point cp1 = new Point();
        Point cp2 = new Point();

        int cpX = (p1.x + p2.x) / 2;
        cp1.y = p1.y;
        cp1.x = cpX;
        cp2.y = p2.y;
        cp2.x = cpX;

        Path path = new Path();
        path.moveTo(p1.x, p1.y);
        path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, p2.x, p2.y);
        canvas.drawPath(path, linePaint);

        // The fill under each curve closes at the view's bottom edge and uses areaPaint's
        // gradient, which fades to transparent 160dp from the top.
        Path areaGradientPath = new Path(path);
        areaGradientPath.lineTo(p2.x, p2.y);
        areaGradientPath.lineTo(p2.x, getHeight());
        areaGradientPath.lineTo(p1.x, getHeight());
        areaGradientPath.close();
        canvas.drawPath(areaGradientPath, areaPaint);
        bluePointPaint.setAlpha(255);
        // The halo is drawn first, 3px wider, so the coloured dot sits on top of it.
        canvas.drawCircle(xs[i], ys[i], pointRadius+3, haloPaint);
        canvas.drawCircle(xs[i], ys[i], pointRadius, bluePointPaint);
    }

    /**
     * The division is between ints, so the column half-width is truncated before becoming a float.
     * Example: width 1080 with 16 points gives dx 33, placing points at 33, 99, 165 and so on.
     */
    public final void computeXs() {
        height = getHeight();

        // Height is cached here because computeYs reads the field, so computeXs must run first.
        float dx = getWidth() / (xs.length * 2);
        for (int i = 0; i < pointCount; i++) {
            float cx = (i * 2 + 1) * dx;
            xs[i] = cx;
        }
    }

    /**
     * The dashed lines sit at integer multiples of getWidth()/size, skipping x 0. Example: width
     * 1080 with 16 values puts lines at 67, 134 and so on.
     */
    public final void drawGrid(Canvas canvas) {
        for (int i = 0; i < values.size(); i++) {
            if (i == 0) {
                continue;
            }
            Path linePath = new Path();
            linePath.moveTo(getWidth() / values.size() * i, 0);
            linePath.lineTo(getWidth() / values.size() * i, getHeight());

            canvas.drawPath(linePath, gridPaint);
        }
    }


    /**
     * All sizes are converted to pixels from display density. Text uses scaledDensity, so it also
     * follows the user's font scale.
     */
    public final void initPaints() {
        density = getResources().getDisplayMetrics().density;
        textSize = getResources().getDisplayMetrics().scaledDensity * 13;
        pointRadius = 3 * density;
        smallGap = 5 * density;
        paddingX = 25 * density;
        padding = 10 * density;
        lineColor = getResources().getColor(R.color.angling_site_line_color);
        pointColor = getResources().getColor(R.color.angling_site_line_color);
        haloColor = getResources().getColor(R.color.white);
        int whiteColor = getResources().getColor(R.color.white);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2 * density + 0.5f);
        linePaint.setStyle(Paint.Style.STROKE);

        bluePointPaint = new Paint();
        haloPaint = new Paint();
        bluePointPaint.setAntiAlias(true);
        haloPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(0.5f * density);
        gridPaint.setPathEffect(new DashPathEffect(new float[] { 4, 4 }, 0));

        areaPaint = new Paint();
        areaPaint.setAntiAlias(true);
        areaPaint.setStyle(Paint.Style.FILL);


        // 设置颜色渐变
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, DensityUtil.dip2px(getContext(), 160),
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                getResources().getColor(R.color.transparent), Shader.TileMode.CLAMP);
        areaPaint.setShader(linearGradient);

    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // An exception from any drawing step is caught here, so a bad state cuts the frame short
        // instead of crashing the view.
        try {
            //画线
            computeXs();
            computeYs();
            drawGrid(canvas);
            drawLines(canvas, R.color.singling_site_shadow_color, lineColor, pointColor, values, ys, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setNotDouble(boolean notDouble) {
        this.notDouble = notDouble;
    }

    /**
     * The list is copied, so later changes to the caller's list do not affect the chart. No
     * invalidate is called here, so the new values appear on the next draw pass.
     */
    public void setTempDay(List<Integer> values) {
        this.values.clear();
        this.values.addAll(values);
        pointCount = values.size();
        xs = new float[pointCount];
        ys = new float[pointCount];
    }
}

/*
 * Draws one temperature line across a row of days. Each value in TempValue becomes a point: its x
 * is spaced evenly across the width, and its y is scaled between the lowest and highest
 * temperature. Neighbouring points are joined by smooth gradient curves, with a dot on each point.
 * Every onDraw recomputes x positions, then y positions, then draws curves and dots, so the
 * setters only replace arrays and the next draw uses them. Colours come from mPointColorDay as
 * colour resource ids, and the today index splits the chart into a fainter earlier part and a
 * stronger later part.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.changan.sky.R;

/**
 * The arrays below start at 16 entries and are replaced by setTempDay with the temperature count;
 * a value of -1000 in TempValue marks a reading that gets no scaled y and keeps -1000 as its y.
 */
public class QjSingleLineChartView extends View {
    /**
     * 当前屏幕密度因子
     */
    public float density;
    /**
     * 画笔
     */
    public Paint linePaint;
    //画圆的画笔
    public Paint pointPaint;
    /**
     * 点的数量
     */
    public int mPointCount = 16;
    /**
     * 当前控件高度
     */
    public int mViewHeight;

    /**
     * 每个点对应的x坐标值
     */
    public float[] xPositionValue = new float[16];
    /**
     * 需要画的折线，每个点的y坐标值
     */
    public float[] yPositionValue = new float[mPointCount];
    /**
     * 折线对应的温度值
     */
    public int[] TempValue = new int[mPointCount];
    /**
     * 点的半径
     */
    public float mRadius;
    /**
     * 曲线点的间距
     */
    public float mGap;
    /**
     * 折线距离
     */
    public float mOffset;
    /**
     * 文字大小
     */
    public float textSize;
    /**
     * 圆点颜色
     */
    public final int[] mPointColor = new int[mPointCount];
    //点的颜色
    public int[] mPointColorDay = new int[mPointCount];

    public float mTopOffset = 10;

    /**
     * 今天的位置
     */
    public int today;

    public QjSingleLineChartView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    public final void initPaint() {
        // All sizes are stored in pixels: with density 2 the dot radius is 6px, the gap 10px and
        // the offset 6px, while text size follows the user's font scale through scaledDensity.
        density = getResources().getDisplayMetrics().density;
        textSize = getResources().getDisplayMetrics().scaledDensity * 13;
        mRadius = density * 3f;
        mGap = density * 5f;
        mOffset = density * 3f;
        mTopOffset = density * 10f;
        int mPointColor = this.getResources().getColor(R.color.white);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        //设置线的宽度
        linePaint.setStrokeWidth(density);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
    }

    /**
     * 绘制平滑的折线
     */
    public final void drawCurves(Canvas canvas, float[] yPositionArray, int beforeAlpha, int afterAlpha, Point mPointStart, Point mPointEnd) {
        // The segment count comes from the colour array, one fewer than its length; an index past
        // the position arrays throws, is caught below, and that segment is skipped.
        for (int i = 0; i < mPointColorDay.length - 1; i++) {
            try {
                /* 起点 */
                mPointStart.y = (int) yPositionArray[i];
                mPointStart.x = (int) xPositionValue[i];
                //第二个点就是当前点+1
                mPointEnd.y = (int) yPositionArray[i + 1];
                mPointEnd.x = (int) xPositionValue[i + 1];

                // Both control points sit at the horizontal midpoint, one at the start height and
                // one at the end height, so the curve leaves and enters each point flat; from
                // (33,188) to (99,12) the controls are (66,188) and (66,12).
                int x_2_x_int = (mPointStart.x + mPointEnd.x) / 2; //2个点的中间位置
                /* 控制点a */
                Point mPoint1 = new Point();
                mPoint1.y = mPointStart.y;
                mPoint1.x = x_2_x_int;
                /* 控制点b */
                Point mPoint2 = new Point();
                mPoint2.y = mPointEnd.y;
                mPoint2.x = x_2_x_int;
                /* 画线 */
                Path path = new Path();
                path.moveTo(mPointStart.x, mPointStart.y);// 起点
                path.cubicTo(mPoint1.x, mPoint1.y, mPoint2.x, mPoint2.y, mPointEnd.x, mPointEnd.y);// 画曲线

                int gradientColor1 = mPointColorDay[i];
                int gradientColorShanghai1 = mPointColorDay[i + 1];
                //颜色未设置时使用默认颜色
                if (gradientColor1 <= 0){
                    gradientColor1 = R.color.home_15day_day_point_color;
                }
                if (gradientColorShanghai1 <= 0){
                    gradientColorShanghai1 = R.color.home_15day_night_point_color;
                }
                //今天之前的线使用另一透明度
                if (i >= today) {
                    linePaint.setAlpha(afterAlpha);
                } else {
                    linePaint.setAlpha(beforeAlpha);
                }
                //渐变的颜色，开始位置的温度颜色
                LinearGradient mLinearGradient = new LinearGradient(
                        mPointStart.x, mPointStart.y,
                        mPointEnd.x, mPointEnd.y,
                        getResources().getColor(gradientColor1),
                        getResources().getColor(gradientColorShanghai1),
                        Shader.TileMode.CLAMP
                );

                //画笔设置画线的效果
                linePaint.setShader(mLinearGradient);
                //画线
                canvas.drawPath(path, linePaint);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each dot takes its mPointColorDay colour, or a transparent resource when the entry is
     * non-positive, with afterAlpha from today onward and beforeAlpha before it.
     */
    public final void drawPoints(Canvas canvas, float[] yPositionArray,int beforeAlpha,int afterAlpha) {
        if (mPointColorDay == null) {
            return;
        }
        if (mPointColorDay.length == 0) {
            return;
        }
        // A failure on any dot ends the whole loop, unlike drawCurves, which catches per segment.
        try {
            for (int i = 0; i < mPointColorDay.length; i++) {
                //绘制点
                int pointColor = mPointColorDay[i];
                if (pointColor <= 0) {
                    pointColor = R.color.transparent;
                }
                if (i == today) {
                    pointPaint.setColor(getContext().getResources().getColor(pointColor));
                    pointPaint.setAlpha(afterAlpha);
                    //画点
                    canvas.drawCircle(xPositionValue[i], yPositionArray[i], mRadius, pointPaint);
                } else {
                    //当前索引在今天前面
                    if (i < today) {
                        pointPaint.setAlpha(beforeAlpha);
                        pointPaint.setColor(getContext().getResources().getColor(pointColor));
                        //画点
                        canvas.drawCircle(xPositionValue[i], yPositionArray[i], mRadius, pointPaint);
                    } else {
                        pointPaint.setColor(getContext().getResources().getColor(pointColor));
                        pointPaint.setAlpha(afterAlpha);
                        //画点
                        canvas.drawCircle(xPositionValue[i], yPositionArray[i], mRadius, pointPaint);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算Y坐标
     */

    public final void setYPostion() {
        // Min and max start from the second value, so TempValue needs at least two entries; -1000
        // entries are left out of the search.
        int max = TempValue[1];
        int min = TempValue[1];

        for (int value : TempValue) {
            if (value != -1000) {
                if (value < min) {
                    min = value;
                }
                if (value > max) {
                    max = value;
                }
            }
        }
        float space = max - min;
        // The usable height leaves a dot radius plus the offset at the top and at the bottom; a
        // 200px view at density 2 gives 200 - 2*(6+6) = 176.
        float mDrawHeight = mViewHeight - (mRadius + mOffset) * 2;
        // Equal temperatures would make the scale divide by zero, so every point is centred
        // instead.
        if (space == 0) {
            //所有温度相同时画在中间
            for (int i = 0; i < TempValue.length; i++) {
                if (TempValue[i] == -1000) {
                    yPositionValue[i] = -1000;
                } else {
                    yPositionValue[i] = (mRadius + mOffset) + mDrawHeight / 2;
                }
            }
        } else {
            //每单位温度对应的像素
            float average = mDrawHeight / (float) space;
            for (int i = 0; i < TempValue.length; i++) {
                if (TempValue[i] == -1000) {
                    yPositionValue[i] = -1000;
                } else {
                    // Higher temperatures get a smaller y, nearer the top: with min 10, max 30 and
                    // 176px, each degree is 8.8px, so 30 maps to 200 - 20*8.8 - 12 = 12 and 10
                    // maps to 188.
                    yPositionValue[i] = mViewHeight - (TempValue[i] - min) * (average) - (mRadius + mOffset);
                }
            }
        }
    }

    /**
     * 设置X坐标
     */
    public final void setXPostion() {
        mViewHeight = getHeight();
        // 每个点的间隔
        float interval = getWidth() / (xPositionValue.length * 2);
        for (int i = 0; i < mPointCount; i++) {
            xPositionValue[i] = (i * 2 + 1) * interval;
        }
    }

    /**
     * 绘制折线和点
     */
    public final void drawChart(Canvas canvas, int[] TempValue, float[] yPositionArray, int startX) {
        //绘制线
        drawCurves(canvas, yPositionArray,102,255, new Point(), new Point());
        // 绘制点
        drawPoints(canvas, yPositionArray,102,255);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // X runs first because it also stores the view height, which the Y scaling reads.
        setXPostion();//X坐标
        setYPostion();//Y坐标
        drawChart(canvas, TempValue, yPositionValue, 0);
    }

    public void setTempDay(int[] mTempValues) {
        this.TempValue = mTempValues;
        // The position arrays are resized to the new count, but the colour array from
        // setmPointColorDay is kept and still decides how many dots and segments are drawn.
        mPointCount = mTempValues.length;
        xPositionValue = new float[mPointCount];
        yPositionValue = new float[mPointCount];
    }

    public void setmPointColorDay(int[] mPointColorDay) {
        this.mPointColorDay = mPointColorDay;
    }

    public void setToday(int value) {
        this.today = value;
    }
}

/*
 * Plots a day of 24 hourly temperatures as a smoothed line with a dot and a degree label at each
 * point. In onDraw, X positions are worked out once the view has a height, Y positions are
 * recomputed from tempList on every draw, and drawCurve then walks the points in order. The value
 * -1000 marks a missing point in tempList, validFlags and yCoords alike. setTempList must be
 * called before the first draw, because computeYCoords reads all 24 entries.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.changan.sky.R;

import unnamed.DensityUtil;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

/**
 * 功能描述：实时温度折线图
 */
public class QjLineDynamicChartView extends View {
    public Paint linePaint;//画笔线条

    public Paint circlePaint;//画笔圆点
    public int lineColor;//曲线的颜色
    public Paint textPaint;//画笔文字

    /**
     * One slot per hour. Every loop indexes 0 to 23, so tempList must hold at least 24 entries.
     */
    public float[] xCoords = new float[24];//X坐标点
    public float[] yCoords = new float[24];//Y坐标点


    public float topMargin;//顶部边距
    public float bottomMargin;//文字底部边距
    public float labelOffset;//文字偏移
    public float circleRadius;//圆点半径
    public float paddingTop;//顶部内边距
    public int viewHeight;//视图高度
    public int[] tempList;//-1000 表示无效温度
    /**
     * Consulted only when the temperatures differ; an entry of -1000 here hides that hour's point.
     */
    public int validFlags[] = {-1000, -1000, -1000, -1000
            , -1000, -1000, -1000, -1000, -1000,
            -1000, -1000, -1000, -1000, -1000
            , -1000, -1000, -1000, -1000, -1000
            , -1000, -1000, -1000, -1000, -1000};

    public QjLineDynamicChartView(Context context, AttributeSet attrs) {
        super(context, attrs);


        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 0.8f));
        linePaint.setStyle(Paint.Style.STROKE);


        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStrokeWidth(2.0f);//PX
        circlePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DensityUtil.sp2px(getContext(), 12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 计算每个坐标点的Y
     */
    public final void computeYCoords() {
        // Only valid readings (not -1000) take part in min and max, so missing hours do not
        // stretch the scale.
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int tmp : tempList) {
            if (tmp != -1000) {
                if (tmp < min) {
                    min = tmp;
                }
                if (tmp > max) {
                    max = tmp;
                }
            }
        }

        float spreadValue = max - min;//最高与最低温度之差
        // The margins are reserved at both top and bottom. For example, with viewHeight 200 and
        // margins 30, verticalValue is 140.
        float margins = paddingTop + topMargin + labelOffset + bottomMargin;
        float verticalValue = viewHeight - margins * 2;//可显示高度
        float ratio;
        // When every reading is the same, each point is placed at mid-height. With the numbers
        // above that is 30 + 70 = 100.
        if (spreadValue == 0) {//温差为0
            for (int i = 0; i < 24; i++) {
                if (tempList[i] == -1000) {
                    yCoords[i] = -1000;
                } else {
                    yCoords[i] = margins + verticalValue / 2;
                }
            }
        } else {
            // This is pixels per degree. With min 10 and max 24, ratio = 140/14 = 10. A reading of
            // 17 lands at 200 - 70 - 30 = 100, the maximum at 30 and the minimum at 170, so warmer
            // hours sit higher on screen.
            ratio = verticalValue / spreadValue;
            for (int i = 0; i < 24; i++) {
                if (tempList[i] == -1000 || validFlags[i] == -1000) {
                    yCoords[i] = -1000;
                } else {
                    yCoords[i] = (viewHeight - (tempList[i] - min) * ratio - margins);
                }
            }
        }
    }

    /**
     * 折线曲线

     * @param type   曲线类型
     */
    public final void drawCurve(Canvas canvas, int lineColor, int[] curvePoints, float[] yCoords, int type) {
        linePaint.setColor(lineColor);
        circlePaint.setColor(lineColor);
        int halfWidth;

        // These Points are reused for every segment. Coordinates are cut to int here.
        Point point = new Point();
        Point nextPoint = new Point();
        Point controlPoint1 = new Point();

        Point controlPoint2 = new Point();
        for (int i = 0; i < 24; ++i) {
            if (yCoords[i] != -1000) {
                // The last hour has no following point, so it gets only a dot and a label.
                if (i < 23) {
                    point.y = (int) yCoords[i];
                    point.x = (int) xCoords[i];

                    nextPoint.y = (int) yCoords[i + 1];
                    nextPoint.x = (int) xCoords[i + 1];

                    // Both control points share the midpoint x, one at the start height and one at
                    // the end height. The segment therefore leaves and arrives flat. For example,
                    // x values of 30 and 90 give 60.
                    halfWidth = (point.x + nextPoint.x) / 2;

                    controlPoint1.y = point.y;
                    controlPoint1.x = halfWidth;//贝塞尔曲线弧度

                    controlPoint2.y = nextPoint.y;
                    controlPoint2.x = halfWidth;

                    Path path = new Path();
                    path.moveTo(point.x, point.y);
                    path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, nextPoint.x, nextPoint.y);
                    canvas.drawPath(path, linePaint);
                }
                canvas.drawCircle(xCoords[i], yCoords[i], circleRadius, circlePaint);

                // Passing type 0 is what makes the temperature text appear.
                drawLabel(canvas,textPaint, i, curvePoints, yCoords, type);
            }
        }
    }

    /**
     * 文本

     * @param pitch  坐标点下标
     * @param pitch2 为0时绘制温度文字
     */
    public final void drawLabel(Canvas canvas,Paint paint, int pitch, int[] temps, float[] yCoords, int pitch2) {
        if (pitch2 == 0) {
            // The label is lifted above the dot by bottomMargin plus labelOffset, and the
            // R.string.du text is appended to the number.
            canvas.drawText(temps[pitch] + getResources().getString(R.string.du), xCoords[pitch], yCoords[pitch] - bottomMargin - labelOffset, paint);
        }
    }

    /**
     * 计算每个坐标点的X
     */
    public final void computeXCoords() {
        // onDraw calls this only while viewHeight is 0, so positions are fixed after the first
        // draw that sees a nonzero height.
        viewHeight = getHeight();


        // The screen width minus 40sp is split into six columns, so only six hours fit across it.
        // For example, (1080 - 120) / 6 = 160.
        float columnMargin = (DensityUtil.getScreenWidth(getContext()) - DensityUtil.sp2px(getContext(), 40)) / 6;

        TextUtils2.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + columnMargin);
        // Each point sits at the centre of its column, (i + 0.5) * columnMargin. With 160 this
        // gives 80 for the first hour and 3760 for the last.
        xCoords[0] = 0.5f * columnMargin;
        xCoords[1] = 1.5f * columnMargin;
        xCoords[2] = 2.5f * columnMargin;
        xCoords[3] = 3.5f * columnMargin;

        xCoords[4] = 4.5f * columnMargin;
        xCoords[5] = 5.5f * columnMargin;
        xCoords[6] = 6.5f * columnMargin;
        xCoords[7] = 7.5f * columnMargin;

        xCoords[8] = 8.5f * columnMargin;
        xCoords[9] = 9.5f * columnMargin;
        xCoords[10] = 10.5f * columnMargin;
        xCoords[11] = 11.5f * columnMargin;

        xCoords[12] = 12.5f * columnMargin;
        xCoords[13] = 13.5f * columnMargin;
        xCoords[14] = 14.5f * columnMargin;
        xCoords[15] = 15.5f * columnMargin;

        xCoords[16] = 16.5f * columnMargin;
        xCoords[17] = 17.5f * columnMargin;
        xCoords[18] = 18.5f * columnMargin;
        xCoords[19] = 19.5f * columnMargin;

        xCoords[20] = 20.5f * columnMargin;
        xCoords[21] = 21.5f * columnMargin;
        xCoords[22] = 22.5f * columnMargin;
        xCoords[23] = columnMargin * 23.5f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (viewHeight == 0) {
            computeXCoords();
        }
        // setTempList does not invalidate, so new data shows only at the next redraw.
        computeYCoords();

        drawCurve(canvas, lineColor, tempList, yCoords, 0);

    }

    public void setTempList(int[] yesterdayTemp) {
        tempList = yesterdayTemp;
    }

}

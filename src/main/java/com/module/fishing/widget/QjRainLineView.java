/*
 * Draws a smoothed line with a vertical gradient fill beneath it from a list of integer levels.
 * setWaters stores the list and requests a redraw. onMeasure fixes the width to the screen width
 * minus 25dp and takes the height from the parent's spec, and onSizeChanged derives stepY and
 * bottomY from those fields. Each onDraw recomputes the points and draws one curved, filled
 * segment between each pair of neighbours. A level of 5 maps to the top edge and 0 to the bottom,
 * and x advances by a fifth of the width per level.
 */
package com.module.fishing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.changan.sky.R;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.StringDecoder;

public class QjRainLineView extends View {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Values above 5 give a negative y, placing the point above the view's top.
     */
    public List<Integer> waters;
    public Point[] points;
    public Context context;
    public Paint linePaint;
    /**
     * Start of the fill gradient. It is not assigned in this class, so it holds 0 unless changed
     * from outside.
     */
    public float topY;
    public float bottomY;
    public int width;
    public int height;

    public float stepX;
    public float stepY;

    public Paint fillPaint;

    /**
     * The result is truncated toward zero by the int cast.
     */
    public int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 绘制水域
     */
    public final void drawWaterArea(Canvas canvas) {
        if (points == null || points.length == 0) {
            return;
        }

        // A new fill paint and gradient are built on every draw, so a change in topY or bottomY
        // takes effect on the next frame.
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        //设置颜色渐变
        LinearGradient linearGradient = new LinearGradient(0, topY, 0, bottomY,
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), Shader.TileMode.CLAMP);
        fillPaint.setShader(linearGradient);

        // each segment joins two neighbouring points
        for (int i = 0; i < points.length; i += 1) {
            if ((i + 1) > (points.length - 1)) {
                break;
            }

            Point p1 = points[i];
            int nextIndex = i + 1;
            Point p2 = points[nextIndex >= points.length ? points.length - 1 : nextIndex];

            Point cp1 = new Point();
            Point cp2 = new Point();

            // Both control points sit at the midpoint x and at their endpoint's y, giving flat
            // tangents at every point so neighbouring segments join smoothly. For example, p1
            // (100,40) and p2 (200,80) give control points (150,40) and (150,80).
            int cpX = (p1.x + p2.x) / 2;
            cp1.y = p1.y;
            cp1.x = cpX;
            cp2.y = p2.y;
            cp2.x = cpX;

            Path linePath = new Path();
            linePath.moveTo(p1.x, p1.y);
            linePath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, p2.x, p2.y);

            // The fill copies the curve, then drops to bottomY and closes back. The fill is drawn
            // before the line so the stroke stays on top.
            Path fillPath = new Path(linePath);
            fillPath.lineTo(p2.x, p2.y);
            fillPath.lineTo(p2.x, bottomY);
            fillPath.lineTo(p1.x, bottomY);
            fillPath.close();

            canvas.drawPath(fillPath, fillPaint);
            canvas.drawPath(linePath, linePaint);
        }
    }

    /**
     * Returns null when no levels are set; drawWaterArea then draws nothing. Example: width 1000
     * and height 200 give stepY 40, and level 3 at index 0 maps to (200, 80). Level 0 gives y 200,
     * which is clamped to height minus 2dp. The fifth level lands on x = width, and any later ones
     * fall past the right edge.
     */
    public final Point[] computePoints() {
        Point[] points = null;
        if (waters == null) {
            return points;
        }
        points = new Point[waters.size()];
        int threshold = height - dpToPx(context, 2);
        for (int i = 0; i < waters.size(); i++) {
            int y = (int) ((5 - waters.get(i)) * stepY);
            int x = (int) (1.0f * width * (i + 1) / 5);

            //计算出来的点，超过允许的最大范围，用默认的最大范围吧
            if (y > threshold) {
                y = threshold;
            }
            points[i] = new Point(x, y);
        }
        return points;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画线
        points = computePoints();
        drawWaterArea(canvas);
    }

    public QjRainLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        int lineColor = context.getResources().getColor(R.color.tianqi_rain_color);
        linePaint = new Paint();
        linePaint.setStrokeWidth(2);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);

        linePaint.setColor(lineColor);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width ignores widthMeasureSpec; only the height respects the parent's spec.
        width = DensityUtil.getScreenWidth(context) - dpToPx(context, 25);
        int defaultHeight = getSuggestedMinimumHeight();
        height = View.getDefaultSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs after measurement, so it uses the width and height fields set in onMeasure.
        stepX = width * 1.0f / 5;
        stepY = height * 1.0f / 5;
        bottomY = height;
        Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + width
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
    }

    public void setWaters(List<Integer> waters) {
        this.waters = waters;
        invalidate();
    }
}

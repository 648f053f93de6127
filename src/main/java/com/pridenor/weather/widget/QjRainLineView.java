/*
 * Draws a rain-amount curve. setWaters stores an int array and invalidates, and each onDraw turns
 * that array into screen points with computePoints, then strokes a smoothed line with a gradient
 * fill beneath it in drawCurve. onMeasure fixes the width to the screen width minus 25dp and takes
 * the height from the spec. onSizeChanged then derives the y scale and the fill's base line from
 * those two fields. Points are rebuilt on every draw, so a new array or size shows on the next
 * frame without other bookkeeping.
 */
package com.pridenor.weather.widget;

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

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.StringDecoder;

public class QjRainLineView extends View {

    public static final String LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    public final Context context;

    public List<Integer> rainList;

    public List<Integer> timeList;

    public Paint linePaint;
    public Paint fillPaint;

    public int width;
    public int height;

    public float xScale, yScale;

    public int[] waters = null;
    /**
     * Values above 72 are drawn at 72, the top of the chart, and yScale stretches the 0..72 range
     * over the full height.
     */
    public final int maxValue = 72;
    public final int minValue = 0;
    /**
     * Number of horizontal slots: index i sits at (i + 1)/120 of the width, so index 119 lands on
     * the right edge.
     */
    public final int totalSteps = 120;
    public float baseY;
    public float topY;

    public Point[] points;

    /**
     * Converts dp to pixels with the display density and truncates to int, so 2dp at density 3
     * gives 6.
     */
    public int dpToPx(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public QjRainLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjRainLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Must follow the context assignment, because the stroke width is converted through
        // this.context.
        this.initPaints();
    }

    /**
     * Draws the curve through every fifth point, filling the area beneath it.
     */
    public final void drawCurve(final Canvas canvas) {
        if (points == null || points.length == 0) {
            return;
        }
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // The gradient runs vertically from topY to baseY, so the fill colour changes with height,
        // not along the curve.
        LinearGradient axisLineGradient = new LinearGradient(0, topY, 0, baseY,
                Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})), Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})), Shader.TileMode.CLAMP);
        fillPaint.setShader(axisLineGradient);
        int space = 5;
        int i;
        // One cubic segment covers five samples, and the loop stops once i + 5 would pass the last
        // index, so with 12 points only 0→5 and 5→10 are drawn.
        for (i = 0; i + space <= points.length - 1; i += space) {
            Point point1 = points[i];
            Point point2 = i + space >= points.length ? points[points.length - 1] : points[i + space];
            int middle1 = (point1.x + point2.x) / 2;
            // Control points share the horizontal midpoint of the segment
            Point ctrl1 = new Point();
            Point ctrl2 = new Point();
            // Each control point keeps its own endpoint's y, so the curve is flat at every sample
            // and neighbouring segments meet without a kink.
            ctrl1.y = point1.y;
            ctrl1.x = middle1;
            ctrl2.y = point2.y;
            ctrl2.x = middle1;
            Path linePath = new Path();
            linePath.moveTo(point1.x, point1.y);
            linePath.cubicTo(ctrl1.x, ctrl1.y, ctrl2.x, ctrl2.y, point2.x, point2.y);
            Path fillPath = new Path(linePath);
            // The fill copies the line path, drops from the segment end to baseY, runs back to
            // below the start and closes, so it shades only the area under this segment.
            fillPath.lineTo(point2.x, point2.y);
            fillPath.lineTo(point2.x, baseY);
            fillPath.lineTo(point1.x, baseY);
            fillPath.close();
            canvas.drawPath(fillPath, fillPaint);
            // The line is drawn after the fill so the stroke stays on top of the shading.
            canvas.drawPath(linePath, linePaint);
        }
    }

    public final void initPaints() {
        rainList = new LinkedList<>();
        timeList = new LinkedList<>();
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(context, 2));
    }

    /**
     * Maps the water values to points; values are capped at maxValue and y at the view height minus 2dp.
     */
    public final Point[] computePoints() {
        if (waters == null) {
            return null;
        }
        // With height 146px and 2dp = 6px, a value of 0 maps to y = 72 × (146 / 72) = 146 but is
        // clamped to 140.
        int originHeight = this.height - dpToPx(this.context, 2);
        Point[] points = new Point[waters.length];
        for (int i = 0; i < waters.length; i++) {
            int tempValue = waters[i] > maxValue ? maxValue : waters[i];
            // With width 600, index 4 gets x = 600 × (4 + 1) / 120 = 25.
            int x = (int) (((1.0f * width) * (i + 1)) / totalSteps);
            // Larger values give smaller y, so they sit higher on screen; with height 144, yScale
            // is 2 and a value of 36 lands at y = 72.
            int y = (int) (((1.0f * (maxValue - tempValue)) * yScale));
            points[i] = new Point(x, y > originHeight ? originHeight : y);
        }

        return points;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Points are recomputed from the current waters and size on every draw.
        points = computePoints();
        drawCurve(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // width and height here are the fields set in onMeasure, not the w and h arguments.
        this.xScale = (1.0f * width) / totalSteps;
        this.yScale = (1.0f * height) / maxValue;
        this.baseY = height;
        Log.d(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + this.width + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.height);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width ignores widthMeasureSpec and is always the screen width less 25dp.
        width = DensityUtil.getScreenWidth(context) - dpToPx(context, 25);
        height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(this.width, this.height);
    }

    public void setWaters(int[] waters) {
        // The array is stored as given, and invalidate schedules a redraw that rebuilds the points
        // from it.
        this.waters = waters;
        this.invalidate();
    }
}

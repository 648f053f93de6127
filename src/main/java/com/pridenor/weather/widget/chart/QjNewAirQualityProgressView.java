package com.pridenor.weather.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pridenor.weather.app.R;

import unnamed.AirQualityGradient;
import unnamed.DensityUtil;
import unnamed.StringDecoder;

/**
 * 类描述：仪表盘
 */
public class QjNewAirQualityProgressView extends View {
    public static final String TAG = QjNewAirQualityProgressView.class.getSimpleName();

    public Context context;

    /**
     * Default size of a circle view without any measure spec.
     */
    public int sizePx;
    /**
     * The main arc indication a progress.
     */
    public RectF arcRect;
    /**
     * The progressRectF is the rectangle in which the progress is shown.
     */
    public RectF progressRect;
    /**
     * The center of the view.
     */
    public Point center;//圆心
    /**
     * The stroke width used to compute the arc padding.
     */
    public float strokeWidth;
    /**
     * The desired stroke width of the track circle.
     */
    public float trackWidth;
    /**
     * The degrees of the gap in the arc.
     */
    public float gapAngle;
    /**
     * The total angle read from the attributes.
     */
    public float totalAngle;
    /**
     * The max progressRectF of this CircleProgressBar.
     */
    public float maxValue;

    /**
     * The anim time.
     */
    public long animTime;
    /**
     * The color of the track.
     */
    public int trackColor;
    /**
     * The actual progressRectF.
     */
    public float value;
    /**
     * The target fraction of the progress.
     */
    public float targetProgress;
    /**
     * The fraction of the progress that is animated.
     */
    public float animatedFraction;
    /**
     * The paint of the track.
     */
    public Paint trackPaint;
    /**
     * The paint of the arc.
     */
    public Paint arcPaint;
    /**
     * The paint of the progressRectF.
     */
    public Paint progressPaint;
    /**
     * The paint of the indicator.
     */
    public Paint indicatorPaint;
    /**
     * The paint of the glow..
     */
    public Paint glowPaint;
    /**
     * The paint of the border.
     */
    public Paint borderPaint;
    /**
     * The paint of the ticks.
     */
    public Paint tickPaint;

    /**
     * The color evaluate of round progress bar
     */
    public AirQualityGradient colorEvaluator;
    /**
     * Indicate whether the progressRectF bar is anti-aliased or not.
     */
    public boolean antiAlias;
    /**
     * The value animator .
     */
    public ValueAnimator valueAnimator;
    public final float padding = 20F;//圆弧距离View边距
    public float radius;//圆的半径
    public int centerX;//圆心X坐标

    public final float margin;
    public int tickCount = 42;//刻度个数
    public int labelCount = 20;//标签个数
    public float tickGap = 40f;//刻度间距
    public float tickInnerRadius;//刻度起始半径
    public float tickOuterRadius;//刻度结束半径

    public final float arcStrokeWidth = DensityUtil.dp2px(getContext(), 15f);//15dp
    public final float indicatorStrokeWidth = DensityUtil.dp2px(getContext(), 15f);//指示器宽度15.dp
    public final float glowStrokeWidth  = DensityUtil.dp2px(getContext(), 30f);//外发光宽度30.dp

    public final int defaultMode = 0;/*default type.*/
    public QjNewAirQualityProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.margin = DensityUtil.dp2px(getContext(), 20f);//字体间距
        init(context, attrs);
    }

    /**
     * Common initialization
     *
     * @param context The context
     * @param attrs   The attribute set.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        sizePx = dpToPx(context, 150f);
        valueAnimator = new ValueAnimator();
        arcRect = new RectF();
        progressRect = new RectF();
        center = new Point();
        readAttributes(attrs);
        initPaints();
        colorEvaluator = new AirQualityGradient(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    /**
     * Get custom attributes
     *
     * @param attrs AttributeSet
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        antiAlias = typedArray.getBoolean(1, true);
        value = typedArray.getFloat(23, 0f);
        maxValue = typedArray.getFloat(15, 500f);
        strokeWidth = typedArray.getDimension(3, 15f);
        gapAngle = typedArray.getFloat(17, 110f);
        totalAngle = typedArray.getFloat(18, 360);
        trackColor = typedArray.getColor(4, Color.WHITE);
        trackWidth = typedArray.getDimension(5, 15f);

        animTime = typedArray.getInt(0, 1000);
        tickCount = typedArray.getInteger(6, tickCount);
        labelCount = typedArray.getInteger(13, labelCount);
        tickGap = typedArray.getDimension(7, tickGap);
        typedArray.recycle();
    }

    /**
     * Initialize the paint objects
     */
    public final void initPaints() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(antiAlias);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(antiAlias);
        arcPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
               new byte[]{})));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcStrokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(antiAlias);
        progressPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
               new byte[]{})));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(indicatorStrokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(antiAlias);
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        indicatorPaint.setStrokeWidth(5);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);

        glowPaint = new Paint();
        glowPaint.setAntiAlias(antiAlias);
        glowPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
               new byte[]{})));
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(glowStrokeWidth);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(antiAlias);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(trackWidth);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
               new byte[]{})));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(antiAlias);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(dpToPx(context,7));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
               new byte[]{})));
    }

    /**
     * Convert dp to px.
     *
     * @param context The context.
     * @param dp      The value in dp.
     * @return The converted value in pixels.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f * (dp >= 0 ? 1 : -1));
    }

    /**
     * Measures one the custom view's dimension based on the given measure spec.
     *
     * @param measureSpec The measure spec to extract the size from.
     * @param sizePx      The default size in case we use the wrap_content measure spec.
     * @return The size of the dimension.
     */
    public static int measureSize(int measureSpec, int sizePx) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(sizePx, specSize);
            } else result = sizePx;
        }

        return result;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(measureSize(widthMeasureSpec, sizePx),
                measureSize(heightMeasureSpec, sizePx));
    }

    /**
     * @param w    Current width of this view.
     * @param h    Current height of this view.
     * @param oldw Old width of this view.
     * @param oldh Old height of this view.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = (int) (w / 2f);
        float xpad = Math.max(strokeWidth, trackWidth);
        int min = Math.min(w - getPaddingLeft() - getPaddingRight() - (int) xpad * 2, h - getPaddingTop() - getPaddingBottom() - (int) xpad * 2);
        radius = min / 2;
        center.x = w / 2;
        center.y = h / 2;
        arcRect.left = center.x - radius - xpad / 2 + padding;
        arcRect.top = center.y - radius - xpad / 2 + padding;
        arcRect.right = center.x + radius + xpad / 2 - padding;
        arcRect.bottom = center.y + radius + xpad / 2 - padding;

        tickOuterRadius = (int) (arcRect.width()/ 2f - indicatorStrokeWidth / 2f - arcStrokeWidth);
        tickInnerRadius = tickOuterRadius - tickGap;
    }

    /**
     * 绘制底部圆环
     *
     * @param canvas 画布
     */
    public final void drawTrack(Canvas canvas) {
        canvas.save();
        float rotation = 90f + gapAngle / 2f;
        canvas.rotate(rotation, center.x, center.y);
        canvas.drawArc(arcRect, 0, 360f - gapAngle, false, arcPaint);
        canvas.restore();
    }

    /**
     * 绘制刻度线
     *
     * @param canvas 画布
     */
    public final void drawTicks(Canvas canvas) {
        canvas.save();
        float step = (float) (2 * Math.PI / tickCount);
        canvas.rotate(235, center.x, center.y);

        for (int i = 0; i < tickCount; i++) {
            float radian = step * i;
            if (4.537856f < radian && radian < (float) Math.PI * 2) continue;//不绘制末尾刻度
            float stopX = centerX + (float) Math.sin(radian) * tickInnerRadius;
            float stopY = center.y - (float) Math.cos(radian) * tickInnerRadius;
            float startX = centerX + (float) Math.sin(radian) * tickOuterRadius;
            float startY = center.y - (float) Math.cos(radian) * tickOuterRadius;
            canvas.drawLine(stopX, stopY, startX, startY, tickPaint);
            if (i % 2 == 0) {
                float sinRadian = (float) Math.sin(radian);
                float cosRadian = (float) Math.cos(radian);

            }
        }
        canvas.restore();
    }

    /**
     * 绘制进度
     *
     * @param canvas 画布
     */
    public final void drawProgress(Canvas canvas) {
        canvas.save();
        float rotation = 90f + gapAngle / 2f;
        canvas.rotate(rotation, center.x, center.y);
        progressRect.set(arcRect.left + arcStrokeWidth, arcRect.top + arcStrokeWidth, arcRect.right - arcStrokeWidth, arcRect.bottom - arcStrokeWidth);

        int color = colorEvaluator.colorForValue(animatedFraction, targetProgress);
        progressPaint.setColor(color);

        float sweepAngle = animatedFraction * (360f - gapAngle);
        canvas.drawArc(progressRect, 0, sweepAngle, false, progressPaint);
        canvas.restore();

    }

    /**
     * 绘制指示器
     *
     * @param canvas 画布
     */
    public final void drawIndicator(Canvas canvas) {
        float rotation = -(145f + ((360f - gapAngle) * animatedFraction));//角度
        float radian = (float) ((rotation / 180) * Math.PI);//弧度
        float indicatorRadius = arcRect.width() / 2f - arcStrokeWidth;//指示器所在半径

        float indicatorCenterX = center.x + (float) Math.cos(radian) * indicatorRadius;
        float indicatorCenterY = center.y - (float) Math.sin(radian) * indicatorRadius;
        float radius = DensityUtil.dp2px(getContext(), 9f) / 2f;
        indicatorPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
               new byte[]{})));
        canvas.drawCircle(indicatorCenterX, indicatorCenterY, radius, indicatorPaint);

    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        drawTrack(canvas);
        drawTicks(canvas);
        drawProgress(canvas);
        drawIndicator(canvas);
    }

    public final void animateProgress(float start, float end, long time) {
        valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(time);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedFraction = (float) animation.getAnimatedValue();
                value = animatedFraction * maxValue;
                invalidate();
            }
        });
        valueAnimator.start();
    }

    /**
     * 外部设置进度
     *
     * @param value Set the value of the circle progressRectF bar between [0.0 - maxValue]
     */
    public void setValue(float value) {
        this.value = value > maxValue ? maxValue : value;
        this.targetProgress = (float) this.value / maxValue;
        animateProgress(0, targetProgress, animTime);
        this.animatedFraction = targetProgress;
        invalidate();
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    /**
     * Set the max value of the circle progressRectF bar.
     *
     * @param maxValue The max value
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Get the actual progressRectF of this circle progressRectF.
     *
     * @return The progress of the circle progressRectF bar
     */
    public float getValue() {
        return value;
    }

    /**
     * Get the max progressRectF of the circle progressRectF bar.
     *
     * @return The value
     */
    public float getMaxValue() {
        return maxValue;
    }

    /**
     * Usage getAnimTime.
     *
     * @return The value
     */
    public long getAnimTime() {
        return animTime;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

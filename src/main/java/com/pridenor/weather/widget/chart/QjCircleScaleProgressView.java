/*
 * Draws a gauge made of a 270-degree background arc, evenly spaced ticks, a coloured progress arc
 * and two lines of text in the middle. setValue keeps the raw reading for the text and colour,
 * maps it through a piecewise scale to a progress fraction and animates progress toward it. Each
 * animation frame invalidates, and onDraw paints the background arc, texts, ticks and progress arc
 * in that order. onSizeChanged places the centre, arc bounds, text baselines and tick radii that
 * every draw step reads. The progress colour and the level text both come from WeatherUtils3 for
 * the raw reading.
 */
package com.pridenor.weather.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import unnamed.DebugLog;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.WeatherUtils3;

public class QjCircleScaleProgressView extends View{

    public static final String TAG = QjCircleScaleProgressView.class.getSimpleName();

    public Context context;

    public TextPaint valuePaint;
    public TextPaint unitPaint;
    public TextPaint hintPaint;

    public Paint arcPaint;
    public Paint tickPaint;
    public RectF arcBounds;

    public float radius;
    public float outerRadius;
    public float tickLength;
    public float valueY;
    public float unitY;
    public Point center;
    public float innerRatio;
    public float tickInnerRadius;
    public float hintY;
    public int centerX;
    public int radiusOffset;
    public int tickCount;

    public float rotation;
    public float sweepScale;
    public float progress;
    public float arcMargin;
    public float strokeWidth;
    public int backgroundColor;
    public int progressColor;
    public int defaultSize;

    public float value;
    public float maxValue;
    public int precision;
    public String valueFormat;
    public CharSequence unit;
    public CharSequence hintText;
    public long animTime;
    public boolean antiAlias;
    public ValueAnimator animator;

    public QjCircleScaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        center = new Point();
        arcBounds = new RectF();
        valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        unitPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        hintPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public static String formatPattern(int precision) {
        // Builds the format string used by drawTexts by joining two StringDecoder strings around
        // precision.
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + precision + StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * EXACTLY returns the spec size, and any mode other than EXACTLY or AT_MOST returns the
     * default; for example, AT_MOST 300 with a default of 200 returns 200.
     */
    public static int measureSize(int measureSpec, int defaultSize) {
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        }

        if (specMode == MeasureSpec.AT_MOST) {
            if (defaultSize < specSize) {
                return defaultSize;
            }
            return specSize;
        }

        return defaultSize;
    }

    public final float getTextCenterOffset(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // This is the offset to add to a centre y to get a baseline that vertically centres the
        // text; ascent -30 and descent 8 give (30 - 8) / 2 = 11.
        return (Math.abs(metrics.ascent) - metrics.descent) / 2;
    }

    public String formatValue() {
        // The text is chosen from the raw value passed to setValue, not from the animated one.
        return WeatherUtils3.getAqiLevelText(targetValue);
    }

    public final void drawBackgroundArc(Canvas canvas) {
        canvas.save();
        Paint arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(backgroundColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        // This later call overrides the earlier setAntiAlias(true), so the antiAlias field decides
        // smoothing for the background arc.
        arcPaint.setAntiAlias(antiAlias);
        // Starting at 135° and sweeping 270° leaves a 90° gap centred at the bottom.
        canvas.drawArc(arcBounds, 135, 270, false, arcPaint);
        canvas.restore();
    }

    public final void drawTicks(Canvas canvas) {
        canvas.save();
        // Ticks are spread over a full circle, so 12 ticks sit 30° apart; a tickCount of 0 draws
        // nothing because the loop does not run.
        float angleDiff = (float) (Math.PI * 2 / tickCount);
        for (int i = 0; i < tickCount; ++i) {
            float angle = i * angleDiff;
            // The tick at index 4 is left out.
            if (i != 4) {
                // sin drives x and minus cos drives y, so angle 0 points straight up and angles
                // increase clockwise; each tick runs from tickInnerRadius out to outerRadius minus
                // strokeWidth minus 8.
                canvas.drawLine(centerX + (float) Math.sin(angle) * tickInnerRadius,
                        center.y - (float) Math.cos(angle) * tickInnerRadius,
                        centerX + (float) Math.sin(angle) * (outerRadius - strokeWidth - 8),
                        center.y - (float) Math.cos(angle) * (outerRadius - strokeWidth - 8), tickPaint);
            }
        }
        canvas.restore();
    }

    public final void drawProgressArc(Canvas canvas) {
        canvas.save();
        // The rotation sits inside save/restore, so it affects only this arc; with rotation 135
        // and sweepScale 270, a progress of 1 traces exactly the background arc.
        canvas.rotate(rotation, center.x, center.y);
        // The colour is set from the raw reading on every draw, replacing the progressColor set in
        // onSizeChanged.
        arcPaint.setColor(context.getResources().getColor(WeatherUtils3.getAqiTextColor(targetValue)));
        canvas.drawArc(arcBounds, 0, sweepScale * progress, false, arcPaint);
        canvas.restore();
    }

    public final void drawTexts(Canvas canvas) {
        // valueFormat is null until setPrecision runs, and String.format throws on a null format,
        // so setPrecision must be called before the first draw.
        canvas.drawText(String.format(valueFormat, targetValue), center.x, valueY, valuePaint);
        canvas.drawText(formatValue(), center.x, unitY, unitPaint);
    }

    public long getAnimTime() {
        return animTime;
    }

    public CharSequence getHint() {
        return hintText;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public int getPrecision() {
        return precision;
    }

    public CharSequence getUnit() {
        return unit;
    }

    public float getValue() {
        return value;
    }

    public final void animateProgress(float oldProgress, float newProgress, long duration) {
        // Each call builds and starts a new animator that runs from the given start value to the
        // given end value.
        animator = ValueAnimator.ofFloat(oldProgress, newProgress);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                // value follows the animation, so getValue reports the in-flight amount while the
                // text shows targetValue.
                value = progress * maxValue;
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Later calls paint over earlier ones, so the progress arc sits above the ticks and the
        // texts.
        drawBackgroundArc(canvas);
        drawTexts(canvas);
        drawTicks(canvas);
        drawProgressArc(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The result of super.onMeasure is replaced right away by the measurement based on
        // defaultSize.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureSize(widthMeasureSpec, defaultSize);
        int height = measureSize(heightMeasureSpec, defaultSize);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = (int) (w / 2.0f);
        Log.d(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + w + StringDecoder.decode(new byte[] {}, new byte[] {}) + h + StringDecoder.decode(new byte[] {}, new byte[] {}) + oldw + StringDecoder.decode(new byte[] {}, new byte[] {}) + oldh);

        // The larger of arcMargin and strokeWidth is reserved on every side so the stroke fits.
        float margin = Math.max(arcMargin, strokeWidth);
        int maxWidgetSize = Math.min(w - getPaddingLeft() - getPaddingRight(),
                h - getPaddingTop() - getPaddingBottom());
        // A 400×400 view with no padding and a margin of 20 gives 360 and a radius of 180, with
        // bounds from 10 to 390; a 20px stroke centred there reaches exactly 0 and 400.
        maxWidgetSize -= (int) margin * 2;
        radius = maxWidgetSize / 2;

        center.x = w / 2;
        center.y = h / 2;
        arcBounds.left = center.x - radius - margin / 2;
        arcBounds.top = center.y - radius - margin / 2;
        arcBounds.right = center.x + radius + margin / 2;
        arcBounds.bottom = center.y + radius + margin / 2;
        // The value text sits 15px above the true centre line, and the hint and unit baselines are
        // placed radius × innerRatio above and below the centre.
        valueY = this.center.y + getTextCenterOffset(valuePaint) - 15;
        hintY = this.center.y - radius * innerRatio + getTextCenterOffset(hintPaint);
        unitY = this.center.y + radius * innerRatio + getTextCenterOffset(unitPaint);
        arcPaint.setColor(progressColor);
        // Half the arc-bounds width, truncated to int, plus radiusOffset; the ticks reach inward
        // from here by tickLength.
        outerRadius = (int) (arcBounds.width() / 2) + radiusOffset;

        DebugLog.log(StringDecoder.decode(new byte[] {}, new byte[] {}) + tickLength);
        tickInnerRadius = outerRadius - tickLength;
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    public void setHint(CharSequence hint) {
        this.hintText = hint;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
        // valueFormat is rebuilt at once, so the next draw uses the new precision.
        valueFormat = formatPattern(precision);
    }

    public void setUnit(CharSequence unit) {
        this.unit = unit;
    }
    /**
     * Raw reading from setValue, unclamped, used for the value text, the level text and the arc
     * colour.
     */
    public double targetValue;

    public void setValue(float value) {
        this.targetValue = value;
        // This local copy is clamped to maxValue and shadows the field; only the progress mapping
        // uses it.
        float targetValue = value > maxValue ? maxValue : value;
        float animateFrom = this.progress;
        float animateTo;
        // Piecewise scale: 0-200 fills 2/3, 200-300 the next 1/6, 300-500 the last 1/6
        if (Math.abs(targetValue - 200) < 0.001) {
            animateTo = 0.6666667f;
        } else if (Math.abs(targetValue - 300) < 0.001) {
            animateTo = 0.8333334f;
        } else if (Math.abs(targetValue - 500) < 0.001) {
            animateTo = 1f;
        } else if (targetValue > 500) {
            animateTo = 1f;
        } else if (200 < targetValue && targetValue < 300) {
            // For example, 250 gives 0.6667 + 50 / 600 = 0.75.
            animateTo = 0.6666667f + (targetValue - 200) / 600;
        } else if (300 < targetValue && targetValue < 500) {
            // For example, 400 gives 0.8333 + 100 / 1200 ≈ 0.9167.
            animateTo = 0.8333334f + (targetValue - 300) / 1200;
        } else {
            // This branch covers values below 200, so 150 gives 0.5 and a negative reading gives a
            // negative fraction.
            animateTo = targetValue / 300;
        }
        Logger2.log(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + animateTo);
        // The animation starts from the current progress, so repeated calls move the arc on from
        // where it is instead of restarting at zero.
        this.animateProgress(animateFrom, animateTo, animTime);
    }
}

/*
 * Draws a spinning arc driven by one repeating linear animator that runs from 0 to 1. Each cycle
 * turns the arc once. It also grows the sweep from minimum to maximum, or shrinks it back. The
 * update listener flips between growing and shrinking whenever the animated value wraps to a new
 * cycle. Builder collects the settings and turns the stroke default into pixels.
 */
package com.pridenor.main.modules.widget.circularprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * The indeterminate drawable of {@link QjCircularProgressBar}: an arc that turns round and grows from the minimum
 * to the maximum sweep angle and back, in the given colour(s) (the next colour each time the arc grows again) and
 * stroke width, at the given speed. Built with {@link Builder}.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    /**
     * One animator cycle at speed 1; the duration is divided by speed, so speed 2 gives 1000 ms
     * per cycle.
     */
    private static final long TURN_MS = 2000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final int[] colors;
    private final float strokeWidth;
    private final float speed;
    private final int minSweepAngle;
    private final int maxSweepAngle;
    private final float arrowScale;
    private final ValueAnimator animator;
    private float progress;
    private int colorIndex;
    private boolean growing = true;

    CircularProgressDrawable(int[] colors, float strokeWidth, float speed, int minSweepAngle, int maxSweepAngle,
                             float arrowScale) {
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        // A speed of zero or below would make the duration infinite or negative, so it falls back
        // to 1.
        this.speed = speed <= 0f ? 1f : speed;
        this.minSweepAngle = minSweepAngle;
        // Keeps the span from going negative; min 100 with max 50 gives a fixed 100-degree arc.
        this.maxSweepAngle = Math.max(minSweepAngle, maxSweepAngle);
        this.arrowScale = arrowScale;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        // colors needs at least one entry; Builder ensures this because setColors ignores null or
        // empty arrays.
        paint.setColor(colors[0]);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration((long) (TURN_MS / this.speed));
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            // A value lower than the last one means the animator wrapped to a new cycle, so the
            // direction flips. The colour only moves on when the arc starts growing again, so each
            // colour lasts one grow and one shrink cycle.
            if (value < progress) {
                growing = !growing;
                if (growing) {
                    colorIndex = (colorIndex + 1) % this.colors.length;
                    paint.setColor(this.colors[colorIndex]);
                }
            }
            progress = value;
            invalidateSelf();
        });
    }

    /** The angle the arc spans now. */
    public float getSweepAngle() {
        // With the defaults of 20 and 300 the span is 280. At progress 0.25 the sweep is 90 while
        // growing and 230 while shrinking. Growing ends at 300, where shrinking starts, so the arc
        // never jumps.
        float span = maxSweepAngle - minSweepAngle;
        return growing ? minSweepAngle + span * progress : maxSweepAngle - span * progress;
    }

    public int getCurrentColor() {
        return paint.getColor();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        // The stroke is centred on the oval, so insetting by half its width keeps it inside the
        // bounds; an 8 px stroke gives a 4 px inset.
        float inset = strokeWidth / 2f;
        Rect b = getBounds();
        bounds.set(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset);
        // The start angle goes round 360 degrees once per cycle while the sweep changes.
        canvas.drawArc(bounds, 360f * progress, getSweepAngle(), false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Without this guard, calling start on a running drawable would restart the cycle at 0,
        // and that drop would count as a wrap and flip the direction.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancelling keeps progress at its last value. After the next start, the first value is
        // lower, so it counts as a new cycle and flips the direction.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    public static class Builder {
        private int[] colors = {0xFF33B5E5};
        private float strokeWidth;
        private float speed = 1f;
        private int minSweepAngle = 20;
        private int maxSweepAngle = 300;
        private float arrowScale = 1f;

        public Builder(Context context) {
            this(context, false);
        }

        /** editMode: the layout editor's preview (the same drawable, default settings). */
        public Builder(Context context, boolean editMode) {
            // The default stroke is 4 dp in pixels; a density of 2.0 gives 8 px.
            strokeWidth = 4f * context.getResources().getDisplayMetrics().density;
        }

        public Builder setColor(int color) {
            // A single colour replaces any list, so the arc's colour never changes.
            this.colors = new int[]{color};
            return this;
        }

        public Builder setColors(int[] colors) {
            if (colors != null && colors.length > 0) {
                this.colors = colors;
            }
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setSpeed(float speed) {
            this.speed = speed;
            return this;
        }

        public Builder setMinSweepAngle(int minSweepAngle) {
            this.minSweepAngle = minSweepAngle;
            return this;
        }

        public Builder setMaxSweepAngle(int maxSweepAngle) {
            this.maxSweepAngle = maxSweepAngle;
            return this;
        }

        public Builder setArrowScale(float arrowScale) {
            this.arrowScale = arrowScale;
            return this;
        }

        /**
         * Each call makes a new drawable with its own animator from the current settings.
         */
        public CircularProgressDrawable build() {
            return new CircularProgressDrawable(colors, strokeWidth, speed, minSweepAngle, maxSweepAngle, arrowScale);
        }
    }
}

/*
 * Draws a Lottie animation shifted by device tilt, with an extra vertical shift chosen by a mode
 * number. The shared GyroscopeSensorListener calls update() with two angles, which are stored as
 * scale factors and trigger a redraw. onMeasure works out the maximum travel per axis and the base
 * vertical offsets from the drawable and view sizes. onDraw multiplies travel by scale, translates
 * the canvas and draws. isAddGy guards registration, so addGyRoscope registers once and detaching
 * or removeGyRoscope unregisters once.
 */
package com.pridenor.weather.main.view.gyroscope;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.BrandChecker;
import unnamed.DisplayUtils;
import unnamed.GyroscopeSensorListener;
import unnamed.StringDecoder;

/**
 * 说明：随陀螺仪偏移的lottie视图
 */
public class QjGyroscopeLottieView extends LottieAnimationView {
    /**
     * Maximum travel in pixels per axis, set in onMeasure as 30% of the size difference between
     * the drawable and the view; for example, a drawable 1200 wide in a view 1000 wide gives |200
     * * 0.3| = 60.
     */
    private float mLenX;
    private float mLenY;
    private float mOffsetX;
    private float mOffsetY;
    /**
     * Latest angles accepted by update; onDraw multiplies the travel by these, so an angle of 0.5
     * with a travel of 60 shifts the drawing 30 pixels.
     */
    private double mScaleX;
    private double mScaleY;
    public double mAngleX, mAngleY;

    /**
     * Half the height difference between the drawable and the view, for example 1600 / 2 - 1000 /
     * 2 = 300; when isSun is 1, onDraw overwrites it with 80 or caps it at 150, and that value
     * stays until the next onMeasure.
     */
    public int caveHeight;
    public int height;
    /**
     * One eighth of the view height minus 10, for example 1000 / 8 - 10 = 115; used only when
     * isSun is 2.
     */
    public int sunHeught;
    /**
     * Selects the vertical shift in onDraw: 1, 2 and 3 have their own branches, and any other
     * value, including the default 0, uses caveHeight.
     */
    private int isSun;

    /**
     * True while this view is registered with the listener, which keeps it from being registered
     * twice.
     */
    private boolean isAddGy;

    public QjGyroscopeLottieView(Context context) {
        super(context);
        init();
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * If the listener instance is null, nothing happens and isAddGy stays false, so a later call
     * can still register.
     */
    public void addGyRoscope() {
        GyroscopeSensorListener listener = GyroscopeSensorListener.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);
        if (listener != null && !isAddGy) {
            isAddGy = true;
            listener.registerView(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GyroscopeSensorListener listener = GyroscopeSensorListener.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (listener != null && isAddGy) {
            isAddGy = false;
            listener.unregisterView(this);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final float density = DisplayUtils.getDisplayMetrics(getContext()).density;
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Travel and offsets are recomputed only when a drawable exists; otherwise they keep their
        // earlier values, which start at 0.
        if (getDrawable() != null) {
            int bgHeight = getDrawable().getIntrinsicHeight();
            int bgWidth = getDrawable().getIntrinsicWidth();
            // Math.abs keeps travel positive whether the drawable is larger or smaller than the
            // view.
            mLenX = Math.abs((bgWidth - widthSize) * 0.3f);
            mLenY = Math.abs((bgHeight - height) * 0.3f);
            caveHeight = bgHeight / 2 - height / 2;
            sunHeught = height / 8 - 10;
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Without a drawable, or in the layout editor, the animation is drawn unshifted.
        if (getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        if (isInEditMode()) {
            super.onDraw(canvas);
            return;
        }
        mOffsetX = (float) (mLenX * mScaleX);
        mOffsetY = (float) (mLenY * mScaleY);
        // save and restore bracket the translation so it does not carry over into later drawing on
        // the same canvas.
        canvas.save();

        // Both branches move the content up by |caveHeight|; for example, 300 is capped to 150,
        // giving a y shift of -150 + mOffsetY.
        if (isSun == 1) {
            if (BrandChecker.isModelMatch()) {
                // 对y轴方向的偏移进行微调整
                caveHeight = 80;
            } else {
                if (caveHeight > 150) {
                    caveHeight = 150;
                }
            }

            if (caveHeight > 0) {
                canvas.translate(mOffsetX, -caveHeight + mOffsetY);
            } else {
                canvas.translate(mOffsetX, caveHeight + mOffsetY);
            }
        } else if (isSun == 2) {
            // 对y轴方向的偏移进行微调整
            if (sunHeught > 150) {
                // Shifts down by sunHeught, capped at 150; for example, a height of 2000 gives
                // 240, so 150 is used.
                canvas.translate(mOffsetX, 150f + mOffsetY);
            } else {
                canvas.translate(mOffsetX, sunHeught + mOffsetY);
            }
        } else if (isSun == 3) {
            // Tilt offset only, with no base vertical shift.
            canvas.translate(mOffsetX, mOffsetY);

        } else {
            canvas.translate(mOffsetX, caveHeight + mOffsetY);
        }
        super.onDraw(canvas);
        canvas.restore();
    }

    public void update(double angleX, double angleY) {
        // Changes smaller than 0.01 on both axes are ignored; for example, stored 0.200 and new
        // 0.205 give a delta of -0.005 and no redraw, while 0.215 gives a redraw.
        double deltaX = this.mScaleX - angleX;
        double deltaY = this.mScaleY - angleY;
        //检查精度小的变化应该忽略
        if (deltaX > -0.01 && deltaX < 0.01 && deltaY > -.01 && deltaY < .01) return;
        this.mScaleX = angleX;
        this.mScaleY = angleY;
        this.invalidate();
    }

    /**
     * Takes effect on the next draw; this does not invalidate the view itself.
     */
    public void setIsSun(int isSun) {
        this.isSun = isSun;
    }

    /**
     * Unregisters without waiting for detach, and resets isAddGy so addGyRoscope can register
     * again.
     */
    public void removeGyRoscope() {
        GyroscopeSensorListener listener = GyroscopeSensorListener.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);
        if (listener != null && isAddGy) {
            isAddGy = false;
            listener.unregisterView(this);
        }
    }
}

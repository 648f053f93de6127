/*
 * Draws a Lottie animation shifted by tilt and by a per-mode vertical offset. addGyRoscope hands
 * the view to the GyroscopeManager instance. update takes two scale values and triggers a redraw,
 * onMeasure derives the movable range and the base offsets from the drawable and view sizes, and
 * onDraw translates the canvas by these before drawing. isAddGy guards registration, so adding,
 * removing and detaching only register or unregister when the state actually changes.
 */
package com.pridenor.main.main.view.gyroscope;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.BrandChecker;
import unnamed.DisplayUtils;
import unnamed.GyroscopeManager;
import unnamed.StringDecoder;

public class QjGyroscopeLottieView extends LottieAnimationView {

    public double mAngleX;
    public double mAngleY;

    private float mOffsetX;
    private float mOffsetY;
    /**
     * Movable range per axis, 30% of the size gap between drawable and view, set in onMeasure.
     */
    private float mLenX;
    private float mLenY;
    public int caveHeight;
    public int sunHeught;
    public int height;
    private double mScaleX;
    private double mScaleY;
    /**
     * True while this view is registered with the manager.
     */
    private boolean isAddGy;
    /**
     * Vertical offset mode read by onDraw: 1, 2 and 3 have their own branches; any other value,
     * including the default 0, takes the last branch.
     */
    private int isSun;

    public QjGyroscopeLottieView(Context context) {
        super(context);
        init();
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * 添加陀螺仪
     */
    public void addGyRoscope() {
        GyroscopeManager manager = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);

        // A null manager or an existing registration makes this a no-op, so repeated calls
        // register only once.
        if (manager != null && !isAddGy) {
            isAddGy = true;
            manager.registerView(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GyroscopeManager manager = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Undoes the registration when the view leaves the window and clears the flag, so a later
        // addGyRoscope can register again.
        if (manager != null && isAddGy) {
            isAddGy = false;
            manager.unregisterView(this);
        }
    }

    /**
     * 移除陀螺仪
     */
    public void removeGyRoscope() {
        GyroscopeManager manager = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);
        if (manager != null && isAddGy) {
            isAddGy = false;
            manager.unregisterView(this);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // With no drawable, or in the layout editor, the view draws without any shift.
        if (getDrawable() == null || isInEditMode()) {
            super.onDraw(canvas);
            return;
        }

        // Offset is range times scale; for example mLenX 60 and mScaleX 0.5 give a 30 px shift.
        mOffsetX = (float) (mLenX * mScaleX);
        mOffsetY = (float) (mLenY * mScaleY);
        canvas.save();
        // Mode 1 replaces caveHeight with 80 on a matched model or caps it at 150; both branches
        // then shift the canvas up by its absolute value, for example 200 becomes 150, so the
        // shift is -150, and -40 gives -40. The capped value is stored until the next onMeasure.
        if (isSun == 1) {
            if (BrandChecker.isModelMatch()) {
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
            // Mode 2 shifts down by sunHeught, capped at 150.
            if (sunHeught > 150) {
                canvas.translate(mOffsetX, 150 + mOffsetY);
            } else {
                canvas.translate(mOffsetX, sunHeught + mOffsetY);
            }
        } else if (isSun == 3) {
            canvas.translate(mOffsetX, mOffsetY);
        } else {
            // Uncapped caveHeight is added as is, so a positive value shifts the canvas down.
            canvas.translate(mOffsetX, caveHeight + mOffsetY);
        }
        super.onDraw(canvas);
        // Restoring undoes the translation so it does not carry into later drawing on this canvas.
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float dp = DisplayUtils.getDisplayMetrics(getContext()).density;
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Without a drawable the ranges and base offsets keep their previous values.
        if (getDrawable() != null) {
            int tempHeight = getDrawable().getIntrinsicHeight();

            // abs makes the range positive whichever is larger; a 1200 px drawable in a 1000 px
            // view gives (1200-1000)*0.3 = 60.
            mLenX = Math.abs(((getDrawable().getIntrinsicWidth() - width) * 0.3f));
            mLenY = Math.abs(((tempHeight - height) * 0.3f));
            // Half the height gap: a 2000 px drawable in a 1600 px view gives 1000-800 = 200, and
            // sunHeught becomes 1600/8-10 = 190.
            caveHeight = tempHeight / 2 - height / 2;
            sunHeught = height / 8 - 10;
        }
    }

    public void setIsSun(int issun) {
        this.isSun = issun;
    }

    /**
     * 更新偏移比例，变化很小时不重绘
     */
    public void update(double x, double y) {
        final double threshold = 0.01;
        // The call is skipped only when both scales are within 0.01 of the stored ones. Stored
        // values stay put until a jump is accepted, so slow drift still builds up and eventually
        // triggers a redraw.
        if (mScaleX - x > -threshold && mScaleX - x < threshold && mScaleY - y > -threshold && mScaleY - y < threshold) {
            return;
        }
        mScaleX = x;
        mScaleY = y;
        invalidate();
    }

    /**
     * Both getters return the offsets computed in the most recent onDraw.
     */
    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }

    /**
     * hashCode and equals both keep the inherited behavior.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

}

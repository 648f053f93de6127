/*
 * Shows text in one centered QjFontTextView and can change it with a flip: the text turns about
 * the X axis from 0 to 90 degrees, is swapped while edge-on, then turns from -90 back to 0.
 * flipAnimator holds the half last started, so setText, a new flipText and detaching can cancel
 * it.
 */
package com.pridenor.weather.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 翻页数字：setText 直接显示，flipText 先把旧值翻下去（绕 X 轴转 90 度），换成新值再翻上来
 */
public class FlipLayout extends FrameLayout {

    /**
     * Applies to each half, so a whole flip takes 400 ms.
     */
    private static final long HALF_FLIP_DURATION = 200L;

    private final QjFontTextView textView;

    private ObjectAnimator flipAnimator;

    public FlipLayout(@NonNull Context context) {
        this(context, null);
    }

    public FlipLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new QjFontTextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public QjFontTextView getTextView() {
        return textView;
    }

    public void setText(String text) {
        // Stops a flip and resets the tilt first, so the text is neither left half turned nor
        // replaced by that flip's text when it ends.
        cancelFlip();
        textView.setRotationX(0f);
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextSize(float size) {
        textView.setTextSize(size);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void flipText(final String text) {
        if (TextUtils.equals(textView.getText(), text)) {
            // The same text never flips; a running flip is ended at once, e.g. "12" flipping
            // toward "13" is stopped and "12" stays upright.
            if (flipAnimator != null && flipAnimator.isRunning()) {
                setText(text);
            }
            return;
        }
        cancelFlip();
        flipAnimator = ObjectAnimator.ofFloat(textView, "rotationX", 0f, 90f);
        flipAnimator.setDuration(HALF_FLIP_DURATION);
        flipAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                textView.setText(text);
                if (canceled) {
                    return;
                }
                // This half replaces flipAnimator so cancelFlip can stop it; it has no listener of
                // its own.
                flipAnimator = ObjectAnimator.ofFloat(textView, "rotationX", -90f, 0f);
                flipAnimator.setDuration(HALF_FLIP_DURATION);
                flipAnimator.start();
            }
        });
        flipAnimator.start();
    }

    private void cancelFlip() {
        if (flipAnimator != null) {
            flipAnimator.cancel();
            flipAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFlip();
        textView.setRotationX(0f);
    }
}

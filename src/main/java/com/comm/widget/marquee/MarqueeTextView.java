/*
 * Sets the text up as a single-line marquee that repeats without end, and makes it run without
 * real focus. It does so by always reporting itself focused and by ignoring focus and window-focus
 * losses.
 */
package com.comm.widget.marquee;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line TextView whose too-long text scrolls (marquee) without needing the focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    @Override
    public boolean isFocused() {
        // TextView runs its marquee only while the view counts as focused or selected. Always
        // answering true starts the marquee without taking focus from other views.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        // Focus loss is not passed on, so the framework's path that stops the marquee on losing
        // focus never runs.
        if (focused) {
            super.onFocusChanged(true, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Likewise, a window losing focus, for example under a dialog, does not stop the
        // scrolling.
        if (hasWindowFocus) {
            super.onWindowFocusChanged(true);
        }
    }
}

/*
 * Configures a text view as a single line whose text scrolls as a marquee, and makes the view
 * report itself as always focused so that the marquee keeps running without real focus.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯 TextView：不需要获得焦点也一直滚动
 */
public class QjMarqueeTextView extends AppCompatTextView {

    public QjMarqueeTextView(@NonNull Context context) {
        this(context, null);
    }

    public QjMarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public QjMarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee without end instead of stopping after a fixed number
        // of passes.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    /**
     * TextView runs its marquee only while the view counts as focused or selected, so always
     * answering true keeps the text scrolling.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}

/*
 * Adds nothing of its own: all three constructors pass straight to the widget-package
 * QjMarqueeTextView, so the marquee behavior is entirely that class's, and this type gives it a
 * second name under this package.
 */
package com.pridenor.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 单行跑马灯 TextView（首页包下的名字）；做事的是 {@link com.pridenor.weather.widget.QjMarqueeTextView}
 */
public class QjMarqueeTextView extends com.pridenor.weather.widget.QjMarqueeTextView {

    public QjMarqueeTextView(@NonNull Context context) {
        super(context);
    }

    public QjMarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjMarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

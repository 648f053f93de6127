/*
 * Text view for numeric values that drops the font's extra top and bottom padding and sets its
 * family to sans-serif, keeping the bold or italic style it got from its attributes.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字字体的 TextView（温度、日期、空气质量数值等），去掉字体上下留白，数字更紧凑
 */
public class QjFontTextView extends AppCompatTextView {

    public QjFontTextView(@NonNull Context context) {
        this(context, null);
    }

    public QjFontTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes the theme's textViewStyle as the default attribute, as a plain TextView does, so
        // the theme's text styling still applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public QjFontTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setIncludeFontPadding(false);
        Typeface current = getTypeface();
        int style = current != null ? current.getStyle() : Typeface.NORMAL;
        setTypeface(Typeface.create(Typeface.SANS_SERIF, style));
    }
}

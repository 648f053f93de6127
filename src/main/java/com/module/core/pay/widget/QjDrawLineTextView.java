/*
 * Draws its text struck through and anti-aliased by adding two paint flags at construction.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is struck through (an original price beside the offer price).
 */
public class QjDrawLineTextView extends AppCompatTextView {
    public QjDrawLineTextView(Context context) {
        // Chains down to the three-argument constructor, so the flags are set whichever
        // constructor creates the view.
        this(context, null);
    }

    public QjDrawLineTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjDrawLineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ORs the two flags onto the paint's current flags rather than replacing them, so flags
        // the paint already has stay set.
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}

package com.zalrilor.libary.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for figures (temperatures, prices...): draws its text in the app's number font
 * (assets/fonts/number.ttf) where the app ships it, else in the default font.
 */
public class TsFontTextView extends AppCompatTextView {
    private static final String FONT_PATH = "fonts/number.ttf";
    private static Typeface sTypeface;
    private static boolean sLoaded;

    public TsFontTextView(@NonNull Context context) {
        super(context);
        applyFont(context);
    }

    public TsFontTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public TsFontTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    private int fontType;

    /**
     * The weight of the number font by its type (the price list: 10 for the chosen price, 8 for the others):
     * a type of 10 or more draws bold, a smaller one regular.
     */
    public void setFontType(int type) {
        fontType = type;
        Typeface typeface = getNumberTypeface(getContext());
        setTypeface(typeface != null ? typeface : Typeface.DEFAULT, type >= 10 ? Typeface.BOLD : Typeface.NORMAL);
    }

    public int getFontType() {
        return fontType;
    }

    private void applyFont(Context context) {
        Typeface typeface = getNumberTypeface(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    private static synchronized Typeface getNumberTypeface(Context context) {
        if (!sLoaded) {
            sLoaded = true;
            try {
                sTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_PATH);
            } catch (Throwable e) {
                sTypeface = null;
            }
        }
        return sTypeface;
    }
}

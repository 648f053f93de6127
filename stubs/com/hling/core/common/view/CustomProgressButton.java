package com.hling.core.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 * Stand-in for hling's CustomProgressButton: the download button of an app-download feed ad, styled by the
 * app (text colour, size, typeface, foreground and background colours). f binds the ad, g refreshes it on a
 * status change (obfuscated names). No ad is filled in this build, so it only shows its styling.
 */
public class CustomProgressButton extends TextView {
    private NativeResponse ad;
    private int foregroundColor;

    public CustomProgressButton(Context context) {
        super(context);
    }

    public CustomProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the ad whose download this button shows. */
    public void f(NativeResponse ad) {
        this.ad = ad;
    }

    /** The ad's download status changed: bind it again. */
    public void g(NativeResponse ad) {
        this.ad = ad;
        invalidate();
    }

    public void setTextSize(int px) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setTypeFace(Typeface typeface) {
        setTypeface(typeface);
    }

    public void setForegroundColor(int color) {
        this.foregroundColor = color;
    }
}

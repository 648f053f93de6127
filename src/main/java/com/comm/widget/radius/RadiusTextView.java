package com.comm.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import com.pridenor.weather.widget.radius.QjRadiusTextView;

/**
 * The widget library's rounded text view (round corners, stroke and colours through its RadiusViewDelegate,
 * getDelegate()): the app's QjRadiusTextView does the work.
 */
public class RadiusTextView extends QjRadiusTextView {
    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

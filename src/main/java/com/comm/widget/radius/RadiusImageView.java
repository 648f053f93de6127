/*
 * An image view whose drawing is clipped to a rounded rectangle the size of the view, with an 8dp
 * corner radius computed once from the display density.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/** The widget library's ImageView with rounded corners (8dp, clipped to its outline). */
public class RadiusImageView extends androidx.appcompat.widget.AppCompatImageView {
    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp in pixels, for example 24px at density 3.
        final float radius = 8 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is rebuilt from the view's current width and height each time it is
                // requested, so it tracks layout changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Clipping to the outline is what rounds the drawn image; the outline alone only shapes
        // the shadow.
        setClipToOutline(true);
    }
}

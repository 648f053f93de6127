package com.comm.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The marquee title text that draws without an overlapping-rendering layer (it is drawn over a changing background). */
public class XtOverlappingRenderMarqueeTextView extends MarqueeTextView {

    public XtOverlappingRenderMarqueeTextView(@NonNull Context context) {
        super(context);
    }

    public XtOverlappingRenderMarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XtOverlappingRenderMarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}

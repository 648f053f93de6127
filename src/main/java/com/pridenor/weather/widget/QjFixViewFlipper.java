package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * ViewFlipper that survives the window detach race of the framework one: when it is detached while
 * flipping (RecyclerView recycling, fragment switch), onDetachedFromWindow may throw
 * IllegalArgumentException from the receiver unregister; here it is caught and flipping stopped.
 */
public class QjFixViewFlipper extends ViewFlipper {

    public QjFixViewFlipper(Context context) {
        super(context);
    }

    public QjFixViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}

package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.RelativeLayout;

/**
 * A RelativeLayout that holds an ad (or a list with ads): it knows whether it is attached and shown, so that the
 * ad inside can pause and resume with it.
 */
public class AdRelativeLayoutContainer extends RelativeLayout {
    public AdRelativeLayoutContainer(@NonNull Context context) {
        super(context);
    }

    public AdRelativeLayoutContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdRelativeLayoutContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** true while the container is attached to a window that is shown */
    public boolean isShownOnScreen() {
        return isAttachedToWindow() && getWindowVisibility() == VISIBLE && isShown();
    }
}

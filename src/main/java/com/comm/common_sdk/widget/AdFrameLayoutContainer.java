package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.FrameLayout;

import unnamed.AdViewStatusListener;

/**
 * A FrameLayout that holds an ad (or a list with ads): it knows whether it is attached and shown, so that the
 * ad inside can pause and resume with it.
 */
public class AdFrameLayoutContainer extends FrameLayout {
    public AdFrameLayoutContainer(@NonNull Context context) {
        super(context);
    }

    public AdFrameLayoutContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdFrameLayoutContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** true while the container is attached to a window that is shown */
    public boolean isShownOnScreen() {
        return isAttachedToWindow() && getWindowVisibility() == VISIBLE && isShown();
    }

    private AdViewStatusListener viewStatusListener;

    /** The listener told of this container's window state (attach, detach, visibility, focus). */
    public void setViewStatusListener(AdViewStatusListener listener) {
        this.viewStatusListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewStatusListener != null) viewStatusListener.onAttachToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewStatusListener != null) viewStatusListener.onDetachFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (viewStatusListener != null) viewStatusListener.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (viewStatusListener != null) viewStatusListener.onWindowFocusChanged(hasWindowFocus);
    }
}

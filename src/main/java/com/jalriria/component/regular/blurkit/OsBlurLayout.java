package com.jalriria.component.regular.blurkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * The regular dialogs' full-screen background (RegularDialog2 with blur on): it covers the page behind the dialog
 * with a grey veil while the blur runs (startBlur / refreshBlur) and clears it when paused. No blur library is in
 * this build, so the page behind is veiled, not blurred.
 */
public class OsBlurLayout extends FrameLayout {
    private static final int VEIL_COLOR = 0x99000000;
    private Window window;
    private boolean running;

    public OsBlurLayout(Context context) {
        super(context);
    }

    public OsBlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OsBlurLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The window whose content is behind the dialog. */
    public void setWindow(Window window) {
        this.window = window;
    }

    public Window getBlurWindow() {
        return window;
    }

    public void startBlur() {
        running = true;
        setBackgroundColor(VEIL_COLOR);
    }

    public void refreshBlur() {
        if (running) {
            setBackgroundColor(VEIL_COLOR);
            invalidate();
        }
    }

    public void pauseBlur() {
        running = false;
        setBackgroundColor(0);
    }

    public boolean isBlurRunning() {
        return running;
    }
}

package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Stand-in for Baidu mobads' XNativeView: the video view of a feed ad. No ad is filled in this build, so it
 * only keeps its settings and plays nothing. */
public class XNativeView extends RelativeLayout {
    private NativeResponse nativeItem;
    private INativeVideoListener videoListener;
    private INativeViewClickListener clickListener;
    private boolean showProgress;
    private boolean useDownloadFrame;
    private int progressBarColor;
    private int progressBackgroundColor;
    private int progressHeightInDp;

    public XNativeView(Context context) {
        super(context);
    }

    public XNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNativeItem(NativeResponse item) {
        this.nativeItem = item;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.videoListener = listener;
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
        this.clickListener = listener;
    }

    public void setShowProgress(boolean show) {
        this.showProgress = show;
    }

    public void setProgressBarColor(int color) {
        this.progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        this.progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int dp) {
        this.progressHeightInDp = dp;
    }

    public void setUseDownloadFrame(boolean use) {
        this.useDownloadFrame = use;
    }

    /**
     * render, pause and resume do nothing, and the stored video and click listeners are never
     * called. The Baidu SDK view plays the ad video and reports its playback through
     * INativeVideoListener.
     */
    public void render() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }
}

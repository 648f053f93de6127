/*
 * Builds a horizontal strip on a CoverFlowLayoutManger with a PagerSnapHelper attached, and drives
 * an optional carousel through the mCarousel runnable. startBanner posts the runnable, and each
 * run scrolls one past the selected position and posts itself again after mCarouselInterval. The
 * chain ends when stopBanner clears mStarted, when the carousel flag is off at a tick, or when the
 * view leaves its window. The look setters only forward to the layout manager, so they can be
 * called before or after starting.
 */
package com.comm.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal cover-flow strip (the home page's video banner): items laid out by CoverFlowLayoutManger, each fling
 * coming to rest with one item in the middle; with the automatic carousel on, it moves to the next item every
 * interval while started (startBanner / stopBanner), and with loop on it comes back to the first after the last.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private final CoverFlowLayoutManger mLayoutManager;
    private boolean mLoop;
    private boolean mAutomaticCarousel;
    /**
     * Default of 3000 ms; setAutoCarouselInterval keeps it when given zero or a negative value.
     */
    private long mCarouselInterval = 3000L;
    private boolean mStarted;

    /**
     * Picks the next position from the layout manager's current selection, so a manual swipe
     * changes where the next tick goes. Example with 5 items: selected 2 gives 3; selected 4 gives
     * 5, which is ≥ 5, so it becomes 0 with loop on, or stays 4 without it.
     */
    private final Runnable mCarousel = new Runnable() {
        @Override
        public void run() {
            // Returning here skips the repost below and ends the chain, so startBanner must be
            // called again to resume.
            if (!mStarted || !mAutomaticCarousel) {
                return;
            }
            Adapter<?> adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = mLayoutManager.getSelectedPosition() + 1;
                if (next >= count) {
                    next = mLoop ? 0 : count - 1;
                }
                smoothScrollToPosition(next);
            }
            // Reposts even when there are 0 or 1 items, so a list filled later starts moving
            // without a new startBanner.
            postDelayed(this, mCarouselInterval);
        }
    };

    public RecyclerCoverFlow(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerCoverFlow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLayoutManager = new CoverFlowLayoutManger(context);
        setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public CoverFlowLayoutManger getCoverFlowLayout() {
        return mLayoutManager;
    }

    /**
     * There is no setter that turns looping back off.
     */
    public void setLoop() {
        mLoop = true;
    }

    public void setAlphaItem(boolean alphaItem) {
        mLayoutManager.setAlphaItem(alphaItem);
    }

    public void setIntervalRatio(float intervalRatio) {
        mLayoutManager.setIntervalRatio(intervalRatio);
    }

    public void setZoomRatio(float zoomRatio) {
        mLayoutManager.setZoomRatio(zoomRatio);
    }

    public void setAutoCarouselInterval(long interval) {
        if (interval > 0) {
            mCarouselInterval = interval;
        }
    }

    public void setAutomaticCarousel(boolean automaticCarousel) {
        mAutomaticCarousel = automaticCarousel;
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnItemSelectedListener listener) {
        mLayoutManager.setOnItemSelectedListener(listener);
    }

    public int getSelectedPos() {
        return mLayoutManager.getSelectedPosition();
    }

    public void startBanner() {
        // Removing first keeps repeated starts from queuing several runnables that would each
        // scroll on every interval.
        removeCallbacks(mCarousel);
        mStarted = true;
        if (mAutomaticCarousel) {
            postDelayed(mCarousel, mCarouselInterval);
        }
    }

    public void stopBanner() {
        mStarted = false;
        removeCallbacks(mCarousel);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending tick but leaves mStarted true; nothing runs again until startBanner is
        // called.
        removeCallbacks(mCarousel);
        super.onDetachedFromWindow();
    }
}

/*
 * Lays out a single row or column like LinearLayoutManager, then after every layout and scroll
 * rescales and shifts each visible child by its distance from the centre. getCurrentPosition picks
 * the child nearest the centre and getOffsetToCenter measures how far it is off, which
 * CenterScrollListener uses to snap. On idle the centred position goes to the listener, only when
 * it changed, with whether a drag happened.
 */
package com.comm.common_sdk.banner.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The banner rows' layout manager (RecyclerViewUtil.setupOverFlyingLayout): a one-row list whose items shrink
 * towards minScale as they leave the centre, and which tells its listener the page that stops in the centre.
 */
public class OverFlyingLayoutManager extends LinearLayoutManager {

    /** Told the position that stopped in the centre; the flag says whether the user moved it. */
    public interface OnPageChangeListener {
        void onPageSelected(int position, boolean byUser);
    }

    /**
     * Smallest scale a child reaches, at one item length or more from the centre; a value of 1
     * leaves every child unscaled.
     */
    private final float minScale;
    /**
     * Pixels a child is pulled towards the centre per item length of distance.
     */
    private final int itemSpace;
    private boolean infinite;
    private int maxVisibleItemCount = Integer.MAX_VALUE;
    private OnPageChangeListener onPageChangeListener;
    /**
     * Starts at NO_POSITION, which getCurrentPosition never returns, so the first idle always
     * reports.
     */
    private int lastSelected = RecyclerView.NO_POSITION;
    /**
     * Set on a drag and cleared at the next idle, so the listener learns whether the user moved
     * the page.
     */
    private boolean dragged;

    public OverFlyingLayoutManager(float minScale, int itemSpace, int orientation) {
        super(null, orientation, false);
        this.minScale = minScale;
        this.itemSpace = itemSpace;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public boolean isInfinite() {
        return infinite;
    }

    public void setMaxVisibleItemCount(int maxVisibleItemCount) {
        this.maxVisibleItemCount = maxVisibleItemCount;
    }

    public int getMaxVisibleItemCount() {
        return maxVisibleItemCount;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    /** The adapter position of the item whose centre is nearest the list's centre (0 when there is none). */
    public int getCurrentPosition() {
        int center = getOrientation() == HORIZONTAL ? getWidth() / 2 : getHeight() / 2;
        int best = RecyclerView.NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            // Strict less-than keeps the earlier of two equally near children: with width 1000,
            // children centred at 350 and 650 are both 150 off, so the first in child order wins.
            int distance = Math.abs(childCenter(child) - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getPosition(child);
            }
        }
        return best == RecyclerView.NO_POSITION ? 0 : best;
    }

    /** How far the item at the current position stands from the centre, in pixels (for snapping). */
    public int getOffsetToCenter() {
        int position = getCurrentPosition();
        // Null when that position has no laid-out child, such as the 0 returned for an empty list;
        // the offset is then 0 and nothing snaps.
        View child = findViewByPosition(position);
        if (child == null) {
            return 0;
        }
        int center = getOrientation() == HORIZONTAL ? getWidth() / 2 : getHeight() / 2;
        // Positive when the item sits right of or below the centre, which is the direction
        // smoothScrollBy must move to centre it.
        return childCenter(child) - center;
    }

    private int childCenter(View child) {
        // Decorated edges include ItemDecoration insets and ignore the scale and translation that
        // applyScale sets, so the shifts never feed back into the measurement.
        return getOrientation() == HORIZONTAL
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        applyScale();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        applyScale();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        applyScale();
        return scrolled;
    }

    /** Items shrink with their distance from the centre, down to minScale one item's length away; itemSpace pulls them in. */
    private void applyScale() {
        // With no size yet there is no centre to scale against, so children keep their current
        // scale.
        int length = getOrientation() == HORIZONTAL ? getWidth() : getHeight();
        if (length <= 0) {
            return;
        }
        int center = length / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            int itemLength = Math.max(1, getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight());
            float offset = (childCenter(child) - center) / (float) itemLength;
            // With minScale 0.8, a child half an item length off gets 1 - 0.2 × 0.5 = 0.9, and one
            // length or more off gets 0.8.
            float scale = Math.max(minScale, 1f - (1f - minScale) * Math.min(1f, Math.abs(offset)));
            child.setScaleX(scale);
            child.setScaleY(scale);
            // With itemSpace 40 and offset 0.5, the child moves 20 pixels towards the middle;
            // unlike the scale, this shift is not capped.
            float shift = -itemSpace * offset;
            if (getOrientation() == HORIZONTAL) {
                child.setTranslationX(shift);
            } else {
                child.setTranslationY(shift);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            dragged = true;
        } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Read only on idle, so positions passed during a drag or fling are not reported.
            int position = getCurrentPosition();
            boolean byUser = dragged;
            dragged = false;
            if (position != lastSelected) {
                lastSelected = position;
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position, byUser);
                }
            }
        }
    }
}

package com.comm.widget.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The layout of a cover-flow strip (RecyclerCoverFlow): its items side by side, the one in the middle full size and
 * opaque, the others shrunk by the zoom ratio (and faded when alphaItem is on) the farther they stand from the middle;
 * when the strip comes to rest, the item in the middle is the selected one and the listener hears of it.
 */
public class CoverFlowLayoutManger extends LinearLayoutManager {

    /** Told which item stands in the middle once the strip came to rest. */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);

        void onItemViewSelected(View item, boolean success);
    }

    private boolean alphaItem;
    private float intervalRatio = 0.5f;
    private float zoomRatio = 1f;
    private OnItemSelectedListener listener;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setAlphaItem(boolean alphaItem) {
        this.alphaItem = alphaItem;
    }

    public void setIntervalRatio(float intervalRatio) {
        this.intervalRatio = intervalRatio;
    }

    public float getIntervalRatio() {
        return intervalRatio;
    }

    public void setZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio <= 0 ? 1f : zoomRatio;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (selectedPosition == RecyclerView.NO_POSITION && getChildCount() > 0) {
            select(false);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            select(true);
        }
    }

    /** The child nearest the middle of the strip, null when it holds none. */
    public View findCenterView() {
        int center = getWidth() / 2;
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            int childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    private void select(boolean byScroll) {
        View center = findCenterView();
        if (center == null) {
            return;
        }
        int position = getPosition(center);
        boolean changed = position != selectedPosition;
        selectedPosition = position;
        if (listener != null) {
            if (changed) {
                listener.onItemSelected(position);
            }
            listener.onItemViewSelected(center, byScroll);
        }
    }

    private void transformChildren() {
        int width = getWidth();
        if (width <= 0) {
            return;
        }
        float center = width / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float fraction = Math.min(1f, Math.abs(childCenter - center) / width);
            float scale = 1f / (1f + (zoomRatio - 1f) * fraction * 2f);
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (alphaItem) {
                child.setAlpha(1f - fraction * 0.5f);
            }
        }
    }
}

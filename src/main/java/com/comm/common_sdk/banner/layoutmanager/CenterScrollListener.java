/*
 * When a list using OverFlyingLayoutManager comes to rest, smooth-scrolls it so the item nearest
 * the centre sits there; lists with other layout managers are ignored.
 */
package com.comm.common_sdk.banner.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Brings the item nearest the centre to the centre when a banner row stops scrolling
 * (RecyclerViewUtil.setupOverFlyingLayout).
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Set while the list runs its own snap scroll, so the idle state that ends it does not start
     * another snap.
     */
    private boolean snapping;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof OverFlyingLayoutManager)) {
            return;
        }
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            // A drag clears the flag because the user took over; settling keeps it, since the
            // snap's smooth scroll passes through settling.
            snapping = snapping && newState == RecyclerView.SCROLL_STATE_SETTLING;
            return;
        }
        if (snapping) {
            snapping = false;
            return;
        }
        OverFlyingLayoutManager manager = (OverFlyingLayoutManager) layoutManager;
        int offset = manager.getOffsetToCenter();
        if (offset != 0) {
            snapping = true;
            if (manager.getOrientation() == RecyclerView.HORIZONTAL) {
                recyclerView.smoothScrollBy(offset, 0);
            } else {
                recyclerView.smoothScrollBy(0, offset);
            }
        }
    }
}

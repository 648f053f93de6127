package com.comm.widget.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a ParentRecyclerView that is told when the list reaches or leaves its top
 * (TOP / NOT_TOP) and when its inner list takes over (EXPANDED) or gives back (COLLAPSED) the scrolling.
 */
public abstract class StateChangeListener extends RecyclerView.OnScrollListener {

    public enum State {
        TOP, NOT_TOP, EXPANDED, COLLAPSED
    }

    private State lastTopState;

    public void onStateChanged(State state) {
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        State state = recyclerView.canScrollVertically(-1) ? State.NOT_TOP : State.TOP;
        if (state != lastTopState) {
            lastTopState = state;
            onStateChanged(state);
        }
    }

    /** called by ParentRecyclerView when its inner list takes or gives back the scrolling */
    void dispatchExpand(boolean expanded) {
        onStateChanged(expanded ? State.EXPANDED : State.COLLAPSED);
    }
}

package com.comm.widget.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a ParentRecyclerView that is told where the list stands: at its top (CAN_UP: only
 * pulling down is left, e.g. to refresh), at its end (CAN_DOWN), both (CAN_BOTH) or neither (CAN_BOTH_NOT).
 */
public abstract class ScrollStateListener extends RecyclerView.OnScrollListener {

    public enum State {
        /** the list is at its top */
        CAN_UP,
        /** the list is at its end */
        CAN_DOWN,
        /** the list is at its top and its end (short list) */
        CAN_BOTH,
        /** the list is neither at its top nor at its end */
        CAN_BOTH_NOT
    }

    private State lastState;

    public void onStateChanged(State state) {
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        boolean top = !recyclerView.canScrollVertically(-1);
        boolean end = !recyclerView.canScrollVertically(1);
        State state = top && end ? State.CAN_BOTH : top ? State.CAN_UP : end ? State.CAN_DOWN : State.CAN_BOTH_NOT;
        if (state != lastState) {
            lastState = state;
            onStateChanged(state);
        }
    }
}

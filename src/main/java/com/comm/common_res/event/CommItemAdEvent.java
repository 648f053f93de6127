package com.comm.common_res.event;

/**
 * Posted with a list's scroll state, so that ad items in it can pause or resume their timers.
 */
public class CommItemAdEvent {
    private final int state;

    public CommItemAdEvent(int state) {
        this.state = state;
    }

    /** the RecyclerView scroll state (SCROLL_STATE_IDLE, DRAGGING, SETTLING) */
    public int getState() {
        return state;
    }
}

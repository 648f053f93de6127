package com.comm.common_res.entity.event;

/**
 * Posted when the like (zan) guide shows (true) or hides (false).
 */
public class ZanGuideShowEvent {
    private final boolean show;

    public ZanGuideShowEvent(boolean show) {
        this.show = show;
    }

    public boolean getShow() {
        return show;
    }
}

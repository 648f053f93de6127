package com.comm.common_res.entity.event;

/**
 * Posted when the home guide (voice tab hint) should show.
 */
public class TsHomeGuideEvent {
    private final boolean show;

    public TsHomeGuideEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}

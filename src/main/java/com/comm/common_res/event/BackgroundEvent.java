package com.comm.common_res.event;

/**
 * Posted when the app goes to the background (true) or comes back (false).
 */
public class BackgroundEvent {
    private final boolean background;

    public BackgroundEvent(boolean background) {
        this.background = background;
    }

    public boolean isBackground() {
        return background;
    }
}

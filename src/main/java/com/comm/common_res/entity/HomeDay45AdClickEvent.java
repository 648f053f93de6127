package com.comm.common_res.entity;

/**
 * Posted when the 45-day ad is clicked or closed: isAdClose tells the ad was closed (the 45-day view unlocks).
 */
public class HomeDay45AdClickEvent {
    private final boolean adClose;

    public HomeDay45AdClickEvent(boolean adClose) {
        this.adClose = adClose;
    }

    public boolean isAdClose() {
        return adClose;
    }
}

package com.comm.common_res.entity.event;

/**
 * Posted when a web page should reload (e.g. after a purchase).
 */
public class TsReloadEvent {
    private final boolean reload;

    public TsReloadEvent(boolean reload) {
        this.reload = reload;
    }

    public boolean isReload() {
        return reload;
    }
}

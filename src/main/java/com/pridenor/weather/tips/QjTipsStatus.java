/*
 * Names the home title bar's tip states, each with a fixed level from its constructor: 1 to 7, and
 * 100 for idle.
 */
package com.pridenor.weather.tips;

/**
 * 首页标题栏提示语的状态，level 越小优先级越高
 */
public enum QjTipsStatus {
    idle(100),
    gps(1),
    location(2),
    unnetwork_cache(3),
    network_cache(4),
    time_invalidate(5),
    refresh_loading(6),
    refresh_finish(7);

    private final int level;

    QjTipsStatus(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}

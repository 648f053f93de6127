package com.bytedance.applog.picker;

import android.app.Application;

import com.bytedance.applog.InitConfig;

/** Stand-in for ByteDance AppLog's Picker (the visual event-picking tool of the statistics console): kept only
 * as the value InitConfig.setPicker takes; it does nothing. */
public class Picker {
    private final Application application;
    private final InitConfig config;

    public Picker(Application application, InitConfig config) {
        this.application = application;
        this.config = config;
    }
}

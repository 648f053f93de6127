package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for Getui's PushManager. The push service is not rebuilt: initialize starts nothing, so no client id
 * is ever delivered to the app's GTIntentService; tags are kept locally and setTag answers the SDK's
 * "success" code 0.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Context context;
    private Tag[] tags = new Tag[0];
    private String tagSn;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public int setTag(Context context, Tag[] tags, String sn) {
        this.tags = tags == null ? new Tag[0] : tags;
        this.tagSn = sn;
        return 0;
    }

    public Tag[] getTags() {
        return tags;
    }
}

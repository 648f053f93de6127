package com.bytedance.hume.readapk;

import android.content.Context;

/** Stand-in for ByteDance Hume's HumeSDK (reads the channel that the Hume packer writes into the APK's
 * signing block). This build's APK carries no Hume channel, so it answers "" (no channel) and the caller's
 * own fallback channel applies. */
public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}

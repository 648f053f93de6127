// Stand-in for Umeng's UMConfigure (the statistics SDK's set-up; its served jar does not pass the JVM's bytecode
// verifier under Robolectric): the set-up calls the app makes; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}

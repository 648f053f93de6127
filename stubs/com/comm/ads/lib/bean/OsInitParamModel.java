/* Stand-in for the in-house ad library's (com.comm.ads) start parameters: the app's context, the config host,
   the ids and keys of the ad sources, the channel id, the debug switch and the extended configs. The stand-in
   library fills no ad, so they are only kept. */
package com.comm.ads.lib.bean;

import android.content.Context;

import java.util.List;

public class OsInitParamModel {
    public final Context context;
    public final String configHost;
    public final String[] keys;
    public final String channelId;
    public final boolean debug;
    public final List<?> extendConfigs;

    public OsInitParamModel(Context context, String configHost, String key1, String key2, String key3, String key4,
            String key5, String key6, String key7, String key8, String key9, String channelId, boolean debug,
            List<?> extendConfigs) {
        this.context = context;
        this.configHost = configHost;
        this.keys = new String[]{key1, key2, key3, key4, key5, key6, key7, key8, key9};
        this.channelId = channelId;
        this.debug = debug;
        this.extendConfigs = extendConfigs;
    }
}

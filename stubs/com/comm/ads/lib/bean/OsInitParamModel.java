/* Stand-in for the in-house ad library's (com.comm.ads) set-up parameters: what the app hands the library when it
   starts it (unnamed.AdSdkWrapper.init): its context, hosts, ids, the channel's id, a switch and extra settings. */
package com.comm.ads.lib.bean;

import android.content.Context;

import java.util.ArrayList;

public class OsInitParamModel {
    public final Context context;
    public final String host;
    public final String[] ids;
    public final String cid;
    public final boolean enabled;
    public final ArrayList extendConfigs;

    public OsInitParamModel(Context context, String host, String id1, String id2, String id3, String id4, String id5,
                            String id6, String id7, String id8, String id9, String cid, boolean enabled,
                            ArrayList extendConfigs) {
        this.context = context;
        this.host = host;
        this.ids = new String[]{id1, id2, id3, id4, id5, id6, id7, id8, id9};
        this.cid = cid;
        this.enabled = enabled;
        this.extendConfigs = extendConfigs;
    }
}

package com.bytedance.applog;

import org.json.JSONObject;

/** Stand-in for ByteDance AppLog's IDataObserver (device-id and remote-config callbacks). The stand-in AppLog
 * never calls it: there is no statistics server, so no ids and no remote config arrive. */
public interface IDataObserver {
    void onIdLoaded(String did, String iid, String ssid);

    void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid);

    void onRemoteConfigGet(boolean changed, JSONObject config);

    void onRemoteAbConfigGet(boolean changed, JSONObject abConfig);

    void onAbVidsChange(String vids, String extVids);
}

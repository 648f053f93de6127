package com.bytedance.applog.alink;

import java.util.Map;

/** Stand-in for ByteDance AppLog's IALinkListener (deep-link and deferred attribution data). No attribution
 * server is rebuilt, so the stand-in AppLog never calls it. */
public interface IALinkListener {
    void onALinkData(Map<String, String> routingInfo, Exception e);

    void onAttributionData(Map<String, String> attributionData, Exception e);
}

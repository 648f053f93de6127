/* Stand-in for the in-house ad library's (com.comm.ads) app callback: the library calls the app through it
   (web pages, events, downloads). The stand-in library fills no ad and makes no calls. */
package com.comm.ads.callback;

import com.alibaba.android.arouter.facade.template.IProvider;
import android.app.Activity;

/**
 * x
 */
public interface OsCallbackAppService extends IProvider {
    void openWebView(String s, String s1, String s2);

    void reportEvent(String s, String s1, String s2, int i);

    void openWebPage(String webTitle, String webUrl, String channel, boolean isHideTitle);

    boolean isEnabled(String s2);

    boolean isSpecialKey(String key);

    boolean isChannelAllowed(String channelId);

    Object getRequestHeaders(String to);

    int getDeviceType();

    String getPageIdByEvent(String eventId);

    void downloadApk(String id, boolean isForce, boolean isSilent);

    boolean isPackageAllowed(String pkgName);
}

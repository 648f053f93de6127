/* Stand-in for the in-house ad library's (com.comm.ads) app callback: the library calls the app through it
   (web pages, events, downloads). The stand-in library fills no ad and makes no calls. */
package com.comm.ads.callback;

import com.alibaba.android.arouter.facade.template.IProvider;
import android.app.Activity;
import android.content.Context;

import java.util.List;

import unnamed.ParamItem;
import unnamed.ResultCallback;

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

    /** The app's context, for the library's own work. */
    Context getAppContext();

    /** Opens a page of the app (jumpPath) that an ad leads to, with its parameters. */
    void openPage(Activity activity, String id, String jumpPath, List<ParamItem> params);

    /** Asks the app for a file's OSS address; the callback hears whether one came and the address. */
    void requestOssUrl(String id, ResultCallback callback);

    /** Reports the data items of an ad's page (statistics). */
    void reportDataItems(String id, String url, List<String> dataItemCodes, List<ParamItem> paramItems);

    /** Opens the app's page of pageId with the parameters. */
    void navigateTo(List<ParamItem> params, String pageId);

    /** Switches the app's main screen to the tab id (the tab's element name). */
    void switchMainTab(List<ParamItem> params, String id);

    /**
     * Hands the library a callback of an H5 page (args: the page's data) for its own handling: the stand-in
     * library takes none.
     */
    default void I(String args, boolean b1, boolean b2) {
    }
}

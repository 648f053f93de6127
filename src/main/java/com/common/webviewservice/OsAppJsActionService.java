/*
 * A service contract resolved through ARouter (it extends IProvider) with no logic of its own:
 * each method is one action or query that an implementation carries out. Methods that act on a
 * screen take the ComponentActivity to act on. Every query hands its answer back as a String or a
 * Gson JsonObject. The rest are void commands whose remaining arguments are all strings.
 */
package com.common.webviewservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import androidx.activity.ComponentActivity;
import com.google.gson.JsonObject;

/**
 * x
 */
public interface OsAppJsActionService extends IProvider {
    void closePage();

    void trackEvent(String s, String s1);

    String getDeviceId();

    /** Turns a text of the page into the app's encoded form (null for an empty one). */
    String convertString(String s);

    /** The ad configuration as the page asks for it (JSON). */
    String getAdConfig();

    void showUserWebPage(ComponentActivity activity, String url, String isShowBack);

    void startActivity(ComponentActivity activity, String pagePath, String url, String paramsList);

    /**
     * Returns a JsonObject rather than text, as getTabHeight, getLoginState and getAppConfigInfo
     * also do, so callers read its fields directly instead of parsing a string.
     */
    JsonObject getAdStatus(String adId);

    void loginForPage(ComponentActivity activity, String pageNum, String dataStr);

    void requestAd(ComponentActivity activity, String adId);

    void onStatisticEvent(String eventJsonStr);

    JsonObject getTabHeight(ComponentActivity activity);

    JsonObject getLoginState(ComponentActivity activity);

    void notifyVipPaySuccess(ComponentActivity activity);

    void startPageForResult(ComponentActivity activity, String toDataJson);

    void handleReport(ComponentActivity activity, String reportJsonData);

    void openRankingShare(String shareChannel);

    void startPay(ComponentActivity activity, String shareUrl, String from, String channelId);

    void openUrl(String url);

    JsonObject getAppConfigInfo(ComponentActivity activity);

    void requestPermission(String getPermissionKey);

    void openUserPage(ComponentActivity activity, String url);

    void openUserCenter(ComponentActivity activity);

    void handleData(String data);

    void reloadPage(ComponentActivity activity);

    String getExtraInfo();

    String getUserInfo();

    String getCityInfo();
}

/*
 * Another service contract resolved through ARouter's IProvider, holding only method signatures.
 * The methods that take an Activity act on that screen, and createStatusView is the one method
 * that builds and returns a view.
 */
package com.common.webviewservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ClickCallback2;

/**
 * x
 */
public interface OsAppWebPageService extends IProvider {
    void openWebPage(Context context, String url);

    void startRankingShare(String shareContent);

    void setDebugMode(boolean debug);

    void openPage(Activity activity, int pageType, int returnPageType, String pageId);

    void onPageStart(String pageId, String pageName);

    void onPageEnd(String pageId, String pageName);

    /**
     * The container height is passed as text rather than as a number, so the implementation does
     * any parsing.
     */
    void addAdContainer(Activity activity, ViewGroup viewGroup, String adPosition, String height);

    void setTransparentStatusBar(Activity activity);

    void setStatusBarStyle(Activity activity, int type);

    void onEvent(String eventName, String jsonObject, boolean forceSend);

    void sendCallback(String args);

    /** The page's error view, whose close button calls back. */
    View createStatusView(Context context, ClickCallback2 callback);

    String getExtraInfo();
}

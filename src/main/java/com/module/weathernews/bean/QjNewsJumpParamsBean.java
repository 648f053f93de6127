package com.module.weathernews.bean;

import androidx.lifecycle.Lifecycle;

import java.io.Serializable;

/**
 * What a news list is opened with (handed to the news fragments in their arguments and to QjNewsInfosFrameLayout):
 * the channel's id and name, the page it sits on, where it comes from, whether it shows the weather-hot list,
 * whether the first load offers the refresh tip, whether pull-to-refresh is off, and the flag under which its
 * container is kept. The page's lifecycle is not carried across a saved state.
 */
public class QjNewsJumpParamsBean implements Serializable {
    public String channelID;
    public String channelName;
    public String currentPageId;
    public String infoType;
    public String source;
    public String currentNewsFlag;
    public boolean isFirstShowRemind;
    public boolean isWeatherHot;
    public boolean disableRefresh;
    public transient Lifecycle mLifecycle;
}

package com.module.weathernews.bean;

import java.io.Serializable;

/** One news channel as the news backend lists it (api/news/channels): its id, name and content source. */
public class QjNewsTabChannelBean implements Serializable {
    private String channelId;
    private String channelName;
    private String source;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getSource() {
        return source;
    }
}

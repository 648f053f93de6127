/*
 * Carries a list of news channels. Each ChannelsBean is a fixed triple of id, name and source, set
 * through its constructor and read through its getters.
 */
package com.module.weathernews.bean;

import java.io.Serializable;
import java.util.List;

/** The news channel tabs (ChannelsBean: one tab's channel id, name and source) that the news pagers show. */
public class QjChannelListBean implements Serializable {
    private List<ChannelsBean> channels;

    public List<ChannelsBean> getChannels() {
        // Returned as stored: null until set, unlike QjRankEntity's city list, which falls back to
        // an empty list.
        return channels;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    public static class ChannelsBean implements Serializable {
        private String channelId;
        /**
         * Keeps its underscored name, which getChannel_name mirrors; the constructor's channelName
         * argument is stored here.
         */
        private String channel_name;
        private String source;

        public ChannelsBean(String channelId, String channelName, String source) {
            this.channelId = channelId;
            this.channel_name = channelName;
            this.source = source;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public String getSource() {
            return source;
        }
    }
}

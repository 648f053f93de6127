/*
 * One item of the typhoon page's news carousel. It has no setters, so it is only read once filled.
 */
package com.pridenor.weather.business.typhoon.mvp.entity;

import java.io.Serializable;

/**
 * 台风页资讯轮播的一条：标题、链接、频道、阅读/分享/点赞数
 */
public class QjAskNewsBean implements Serializable {
    private String id;
    private String title;
    private String url;
    private String channel;
    /**
     * The counts are boxed Long, so a missing count stays null, and unboxing it to long throws
     * NullPointerException.
     */
    private Long readNum;
    private Long shareNum;
    private Long zanNum;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getChannel() {
        return channel;
    }

    public Long getReadNum() {
        return readNum;
    }

    public Long getShareNum() {
        return shareNum;
    }

    public Long getZanNum() {
        return zanNum;
    }
}

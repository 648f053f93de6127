package com.service.video.bean;

import java.io.Serializable;

/**
 * The video banner that the home page announces once per publish (its timestamp tells a new one from a seen one).
 */
public class QjBannerBean implements Serializable {
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

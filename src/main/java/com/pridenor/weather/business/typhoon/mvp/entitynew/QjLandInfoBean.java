/*
 * A typhoon's landfall: place, strength text and time. The time is a primitive long, so it reads 0
 * when never set, while the strings stay null.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

/**
 * 台风登陆信息：登陆地点与时间
 */
public class QjLandInfoBean implements Serializable {
    private String position;
    private String strong;
    private long time;

    public String getPosition() {
        return position;
    }

    public String getStrong() {
        return strong;
    }

    public long getTime() {
        return time;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStrong(String strong) {
        this.strong = strong;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

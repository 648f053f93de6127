/*
 * One point of a forecast track: coordinates, power, pressure, speed, strength and time, held as
 * plain fields with getters and setters. Every value but time is a string, so nothing here
 * converts units or checks ranges.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

/**
 * 台风预报路径上的一个点：位置、风力等级、强度、气压、风速、时间
 */
public class QjPointBean implements Serializable {
    /**
     * Latitude and longitude are strings; drawing a point on a map needs them parsed, and a null
     * or malformed value must be handled there.
     */
    private String latitude;
    private String longitude;
    private String power;
    private String pressure;
    private String speed;
    private String strong;
    /**
     * A primitive long, so an unset time reads 0 rather than null.
     */
    private long time;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPower() {
        return power;
    }

    public String getPressure() {
        return pressure;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStrong() {
        return strong;
    }

    public long getTime() {
        return time;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStrong(String strong) {
        this.strong = strong;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

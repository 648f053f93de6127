package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

/** One point of a typhoon's track or forecast: time, position, power (level) and strength. */
public class QjPointBean implements Serializable {
    private long time;
    private String latitude;
    private String longitude;
    private String power;
    private String strong;

    public long getTime() {
        return time;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPower() {
        return power;
    }

    public String getStrong() {
        return strong;
    }
}

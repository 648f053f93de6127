package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

/** A typhoon's (forecast) landfall: when (milliseconds) and where. */
public class QjLandInfoBean implements Serializable {
    private long time;
    private String position;

    public long getTime() {
        return time;
    }

    public String getPosition() {
        return position;
    }
}

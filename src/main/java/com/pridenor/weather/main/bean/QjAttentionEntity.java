package com.pridenor.weather.main.bean;

import java.io.Serializable;

/**
 * Today's weather of one followed city as the backend lists it for the city list: area code, date, sky code,
 * lowest and highest temperature, sunrise and sunset.
 */
public class QjAttentionEntity implements Serializable {
    public String areaCode;
    public String date;
    public String skyConValue;
    public double temperMin;
    public double temperMax;
    public String sunrise;
    public String sunset;

    public String getDate() {
        return date;
    }

    public String getSkyConValue() {
        return skyConValue;
    }

    public int getTemperMin() {
        return (int) Math.round(temperMin);
    }

    public int getTemperMax() {
        return (int) Math.round(temperMax);
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}

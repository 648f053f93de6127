/*
 * Holds the details of a weather refresh for one city as a mutable object: name, area code, date,
 * publish time, temperature and a scroll position. A caller fills it through setters and another
 * reads it through getters. Nothing ties the fields together, so each one may be null or 0 on its
 * own.
 */
package com.comm.common_res.entity.event;

import unnamed.StringDecoder;

public class TsWeatherDetailRefEvent {
    private String cityName;
    private String date;
    private String publish_time;
    private String temperature;
    private String areaCode;

    /**
     * A plain int that stays 0 when never set. It is the only field that toString does not show.
     */
    private int scrollPosition;

    public String getAreaCode() {
        return areaCode;
    }
    public String getCityName() {
        return cityName;
    }
    public String getDate() {
        return date;
    }
    public String getPublish_time() {
        return publish_time;
    }
    public int getScrollPosition() {
        return scrollPosition;
    }
    public String getTemperature() {
        return temperature;
    }
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }
    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    @Override
    public String toString() {
        // Builds the text from decoded labels and the five String fields in a fixed order that
        // starts with temperature rather than following the declaration order; null fields appear
        // as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + temperature + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + areaCode + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + cityName + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + date + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + publish_time + '\'' + '}';
    }
}

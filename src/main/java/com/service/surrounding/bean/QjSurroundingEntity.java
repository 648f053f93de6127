/*
 * Holds one area's weather for a day as plain get/set pairs: area code and name, day, night and
 * whole-day sky codes, and the highest and lowest temperatures. Being Serializable lets an
 * instance or a list of them be passed or stored through Java serialization.
 */
package com.service.surrounding.bean;

import java.io.Serializable;

/** One nearby place's weather of the day (the "surrounding" block): its name, day/night sky codes and temperatures. */
public class QjSurroundingEntity implements Serializable {
    private String areaCode;
    private String areaName;
    private String daySkyCon;
    private String nightSkyCon;
    private String allSkyCon;
    /**
     * The temperatures are boxed Doubles, so a missing value stays null rather than 0, and callers
     * must check for null before unboxing.
     */
    private Double maxTemperature;
    private Double minTemperature;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDaySkyCon() {
        return daySkyCon;
    }

    public void setDaySkyCon(String daySkyCon) {
        this.daySkyCon = daySkyCon;
    }

    public String getNightSkyCon() {
        return nightSkyCon;
    }

    public void setNightSkyCon(String nightSkyCon) {
        this.nightSkyCon = nightSkyCon;
    }

    public String getAllSkyCon() {
        return allSkyCon;
    }

    public void setAllSkyCon(String allSkyCon) {
        this.allSkyCon = allSkyCon;
    }

    public Double getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(Double maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public Double getMinTemperature() {
        return minTemperature;
    }

    public void setMinTemperature(Double minTemperature) {
        this.minTemperature = minTemperature;
    }
}

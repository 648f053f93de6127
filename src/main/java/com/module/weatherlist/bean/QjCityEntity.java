/*
 * Holds one city's ranking values, read-only. The two text getters never return null, while the
 * area code and the air quality pass null straight through.
 */
package com.module.weatherlist.bean;

import java.io.Serializable;

/** One city of a ranking: its place in the list, its day's temperatures and average air quality. */
public class QjCityEntity implements Serializable {
    private String areaCode;
    private String areaName;
    private String province;
    private int rankIdx;
    private int maxTemperature;
    private int minTemperature;
    /**
     * Boxed, so a missing value stays null; unboxing it without a check throws.
     */
    private Double avgAirQuality;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        // Null becomes "", so callers can set it on a TextView without a check.
        return areaName == null ? "" : areaName;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public int getRankIdx() {
        return rankIdx;
    }

    public int getMaxTemperature() {
        return maxTemperature;
    }

    public int getMinTemperature() {
        return minTemperature;
    }

    public Double getAvgAirQuality() {
        return avgAirQuality;
    }
}

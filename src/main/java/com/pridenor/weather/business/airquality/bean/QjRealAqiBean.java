package com.pridenor.weather.business.airquality.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Real-time air quality of a city (the weather answer's "real_aqi"): AQI, the six pollutants, the advice text and
 * the release time.
 */
public class QjRealAqiBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("aqi")
    private double airAqi;
    @SerializedName("pm25")
    private double airPm25;
    @SerializedName("pm10")
    private double airPm10;
    @SerializedName("so2")
    private double airSo2;
    @SerializedName("no2")
    private double airNo2;
    @SerializedName("co")
    private double airCo;
    @SerializedName("o3")
    private double airO3;
    /** The air quality's grade in words (good, light pollution...). */
    @SerializedName("aqiDesc")
    private String airAqiDesc;
    /** Advice text for the current air quality. */
    @SerializedName("aqiDetail")
    private String airAqiDetail;
    @SerializedName("releaseTime")
    private String releaseTime;

    public double getAirAqi() {
        return airAqi;
    }

    public void setAirAqi(double airAqi) {
        this.airAqi = airAqi;
    }

    public double getAirPm25() {
        return airPm25;
    }

    public double getAirPm10() {
        return airPm10;
    }

    public double getAirSo2() {
        return airSo2;
    }

    public double getAirNo2() {
        return airNo2;
    }

    public double getAirCo() {
        return airCo;
    }

    public double getAirO3() {
        return airO3;
    }

    public String getAirAqiDesc() {
        return airAqiDesc;
    }

    public String getAirAqiDetail() {
        return airAqiDetail;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}

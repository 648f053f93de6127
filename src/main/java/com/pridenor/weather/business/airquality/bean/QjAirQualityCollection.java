/*
 * Holds everything the air quality screen shows for one city: real-time weather and AQI, health
 * advice, 24-hour forecast data, daily AQI entries, nearby AQI monitoring positions and the AQI
 * city's coordinates. The presenter fills it from a network response or from per-city caches and
 * hands it to the view in one call. It sets only the parts it actually found, so any getter may
 * return null when that part was absent.
 */
package com.pridenor.weather.business.airquality.bean;

import com.pridenor.weather.entitys.QjHealthAdviceBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;

import java.util.List;

import unnamed.StringDecoder;

/**
 *  用途: 用于空气质量变量
 */
public class QjAirQualityCollection {

    private QjRealTimeWeatherBean realTimeWeatherBean;
    private QjRealAqiBean mRealAqiBean;
    private List<QjHealthAdviceBean> healthAdviceBeanList;
    /**
     * The presenter fills only the 24-hour slice of this item, through its hourly callback.
     */
    private QjHours72ItemBean hours72ItemBean;
    private QjDays45ItemBean days16ItemBean;
    /**
     * When filled from the network this list is already in ascending date order, because the
     * presenter sorts it before storing and setting it.
     */
    private List<QjDayAqiBean> dayAqiBeanList;
    private List<QjAqiPositionBean> aqiPositionBeanList;
    /**
     * Latitude and longitude stay strings exactly as received or cached; nothing in this class
     * parses or checks them.
     */
    private String aqiCityLatitude;
    private String aqiCityLongitude;

    /**
     * Getters and setters pass the same object and list references in and out, so changing a
     * returned list changes what this collection holds.
     */
    public String getAqiCityLatitude() {
        return aqiCityLatitude;
    }

    public String getAqiCityLongitude() {
        return aqiCityLongitude;
    }

    public List<QjAqiPositionBean> getAqiPositionBeanList() {
        return aqiPositionBeanList;
    }

    public List<QjDayAqiBean> getDayAqiBeanList() {
        return dayAqiBeanList;
    }

    public QjDays45ItemBean getDays16ItemBean() {
        return days16ItemBean;
    }

    public List<QjHealthAdviceBean> getHealthAdviceBeanList() {
        return healthAdviceBeanList;
    }

    public QjHours72ItemBean getHours72ItemBean() {
        return hours72ItemBean;
    }

    public QjRealAqiBean getRealAqiBean() {
        return mRealAqiBean;
    }

    public QjRealTimeWeatherBean getRealTimeWeatherBean() {
        return realTimeWeatherBean;
    }



    public void setAqiCityLatitude(String aqiCityLatitude) {
        this.aqiCityLatitude = aqiCityLatitude;
    }

    public void setAqiCityLongitude(String aqiCityLongitude) {
        this.aqiCityLongitude = aqiCityLongitude;
    }

    public void setAqiPositionBeanList(List<QjAqiPositionBean> aqiPositionBeanList) {
        this.aqiPositionBeanList = aqiPositionBeanList;
    }

    public void setDayAqiBeanList(List<QjDayAqiBean> dayAqiBeanList) {
        this.dayAqiBeanList = dayAqiBeanList;
    }

    public void setDays16ItemBean(QjDays45ItemBean days16ItemBean) {
        this.days16ItemBean = days16ItemBean;
    }

    public void setHealthAdviceBeanList(List<QjHealthAdviceBean> healthAdviceBeanList) {
        this.healthAdviceBeanList = healthAdviceBeanList;
    }

    public void setHours72ItemBean(QjHours72ItemBean hours72ItemBean) {
        this.hours72ItemBean = hours72ItemBean;
    }

    public void setRealAqiBean(QjRealAqiBean mRealAqiBean) {
        this.mRealAqiBean = mRealAqiBean;
    }

    public void setRealTimeWeatherBean(QjRealTimeWeatherBean realTimeWeatherBean) {
        this.realTimeWeatherBean = realTimeWeatherBean;
    }

    @Override
    public String toString() {
        // Joins decoded separator strings with each field's own toString output; a field that is
        // still unset prints as the text null.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + realTimeWeatherBean
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + healthAdviceBeanList
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + hours72ItemBean
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + days16ItemBean
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + aqiPositionBeanList
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + aqiCityLatitude
                + '\''
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + aqiCityLongitude
                + '\''
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + dayAqiBeanList
                + '\''
                + "}";
    }
}

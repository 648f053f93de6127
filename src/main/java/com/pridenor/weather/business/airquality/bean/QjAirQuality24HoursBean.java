package com.pridenor.weather.business.airquality.bean;

import com.pridenor.weather.main.bean.item.QjHours72ItemBean;

/** The air-quality screen's 24-hour AQI item: the hours and the current AQI (the first hour takes it). */
public class QjAirQuality24HoursBean extends QjCommonAirQualityBean {
    private static final long serialVersionUID = 1L;

    public QjHours72ItemBean mHours72ItemBean;
    public long mCurrentAirQuality;

    @Override
    public int getViewType() {
        return 14;
    }
}

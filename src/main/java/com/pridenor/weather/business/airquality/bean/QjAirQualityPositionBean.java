package com.pridenor.weather.business.airquality.bean;

import java.util.List;

/** The air-quality screen's monitoring-station item (the stations near the city, shown on the map). */
public class QjAirQualityPositionBean extends QjCommonAirQualityBean {
    private static final long serialVersionUID = 1L;

    public List<QjAqiPositionBean> mAqiPositionBeanList;
    /** the stations are those of the city shown (not of another, e.g. the located, area) */
    public boolean isSameArea;
    public String aqiCityLatitude;
    public String aqiCityLongitude;

    @Override
    public int getViewType() {
        return 12;
    }
}

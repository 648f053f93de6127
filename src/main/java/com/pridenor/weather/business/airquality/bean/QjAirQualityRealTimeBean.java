package com.pridenor.weather.business.airquality.bean;

/** The air-quality screen's top item: the real-time AQI and its pollutants. */
public class QjAirQualityRealTimeBean extends QjCommonAirQualityBean {
    private static final long serialVersionUID = 1L;

    public QjRealAqiBean realtimeBean;

    @Override
    public int getViewType() {
        return 9;
    }
}

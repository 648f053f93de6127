package com.pridenor.weather.business.airquality.bean;

import java.util.List;

/** The air-quality screen's 15-day AQI chart item. */
public class QjAirQuality15DaysAqiBean extends QjCommonAirQualityBean {
    private static final long serialVersionUID = 1L;

    public List<QjDayAqiBean> dayAqiBeanList;

    @Override
    public int getViewType() {
        return 11;
    }
}

package com.pridenor.weather.business.airquality.bean;

/** The news feed at the end of the air-quality list (added only when news is switched on). */
public class QjAirNewsItemBean extends QjCommonAirQualityBean {
    private static final long serialVersionUID = 1L;

    @Override
    public int getViewType() {
        return 7;
    }
}

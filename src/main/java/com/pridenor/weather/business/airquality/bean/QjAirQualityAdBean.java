package com.pridenor.weather.business.airquality.bean;

import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AdItemBean;

/** An ad slot of the air-quality list (the page adds two), by its ad position. */
public class QjAirQualityAdBean extends QjDetail15AdItemBean {
    private static final long serialVersionUID = 1L;

    public QjAirQualityAdBean(String adPosition) {
        super(adPosition);
    }
}

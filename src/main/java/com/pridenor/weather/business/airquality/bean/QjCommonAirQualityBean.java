package com.pridenor.weather.business.airquality.bean;

import com.comm.common_res.entity.CommItemBean;

/** Base of the air-quality screen's list items: whether the city has an air-quality value to show. */
public class QjCommonAirQualityBean extends CommItemBean {
    private static final long serialVersionUID = 1L;

    public boolean mHaveQualityValue;
}

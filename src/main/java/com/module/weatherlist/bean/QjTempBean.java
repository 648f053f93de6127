package com.module.weatherlist.bean;

import com.comm.common_res.entity.CommItemBean;

/** A row of the temperature ranking: the city, whether the high (else the low) temperature is highlighted, and
 * whether it is the user's own city (shown first). */
public class QjTempBean extends CommItemBean {
    public static final int VIEW_TYPE = 1;

    private final QjCityEntity cityEntity;
    private final boolean highLightMax;
    private final boolean currentCity;

    public QjTempBean(QjCityEntity cityEntity, boolean highLightMax, boolean currentCity) {
        this.cityEntity = cityEntity;
        this.highLightMax = highLightMax;
        this.currentCity = currentCity;
    }

    public QjCityEntity getCityEntity() {
        return cityEntity;
    }

    public boolean isHighLightMax() {
        return highLightMax;
    }

    public boolean isCurrentCity() {
        return currentCity;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}

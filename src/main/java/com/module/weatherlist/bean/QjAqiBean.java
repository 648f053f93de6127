package com.module.weatherlist.bean;

import com.comm.common_res.entity.CommItemBean;

/** A row of the air-quality ranking: the city and whether it is the user's own city (shown first). */
public class QjAqiBean extends CommItemBean {
    public static final int VIEW_TYPE = 2;

    private final QjCityEntity cityEntity;
    private final boolean currentCity;

    public QjAqiBean(QjCityEntity cityEntity, boolean currentCity) {
        this.cityEntity = cityEntity;
        this.currentCity = currentCity;
    }

    public QjCityEntity getCityEntity() {
        return cityEntity;
    }

    public boolean isCurrentCity() {
        return currentCity;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}

package com.pridenor.weather.main.banner.entity;

import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import unnamed.InfoStreamAd;

/**
 * One page of the home page's video banner: a weather video (type 0, its videoBean) or an ad slot (type 1, its
 * infoStreamAd).
 */
public class QjWeatherVideoEntityWrapper {
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AD = 1;

    private final int type;
    public QjWeatherVideoBean videoBean;
    public InfoStreamAd infoStreamAd;

    public QjWeatherVideoEntityWrapper(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

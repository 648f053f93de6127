package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemADBean;
import com.pridenor.weather.business.airquality.bean.QjCommonAirQualityBean;

/**
 * An ad slot in the detail lists: the ad position it asks for, and whether the slot is shown at all (the
 * air-quality page hides it when the city has no air-quality value).
 */
public class QjDetail15AdItemBean extends QjCommonAirQualityBean {
    private static final long serialVersionUID = 1L;

    public String adPosition;
    public boolean isShowAd = true;

    public QjDetail15AdItemBean() {
    }

    public QjDetail15AdItemBean(String adPosition) {
        this.adPosition = adPosition;
    }

    @Override
    public String getAdPosition() {
        return adPosition;
    }

    @Override
    public int getViewType() {
        return CommItemADBean.TYPE_AD_FIRST;
    }
}

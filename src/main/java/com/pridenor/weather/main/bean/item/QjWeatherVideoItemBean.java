/*
 * Feed item that carries an area code and a single weather video entry, reporting view type 4 to
 * the list that renders it.
 */
package com.pridenor.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import unnamed.StringDecoder;

public class QjWeatherVideoItemBean extends CommItemBean {

    private String areaCode;

    private QjWeatherVideoBean weatherForecastResponseEntity;

    public String getAreaCode() {
        return areaCode;
    }

    public QjWeatherVideoBean getWeatherForecastResponseEntity() {
        return weatherForecastResponseEntity;
    }

    public boolean isChina() {
        // Same rule as the banner item: a null or empty area code returns true, and a code
        // starting with the decoded prefix returns false.
        if (TextUtils.isEmpty(areaCode)) {
            return true;
        }
        return !areaCode.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setWeatherForecastResponseEntity(QjWeatherVideoBean weatherForecastResponseEntity) {
        this.weatherForecastResponseEntity = weatherForecastResponseEntity;
    }

    @Override
    public int getViewType() {
        return 4;
    }

}

/*
 * Feed item that carries an area code and a list of weather videos for a banner, reporting view
 * type 41 to the list that renders it.
 */
package com.pridenor.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import java.util.List;

import unnamed.StringDecoder;

public class QjWeatherVideoBannerItemBean extends CommItemBean {

    private String areaCode;

    private List<QjWeatherVideoBean> weatherVideoLists;

    public String getAreaCode() {
        return areaCode;
    }

    public List<QjWeatherVideoBean> getWeatherVideoLists() {
        return weatherVideoLists;
    }

    public boolean isChina() {
        // A null or empty area code returns true; otherwise the result is false only when the code
        // starts with a decoded prefix.
        if (TextUtils.isEmpty(areaCode)) {
            return true;
        }
        return !areaCode.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setWeatherVideoLists(List<QjWeatherVideoBean> weatherVideoLists) {
        this.weatherVideoLists = weatherVideoLists;
    }

    @Override
    public int getViewType() {
        return 41;
    }

}

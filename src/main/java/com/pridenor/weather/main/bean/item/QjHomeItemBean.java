package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.WeatherDescBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.main.bean.QjHourFocusBean;

import java.util.ArrayList;

/**
 * The home list's first card: the city's real-time weather, its description, alerts and typhoon news.
 */
public class QjHomeItemBean extends CommItemBean {

    public QjRealTimeWeatherBean realTime;

    public String areaCode;

    public String cityName;

    public ArrayList<QjWarnWeatherPushEntity> warnList;

    public WeatherDescBean weatherDesc;

    public QjHourFocusBean hourFocus;

    public String typhoonJson;

    /** today and tomorrow (the city page keeps today's for the other screens) */
    public ArrayList<D45WeatherX> day2List;

    /** the data came from the network (not from the cache) */
    public boolean isNetData;

    /** the alert shown is the same as the one stored for the city (already seen) */
    public boolean invalidate;

    public QjRealTimeWeatherBean getRealTime() {
        return realTime;
    }

    public void setRealTime(QjRealTimeWeatherBean realTime) {
        this.realTime = realTime;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public ArrayList<QjWarnWeatherPushEntity> getWarnList() {
        return warnList;
    }

    public void setWarnList(ArrayList<QjWarnWeatherPushEntity> warnList) {
        this.warnList = warnList;
    }

    public WeatherDescBean getWeatherDesc() {
        return weatherDesc;
    }

    public void setWeatherDesc(WeatherDescBean weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public QjHourFocusBean getHourFocus() {
        return hourFocus;
    }

    public void setHourFocus(QjHourFocusBean hourFocus) {
        this.hourFocus = hourFocus;
    }

    public String getTyphoonJson() {
        return typhoonJson;
    }

    public void setTyphoonJson(String typhoonJson) {
        this.typhoonJson = typhoonJson;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}

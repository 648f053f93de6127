package com.pridenor.main.modules.desktoptools.voice.bean;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.HourRainTrendBean;
import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.comm.common_res.entity.weather.WarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The widget's voice broadcast of today and tomorrow (WeatherVideoMapper builds it from the widget's WeatherBean):
 * the city, its weather now, the alerts, today's and tomorrow's daily entries and the rain trend.
 */
public class QjVideoTodayItemBean {
    public String areaCode;

    public String cityName;

    public RealTimeWeatherBean realTime;

    public ArrayList<WarnWeatherPushEntity> warnList;

    public List<D45WeatherX> day2List = new ArrayList<>();

    public HourRainTrendBean hourRainTrendBean;
}

/*
 * Wraps one D45WeatherX day as a list item so that QjVideo45DayAdapter binds it; that adapter
 * binds only items of this type, and weatherX may be null.
 */
package com.pridenor.weather.main.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

/**
 * One day of the voice page's 45-day strip.
 */
public class QjDayBean extends CommItemBean {

    public D45WeatherX weatherX;

    public QjDayBean() {
    }

    public QjDayBean(D45WeatherX weatherX) {
        this.weatherX = weatherX;
    }

    public D45WeatherX getWeatherX() {
        return weatherX;
    }

    public void setWeatherX(D45WeatherX weatherX) {
        this.weatherX = weatherX;
    }
}

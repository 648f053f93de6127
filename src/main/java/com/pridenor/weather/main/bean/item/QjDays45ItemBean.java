/*
 * Carries the 45-day card's day list, trends, temperature strings and area, and reports view type
 * 2; QjMultiTypeAdapter.updateItemBeanData finds the old card by that type and swaps this bean in.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;
import java.util.List;

/**
 * The city's daily forecast (up to 45 days) with its temperature and rain trends.
 */
public class QjDays45ItemBean extends CommItemBean {

    public String areaCode;

    public String cityName;

    /**
     * Starts empty, so getDay45List is non-null until setDay45List is given null.
     */
    public ArrayList<D45WeatherX> day45List = new ArrayList<>();

    public D45RainTrend day45TempTrend;

    public D45RainTrend day45RainTrend;

    public String tempMax;

    public String tempMin;

    /** the number of rainy days in the rain trend */
    public int rainInfo;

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

    public ArrayList<D45WeatherX> getDay45List() {
        return day45List;
    }

    public void setDay45List(List<D45WeatherX> day45List) {
        // An ArrayList is kept as the same instance, any other list is copied, and null stays
        // null; for example, a two-element Arrays.asList becomes a new ArrayList of two days.
        this.day45List = day45List == null || day45List instanceof ArrayList
                ? (ArrayList<D45WeatherX>) day45List : new ArrayList<>(day45List);
    }

    public D45RainTrend getDay45TempTrend() {
        return day45TempTrend;
    }

    public void setDay45TempTrend(D45RainTrend day45TempTrend) {
        this.day45TempTrend = day45TempTrend;
    }

    public D45RainTrend getDay45RainTrend() {
        return day45RainTrend;
    }

    public void setDay45RainTrend(D45RainTrend day45RainTrend) {
        this.day45RainTrend = day45RainTrend;
    }

    /**
     * updateItemBeanData replaces only a card that already has type 2 in the list; if there is
     * none, the new bean is dropped.
     */
    @Override
    public int getViewType() {
        return 2;
    }
}

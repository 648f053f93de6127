/*
 * Holds the data of the home list's hourly card: a 24-hour list, a 72-hour list, a short daily
 * list and an optional hour-focus entry. The three lists start empty, so their getters return
 * non-null until a setter is given null.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.main.bean.QjHourFocusBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The hourly forecast card: the next 24 hours, the full 72 hours and today's and tomorrow's daily entries.
 */
public class QjHours72ItemBean extends CommItemBean {

    public List<QjHours72Bean.HoursEntity> hour24Data = new ArrayList<>();

    public List<QjHours72Bean.HoursEntity> hour72Data = new ArrayList<>();

    public List<D45WeatherX> day2List = new ArrayList<>();

    /** the hour-focus line shown above the hours (null: none) */
    public QjHourFocusBean hourFocus;

    public List<QjHours72Bean.HoursEntity> getHour24Data() {
        return hour24Data;
    }

    /**
     * Stores the caller's list itself, not a copy, and the other setters do the same, so later
     * edits by the caller show up in this item.
     */
    public void setHour24Data(List<QjHours72Bean.HoursEntity> hour24Data) {
        this.hour24Data = hour24Data;
    }

    public List<QjHours72Bean.HoursEntity> getHour72Data() {
        return hour72Data;
    }

    public void setHour72Data(List<QjHours72Bean.HoursEntity> hour72Data) {
        this.hour72Data = hour72Data;
    }

    public List<D45WeatherX> getDay2List() {
        return day2List;
    }

    public void setDay2List(List<D45WeatherX> day2List) {
        this.day2List = day2List;
    }

    public QjHourFocusBean getHourFocus() {
        return hourFocus;
    }

    public void setHourFocus(QjHourFocusBean hourFocus) {
        this.hourFocus = hourFocus;
    }

    @Override
    public int getViewType() {
        // View type 3 marks this card among the list's items.
        return 3;
    }
}

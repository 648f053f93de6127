/*
 * Holds the three days for the three-day card and reports view type 405 to the home list.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;
import java.util.List;

/**
 * The three-day card (today, tomorrow, the day after).
 */
public class QjDaysThreeItemBean extends CommItemBean {

    public List<D45WeatherX> threeDays = new ArrayList<>();

    public List<D45WeatherX> getThreeDays() {
        return threeDays;
    }

    /**
     * The list is stored as given, so passing null replaces the empty default with null.
     */
    public void setThreeDays(List<D45WeatherX> threeDays) {
        this.threeDays = threeDays;
    }

    @Override
    public int getViewType() {
        return 405;
    }
}

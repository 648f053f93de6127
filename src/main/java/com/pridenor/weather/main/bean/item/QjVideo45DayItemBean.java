package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice page's month card: the daily forecast and the 15-day temperature and rain trends.
 */
public class QjVideo45DayItemBean extends CommItemBean {

    public String cityName;

    public List<D45WeatherX> day45List = new ArrayList<>();

    public D45RainTrend day15TempTrend;

    public D45RainTrend day15RainTrend;

    /** the 15-day rain trend has rainy days to show */
    public boolean hasRainDays() {
        return day15RainTrend != null && day15RainTrend.getDayInfos() != null && !day15RainTrend.getDayInfos().isEmpty();
    }

    /** the 15-day temperature trend has days of warming */
    public boolean hasTempUp() {
        return day15TempTrend != null && day15TempTrend.getHeatDays() > 0;
    }

    /** the 15-day temperature trend has days of cooling */
    public boolean hasTempDown() {
        return day15TempTrend != null && day15TempTrend.getCoolDays() > 0;
    }

    @Override
    public int getViewType() {
        return 68;
    }
}

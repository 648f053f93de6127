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

    @Override
    public int getViewType() {
        return 10;
    }
}

package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

import java.util.List;

/**
 * The 45-day calendar card: the daily forecast shown as a month grid.
 */
public class QjHomeDay45ItemBeanNew extends CommItemBean {

    public List<D45WeatherX> day45List;

    public List<D45WeatherX> getDay45List() {
        return day45List;
    }

    public void setDay45List(List<D45WeatherX> day45List) {
        this.day45List = day45List;
    }

    @Override
    public int getViewType() {
        return 407;
    }
}

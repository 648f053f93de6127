package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.entitys.QjHourRainTrendBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice page's "today and tomorrow" card: the real-time weather, the next hours, the rain trend,
 * today's and tomorrow's daily entries and the alerts.
 */
public class QjVideoTodayItemBean extends CommItemBean {

    public String areaCode;

    public String cityName;

    public QjRealTimeWeatherBean realTime;

    public ArrayList<QjWarnWeatherPushEntity> warnList;

    /** the alert shown is the one already stored for the city */
    public boolean invalidate;

    public QjHours72ItemBean tsHours72ItemBean;

    public List<D45WeatherX> day2List = new ArrayList<>();

    public QjHourRainTrendBean hourRainTrendBean;

    public boolean hasWarnData() {
        return warnList != null && !warnList.isEmpty();
    }

    public boolean hasTodayData() {
        return day2List != null && !day2List.isEmpty() && day2List.get(0) != null;
    }

    public boolean hasTomorrowData() {
        return day2List != null && day2List.size() > 1 && day2List.get(1) != null;
    }

    @Override
    public int getViewType() {
        return 66;
    }
}

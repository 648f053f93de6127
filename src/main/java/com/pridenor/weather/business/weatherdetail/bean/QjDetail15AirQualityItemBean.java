package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

/**
 * The air-quality card of one day in the detail list: today's real-time air, or another day's advice
 * (noTodayAqiDes).
 */
public class QjDetail15AirQualityItemBean extends CommItemBean {
    private static final long serialVersionUID = 1L;
    public static final int TYPE = 3;

    public boolean isToday;
    public D45WeatherX dayEntity;
    public QjRealTimeWeatherBean realtimeBean;
    public String noTodayAqiDes;
    public String publishTime;

    @Override
    public int getViewType() {
        return TYPE;
    }
}

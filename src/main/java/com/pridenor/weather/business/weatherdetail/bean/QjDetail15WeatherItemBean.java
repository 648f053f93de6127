package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

/** The weather card of one day in the 15-day detail list (today's also carries the real-time weather). */
public class QjDetail15WeatherItemBean extends CommItemBean {
    private static final long serialVersionUID = 1L;
    public static final int TYPE = 1;

    public boolean isToday;
    public D45WeatherX dayEntity;
    public QjRealTimeWeatherBean realtimeBean;
    public String publishTime;

    @Override
    public int getViewType() {
        return TYPE;
    }
}

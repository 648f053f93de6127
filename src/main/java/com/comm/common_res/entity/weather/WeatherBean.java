package com.comm.common_res.entity.weather;

import java.io.Serializable;

/**
 * The weather answer that the widgets and the weather chart take: now, the 16 days, and the packed minute rain
 * (minutesRain, decoded with CodecUtils; minutesRainInfo, the meteorogram's minute rain of a place), the alerts and the
 * rain trend of the next hours.
 */
public class WeatherBean implements Serializable {
    public RealTimeWeatherBean realTime;
    public Days16Bean sixteenDay;
    public String minutesRain;
    public WaterEntity minutesRainInfo;
    /** the alerts in force */
    public java.util.ArrayList<WarnWeatherPushEntity> alertInfo;
    /** when the rain starts or stops in the next hours */
    public HourRainTrendBean hourRainTrend;
}

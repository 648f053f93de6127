package com.comm.common_res.entity.weather;

import java.io.Serializable;

/**
 * The weather answer that the widgets and the weather chart take: now, the 16 days, and the packed minute rain
 * (minutesRain, decoded with CodecUtils; minutesRainInfo, the chart's already decoded text).
 */
public class WeatherBean implements Serializable {
    public RealTimeWeatherBean realTime;
    public Days16Bean sixteenDay;
    public String minutesRain;
    public String minutesRainInfo;
}

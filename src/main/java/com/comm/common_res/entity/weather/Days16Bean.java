package com.comm.common_res.entity.weather;

/** The 16-day forecast as the weather answer packs it (the days list of {@link com.pridenor.weather.main.bean.QjDays16Bean}). */
public class Days16Bean extends com.pridenor.weather.main.bean.QjDays16Bean {
}

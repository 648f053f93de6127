/*
 * Carries the video weather data of the home list's video card; it reports view type 8, which
 * QjMultiTypeAdapter turns into a QjHomeWeatherVideoHolder on its video binding.
 */
package com.pridenor.weather.main.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.video.bean.QjVideoWeatherBean;

/**
 * The weather-video card of the home list.
 */
public class QjHomeWeatherVideoItemBean extends CommItemBean {

    private QjVideoWeatherBean videoWeatherBean;

    /**
     * The no-argument form leaves the video data null until it is set.
     */
    public QjHomeWeatherVideoItemBean() {
    }

    public QjHomeWeatherVideoItemBean(QjVideoWeatherBean videoWeatherBean) {
        this.videoWeatherBean = videoWeatherBean;
    }

    public QjVideoWeatherBean getVideoWeatherBean() {
        return videoWeatherBean;
    }

    public void setVideoWeatherBean(QjVideoWeatherBean videoWeatherBean) {
        this.videoWeatherBean = videoWeatherBean;
    }

    @Override
    public int getViewType() {
        return 8;
    }
}

package com.service.video.bean;

import java.io.Serializable;

/**
 * The video answer for the home page and the video tab: the weather videos and the banner announcing them.
 */
public class QjVideoData implements Serializable {
    private QjVideoWeatherBean weatherVideo;
    private QjBannerBean banner;
    private QjVideoAgBean agriculture;

    public QjVideoWeatherBean getWeatherVideo() {
        return weatherVideo;
    }

    public void setWeatherVideo(QjVideoWeatherBean weatherVideo) {
        this.weatherVideo = weatherVideo;
    }

    public QjBannerBean getBanner() {
        return banner;
    }

    public void setBanner(QjBannerBean banner) {
        this.banner = banner;
    }

    public QjVideoAgBean getAgriculture() {
        return agriculture;
    }

    public void setAgriculture(QjVideoAgBean agriculture) {
        this.agriculture = agriculture;
    }
}

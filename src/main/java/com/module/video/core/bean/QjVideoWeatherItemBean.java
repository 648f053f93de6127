package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.video.bean.QjVideoWeatherBean;

/** The video tab's weather video card (view type 2): the weather videos of the backend's answer. */
public class QjVideoWeatherItemBean extends CommItemBean {
    private QjVideoWeatherBean data;

    public QjVideoWeatherBean getData() {
        return data;
    }

    public void setData(QjVideoWeatherBean data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}

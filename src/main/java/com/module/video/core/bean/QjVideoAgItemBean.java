package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.video.bean.QjVideoAgBean;

/** The video tab's farming video card (view type 1): the farming videos of the backend's answer. */
public class QjVideoAgItemBean extends CommItemBean {
    private QjVideoAgBean data;

    public QjVideoAgBean getData() {
        return data;
    }

    public void setData(QjVideoAgBean data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}

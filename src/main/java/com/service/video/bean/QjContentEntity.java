package com.service.video.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One publish batch of weather videos: the batch's date and its videos.
 */
public class QjContentEntity implements Serializable {
    private String publishBatchDate;
    private List<QjVideoBean> list;

    public String getPublishBatchDate() {
        return publishBatchDate;
    }

    public void setPublishBatchDate(String publishBatchDate) {
        this.publishBatchDate = publishBatchDate;
    }

    public List<QjVideoBean> getList() {
        return list;
    }

    public void setList(List<QjVideoBean> list) {
        this.list = list;
    }
}

package com.module.weathernews.bean;

import java.io.Serializable;
import java.util.List;

/** A feed item with exposure-monitor addresses: when it scrolls into view they are reported. */
public class QjResultBean implements Serializable {
    private List<String> viewMonitorUrls;

    public List<String> getViewMonitorUrls() {
        return viewMonitorUrls;
    }

    public void setViewMonitorUrls(List<String> viewMonitorUrls) {
        this.viewMonitorUrls = viewMonitorUrls;
    }
}

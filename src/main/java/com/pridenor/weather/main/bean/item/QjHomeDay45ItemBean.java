/*
 * Holds the 45-day trend card's temperature and rain trends; its view type 406 makes
 * QjMultiTypeAdapter create a QjHomeDay45ItemHolder on the 45-day weather layout.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;

/**
 * The 45-day trend card: the temperature and rain trends.
 */
public class QjHomeDay45ItemBean extends CommItemBean {

    /**
     * Neither trend has a default, so each is null until its setter runs.
     */
    public D45RainTrend day45TempTrend;

    public D45RainTrend day45RainTrend;

    public D45RainTrend getDay45TempTrend() {
        return day45TempTrend;
    }

    public void setDay45TempTrend(D45RainTrend day45TempTrend) {
        this.day45TempTrend = day45TempTrend;
    }

    public D45RainTrend getDay45RainTrend() {
        return day45RainTrend;
    }

    public void setDay45RainTrend(D45RainTrend day45RainTrend) {
        this.day45RainTrend = day45RainTrend;
    }

    @Override
    public int getViewType() {
        return 406;
    }
}

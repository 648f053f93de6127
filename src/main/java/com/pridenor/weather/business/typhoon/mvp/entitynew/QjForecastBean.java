package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;
import java.util.List;

/** One agency's forecast track of a typhoon: its points. */
public class QjForecastBean implements Serializable {
    private List<QjPointBean> points;

    public List<QjPointBean> getPoints() {
        return points;
    }
}

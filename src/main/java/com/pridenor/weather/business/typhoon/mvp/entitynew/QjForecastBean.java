/*
 * One forecast track: the value `sets` and its ordered points. Both are plain fields with getters
 * and setters, and points is null until set.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;
import java.util.List;

/**
 * 一家预报机构的台风预报路径
 */
public class QjForecastBean implements Serializable {
    private String sets;
    private List<QjPointBean> points;

    public String getSets() {
        return sets;
    }

    public List<QjPointBean> getPoints() {
        return points;
    }

    public void setSets(String sets) {
        this.sets = sets;
    }

    public void setPoints(List<QjPointBean> points) {
        this.points = points;
    }
}

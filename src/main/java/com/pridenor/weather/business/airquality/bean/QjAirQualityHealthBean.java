/*
 * Carries the health advice entries of the air-quality screen. View type 10 tells the list which
 * row to bind it to.
 */
package com.pridenor.weather.business.airquality.bean;

import com.pridenor.weather.entitys.QjHealthAdviceBean;

import java.util.List;

/** The air-quality screen's health advice item. */
public class QjAirQualityHealthBean extends QjCommonAirQualityBean {
    private static final long serialVersionUID = 1L;

    public List<QjHealthAdviceBean> healthAdviceBeanList;

    @Override
    public int getViewType() {
        return 10;
    }
}

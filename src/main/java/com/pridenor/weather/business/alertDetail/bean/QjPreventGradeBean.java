/*
 * One row of an alert's grade legend: the icon address, grade name and explanation. The values are
 * set only through the constructor and read afterwards; the empty constructor leaves all three
 * fields null.
 */
package com.pridenor.weather.business.alertDetail.bean;

import java.io.Serializable;

/**
 * 预警评估等级的一项：等级图标、等级名称、说明
 */
public class QjPreventGradeBean implements Serializable {

    private String imageUrl;
    private String gradeName;
    private String content;

    public QjPreventGradeBean() {
    }

    public QjPreventGradeBean(String imageUrl, String gradeName, String content) {
        this.imageUrl = imageUrl;
        this.gradeName = gradeName;
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getContent() {
        return content;
    }
}

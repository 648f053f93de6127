/*
 * The origin and meaning of a typhoon's name, both plain strings with getters and setters, each
 * null until set.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

/**
 * 台风命名信息：命名国家、名字含义
 */
public class QjNameInfoBean implements Serializable {
    private String origin;
    private String meaning;

    public String getOrigin() {
        return origin;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }
}

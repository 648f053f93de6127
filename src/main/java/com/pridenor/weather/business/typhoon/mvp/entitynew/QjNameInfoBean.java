package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

/** A typhoon's names (Chinese and English) and number. */
public class QjNameInfoBean implements Serializable {
    private String name;
    private String enname;
    private String number;

    public String getName() {
        return name;
    }

    public String getEnname() {
        return enname;
    }

    public String getNumber() {
        return number;
    }
}

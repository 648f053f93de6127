package com.component.statistic.event;

import unnamed.StringDecoder;

/** Meteorology items shown on the home page, reported through QjStatisticHelper.meteorologyShow(item). */
public enum QjMeteorologyItem {
    CHART(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public final String elementContent;

    QjMeteorologyItem(String elementContent) {
        this.elementContent = elementContent;
    }
}

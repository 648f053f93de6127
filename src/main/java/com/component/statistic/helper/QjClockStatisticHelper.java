/*
 * Sends clock-in statistics. daKaSuccess goes through the map-based onCustom path. daKaClick fills
 * a QjEventBean with a decoded event code and the two content strings and hands it to onClick.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjClockStatisticHelper {


    /**
     * 打卡成功
     */
    public static void daKaSuccess(String eventName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * 打卡button点击按钮
     */
    public static void daKaClick(String elementContent, String clickContent) {
        // No pageId is set, so the bean keeps whatever default QjEventBean gives it.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }


}

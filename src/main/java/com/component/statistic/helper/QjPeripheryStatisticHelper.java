/*
 * Reports nearby and popular weather analytics events. Each method builds a new QjEventBean, sets
 * its page id from the QjPageId singleton and its event code from StringDecoder.Sommelier, and
 * then sends it through QjStatistic as a click, show or slide. No state is kept between calls.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 邻近天气和热门天气
 */
public class QjPeripheryStatisticHelper {
    public static void peripheryClick(String city) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        // TextUtils.isEmpty is true for both null and "", so a missing city leaves elementContent
        // at the bean's default instead of being written.
        if (!TextUtils.isEmpty(city)) {
            eventBean.elementContent = city;
        }
        QjStatistic.Companion.onClick(eventBean);

    }

    public static void peripheryShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void peripherySlide(String slideContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        // Uses the same null-or-empty guard as the click method, so a blank slide description is
        // never recorded.
        if (!TextUtils.isEmpty(slideContent)) {
            eventBean.elementContent = slideContent;
        }
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * 以固定的点击内容上报点击
     */
    public static void peripheryClick() {
        // The fixed content still goes through the one-argument overload's isEmpty guard before it
        // is reported.
        peripheryClick(StringDecoder.Sommelier(new byte[]{}, new byte[]{}));

    }
}

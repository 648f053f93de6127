/*
 * Sends two events through QjStatistic.Companion.onShow, each carrying a decoded event code and
 * the page id from the QjPageId singleton.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjJdadStatisticHelper {
    /**
     * jdad点击
     */
    public static void jdadClick() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The page id is read while the event is built, so it is whatever QjPageId returns at that
        // moment, not a value captured earlier.
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * jdad展示
     */
    public static void jdadShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(eventBean);
    }
}

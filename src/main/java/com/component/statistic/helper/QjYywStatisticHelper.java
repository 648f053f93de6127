/*
 * Reports yyw clicks and shows. Each call builds a new QjEventBean with the current page id from
 * QjPageId, a decoded event code and the caller's elementContent, then hands it to
 * QjStatistic.Companion.onClick or onShow.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjYywStatisticHelper {
    /**
     * Only the click also carries clickContent, stored in its own field apart from elementContent.
     */
    public static void yywClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void yywShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

}

/*
 * Sends show and click events for the home self-ad popup through QjStatistic.companion. Each bean
 * is stamped with the current QjPageId page, a decoded eventCode and the caller's elementContent.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjSelfAdStatisticHelper {

    public static void homeSelfadPopupShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.companion.onShow(eventBean);
    }

    /**
     * The click variant adds clickContent to the same fields and is sent through onClick instead
     * of onShow.
     */
    public static void homeSelfadPopupClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.companion.onClick(eventBean);
    }
}

/*
 * Reports show and click events for the permission popup. Both methods build a new QjEventBean,
 * take the page id from the QjPageId singleton and the event code from StringDecoder.Sommelier,
 * copy the caller's strings in unchecked, and send the bean through QjStatistic.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 新增权限弹窗
 */
public class QjPermissionStatisticHelper {
    public static void jurisdictionPopupShow(String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        // The argument named pageId goes into elementContent. The bean's own pageId always comes
        // from the singleton above.
        eventBean.elementContent = pageId;
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void jurisdictionPopupClick(String permissionTitle, String allow) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        // There is no emptiness check here, so null arguments reach the bean as they are given.
        eventBean.elementContent = permissionTitle;
        eventBean.clickContent = allow;
        QjStatistic.Companion.onClick(eventBean);
    }


}

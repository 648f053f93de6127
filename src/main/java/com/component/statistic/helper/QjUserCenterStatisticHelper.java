/*
 * Reports account-binding page shows, clicks and a successful binding. Unlike the other helpers,
 * these methods take pageId from the caller instead of from QjPageId.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjUserCenterStatisticHelper {

    public static void bindingPageShow(String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.pageId = pageId;
        QjStatistic.companion.onShow(eventBean);
    }

    public static void bindingClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.companion.onClick(eventBean);
    }

    /**
     * phone is never put into params, so the custom event goes out with an empty map. phone
     * reaches only QjStatistic.onLoginEvent, which runs after onCustom.
     */
    public static void bindingSuccess(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        QjStatistic.companion.onCustom(StringDecoder.decode(
            new byte[]{},new byte[]{}
        ),params);
        QjStatistic.onLoginEvent(phone);
    }
}

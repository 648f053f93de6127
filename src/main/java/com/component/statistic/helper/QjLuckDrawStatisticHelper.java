/*
 * Reports lucky-draw statistics as QjEventBean events sent through onClick or onShow. The entry
 * events also carry the current QjPageId page id, the content strings and a status value. The pool
 * and share-order show events carry only a decoded event code.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 抽奖统计
 */
public class QjLuckDrawStatisticHelper {


    /**
     * 抽奖入口点击
     */
    public static void choujiangEntryClick(String elementContent, String clickContent, String status) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        // status goes into the bean's extra events map under a decoded key, not into a bean field,
        // so it travels beside the named fields in the same report.
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 抽奖入口点展示
     */
    public static void choujiangEntryShow(String elementContent, String status) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 抽奖奖池展示
     */
    public static void chouJiangJiangChiShow() {
        // No pageId or content is set, so these show events report nothing beyond the event code
        // and the bean's defaults.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 抽奖晒单展示
     */
    public static void chouJiangShaiDanShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }
}

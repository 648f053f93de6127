/*
 * Reports show and click events for the goods popups and the mall entry through
 * QjStatistic.companion, building a fresh QjEventBean for each call. Popup events carry the
 * current QjPageId page, a decoded eventCode and elementContent. Click events also add
 * clickContent and, when one is given, a goods name.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjShoppingStatisticHelper {

    /**
     * No pageId or elementContent is set, so the event carries only its eventCode.
     */
    public static void goodsMallChiShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        QjStatistic.companion.onShow(eventBean);
    }

    /**
     * goodName is applied only when TextUtils.isEmpty reports it as non-empty. A null or ""
     * argument leaves the bean's goodName field as it was instead of overwriting it.
     */
    public static void goodsEntryPopupClick(String elementContent, String clickContent, String goodName) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;

        if (!TextUtils.isEmpty(goodName)) {
            eventBean.goodName = goodName;
        }
        QjStatistic.companion.onClick(eventBean);
    }

    public static void goodsEntryPopupShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.getEvents();
        QjStatistic.companion.onShow(eventBean);
    }

    /**
     * Built the same way as goodsEntryPopupClick, including the empty check on goodName, but with
     * its own eventCode lookup.
     */
    public static void goodsDetainPopupClick(String elementContent, String clickContent, String goodName) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;

        if (!TextUtils.isEmpty(goodName)) {
            eventBean.goodName = goodName;
        }
        QjStatistic.companion.onClick(eventBean);
    }

    /**
     * Fills the same fields as goodsEntryPopupShow (page id, eventCode and elementContent) before
     * calling onShow.
     */
    public static void goodsDetainPopupShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.getEvents();
        QjStatistic.companion.onShow(eventBean);
    }
}

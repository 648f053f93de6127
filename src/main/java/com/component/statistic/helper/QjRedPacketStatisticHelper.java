/*
 * Builds one QjEventBean per red-packet and hongbao UI event and passes it to the shared
 * QjStatistic.companion tracker. Show methods call onShow and click methods call onClick. Each
 * bean gets an eventCode from StringDecoder.decode, plus whichever of pageId, elementContent and
 * clickContent the method fills. Only the popup methods stamp a pageId, taken from the QjPageId
 * singleton. The methods are static and keep no state, so they can be called in any order.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjRedPacketStatisticHelper {

    /**
     * Only eventCode is set here, so pageId, elementContent and clickContent keep whatever values
     * a fresh QjEventBean holds.
     */
    public static void hongbaoPayDetainShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        QjStatistic.companion.onShow(eventBean);
    }

    /**
     * The caller's clickContent is stored as given, with no null or empty check, and the bean goes
     * to onClick instead of onShow.
     */
    public static void hongbaoPayDetainClick(String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.clickContent = clickContent;
        QjStatistic.companion.onClick(eventBean);
    }

    public static void hongbaoPayPageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        QjStatistic.companion.onShow(eventBean);
    }

    public static void hongbaoPayPageClick(String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.clickContent = clickContent;
        QjStatistic.companion.onClick(eventBean);
    }

    public static void redPacketExchangePopupShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        // pageId is read from the QjPageId singleton at call time, so the event carries whichever
        // page that instance reports then.
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.companion.onShow(eventBean);
    }

    /**
     * Fills the same fields as redPacketExchangePopupShow, adds clickContent, and is sent through
     * onClick.
     */
    public static void redPacketExchangePopupClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.companion.onClick(eventBean);
    }

    public static void redPacketPopupShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.companion.onShow(eventBean);
    }

    public static void redPacketPopupClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.companion.onClick(eventBean);
    }

    public static void redPacketPageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        QjStatistic.companion.onShow(eventBean);
    }

    /**
     * The argument goes into elementContent, not into clickContent as in hongbaoPayPageClick, and
     * no pageId is attached.
     */
    public static void redPacketPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.companion.onClick(eventBean);
    }

    /**
     * The content argument is stored as elementContent. redPacketIconClick fills the bean the same
     * way and differs only in calling onClick.
     */
    public static void redPacketIconShow(String content) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = content;
        QjStatistic.companion.onShow(eventBean);
    }

    public static void redPacketIconClick(String content) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
        eventBean.elementContent = content;
        QjStatistic.companion.onClick(eventBean);
    }

    /**
     * No QjEventBean is built here. type and mark go into a fresh HashMap under keys from
     * StringDecoder.decode, and the map is sent through onCustom with a decoded event name, so no
     * pageId or eventCode field is involved.
     */
    public static void redPacketReceiveResult(String type,String mark) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{},new byte[]{}), type);
        params.put(StringDecoder.decode(new byte[]{},new byte[]{}), mark);
        QjStatistic.companion.onCustom(StringDecoder.decode(
            new byte[]{},new byte[]{}
        ),params);
    }
}

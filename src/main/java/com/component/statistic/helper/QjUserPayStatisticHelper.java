/*
 * Reports user-payment and membership screen events to the statistics layer. Each static method
 * builds a fresh QjEventBean, fills its event code from StringDecoder.decode plus whichever caller
 * strings apply, and passes it to QjStatistic.Companion.onClick or onShow. No state is shared
 * between calls and no call order is required. The only outside state read is the current page id
 * from the QjPageId singleton, taken at the moment of the call. Click reporters mostly stamp that
 * page id and show reporters mostly do not, so whether a page is recorded depends on which method
 * is used.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjUserPayStatisticHelper {
    /**
     * Reports a tap in the feedback popup. elementContent is forwarded as given, null included,
     * and the page id is whatever QjPageId holds when this runs.
     */
    public static void feedbackPopupClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * This show event carries only the decoded event code, so page id and element content stay at
     * the bean's defaults.
     */
    public static void feedbackPopupShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void huafeiPaidFailureClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Unlike the other huafei show reporters, this one forwards elementContent, though it still
     * sets no page id.
     */
    public static void huafeiPaidFailureShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void huafeiPaidFeedbackClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Takes no arguments, so nothing but the event code reaches onShow.
     */
    public static void huafeiPaidFeedbackShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void huafeiPaidSuccessClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void huafeiPaidSuccessPopClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void huafeiPaidSuccessPopShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void huafeiPaidSuccessShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Fills both elementContent and clickContent, keeping the two caller strings in separate bean
     * fields; each is assigned as given without checks.
     */
    public static void huiyuanEntryClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Unlike most show reporters in this class, this one records the current page id along with
     * elementContent.
     */
    public static void huiyuanEntryShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Takes no arguments: sourceFrom and elementContent are filled from StringDecoder.decode
     * rather than from the caller, and the page id is read at call time.
     */
    public static void myGoodsClick() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.sourceFrom = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Sets a decoded sourceFrom like myGoodsClick but sends no element content and no page id.
     */
    public static void myGoodsShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.sourceFrom = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Sets no page id, so this click carries only the event code and elementContent.
     */
    public static void ninePageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void ninePageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The event code is set before the page id here; the order has no effect because each line
     * writes a separate field of a bean no other code holds yet.
     */
    public static void nineteenPageClick(String elementContent,String sourceFrom) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        eventBean.sourceFrom = sourceFrom;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * sourceFrom comes from the caller here, not from a decoded value as in myGoodsShow, and the
     * page id is stamped even though this is a show event.
     */
    public static void nineteenPageShow(String sourceFrom) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.sourceFrom = sourceFrom;
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void nineteenRetainPopupClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Like its click counterpart, this show reporter records both the page id and elementContent.
     */
    public static void nineteenRetainPopupShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

}

/*
 * Reports show and click analytics events for many features, including the ranking icon, paid and
 * login popups, donation, sleep, sharing, tasks, cards, voting, drink, walk and attendance. Each
 * method is stateless. It creates a new QjEventBean, sets an event code from
 * StringDecoder.Sommelier, copies its arguments into elementContent, clickContent, pageName or the
 * events map, and passes the bean to QjStatistic.Companion.onShow or onClick. The methods differ
 * in where pageId comes from: the QjPageId singleton at call time, a caller argument, or nowhere.
 * Arguments are stored without null or empty checks.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 排行榜
 */
public class QjRankingStatisticHelper {
    /**
     * The page id is read from the singleton at call time, so it reflects whichever page that
     * singleton holds at that moment.
     */
    public static void valueRankingIconShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.getInstance().getPageId();
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * This is the click counterpart of the icon show event. It fills its fields the same way, so
     * the two can be paired by page id.
     */
    public static void valueRankingIconClick() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.getInstance().getPageId();
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * No pageId is set here. The popup value is carried only as an entry in the bean's events map.
     */
    public static void paidPopup8888Show(String paidPopup8888) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        // The map key comes from StringDecoder.Sommelier. The caller's value is stored under it
        // unchanged, and a null value is stored as well.
        eventBean.getEvents().put(StringDecoder.Sommelier(new byte[]{}, new byte[]{}), paidPopup8888);
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Carries the same events-map entry as the show method, and adds the clicked element as
     * elementContent.
     */
    public static void paidPopup8888Click(String elementContent, String paidPopup8888) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.getEvents().put(StringDecoder.Sommelier(new byte[]{}, new byte[]{}), paidPopup8888);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Records only the event code, the position and the click content. No page id is attached.
     */
    public static void loginGuidePopup8888Click(String elementPosition, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementPosition;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The show counterpart of the login guide click. Its elementContent is filled from the
     * position argument in the same way.
     */
    public static void loginGuidePopup8888Show(String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementPosition;
        QjStatistic.Companion.onShow(eventBean);
    }


    /**
     * Sends only an event code. Any other field keeps the bean's defaults.
     */
    public static void donatePopupShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The position argument is stored as elementContent, because the bean's elementPosition field
     * is not touched here.
     */
    public static void donatePopupClick(String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Identifies the page by pageName, which the caller passes, rather than by pageId.
     */
    public static void sleepPageShow(String pageName) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageName = pageName;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Uses the same pageName as the sleep page show event, so clicks can be grouped with their
     * show.
     */
    public static void sleepPageClick(String pageName, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageName = pageName;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Here pageId comes from the caller instead of the singleton. elementPosition is explicitly
     * set to "" rather than left at its default.
     */
    public static void shareShow(String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementPosition = "";
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Mirrors the share show event and adds the click content as elementContent, with pageId
     * supplied by the caller.
     */
    public static void shareClick(String pageId, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementPosition = "";
        eventBean.elementContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Sets elementPosition to "" like the share events, but attaches no page information.
     */
    public static void pigClick(String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementPosition = "";
        eventBean.elementContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The show counterpart of the pig click. It has the same empty-string elementPosition and no
     * page id.
     */
    public static void pigShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementPosition = "";
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The rules argument is recorded as elementContent, alongside the caller's pageName.
     */
    public static void taskPageClick(String pageName, String rules) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageName = pageName;
        eventBean.elementContent = rules;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Event code only. No page or content fields are set.
     */
    public static void addcardPopupShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The click content is stored as elementContent, and clickContent stays at its default.
     */
    public static void addcardPopupClick(String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The argument is stored in elementContent unchanged.
     */
    public static void addcardFinishPopupClick(String encode) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = encode;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Event code only. No page or content fields are set.
     */
    public static void nothingcardPopupShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The argument is stored in elementContent unchanged.
     */
    public static void nothingcardPopupClick(String encode) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = encode;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Only the event code and the caller's content are attached.
     */
    public static void chasePopupClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Event code only. No page or content fields are set.
     */
    public static void chasePopupShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Only the event code and the caller's content are attached.
     */
    public static void destinationDetailPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Event code only. No page or content fields are set.
     */
    public static void destinationDetailPageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * A show event that still carries content, which goes into elementContent.
     */
    public static void authenticationPopupShow(String content) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = content;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Records both the content that was shown and what was clicked, so it can be matched with the
     * show event by elementContent.
     */
    public static void authenticationPopupClick(String content, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = content;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * This and the other Companion.getInstance calls below reach the same QjPageId singleton as
     * the getInstance calls above. The id goes into elementContent and the content into
     * clickContent.
     */
    public static void attendPopupClick(String id, String content) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = id;
        eventBean.clickContent = content;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Unlike the attend click, no page id is attached here.
     */
    public static void attendPopupShow(String description) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = description;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The income or expense value is recorded as elementContent.
     */
    public static void walkPageClick(String income_expense) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = income_expense;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Event code only. No page or content fields are set.
     */
    public static void walkPageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Takes the page id from the singleton at call time, together with the caller's element
     * content.
     */
    public static void voteEntryShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }


    /**
     * Same fields as the vote entry show event, plus clickContent.
     */
    public static void voteEntryClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Identifies the page by the caller's pageName, not by the singleton.
     */
    public static void votingPageClick(String pageName, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageName = pageName;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Only the event code and the caller's content are attached.
     */
    public static void drinkPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }


    /**
     * Event code only. No page or content fields are set.
     */
    public static void drinkPageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Combines the singleton page id, an empty-string elementPosition and the caller's two
     * strings.
     */
    public static void taskFinishClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementPosition = "";
        eventBean.elementContent = elementContent;
        eventBean.clickContent = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The show counterpart of the task finish click, with the same page id and elementPosition
     * handling.
     */
    public static void taskFinishShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementPosition = "";
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }


    /**
     * Event code only. No page or content fields are set.
     */
    public static void addAttendPageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The caller's content is stored as elementContent.
     */
    public static void addAttendPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Page id comes from the singleton at call time, and the argument is stored as elementContent.
     */
    public static void taskEntry8888Show(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Same page id source as the show event, plus clickContent for the chosen action.
     */
    public static void taskEntry8888Click(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.Sommelier(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

}

/*
 * Turns user interface and account actions into analytics records and hands each record to one
 * QjStatistic entry point. Most methods fill a fresh QjEventBean with an event code, a page id,
 * element content, position, type or name, plus optional entries in its getEvents() map, and send
 * it through onClick, onShow or onSlide. The other methods put properties into a new HashMap and
 * send it with an event name through onCustom. A page id comes from an argument, from a
 * StringDecoder.decode constant, or from QjPageId's instance at call time. The class keeps no
 * state, so calls need no order, and every record is built fresh.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.event.QjMeteorologyItem;
import com.component.statistic.event.QjStatisticItem;

import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * Holds only static methods and declares no fields, so callers can use it from any screen without
 * setup. Bean fields that a method does not assign keep whatever values a new QjEventBean starts
 * with.
 */
public class QjStatisticHelper {
    /**
     * Builds a click record whose event code and page id are both StringDecoder constants. Only
     * elementContent comes from the caller, so two calls with the same content send the same bean.
     */
    public static void homeClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click record with a constant page id and element type. The caller's content and position are
     * copied through unchanged.
     */
    public static void siteClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The page title is written as an empty string, not left at the bean's starting value, so
        // the record always carries a blank title.
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure record sent through onShow. It carries a constant event code and page id plus the
     * caller's content.
     */
    public static void siteShow(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Takes no arguments and sets only the event code, then reports through onShow. Every call
     * produces an identical record.
     */
    public static void switchCitySlide() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 空气质量
     */
    public static void airQualityClick(String elementContent) {
        // The page id is read from QjPageId's instance inside the call, so the record carries
        // whatever getPageId() returns at that moment. The result then goes out through onClick
        // with only the event code beside it.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 空气质量
     */
    public static void airqualityShowShow(String elementContent) {
        // Same fields as the click version above, but sent through onShow, so the record counts as
        // an exposure.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The event code and page id are constants. The caller's elementPosition is the only value
     * that varies between calls.
     */
    public static void airmapClick(String pageId, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 空气质量
     */
    public static void airQuality1Click(String elementContent) {
        // Only the event code and the caller's content are set. The page id stays at the bean's
        // starting value.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 新手引导
     */
    public static void newGuideClick(String pageId, String elementContent) {
        // Fills every text field the bean exposes here: the caller's page id and content, blank
        // title and position, and constant element type and event name.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 新手引导 下一步
     */
    public static void nextClick(String pageId, String elementContent) {
        // Forwards both the caller's page id and content, with a constant event code, through
        // onClick.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The three-argument overload, chosen by Java when three Strings are passed. It records the
     * caller's page id and content and writes the position as an empty string.
     */
    public static void pushClick(String pageId, String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        // The position field is set to "" here, so the record always carries a blank position in
        // this overload.
        eventBean.elementPosition = "";
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The two-argument overload uses a constant page id instead of the caller's. It copies the
     * caller's content and position, so it differs from the overload above in where pageId comes
     * from.
     */
    public static void pushClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 手机解锁滑动
     */
    public static void lockScreenSlide(String elementContent) {
        // Slide record sent through onSlide. Title and position are blank strings, and the page
        // id, element type and event code are constants.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * 登录成功事件
     */
    public static void signInSuccess(String userName, boolean isNew, String regChannel) {
        // Puts three properties into a new map: the user name, the registration channel and isNew,
        // which is autoboxed to a Boolean. It sends them as one custom event and then passes the
        // user name to QjStatistic.onLoginEvent.
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userName);
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), regChannel);
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isNew);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventMap);
        // Runs after onCustom has been called, so the login-success custom event is handed over
        // before the login call receives the user name.
        QjStatistic.onLoginEvent(userName);
    }

    /**
     * 登录失败事件
     */
    public static void signInFail(String errorMsg) {
        // A single map entry carries the caller's error message. A null message is stored as a
        // null value, since HashMap allows null values.
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventMap);
    }

    /**
     * 退出登录事件
     */
    public static void signOutSuccess() {
        // Sends a custom event with an empty map, so only the event name identifies it. It then
        // calls QjStatistic.onLogoutEvent, in that order.
        HashMap<String, Object> eventMap = new HashMap<>();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventMap);
        QjStatistic.onLogoutEvent();
    }

    /**
     * Five properties go into the map. The goodsNum int is autoboxed to an Integer, while the
     * price stays the String the caller passed; for example, 2 goes in as Integer 2 and "9.90" as
     * the text "9.90".
     */
    public static void goodsOrderSubmit(String goodsId, String goodsName, String goodsPrice, int goodsNum, String payType) {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodsId);
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodsName);
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodsPrice);
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodsNum);
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventMap);
    }

    public static void hfPaidPopupShow(String pageId) {
        // Exposure record that leaves pageId unset on the bean. Instead it puts the caller's page
        // id, with a constant suffix appended, into the getEvents() map.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // String concatenation turns a null pageId into the text "null" followed by the suffix, so
        // this line never stores a null value.
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void hfPaidPopupClick(String pageId, String elementContent) {
        // Click counterpart of hfPaidPopupShow. It adds the caller's content and builds the same
        // suffixed page id entry in the getEvents() map.
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void hfgoodsOrderSubmit(String goodsId, int goodsNum, String goodsPrice, String payType) {
        // The parameter order here is id, count, price, pay type, unlike goodsOrderSubmit.
        // goodsNum is boxed to an Integer, and goodsPrice is concatenated with a constant, so a
        // null price becomes "null" plus that constant.
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodsId);
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodsNum);
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodsPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventMap);
    }


    public static void huafeiPopupShow(String pageId2) {
        // Stores pageId2 in the getEvents() map as given, with no suffix, unlike hfPaidPopupShow.
        // A null argument is stored as a null value.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId2);
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void huafeiPopupClick(String pageId2, String elementContent) {
        // Click counterpart of huafeiPopupShow. It sets the caller's content and puts pageId2
        // unchanged under a constant key.
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId2);
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void hfTicketOrderSubmit(String orderNo, int payScore, String payType, String payMark) {
        // Four custom properties. payScore is autoboxed to an Integer, and the other three are
        // stored as the caller's Strings.
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderNo);
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payScore);
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payMark);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventMap);
    }


    public static void day15Slide() {
        // Takes no arguments, so every call sends the same slide record. Content and position are
        // blank, and the event code, page id and element type are constants.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = "";
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(eventBean);
    }

    public static void day15_aqi_show() {
        // Exposure record with no arguments. It adds a constant eventName to the fixed fields used
        // by day15Slide and goes out through onShow.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = "";
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void day15Click(String elementContent, String pageId) {
        // The page id is a constant. Only the caller's elementContent is forwarded.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void addcityClick(String elementContent, String elementPosition) {
        // Assigns the page id before the event code. The order does not matter, because each line
        // writes a separate field and nothing is sent until onClick.
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 编辑城市
     */
    public static void editcityClick(String elementContent, String elementPosition) {
        // Same shape as addcityClick: constant page id and event code, with the caller's content
        // and position.
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }


    /**
     * 导航栏点击
     */
    public static void tabClick(QjMainTabItem tabItem) {
        // Copies pageId and elementContent straight from the tab item. A null tabItem throws
        // NullPointerException here, before anything is sent.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = tabItem.pageId;
        eventBean.elementContent = tabItem.elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }


    /**
     * Exposure record carrying the caller's page id and a constant event code.
     */
    public static void hour24Show(String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Forwards the caller's page id and content. The position argument does not reach the bean.
     */
    public static void hour24Click(String pageId, String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Slide record with the caller's page id and content, sent through onSlide.
     */
    public static void hour24Slide(String pageId, String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * Same fields as hour24Slide, but the record goes out through onClick.
     */
    public static void hour24Slide2(String pageId, String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Only the event code and the caller's content are set before the click is sent.
     */
    public static void threeDMapPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * isEnter is autoboxed to a Boolean and stored in the getEvents() map under a constant key,
     * next to the caller's content.
     */
    public static void threeDPicPageClick(String elementContent, boolean isEnter) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), isEnter);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Forwards the caller's page id and content with a constant event code.
     */
    public static void farmingPlayClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Sends a custom event with an empty map, so the event name alone carries the information.
     */
    public static void hfNumberAbnormal() {
        HashMap<String, Object> eventMap = new HashMap<>();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventMap);
    }

    /**
     * A single map entry holds the caller's userName, which is stored even when it is null.
     */
    public static void uploadUmengUserId(String userName) {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userName);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventMap);
    }

    /**
     * Three caller values go into the custom event map under constant keys: page id, content and
     * user name.
     */
    public static void hwSubpackageTrackId(String pageId, String elementContent, String userName) {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), elementContent);
        eventMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userName);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventMap);
    }

    /**
     * Exposure record that carries only a constant event code.
     */
    public static void stewardSelfadShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click record with the caller's content and a constant event code.
     */
    public static void stewardSelfadClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * No-argument exposure record with only an event code, so every call is identical.
     */
    public static void startSelfadShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click record carrying the caller's content. The page id stays at the bean's starting value.
     */
    public static void startSelfadClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Reads the page id through QjPageId.getInstance() at call time, without going through
     * Companion, and sends an exposure record.
     */
    public static void weatherWarnPopupShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Same page id lookup as weatherWarnPopupShow, plus the caller's content, sent as a click.
     */
    public static void weatherWarnPopupClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Sets a constant event code and page id and reports through onClick.
     */
    public static void voiceWeeklyShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Constant event code and page id, with the caller's content.
     */
    public static void voicePageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Besides the caller's content, the position, element type and event name are all constants,
     * and the title is blank.
     */
    public static void voicePageOtherClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Takes position before content, the reverse of most two-string methods here. Swapped
     * arguments would land in the wrong fields without any error.
     */
    public static void voiceSetPageClick(String elementPosition, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The caller's adContent is stored as elementContent, and the caller's page id is used as
     * given.
     */
    public static void threeDAddcityEntryClick(String pageId, String adContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = adContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Same fields as threeDAddcityEntryClick with a different constant event code.
     */
    public static void threeDBannerEntryClick(String pageId, String adContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = adContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Same shape again: the caller's page id, adContent as content, and a constant event code,
     * sent as a click.
     */
    public static void threeDIconEntryClick(String pageId, String adContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = adContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * No-argument exposure record holding only a constant event code.
     */
    public static void threeDGuideShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Exposure record using the caller's page id and adContent as content.
     */
    public static void threeDEntryShow(String pageId, String adContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = adContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click record with the caller's page id and adContent.
     */
    public static void threeDModeEntryClick(String pageId, String adContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = adContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Uses the caller's page id and content, writes a blank title and position, and sets a
     * constant element type.
     */
    public static void videoClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Generic exposure call where the caller chooses the event code. The page id is read from
     * QjPageId's instance, and position and content are copied as given.
     */
    public static void showEvent(String eventCode, String elementPosition, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = eventCode;
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Delegates with two empty strings. For example, showEvent("x") sends eventCode "x" with
     * position "" and content "", never null.
     */
    public static void showEvent(String eventCode) {
        showEvent(eventCode, "", "");
    }

    /**
     * Delegates to the three-argument clickEvent with empty position and content, so those fields
     * are blank rather than null.
     */
    public static void clickEvent(String eventCode) {
        clickEvent(eventCode, "", "");
    }

    /**
     * Generic click: the caller's event code, position and content, with the page id read from
     * QjPageId at call time.
     */
    public static void clickEvent(String eventCode, String elementPosition, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = eventCode;
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Unpacks the item's eventCode, elementPosition and elementContent into the generic click. A
     * null item throws NullPointerException before anything is sent.
     */
    public static void clickEvent(QjStatisticItem item) {
        clickEvent(item.eventCode, item.elementPosition, item.elementContent);
    }

    /**
     * Forwards the caller's page id and content with a constant event code.
     */
    public static void videoPlayClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The page id comes from QjPageId's instance, and the caller's content is added before the
     * click is sent.
     */
    public static void day45Click(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure record with a constant code and the current page id from QjPageId.
     */
    public static void day45Show() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.getInstance().getPageId();
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Slide record with the current page id and the caller's content.
     */
    public static void day45Slide(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * Both pageTitle and pageId come from the caller, so this exposure record takes no page id
     * from QjPageId.
     */
    public static void dialogShow(String pageTitle, String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = pageTitle;
        eventBean.pageId = pageId;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The title comes from the caller, but the page id is read from QjPageId, unlike dialogShow.
     */
    public static void dialogClick(String elementContent, String pageTitle) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        eventBean.pageTitle = pageTitle;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Constant page id and element type, a blank title and position, and the caller's content.
     */
    public static void wallpaperPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure record whose page id is looked up through QjPageId.Companion at call time.
     */
    public static void weatherindexShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Same lookup through QjPageId.getInstance(), with a different constant event code.
     */
    public static void weatherindex25hShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click counterpart carrying the current page id and the caller's content.
     */
    public static void weatherindex25hClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure record with the current page id and a constant event code.
     */
    public static void weatherindex15dayShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click with the current page id and the caller's content.
     */
    public static void weatherindex15dayClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure record with only the caller's content and a constant event code. No page id is set.
     */
    public static void weatherFloatIconShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Stores clickContent in its own bean field, separate from elementContent, so the two caller
     * strings stay distinct in the record.
     */
    public static void weatherFloatIconClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Takes no arguments. The content is a constant and the page id is read from QjPageId, so
     * records differ only when getPageId() changes.
     */
    public static void weatherVideoClick() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure record with the current page id and a constant event code.
     */
    public static void weatherVideoShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Constant page id and event code, with the caller's content.
     */
    public static void widgetsClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Slide record with the page id read from QjPageId and the caller's content.
     */
    public static void nearbydaySlide(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * Exposure record with the current page id and a constant code.
     */
    public static void nearbydayShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The two-argument overload uses a constant page id. The one-argument nearbydayClick below
     * reads it from QjPageId instead.
     */
    public static void nearbydayClick(String elementContent, String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Fixed title, page id, type and event name, with the caller's content and position.
     */
    public static void askClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Only the page id comes from the caller. Content, position and title are blank strings, and
     * the type and event name are constants.
     */
    public static void backClick(String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = pageId;
        eventBean.elementContent = "";
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The page id is read from QjPageId, the title and position are blank, and a constant element
     * type is added.
     */
    public static void calendarClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Every field is a constant or a blank string, so each call sends an identical click record.
     */
    public static void chargingScreenClick() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click record with the page id from QjPageId and the caller's content.
     */
    public static void contrastClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure record with the current page id and a constant code.
     */
    public static void contrastShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The page id is read from QjPageId; the caller's pageId does not reach the bean.
     */
    public static void dateClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The page id comes from QjPageId, the position is blank, and the event name and element type
     * are constants.
     */
    public static void feedbackClick(String elementContent, String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The caller's content and position, with a constant page id, type and event name and a blank
     * title.
     */
    public static void fishClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The page id is read from QjPageId, and the position, type and event name are constants.
     */
    public static void fontSettingsClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Takes position before content. The page id and element type are constants.
     */
    public static void fortuneClick(String elementPosition, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Constant page id and event code, with the caller's content.
     */
    public static void fullPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The page id is a constant; the caller's pageId does not reach the bean.
     */
    public static void healthClick(String elementContent, String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The page id comes from QjPageId, and the position, type and event name are constants.
     */
    public static void helpCenterClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Puts the caller's page id into the getEvents() map unchanged instead of into the pageId
     * field, next to the caller's content.
     */
    public static void hfcouponPaidPopupClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure counterpart that stores the page id only in the getEvents() map.
     */
    public static void hfcouponPaidPopupShow(String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click record with the caller's content and the page id placed in the getEvents() map.
     */
    public static void hfretainPopupClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure record with the page id held only in the getEvents() map.
     */
    public static void hfretainPopupShow(String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Carries two caller strings, elementContent and clickContent, in separate fields.
     */
    public static void homeOperationClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure record with only the caller's content and a constant code.
     */
    public static void homeOperationShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Slide record with the current page id and no element data.
     */
    public static void homeSlide() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * A constant page id, with the caller's content and clickContent in separate fields.
     */
    public static void huaFeiEntryClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.clickContent = clickContent;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure counterpart with a constant page id and the caller's content.
     */
    public static void huaFeiEntryShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click record with the caller's content. The page id is left at the bean's starting value.
     */
    public static void huafeiPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * No-argument exposure record with only an event code.
     */
    public static void huafeiPageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Forwards the caller's page id and content. The position argument does not reach the bean.
     */
    public static void infoClick(String pageId, String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        // Prefixing with "" turns a null elementContent into the text "null", so the field never
        // receives null from this method.
        eventBean.elementContent = "" + elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * All three caller values are forwarded, along with a blank title and a constant element type,
     * through onSlide.
     */
    public static void infoSlide(String pageId, String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * Exposure record with the page id from QjPageId and a constant code.
     */
    public static void livingShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Constant page id, type and event name, a blank title and position, and the caller's content.
     */
    public static void loadingClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The bean carries only a constant event code and page id before it is sent through onShow.
     */
    public static void meteorologyShow(QjMeteorologyItem item) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * A constant page id, with the caller's content and position.
     */
    public static void minuteClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Fixed title, page id, type and event name, with the caller's content and position.
     */
    public static void musicClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Forwards the caller's page id and content with a constant event code.
     */
    public static void operationClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * A constant page id with the caller's content.
     */
    public static void operationIconClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Sets the caller's page id and content, then adds three extra properties. count is autoboxed
     * to an Integer, so for example 3 is stored as Integer 3.
     */
    public static void paidPopupClick(String pageId, String elementContent, String attributeValue, String extraValue, int count) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        // Each of the next three puts writes into the map returned by getEvents(), under three
        // constant keys.
        HashMap<String, Object> events = eventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attributeValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure counterpart of paidPopupClick. It has the same three extra properties but no
     * element content.
     */
    public static void paidPopupShow(String pageId, String attributeValue, String extraValue, int count) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        HashMap<String, Object> events = eventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attributeValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * No-argument click with a constant code and page id, so every call is identical.
     */
    public static void pseudoUnloadClick() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * A constant page id with the caller's content.
     */
    public static void rainClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The caller's page id and content, plus attributeValue and extraValue in the getEvents() map.
     */
    public static void retainPopup1Click(String pageId, String elementContent, String attributeValue, String extraValue) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        HashMap<String, Object> events = eventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attributeValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Same fields and extras as retainPopup1Click, sent through onShow.
     */
    public static void retainPopup1Show(String pageId, String elementContent, String attributeValue, String extraValue) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        HashMap<String, Object> events = eventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attributeValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue);
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Same shape as retainPopup1Click with its own constant event code.
     */
    public static void retainPopup2Click(String pageId, String elementContent, String attributeValue, String extraValue) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        HashMap<String, Object> events = eventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attributeValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure counterpart of retainPopup2Click with the same two extras.
     */
    public static void retainPopup2Show(String pageId, String elementContent, String attributeValue, String extraValue) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        HashMap<String, Object> events = eventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attributeValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue);
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The page id is read from QjPageId, and the caller's content is added.
     */
    public static void searchPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * A constant page id with the caller's content and position.
     */
    public static void setClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * No-argument click with only an event code.
     */
    public static void setPageServiceClick() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The page id comes from QjPageId, the position is blank, and the event name and element type
     * are constants.
     */
    public static void shareClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click record with the caller's content and the current page id from QjPageId.
     */
    public static void signInClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.pageId = QjPageId.getInstance().getPageId();
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure record that uses the caller's page id directly.
     */
    public static void signInPageShow(String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * elementContent is a constant, and the caller's clickContent goes into its own field.
     */
    public static void statisticExit(String clickContent, String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Prefixing with "" stores a null clickContent as the text "null" rather than null.
        eventBean.clickContent = "" + clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Fixed title, page id, type and event name, with the caller's content and position.
     */
    public static void taskClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The page id and position are constants, and the caller's content is added.
     */
    public static void typhoonClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * A constant page id, with the caller's content and clickContent in separate fields.
     */
    public static void videoEntryClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Exposure counterpart with a constant page id and the caller's content.
     */
    public static void videoEntryShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The one-argument overload reads the page id from QjPageId instead of using the constant that
     * the two-argument nearbydayClick sets.
     */
    public static void nearbydayClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

}

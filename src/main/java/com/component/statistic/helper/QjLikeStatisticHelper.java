/*
 * Reports like-related statistics. Each method fills a fresh QjEventBean with a decoded event code
 * and the caller's content strings. The bean is then passed to QjStatistic.Companion.onShow for
 * display events or onClick for click events. Guide events come in an original set and a newer
 * set, each with matching show and click methods. No state is kept between calls, and no pageId is
 * set.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 点赞统计点
 */
public class QjLikeStatisticHelper {


    /**
     * 点赞点击事件
     */
    public static void dianZanClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // elementContent is stored as given; a null is not replaced.
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }


    /**
     * 点赞引导展示
     */
    public static void dianZanGuideShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 点赞引导点击
     */
    public static void dianZanGuideClick(String elementContent,String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        // clickContent is filled only by the two guide click methods; the plain and already-liked
        // clicks leave it at its default.
        eventBean.clickContent=clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 点赞已点点击
     */
    public static void dianZanAlreadyClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }


    /**
     * 点赞引导展示 新版
     */
    public static void dianZanNewGuideShow(String elementContent) {
        // Built the same way as dianZanGuideShow, apart from its own decoded event code.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 点赞引导点击 新版
     */
    public static void dianZanNewGuideClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

}

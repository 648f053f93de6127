/*
 * Pairs a news type with the view built for it; a caller reads getNewsType and then the matching
 * getter. Nothing ties the type to the stored view: the setters are independent, the type is 0
 * until set, and the getter of a kind never set returns null.
 */
package com.module.weathernews.bean;

import com.module.weathernews.QjNewsFrameLayout;
import com.module.weathernews.mvp.ui.QjNewsInfosFrameLayout;

/** One news container the news service made: a channel feed (type 1) or a single news block (type 2). */
public class QjNewsContainerBean {
    private int newsType;
    private QjNewsFrameLayout defaultTsNews;
    private QjNewsInfosFrameLayout singleNews;

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public QjNewsFrameLayout getDefaultTsNews() {
        return defaultTsNews;
    }

    public void setDefaultTsNews(QjNewsFrameLayout defaultTsNews) {
        this.defaultTsNews = defaultTsNews;
    }

    public QjNewsInfosFrameLayout getSingleNews() {
        return singleNews;
    }

    public void setSingleNews(QjNewsInfosFrameLayout singleNews) {
        this.singleNews = singleNews;
    }
}

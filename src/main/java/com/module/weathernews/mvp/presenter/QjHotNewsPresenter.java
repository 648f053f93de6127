package com.module.weathernews.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

import unnamed.HotNewsView;

/** The hot-news page's presenter: the page loads its channels itself, the presenter keeps the page's lifecycle. */
public class QjHotNewsPresenter extends BasePresenter<Object, HotNewsView> {

    public QjHotNewsPresenter(HotNewsView rootView) {
        super(rootView);
    }
}

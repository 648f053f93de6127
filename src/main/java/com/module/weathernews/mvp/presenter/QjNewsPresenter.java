/*
 * Base presenter for the news list screens, binding a NewsModel to a NewsView. It keeps one piece
 * of mutable state, infoSource, which callers set through setInfoSource. The five getAdPositionAD
 * methods use infoSource to choose an ad position string. Each of them starts from a default,
 * replaces it when the channel id matches a constant or else when infoSource matches one, and then
 * lets the current page id from QjPageId override both. getActivity gives subclasses and callers
 * an Activity even when the view has none.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.component.statistic.QjPageId;
import com.jess.arms.mvp.BasePresenter;

import unnamed.NewsModel;
import unnamed.NewsView;
import unnamed.ActivityStack;
import unnamed.StringDecoder;

/**
 * 资讯流清单列表网络请求类
 */
public class QjNewsPresenter extends BasePresenter<NewsModel, NewsView> {
    /**
     * Uses the runtime class's simple name, so subclasses such as QjCommonNewsPresenter log under
     * their own name without redefining it.
     */
    public final String TAG = this.getClass().getSimpleName();
    public Application mApplication;
    public ActivityStack mAppManager;
    /**
     * Stays null until setInfoSource is called. It is read on each call to the ad position
     * methods, so a later setInfoSource call changes the positions they return from then on.
     */
    private String infoSource;
    /**
     * 最热资讯首条广告状态
     */
    private final boolean hotNewsFirstAdState = false;

    public QjNewsPresenter(NewsModel model, NewsView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    /**
     * Prefers the view's own Activity and falls back to the top entry of ActivityStack when the
     * view is null or returns no Activity; getActivity() on the view is called twice on the happy
     * path.
     */
    public Activity getActivity() {
        return mRootView != null && mRootView.getActivity() != null ? mRootView.getActivity() : ActivityStack.getInstance().getTopActivity();
    }


    /**
     * Precedence is fixed by the branch order. A channel match wins over an infoSource match
     * because of the else-if, and a page id match overrides either one because it is checked last
     * and unconditionally. For example, if the channel and the page id both match, the page-id
     * value is returned. TextUtils.equals accepts nulls, so a null channelId does not throw.
     */
    public String getAdPositionAD1(String channelId) {
        String pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(channelId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // This check runs after the channel and source branches, whatever they chose, so the
        // current page id always has the final say.
        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return pos;
    }

    /**
     * Same three-step precedence as getAdPositionAD1: default, then channel or source, then page
     * id. It uses its own set of constants.
     */
    public String getAdPositionAD2(String channelId) {
        String pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(channelId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return pos;
    }

    /**
     * Same three-step precedence as getAdPositionAD1, with its own constants.
     */
    public String getAdPositionAD3(String channelId) {
        String pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(channelId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return pos;
    }

    /**
     * Same three-step precedence as getAdPositionAD1, with its own constants.
     */
    public String getAdPositionAD4(String channelId) {
        String pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(channelId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return pos;
    }

    /**
     * Same three-step precedence as getAdPositionAD1, with its own constants.
     */
    public String getAdPositionAD5(String channelId) {
        String pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(channelId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pos = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return pos;
    }

    /**
     * Stores the value as given, with no validation, so null is accepted. Only the ad position
     * methods read it.
     */
    public void setInfoSource(String infoSource) {
        this.infoSource = infoSource;
    }

}

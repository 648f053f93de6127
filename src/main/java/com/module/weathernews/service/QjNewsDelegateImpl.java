/*
 * Implements the news service delegate, registered under route "/news/news", which builds news
 * views and later reaches them again by a caller-chosen string flag. Each create method builds a
 * view and wraps it in a QjNewsContainerBean. Type 1 holds a tabbed QjNewsFrameLayout and type 2 a
 * single QjNewsInfosFrameLayout, and the bean is stored in newsContainers under the flag. The
 * lookup methods act only when the flag has an entry whose type and view match, and otherwise do
 * nothing or return null, so a flag must be created before they take effect. The location and IP
 * methods forward to the preference store and the IP fetcher.
 */
package com.module.weathernews.service;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.weathernews.QjNewsFrameLayout;
import com.module.weathernews.bean.QjNewsContainerBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.mvp.ui.QjNewsInfosFrameLayout;
import com.module.weathernews.mvp.ui.fragment.QjHotNewsFragment;
import com.service.news.QjNewsServerDelegate;

import java.util.HashMap;
import java.util.Map;

import unnamed.IpAddressFetcher;
import unnamed.NewsListener;
import unnamed.PreferenceStore2;
import unnamed.SingleNewsRequestListener;
import unnamed.StringDecoder;
import unnamed.LoadDataListener;

@Route(path = "/news/news")
public class QjNewsDelegateImpl implements QjNewsServerDelegate {
    /**
     * Holds one container per flag in a plain, unsynchronized HashMap. This class never removes
     * entries, so each container stays referenced until its flag is reused.
     */
    public final Map<String, QjNewsContainerBean> newsContainers = new HashMap<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public void saveValues(String province, String city) {
        // Province and city go under separate decoded preference keys, and each call overwrites
        // the earlier values.
        PreferenceStore2.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), province);
        PreferenceStore2.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
    }

    @Override
    public void saveCacheValues(String county, String latitude, String longitude) {
        // County and coordinates are stored as the strings passed in, with no parsing or range
        // check.
        PreferenceStore2.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), county);
        PreferenceStore2.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), latitude);
        PreferenceStore2.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), longitude);
    }

    @Override
    public Fragment createHotNewsFragment() {
        return QjHotNewsFragment.newInstance();
    }

    @Override
    public String fetchIp(Context context, int requestType) {
        // requestType is passed unchanged to the IpAddressFetcher singleton, and its result is
        // returned as is.
        return IpAddressFetcher.getInstance().fetchIpFromService(context, requestType);
    }

    @Override
    public FrameLayout createNewsFrameLayout(Fragment fragment, String channelID, int requestType, String flag, boolean needFixLayout) {
        QjNewsContainerBean bean = new QjNewsContainerBean();
        QjNewsFrameLayout newsFrameLayout = new QjNewsFrameLayout(fragment, channelID, requestType, needFixLayout);
        bean.setDefaultTsNews(newsFrameLayout);
        // Type 1 marks a tabbed layout, which lets the methods that read getDefaultTsNews accept
        // this container.
        bean.setNewsType(1);
        // put replaces any container already stored for this flag, so the earlier layout can no
        // longer be reached through this delegate.
        newsContainers.put(flag, bean);
        return newsFrameLayout;
    }

    @Override
    public FrameLayout createNewsFrameLayout(FragmentActivity fragmentActivity, String channelID, int requestType, String flag, boolean needFixLayout) {
        QjNewsContainerBean bean = new QjNewsContainerBean();
        QjNewsFrameLayout newsFrameLayout = new QjNewsFrameLayout(fragmentActivity, channelID, requestType, needFixLayout);
        bean.setDefaultTsNews(newsFrameLayout);
        bean.setNewsType(1);
        newsContainers.put(flag, bean);
        return newsFrameLayout;
    }

    @Override
    public void scrollToChannel(String flag, int count, String channelID) {
        // A null or empty flag is ignored, as is a flag whose container is not a type-1 one with a
        // layout.
        if (newsContainers != null && !TextUtils.isEmpty(flag)) {
            QjNewsContainerBean bean = newsContainers.get(flag);
            if (bean != null && bean.getNewsType() == 1 && bean.getDefaultTsNews() != null) {
                bean.getDefaultTsNews().scrollToChannel(count, channelID);
            }
        }
    }

    @Override
    public RecyclerView getRecyclerView(String flag) {
        if (newsContainers != null && !TextUtils.isEmpty(flag)) {
            QjNewsContainerBean bean = newsContainers.get(flag);
            if (bean != null) {
                // The type decides which view supplies the list: type 1 returns the tabbed
                // layout's current child list, type 2 the single layout's own list. Any other
                // type, or a missing view, falls through to null.
                if (bean.getNewsType() == 1 && bean.getDefaultTsNews() != null) {
                    return bean.getDefaultTsNews().getCurrentChildRecyclerView();
                } else if (bean.getNewsType() == 2 && bean.getSingleNews() != null) {
                    return bean.getSingleNews().getRecyclerView();
                }
            }
        }
        return null;
    }

    @Override
    public void setTabTitleAndIndicator(String flag, boolean needRequestDataPresenter) {
        // No empty-flag guard applies here. An unknown flag yields a null bean and the call does
        // nothing.
        QjNewsContainerBean bean = newsContainers.get(flag);
        if (bean != null && bean.getNewsType() == 1 && bean.getDefaultTsNews() != null) {
            bean.getDefaultTsNews().setTabTitleAndIndicator(flag, needRequestDataPresenter);
        }
    }

    @Override
    public FrameLayout createNewsInfosFrameLayout(Context context, String channelName, String channelID, String currentPageId, String infoType, String currentNewsFlag, Lifecycle lifecycle, LoadDataListener loadDataListener) {
        QjNewsJumpParamsBean mQjNewsJumpParamsBean = new QjNewsJumpParamsBean();
        mQjNewsJumpParamsBean.channelID = channelID;
        mQjNewsJumpParamsBean.channelName = channelName;
        mQjNewsJumpParamsBean.currentPageId = currentPageId;
        mQjNewsJumpParamsBean.infoType = infoType;
        // source is set only when infoType equals this decoded value. For any other infoType it
        // keeps the bean's default.
        if (TextUtils.equals(infoType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mQjNewsJumpParamsBean.source = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Views built through this path never show the first-time remind.
        mQjNewsJumpParamsBean.isFirstShowRemind = false;
        mQjNewsJumpParamsBean.currentNewsFlag = currentNewsFlag;
        mQjNewsJumpParamsBean.mLifecycle = lifecycle;
        QjNewsInfosFrameLayout newsFrameLayout = new QjNewsInfosFrameLayout(context, mQjNewsJumpParamsBean);
        newsFrameLayout.setOnDataLoadListener(loadDataListener);
        QjNewsContainerBean bean = new QjNewsContainerBean();
        bean.setSingleNews(newsFrameLayout);
        bean.setNewsType(2);
        // Stored under currentNewsFlag, which shares one key space with the flags of
        // createNewsFrameLayout. Reusing a flag replaces a type-1 entry with this type-2 one.
        newsContainers.put(currentNewsFlag, bean);
        return newsFrameLayout;
    }

    @Override
    public void setLastViewHolderIsNews(String flag, boolean isLastViewHolderNews) {
        QjNewsContainerBean bean = newsContainers.get(flag);
        if (bean != null && bean.getNewsType() == 1 && bean.getDefaultTsNews() != null) {
            bean.getDefaultTsNews().setLastViewHolderIsNews(isLastViewHolderNews);
        }
    }

    @Override
    public void setSingleNewsRequestListener(String flag, SingleNewsRequestListener singleNewsRequestListener) {
        QjNewsContainerBean bean = newsContainers.get(flag);
        // The listener attaches only to type-2 containers, so a flag created as a tabbed layout
        // ignores it.
        if (bean != null && bean.getNewsType() == 2 && bean.getSingleNews() != null) {
            bean.getSingleNews().setSingleNewsRequestListener(singleNewsRequestListener);
        }
    }

    @Override
    public void setScrollCallback(String flag, NewsListener newsListener) {
        QjNewsContainerBean bean = newsContainers.get(flag);
        if (bean != null) {
            // Unlike the other lookups, this one checks no type and relies only on the null check.
            // A container holding no tabbed layout is skipped.
            QjNewsFrameLayout newsFrameLayout = bean.getDefaultTsNews();
            if (newsFrameLayout != null) {
                newsFrameLayout.setScrollCallback(newsListener);
            }
        }
    }
}

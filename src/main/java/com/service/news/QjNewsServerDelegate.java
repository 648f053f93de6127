package com.service.news;

import com.alibaba.android.arouter.facade.template.IProvider;
import android.content.Context;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LoadDataListener;
import unnamed.NewsListener;
import unnamed.SingleNewsRequestListener;

/**
 * x
 */
public interface QjNewsServerDelegate extends IProvider {
    void saveValues(String province, String city);

    void saveCacheValues(String county, String latitude, String longitude);

    Fragment createHotNewsFragment();

    String fetchIp(Context context, int requestType);

    FrameLayout createNewsFrameLayout(Fragment fragment, String channelID, int requestType, String flag, boolean needFixLayout);

    FrameLayout createNewsFrameLayout(FragmentActivity fragmentActivity, String channelID, int requestType, String flag, boolean needFixLayout);

    void scrollToChannel(String flag, int count, String channelID);

    RecyclerView getRecyclerView(String flag);

    void setTabTitleAndIndicator(String flag, boolean needRequestDataPresenter);

    void setLastViewHolderIsNews(String flag, boolean isLastViewHolderNews);

    /** A single news list (one channel) for a detail page; loadDataListener hears when it got no news. */
    FrameLayout createNewsInfosFrameLayout(Context context, String channelName, String channelID, String currentPageId, String infoType, String currentNewsFlag, Lifecycle lifecycle, LoadDataListener loadDataListener);

    /** Tells whether the single news list of this flag got its news. */
    void setSingleNewsRequestListener(String flag, SingleNewsRequestListener singleNewsRequestListener);

    // ---- the names NewsServiceManager and NewsServiceManager2 call; each leads to the member of the same shape ----
    default Fragment getNewsFragment() {
        return createHotNewsFragment();
    }

    default String getNewsTitle(Context context, int length) {
        return fetchIp(context, length);
    }

    default void sendNewsEvent(String action, String leftTitle) {
        saveValues(action, leftTitle);
    }

    default void reportNewsEvent(String action, String administrativeCode, String cityName) {
        saveCacheValues(action, administrativeCode, cityName);
    }

    default void reportEvent(String eventName, String detail) {
        saveValues(eventName, detail);
    }

    default void reportEventWithExtra(String eventName, String extra, String detail) {
        saveCacheValues(eventName, extra, detail);
    }

    /** Tells the channel feed of this flag's scrolling and "more channels" taps to the listener. */
    void setScrollCallback(String flag, NewsListener newsListener);

    /** The video tab's name for {@link #createNewsFrameLayout(FragmentActivity, String, int, String, boolean)}. */
    default FrameLayout createNewsLayout(FragmentActivity activity, String channelID, int requestType, String flag,
                                         boolean needFixLayout) {
        return createNewsFrameLayout(activity, channelID, requestType, flag, needFixLayout);
    }

    /** The video tab's name for {@link #setScrollCallback(String, NewsListener)}. */
    default void setNewsListener(String flag, NewsListener newsListener) {
        setScrollCallback(flag, newsListener);
    }

    /**
     * Opens the detail page of a news or video item (flag, item type, id). The news module here has no detail page
     * for the items of other pages, so nothing opens.
     */
    default void jumpToDetail(String flag, int type, String id) {
    }

    /** The city page's name for {@link #jumpToDetail(String, int, String)}: a video of the page was tapped. */
    default void clickVideo(String flag, int type, String id) {
        jumpToDetail(flag, type, id);
    }

    /** The video tab's name for {@link #setLastViewHolderIsNews(String, boolean)}: whether the news card is the last one shown. */
    default void setNewsVisible(String flag, boolean visible) {
        setLastViewHolderIsNews(flag, visible);
    }

    /** The video tab tells the news list whether it has reached the top of the page (its card then fills it). */
    default void setNewsBackground(String flag, boolean isNews) {
        setLastViewHolderIsNews(flag, isNews);
    }
}

/*
 * Shows the news feed card on the weather home page. On the first bind it asks NewsManager for a
 * news view keyed by this holder's newsType, adds that view to its container, and registers a
 * listener that forwards the feed's "more" tab clicks and scroll-state changes to the fragment's
 * HomeCallback. getRecyclerView and setNewsBackground also go through NewsManager with the same
 * newsType.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.changan.sky.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;

import java.util.List;

import unnamed.HomeCallback;
import unnamed.NewsListener;
import unnamed.NewsManager;
import unnamed.StringDecoder;

/**
 * 天气首页
 * 资讯
 */
public class QjWeatherComNewsItemHolder extends CommItemHolder<CommItemBean> {
    private final FrameLayout layoutContainer;
    private HomeCallback mCallback;
    private final String newsType;
    public Fragment fragment;

    public QjWeatherComNewsItemHolder(@NonNull View itemView, String newsType, Fragment fragment) {
        super(itemView);
        this.newsType = newsType;
        this.fragment = fragment;
        // The container may be missing from the layout; each later use checks it for null, and in
        // that case no news view is shown.
        layoutContainer = itemView.findViewById(R.id.layoutContainer);
    }

    public ChildRecyclerView getRecyclerView() {
        return NewsManager.getInstance().getRecyclerView(newsType);
    }



    public void setFragmentCallback(HomeCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Passes the no-news flag to NewsManager for this newsType; the container gets the same
     * rounded background whichever way the flag is set.
     */
    public void setNewsBackground(boolean isNoNews) {
        NewsManager.getInstance().setNewsBackground(newsType, isNoNews);
        if (layoutContainer != null) {
            layoutContainer.setBackgroundResource(R.drawable.common_bg_black_top_corner_14);
        }
    }



    @Override
    public void bindData(CommItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);

        // 只在容器为空时添加一次资讯页面
        if (layoutContainer != null && layoutContainer.getChildCount() == 0) {
            FrameLayout mTabPageView = NewsManager.getInstance().createNewsView(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}), 999, newsType, true);
            layoutContainer.addView(mTabPageView);

            // The listener reads mCallback when an event arrives, so a callback set after binding
            // still gets events, and events are dropped while it is null.
            NewsManager.getInstance().setNewsListener(newsType, new NewsListener() {
                @Override
                public void onClickTabForMore() {
                    if (mCallback != null) {
                        mCallback.onClickTabForMore();
                    }
                }

                @Override
                public void onScrollStateChanged(int state) {
                    if (mCallback != null) {
                        mCallback.onScrollStateChanged(state);
                    }
                }
            });
        }
    }
}

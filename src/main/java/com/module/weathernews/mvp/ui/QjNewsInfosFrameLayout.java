/*
 * Hosts a news channel's feed: it loads pages through QjHotInfoPresenter, shows them in a
 * RecyclerView inside a pull-to-refresh layout, and mixes in ad placeholders. The constructor
 * binds the views, reads the jump parameters, wires the listeners and starts the first refresh.
 * Responses come back through getNewsList, which hands them to showNewsList. pageIndex is shared
 * state: it is set to 1 for a refresh and increased after each page is shown. A Handler sequences
 * the feedback after a refresh: it hides the header, then shows the count tip, then hides that tip
 * two seconds later.
 */
package com.module.weathernews.mvp.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.bean.QjResultBean;
import com.module.weathernews.databinding.QjNewsFragmentBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.LoadDataListener;
import unnamed.SingleNewsRequestListener;
import unnamed.LottieAnimHelper;
import unnamed.AppContext;
import unnamed.NewsScrollListener;
import unnamed.AdViewStatusListener;
import unnamed.IpAddressFetcher;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.PageTabStorage;
import unnamed.ClickThrottle;
import unnamed.RefreshListener;
import unnamed.StringDecoder;
import unnamed.LoadDataHost;
import unnamed.QjHotInfoPresenter;
import unnamed.ClickGuard;
import unnamed.ListCopier;
import unnamed.ViewAnimationHelper;
import unnamed.LoadMoreListener;
import unnamed.Logger2;
import unnamed.NetworkUtils2;
import unnamed.StatusViewConfig;

public class QjNewsInfosFrameLayout extends AdFrameLayoutContainer implements RefreshListener, LoadMoreListener, LoadDataHost {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjNewsFragmentBinding binding;


    public ClassicsHeader refreshHeader;
    public QjHotInfoPresenter presenter;
    public Context context;
    /**
     * 列表适配器
     */
    public QjInfoNewsAdapter newsAdapter;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout newsRecommendsRefresh;
    public RelativeLayout newsRecommendsRefreshTipsLlyt;
    public RelativeLayout infoStreamLayout;
    public LottieAnimationView lottieView;

    public LottieAnimHelper loadingHelper;

    public TextView newsRecommendsRefreshTips;
    public ChildRecyclerView newsRecyclerView;
    public ImageView newsRecommendsRefreshImage;
    public ImageView srlClassicsIcon;
    public TextView srlClassicsTitle;
    public RelativeLayout srlClassicsCenter;
    public ObjectAnimator rotateAnimator;
    public LinearLayoutManager layoutManager;

    public String newsFlag;
    public String channelId;
    public String source;
    public List<CommItemBean> newsList;
    /**
     * Page size passed to the presenter with every request.
     */
    public final int pageSize = 10;
    /**
     * Number of entries in the last shown page, ads included; 10 news items become 13.
     */
    public int newsCount = 0;
    /**
     * 1 means the next response replaces the list; showNewsList increments it, so load-more asks
     * for page 2, 3 and so on.
     */
    public int pageIndex = 0;
    public String channelName = "";
    public String channelTitle = "";
    public boolean firstShowRemind = true;
    public Lifecycle lifecycle;
    public boolean weatherHot;
    /**
     * Whether position itemIndex was on screen at the previous scroll-state change, so monitoring
     * fires only when it becomes visible.
     */
    public boolean visibleFlag = false;
    /**
     * Adapter position watched for view monitoring by the scroll listener.
     */
    public int itemIndex = 31;
    public SingleNewsRequestListener singleNewsRequestListener;
    public LoadDataListener dataLoadListener;
    public NewsScrollListener scrollListener = null;

    public void setOnNewsScrollListener(NewsScrollListener onNewsScrollListener){
        this.scrollListener = onNewsScrollListener;
    }

    public void setOnDataLoadListener(LoadDataListener listener){
        this.dataLoadListener = listener;
    }

    public void setSingleNewsRequestListener(SingleNewsRequestListener singleNewsRequestListener) {
        this.singleNewsRequestListener = singleNewsRequestListener;
    }


    /**
     * Message 123 runs the tip animator and sets the tip GONE when it ends. Message 124 does the
     * same for the header centre, then shows the refresh-count tip. This orders the feedback so
     * the tip appears only after the header is gone.
     */
    public final Handler handler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 123:
                    ObjectAnimator hideAnim = ViewAnimationHelper.showAnimated(newsRecommendsRefreshTips);
                    if (hideAnim != null) {
                        hideAnim.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (newsRecommendsRefreshTips == null) {
                                    return;
                                }
                                newsRecommendsRefreshTips.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
                case 124:
                    ObjectAnimator animator = ViewAnimationHelper.showAnimated(srlClassicsCenter);
                    if (animator != null) {
                        animator.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (srlClassicsCenter == null) {
                                    return;
                                }
                                srlClassicsCenter.setVisibility(View.GONE);
                                // Reads newsList when the animation ends rather than when 124 was
                                // sent, by which time showNewsList has usually refilled it.
                                showRefreshTips(newsList);
                            }
                        });
                    }
                    break;
            }
        }
    };

    /**
     * The order matters: the views and presenter must exist before initViews, and initViews needs
     * weatherHot, newsFlag and channelTitle from parseParams before it builds the adapter.
     */
    public QjNewsInfosFrameLayout(@NonNull Context context, QjNewsJumpParamsBean QjnewsBean) {
        super(context);
        this.context = context;
        initBinding();
        parseParams(QjnewsBean);
        initViews();
        refreshNews();
    }

    public final void initBinding() {
        binding = QjNewsFragmentBinding.inflate(LayoutInflater.from(context), null, false);
        bindViews();
        addView(binding.getRoot());
        // The presenter is built with the context cast to Activity, so this view must be created
        // with an Activity context.
        presenter = new QjHotInfoPresenter((Activity) context, this);
    }
    public final void bindViews() {
        newsRecyclerView = binding.newsRecyclerview;
        refreshLayout = binding.smartRefreshLayout;
        newsRecommendsRefreshTipsLlyt = binding.newsRecommendsRefreshTipsLlyt;
        infoStreamLayout = binding.rlInfoStreamLayout;
        newsRecommendsRefreshTips = binding.newsRecommendsRefreshTips;
        srlClassicsIcon = binding.srlClassicsIcon;
        srlClassicsTitle = binding.srlClassicsTitle;
        srlClassicsCenter = binding.srlClassicsCenter;
        newsRecommendsRefresh = binding.newsRecommendsRefresh;
        newsRecommendsRefreshImage = binding.newsRecommendsRefreshImage;
        statusView = binding.commLoadingStatusview;
    }

    /**
     * With a null bean, every field keeps its default, including a null newsFlag and source.
     */
    public final void parseParams(QjNewsJumpParamsBean QjnewsBean) {
        if (QjnewsBean != null) {
            channelName = QjnewsBean.channelName;
            channelId = QjnewsBean.channelID;
            source = QjnewsBean.source;
            channelTitle = channelName;
            firstShowRemind = QjnewsBean.isFirstShowRemind;
            weatherHot = QjnewsBean.isWeatherHot;
            lifecycle = QjnewsBean.mLifecycle;
            // Weather-hot channels use a fixed flag and ignore the bean's current flag.
            if (weatherHot) {
                newsFlag = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                newsFlag = QjnewsBean.currentNewsFlag;
            }
            channelTitle=StringDecoder.decode(new byte[]{},new byte[]{})+channelTitle;
        }
    }

    public void initViews() {
        // Weather-hot channels hide the manual refresh button and show the tip in white.
        if (weatherHot) {
            newsRecommendsRefresh.setVisibility(GONE);
            newsRecommendsRefreshTips.setTextColor(context.getResources().getColor(R.color.white));
        }
        initRefreshLayout();
        initRecyclerView();
        initListeners();
        showLoadingStatus();
    }

    public final void initListeners() {
        newsRecommendsRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Clicks are ignored while a previous refresh's header or tip is still showing.
                if (newsRecommendsRefreshTips.getVisibility() == VISIBLE || srlClassicsCenter.getVisibility() == VISIBLE) {
                    return;
                }
                if (ClickGuard.isDoubleClick())return;
                startRotateAnimation();
                // The loaded tab name and default tab are not used here; the same calls supply the
                // show event below.
                PageTabStorage.loadTabName();
                PageTabStorage.loadTabDefault();
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                refreshNews();
            }
        });
        // Retry and reload both restart from page 1, behind a fast-click throttle.
        statusView.setStatusConfig(new StatusViewConfig.Builder()
                .setOnRetryClick(this::onRetryClick)
                .setOnReloadClick(this::onReloadClick)
                .build());
        setViewStatusListener(new AdViewStatusListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {

            }

            @Override
            public void onAttachToWindow() {
                QjEventBean qjEventBean = new QjEventBean();
                qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                qjEventBean.pageId = QjPageId.getInstance().getPageId();
                qjEventBean.elementContent = PageTabStorage.loadTabName();
                qjEventBean.elementPosition = PageTabStorage.loadTabDefault();
                QjStatistic.onShow(qjEventBean);
            }

            @Override
            public void onDetachFromWindow() {

            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {

            }
        });
    }

    private void onRetryClick(View v){
        Tracker.onClick(v);
        if (ClickThrottle.isFastClick()) return;
        refreshNews();
    }
    private void onReloadClick(View v){
        Tracker.onClick(v);
        if (ClickThrottle.isFastClick()) return;
        refreshNews();
    }

    public StatusView statusView;

    /**
     * The adapter takes channelTitle and newsFlag, which parseParams must already have set.
     */
    public final void initRecyclerView() {
        newsAdapter = new QjInfoNewsAdapter(context, channelTitle, lifecycle);
        newsAdapter.setCurrentType(newsFlag);
        newsRecyclerView.setAdapter(newsAdapter);
        layoutManager = new LinearLayoutManager(context);
        newsRecyclerView.setLayoutManager(layoutManager);
        // 重置滚动监听器
        newsRecyclerView.clearOnScrollListeners();
        newsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each scroll-state change is broadcast so ad items can react to it.
                EventBus.getDefault().post(new CommItemAdEvent(newState));
                boolean visibleFlag2 = visibleFlag;
                // For example, if positions 28 to 34 are visible, 31 is in range. The monitor URLs
                // are sent only on a change from hidden to visible, not on every scroll while the
                // item stays on screen.
                visibleFlag = (itemIndex >= layoutManager.findFirstVisibleItemPosition() && itemIndex <= layoutManager.findLastVisibleItemPosition());
                if (visibleFlag && !visibleFlag2 && newsAdapter.getmList().get(itemIndex) instanceof QjResultBean) {
                    QjResultBean qjResultBean = (QjResultBean) newsAdapter.getmList().get(itemIndex);
                    if (qjResultBean.getViewMonitorUrls() != null){
                        IpAddressFetcher.getInstance().onIpFetched(AppContext.getContext(),qjResultBean.getViewMonitorUrls());
                    }
                }
                if (scrollListener != null){
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }

    public final void initRefreshLayout() {
        refreshHeader = new ClassicsHeader(context);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until showNewsList has shown a first page.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public LoadDataListener getLoadDataListener(){
        return dataLoadListener;
    }
    @Override
    public void getNewsList(String yd_userid, List<QjInfoItemBean> beanList) {
        // A response for page 1 is a refresh. It goes to the single-request listener as a copy,
        // and finishLoading starts the header hide and tip sequence.
        hideLoadingStatus();

        if (singleNewsRequestListener != null && pageIndex == 1) {
            singleNewsRequestListener.onNewsLoaded(ListCopier.copy(beanList));
        }

        if (pageIndex == 1) {
            finishLoading(true);
        }
        // An empty first page shows an error view when offline and an empty view otherwise. A null
        // later page is dropped without touching the layout. An empty but non-null later page
        // reaches showNewsList, which marks the list as having no more data.
        if (pageIndex == 1 && (beanList == null || beanList.size() == 0)) {
            refreshLayout.finishRefresh(false);
            if (!NetworkUtils2.isNetworkAvailable(context)) {
                statusView.showError();
            } else {
                statusView.showEmpty();
            }
        } else {
            if (beanList == null) {
                return;
            }
            newsAdapter.setYd_userid(yd_userid);
            showNewsList(beanList, pageIndex == 1);
        }
    }
    public ChildRecyclerView getRecyclerView() {
        return newsRecyclerView;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        Logger2.debug("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (presenter != null && context != null) {
            loadNews();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        pageIndex = 1;
        loadNews();
    }

    /**
     * Only page-1 loads queue message 124. Removing any pending 124 first means the hide runs only
     * once. On non-weather channels the refresh icon's spin is paused; startRotateAnimation
     * resumes it.
     */
    public void finishLoading(boolean hasData) {
        if (!hasData) newsCount = 0;
        if (pageIndex == 1) {
            handler.removeMessages(124);
            handler.sendEmptyMessage(124);
        }
        if (!weatherHot && rotateAnimator != null) {
            rotateAnimator.pause();
        }
    }

    /**
     * newsList is reused and holds only the latest page plus its ad entries.
     */
    public void showNewsList(List<QjInfoItemBean> beanList, boolean refresh) {
        if (newsList == null) newsList = new ArrayList<>();
        newsList.clear();
        if (beanList != null) {
            newsList.addAll(beanList);
        }
        if (refreshLayout == null || newsAdapter == null) {
            return;
        }
        if (newsList == null || newsList.isEmpty()) {
            finishRefreshLayout(false);
            return;
        }
        // Ads are inserted unless source matches one decoded value. Inserting inside the loop
        // grows the list: with 10 items, an ad goes in at 1 (11 items), at 5 (12) and at 9 (13). A
        // page of 2 items gets one ad at 1, and then the loop ends at i=2.
        if (context != null && !TextUtils.equals(source, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            for (int i = 0; i < newsList.size(); i++) {
                if (i == 1) {
                    newsList.add(1, new CommItemADBean(getAdUnitId(pageIndex, 1), CommItemADBean.TYPE_AD_FIRST));
                } else if (i == 5) {
                    newsList.add(5, new CommItemADBean(getAdUnitId(pageIndex, 2), CommItemADBean.TYPE_AD_SECOND));
                } else if (i == 9) {
                    newsList.add(9, new CommItemADBean(getAdUnitId(pageIndex, 3), CommItemADBean.TYPE_AD_THIRD));
                }
            }
        }
        newsCount = newsList.size();

        int size = newsAdapter.getItemCount();
        Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+newsCount);
        // Later pages are appended. A refresh, or an empty adapter, replaces the whole list. Only
        // then do weather-hot channels get an extra ad at position 0.
        if (size > 0 && !refresh) {
            Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            newsAdapter.addData(newsList);
        } else {
            Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (weatherHot) {
                newsList.add(0, new CommItemADBean(StringDecoder.decode(new byte[]{}, new byte[]{}), CommItemADBean.TYPE_AD_FOURTH));
            }
            newsAdapter.replace(newsList);
        }
        finishRefreshLayout(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.finishRefresh(true);

        // Increments only after a page has been shown, so an empty page leaves pageIndex
        // unchanged.
        pageIndex++;
    }

    /**
     * Page 1 maps ad slots 1, 2 and 3 to three different presenter lookups. Page 2 uses one lookup
     * for slot 1 and resolveColor for the rest. Every other page uses resolveColor for every slot.
     * All lookups are keyed by newsFlag.
     */
    public final String getAdUnitId(int pageIndex, int adType) {
        if (pageIndex == 1) {
            if (adType == 1) {
                return presenter.resolveCode(newsFlag);
            } else if (adType == 2) {
                return presenter.resolveText(newsFlag);
            } else if (adType == 3) {
                return presenter.resolveTitle(newsFlag);
            }
            return presenter.resolveCode(newsFlag);
        } else if (pageIndex == 2) {
            if (adType == 1) {
                return presenter.resolveUnit(newsFlag);
            }
            return presenter.resolveColor(newsFlag);
        }
        return presenter.resolveColor(newsFlag);
    }

    /**
     * With news, load-more finishes normally. Without news, the refresh is marked failed and
     * load-more is marked as having no more data.
     */
    public final void finishRefreshLayout(boolean hasNews) {
        hideLoadingStatus();
        if (refreshLayout != null) {
            if (hasNews) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh(hasNews);
            } else {
                refreshLayout.finishRefresh(hasNews);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    private void requestPermissions() {
        // Like refreshNews, but without scrolling back to the top.
        pageIndex = 1;
        loadNews();
    }

    public void refreshNews() {
        pageIndex = 1;
        if (newsRecyclerView != null) {
            // Scrolls to the top so the replaced list is seen from its first item.
            newsRecyclerView.scrollToPosition(0);
        }
        loadNews();
    }

    public final void loadNews() {
        Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+pageIndex+StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (context == null) return;

        if (newsAdapter != null) {
            // The full loading view appears only when nothing is listed yet. Otherwise the refresh
            // header or load-more footer shows the progress.
            if (newsAdapter.getItemCount() > 0) {
                hideLoadingStatus();
            } else {
                showLoadingStatus();
            }
        }
        presenter.setFilter(source);
        requestNewsPage();
    }

    public final void requestNewsPage() {
        String secondType;
        int type = 0;
        // Two newsFlag values choose a specific second type, one with type 0 and one with type 7.
        // Any other flag sends an empty second type with type 7.
        if (TextUtils.equals(newsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            secondType = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(newsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            secondType = StringDecoder.decode(new byte[]{}, new byte[]{});
            type = 7;
        } else {
            secondType = "";
            type = 7;
        }
        presenter.loadHotList("", secondType, type, pageIndex, pageSize, source);
    }

    public final void startRotateAnimation() {
        // The first call builds an endless one-second, linear 0 to 360 spin on the refresh image.
        // Later calls resume the animator that finishLoading paused.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(newsRecommendsRefreshImage,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 360f);
            rotateAnimator.setDuration(1000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.start();
        } else {
            rotateAnimator.resume();
        }
    }

    public final void showRefreshTips(List<CommItemBean> newsList) {
        if (newsRecommendsRefreshTips == null) {
            return;
        }
        if(newsList == null) {
            return;
        }
        int newsCount2 = 0;
        // Only QjInfoItemBean entries with a non-empty ctype and dtype, neither equal to its
        // excluded value, are counted, so ad entries never count.
        for (CommItemBean itemBean : newsList) {
            if(itemBean instanceof QjInfoItemBean){
                QjInfoItemBean qjInfoItemBean = (QjInfoItemBean) itemBean;
                if (qjInfoItemBean!= null
                        && !TextUtils.isEmpty(qjInfoItemBean.getCtype())
                        && !TextUtils.isEmpty(qjInfoItemBean.getDtype())
                        && !TextUtils.equals(qjInfoItemBean.getCtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !TextUtils.equals(qjInfoItemBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    newsCount2++;
                }
            }
        }
        String countString = String.format(context.getResources().getString(R.string.comm_refresh_tips), "" + newsCount2);
        // An empty list shows the failure text instead of a count.
        if (newsList.size() == 0) {
            countString = context.getResources().getString(R.string.water_refresh_failed);
        }
        newsRecommendsRefreshTips.setText(countString);
        boolean success;
        // The tip is shown only when reminders are on or the load came back empty. If the show
        // call reports success, message 123 hides the tip after 2000 ms.
        if (firstShowRemind || newsList.size() <= 0) {
            success = ViewAnimationHelper.showWithLoading(newsRecommendsRefreshTips, null);
        } else {
            newsRecommendsRefreshTips.setVisibility(View.GONE);
            success = false;
        }
        if (!success) return;
        handler.removeMessages(123);
        handler.sendEmptyMessageDelayed(123, 2000);
    }

    public final void showLoadingStatus() {
        if (statusView != null){
            statusView.showLoading();
             // The Lottie view is looked up again on every call. The helper is built once around
             // the first one found.
             lottieView = statusView.findViewById(R.id.view_lottie);
            if (lottieView != null){
                lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                lottieView.setRepeatCount(ValueAnimator.INFINITE);
            }

            if (loadingHelper == null){
                loadingHelper = new LottieAnimHelper(lottieView);
            }
            // A running animation is not restarted when loading is shown again.
            if (loadingHelper != null && !loadingHelper.isAnimating()){
                loadingHelper.play(getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public final void hideLoadingStatus() {
        if (statusView != null){
            statusView.hideStatus();
        }
        if (loadingHelper != null){
            loadingHelper.stop();
        }
    }
}

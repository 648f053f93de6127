/*
 * Shows a paged news feed in a RecyclerView inside a SmartRefreshLayout, with a status view for
 * loading, empty and error states and a tap-to-refresh bar that shows a tip with the item count.
 * Setup runs as setupView reading the jump parameters, then onViewCreated wiring the refresh
 * layout, list and click listeners and starting the loading animation. Lazy fetch,
 * pull-to-refresh, load-more, bar taps and status retries all go through requestData. Results
 * return through getNewsList into onSuccess, which inserts ad placeholder items and then replaces
 * or appends the adapter data. mPageIndex is the shared page cursor: refresh paths reset it to 1,
 * each successful page advances it, and it decides replace versus append and which ad slots are
 * used.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.bean.QjResultBean;
import com.module.weathernews.databinding.QjNewsFragmentBinding;
import com.module.weathernews.databinding.QjNoMoreDataItemBinding;
import com.module.weathernews.mvp.presenter.QjNewsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AppComponent;
import unnamed.ClickGuard;
import unnamed.ClickThrottle;
import unnamed.DelayedExecutor;
import unnamed.IpAddressFetcher;
import unnamed.ListCopier;
import unnamed.LoadMoreListener;
import unnamed.LottieAnimHelper;
import unnamed.NetworkUtils2;
import unnamed.NewsScrollListener;
import unnamed.NewsView;
import unnamed.PageTabStorage;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.SingleNewsRequestListener;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.Logger2;
import unnamed.ViewAnimationHelper;

public class QjBaseNewsFragment extends AppBaseFragment<QjNewsPresenter> implements NewsView, RefreshListener, LoadMoreListener {

    /**
     * Message code for mHandler. cancelLoading sends it for page 1 to animate away the centred
     * loading indicator and then show the finish tip.
     */
    private static final int MSG_LOADING_HIDE = 124;

    /**
     * Message code for mHandler. showFinishTips sends it DELAY_TIME after the tip is shown, so the
     * tip text is hidden again.
     */
    private static final int MSG_HIDE = 123;

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Milliseconds the refresh tip stays visible before MSG_HIDE hides it, so 2000 gives two
     * seconds.
     */
    public static final int DELAY_TIME = 2000;

    /**
     * 分页请求加载数据
     */
    public int mPageIndex = 1;

    public int mPageNums = 10;

    /**
     * ============================== View ============================
     */
    public ImageView mRefreshIv;

    public TextView refreshTipsTv;

    public SmartRefreshLayout smartRefreshLayout;

    public StatusView mStatusView;

    public RelativeLayout refreshLayout;

    private LottieAnimationView mLottieView;

    private LottieAnimHelper mLottieHelper;

    /**
     * 无更多数据
     */
    public View noMoreDataView;

    public AdFrameLayoutContainer mFrameLayoutContainer;


    /**
     * ============================== normal ============================
     */

    /**
     * 是否销毁
     */
    private boolean isDestory = false;

    private boolean disableRefresh = false;

    public String mStatisticType = "";


    /**
     * 是否为第一次显示提醒
     */
    private boolean isFirstShowRemind = true;

    /**
     * Height in pixels read from news_switch_shield_height. onScrolled caps the offset it reports
     * to the scroll listener at minus this value.
     */
    private int firstTopDistance;

    private LinearLayoutManager layoutManager;

    /**
     * 每页的数据数量
     */
    public int size = 0;

    /**
     * Set from the jump params in setupView. It changes the tip colours, hides the refresh bar,
     * replaces currentNewsFlag with a fixed value, and puts a TYPE_AD_FOURTH item at index 0
     * whenever the adapter data is replaced.
     */
    private boolean isWeatherHot;


    public ChildRecyclerView recyclerView;

    /**
     * ============================== recyclerview支持类 ============================
     */

    private QjInfoNewsAdapter mInfoAdapter;

    /**
     * Reused buffer for the latest page. onSuccess clears it first, so it holds only the most
     * recent page plus inserted ads, and the MSG_LOADING_HIDE handler counts tip items from it.
     */
    public List<CommItemBean> listData;


    /**
     * ============================= refresh 支持 ================================
     */
    private RefreshHeader mRefreshHeader = null;

    /**
     * Container from the binding that holds the news stream views.
     */
    public RelativeLayout rl_info_stream_layout;

    /**
     * Centred loading indicator. While it is visible, taps on the refresh bar are ignored.
     */
    public RelativeLayout srlClassicsCenter;
    public ImageView srlClassicsIcon;
    /**
     * Rotation animation for mRefreshIv. startAnim loads it on first use and then reuses it.
     */
    public Animation animation = null;

    /**
     * ============================= 顶部新闻频道位置流 ================================
     */
    public String mChannelID;

    /**
     * ============================= 顶部新闻频道位置流 ================================
     */
    public String mSource;

    /**
     * Parameters passed through newInstance and read back in setupView.
     */
    private QjNewsJumpParamsBean paramsBean;

    /**
     * 是否可见
     */
    public boolean isVisible = false;

    /**
     * 广告位置
     */
    public int adPosition = 31;

    public float mAlpha = 0;

    /**
     * Cleared the first time setUserVisibleHint reports the fragment as visible to the user.
     */
    private boolean isFirst = true;

    /**
     * 当前新闻数据的标记
     */
    public String currentNewsFlag;


    /**
     * binding
     */
    public QjNewsFragmentBinding itemBinding;

    public QjNoMoreDataItemBinding noMoreDataItemBinding;

    private final boolean moveEnd = true;

    private String mChannelName = "";

    /**
     * ===================================================  数据请求返回回调 =======================================================
     */
    public SingleNewsRequestListener requestListener;


    /**
     * Handler built with the no-argument constructor, so it posts to the looper of the thread that
     * creates the fragment. It runs the two hide sequences keyed by MSG_LOADING_HIDE and MSG_HIDE.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOADING_HIDE:
                    // Animates the centre indicator through ViewAnimationHelper. Only when the
                    // animator ends does the view become GONE and the finish tip appear for
                    // listData. If the helper returns null, no listener is attached and neither
                    // step happens.
                    final ObjectAnimator animator = ViewAnimationHelper.showAnimated(srlClassicsCenter);
                    if (animator != null) {
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Guards against the field being null by the time the animation
                                // end callback fires.
                                if (srlClassicsCenter == null) {
                                    return;
                                }
                                srlClassicsCenter.setVisibility(View.GONE);
                                showFinishTips(listData);
                            }
                        });
                    }
                    break;
                case MSG_HIDE:
                    // Same pattern for the tip text: it is set to GONE only once the helper's
                    // animator finishes.
                    final ObjectAnimator animator1 = ViewAnimationHelper.showAnimated(refreshTipsTv);
                    if (animator1 != null) {
                        animator1.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (refreshTipsTv == null) {
                                    return;
                                }
                                refreshTipsTv.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
            }
        }
    };

    /**
     * @return get layout id
     */
    @Override
    public int getLayoutId() {
        return R.layout.qj_news_fragment;
    }

    /**
     * Stores the params as a Serializable argument under the same decoded key that setupView later
     * reads back.
     */
    public static QjBaseNewsFragment newInstance(QjNewsJumpParamsBean paramsBean) {
        QjBaseNewsFragment fragment = new QjBaseNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), paramsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The no-more-data binding is bound to the same root view, so its footer view lives inside
        // this fragment's own layout.
        itemBinding = QjNewsFragmentBinding.inflate(inflater, container, false);
        noMoreDataItemBinding = QjNoMoreDataItemBinding.bind(itemBinding.getRoot());
        initViewId();
        return itemBinding.getRoot();
    }

    private void initViewId() {
        recyclerView = itemBinding.newsRecyclerview;
        smartRefreshLayout = itemBinding.smartRefreshLayout;
        noMoreDataView = noMoreDataItemBinding.rlWeather15dayExpandCollapse;
        rl_info_stream_layout = itemBinding.rlInfoStreamLayout;
        refreshTipsTv = itemBinding.newsRecommendsRefreshTips;
        srlClassicsIcon = itemBinding.srlClassicsIcon;
        srlClassicsCenter = itemBinding.srlClassicsCenter;
        refreshLayout = itemBinding.newsRecommendsRefresh;
        mRefreshIv = itemBinding.newsRecommendsRefreshImage;
        mStatusView = itemBinding.commLoadingStatusview;

        mFrameLayoutContainer = itemBinding.layoutContainer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initCurData runs before super.onViewCreated, so the refresh layout, list and listeners
        // are already wired when the base class continues.
        initCurData();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 开始初始化
     */
    public void initCurData() {
        // Weather-hot feeds get a translucent white background behind the refresh tip.
        if (isWeatherHot) {
            refreshTipsTv.setBackgroundColor(mContext.getResources().getColor(R.color.white_20));
        }
        initRefreshLayout();
        initRecyclerView();
        initListener();
        startLoadingAnimation();
    }

    public void initPresenter() {
        Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        initPresenter();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupView(View view) {
        // Unpacks the arguments. The channel name feeds both the statistics type and the channel
        // name used in onResume. The weather-hot flag decides whether currentNewsFlag comes from
        // the params or from a fixed decoded value.
        if (getArguments() != null) {
            paramsBean = (QjNewsJumpParamsBean) getArguments().getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (paramsBean != null) {
                mStatisticType = mChannelName = paramsBean.channelName;
                mChannelID = paramsBean.channelID;
                mSource = paramsBean.source;//来源
                isFirstShowRemind = paramsBean.isFirstShowRemind;//是否需要提示刷新
                isWeatherHot = paramsBean.isWeatherHot; //新闻是否为天气热点
                if (isWeatherHot) {
                    currentNewsFlag = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    currentNewsFlag = paramsBean.currentNewsFlag;
                }
                disableRefresh = paramsBean.disableRefresh;
            }
            // The decoded prefix is added whenever arguments exist, even if the params bean is
            // null, in which case it is prefixed to an empty string.
            mStatisticType = StringDecoder.decode(new byte[]{}, new byte[]{}) + mStatisticType;
        }
    }

    public void launchActivity(Intent intent) {

    }

    public void killMyself() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Weather-hot feeds hide the tap-to-refresh bar and use white tip text.
        if (isWeatherHot) {
            refreshLayout.setVisibility(View.GONE);
            refreshTipsTv.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }


    /**
     * init smartRefreshLayout
     */
    private void initRefreshLayout() {
        // Registers this fragment for refresh and load-more callbacks but starts with both
        // gestures disabled. onSuccess turns load-more on, and onError turns it on when the
        // adapter already has items. Nothing in this class enables pull-to-refresh again.
        mRefreshHeader = new ClassicsHeader(getActivity());
        // Per SmartRefreshLayout, content touches are blocked while a refresh is running.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setRefreshHeader(mRefreshHeader);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * init recyclerView
     */
    private void initRecyclerView() {
        // Builds the adapter and linear layout, then attaches one scroll listener that reports
        // scroll state, ad exposure and header offset.
        firstTopDistance = (int) getContext().getResources().getDimension(R.dimen.news_switch_shield_height);
        mInfoAdapter = new QjInfoNewsAdapter(getActivity(), mStatisticType, getLifecycle());
        recyclerView.setAdapter(mInfoAdapter);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Removing existing scroll listeners first keeps repeated initialisation from stacking
        // duplicate callbacks.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Each scroll-state change is posted on EventBus as a CommItemAdEvent so ad items
                // can react to it.
                super.onScrollStateChanged(recyclerView, newState);
                EventBus.getDefault().post(new CommItemAdEvent(newState));

                boolean prevVisible = isVisible;

                // The item at adPosition counts as visible when it lies between the first and last
                // visible positions. For example, with visible items 28 to 35 and adPosition 31
                // the result is true. With an empty list both ends are -1, so it is false.
                isVisible = (adPosition >= layoutManager.findFirstVisibleItemPosition()
                        && adPosition <= layoutManager.findLastVisibleItemPosition());

                // Exposure is reported only on the false-to-true transition, once each time the
                // item scrolls into view, and only when that item is a QjResultBean.
                if (isVisible && !prevVisible && mInfoAdapter.getmList().get(adPosition) instanceof QjResultBean) {
                    QjResultBean resultBean = (QjResultBean) mInfoAdapter.getmList().get(adPosition);
                    if (resultBean.getViewMonitorUrls() != null) {
                        // The result bean's view monitor URLs go to IpAddressFetcher, and only
                        // when they are non-null.
                        IpAddressFetcher.getInstance().onIpFetched(getContext(), resultBean.getViewMonitorUrls());
                    }
                }

                if (mNewsScrollListener != null) {
                    mNewsScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Reports how far item 0 has moved above the top of the list, clamped to
                // firstTopDistance. With a distance of 120, a top of -50 reports -50 and a top of
                // -200 reports -120. Once item 0 is no longer laid out, findViewByPosition returns
                // null and nothing is reported.
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager == null) {
                    return;
                }
                View view = linearLayoutManager.findViewByPosition(0);
                if (view == null) {
                    return;
                }
                int firstTop = view.getTop();

                // A top of zero or more means the list rests at its start, so no offset is
                // reported.
                if (firstTop >= 0) {
                    return;
                }

                if (mNewsScrollListener != null) {

                    if (firstTop > -firstTopDistance) {
                        mNewsScrollListener.onScroll(firstTop, firstTopDistance);
                    } else {
                        mNewsScrollListener.onScroll(-firstTopDistance, firstTopDistance);
                    }
                }
            }
        });
    }


    /**
     * init click listener
     */
    private void initListener() {
        // The bar ignores taps while the refresh tip or the centre indicator is still showing, so
        // a new refresh cannot start during the previous one's feedback. A double-click guard
        // follows, then a statistics event, the icon rotation and the reload.
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (refreshTipsTv.getVisibility() == View.VISIBLE || srlClassicsCenter.getVisibility() == View.VISIBLE) {
                    return;
                }

                if (ClickGuard.isDoubleClick()) {
                    return;
                }
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                startAnim();
                refreshData();
            }

        });

        //retry事件
        mStatusView.setStatusConfig(new StatusViewConfig.Builder()
                .setErrorClick(v -> {
                    // The error and empty states of the status view both retry through
                    // refreshData, behind a fast-click throttle.
                    Tracker.onClick(v);
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    refreshData();
                }).setEmptyClick(v -> {
                    Tracker.onClick(v);
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    refreshData();
                })
                .build());
    }


    /**
     * Shows the loading state with a Lottie animation set to repeat without end. The helper is
     * created once and playback starts only when it is not already running, so repeated
     * requestData calls do not restart it.
     */
    private void startLoadingAnimation() {
        mStatusView.showLoading();
        if (mStatusView != null) {
            mLottieView = mStatusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mLottieView.setRepeatCount(ValueAnimator.INFINITE);

            if (mLottieHelper == null) {
                mLottieHelper = new LottieAnimHelper(mLottieView);
            }
            if (!mLottieHelper.isAnimating()) {
                mLottieHelper.playAnimation(getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 停止动画加载
     */
    private void stopLoadingView() {
        // Hides the status overlay and cancels the Lottie animation. Each step is skipped if its
        // object is null.
        if (mStatusView != null) {
            mStatusView.hideStatus();
        }
        if (mLottieHelper != null) {
            mLottieHelper.cancelAnimation();
        }
    }

    @Override
    public void lazyFetchData() {
        // The first lazy fetch always starts from page 1.
        mPageIndex = 1;
        requestData();
    }

    /**
     * 开始刷新
     */
    private void startAnim() {
        // Infinite linear rotation for the refresh icon. cancelLoading stops it 500 ms after a
        // page-1 response through cleanAnim.
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.qj_refresh_rotate_anim);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator lirInterpolator = new LinearInterpolator();
            animation.setInterpolator(lirInterpolator);
        }
        mRefreshIv.startAnimation(animation);
    }

    /**
     * 清除动画
     */
    private void cleanAnim() {
        // Stops the icon rotation started by startAnim.
        mRefreshIv.clearAnimation();

    }

    /**
     * 显示提示语
     */
    private void showFinishTips(List<CommItemBean> list) {
        // Builds the tip text. It counts only QjInfoItemBean entries whose ctype and dtype are
        // both non-empty and differ from the decoded excluded values. For example, three items
        // where one has an empty dtype give a count of 2.
        if (refreshTipsTv == null) {
            return;
        }

        if (list == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }


        //===========================
        //动画展示提示
        int count = 0;
        for (CommItemBean item : list) {
            if (item instanceof QjInfoItemBean) {
                QjInfoItemBean qjInfoBean = (QjInfoItemBean) item;
                if (qjInfoBean != null && !TextUtils.isEmpty(qjInfoBean.getCtype())
                        && !TextUtils.isEmpty(qjInfoBean.getDtype())
                        && !TextUtils.equals(qjInfoBean.getCtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !TextUtils.equals(qjInfoBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    count += 1;
                }
            }
        }

        // The count is formatted into comm_refresh_tips as a string.
        String str = String.format(getActivity().getResources().getString(R.string.comm_refresh_tips), "" + count);

        // An empty list replaces the count message with water_refresh_failed.
        if (list.size() == 0) {
            str = getActivity().getResources().getString(R.string.water_refresh_failed);
        }

        refreshTipsTv.setText(str);
        boolean animated;
        // The tip is animated in only when first-show reminders are enabled or the list is empty.
        // Otherwise it is hidden and no hide message is scheduled.
        if (isFirstShowRemind || list.size() <= 0) {
            animated = ViewAnimationHelper.showWithLoading(refreshTipsTv, null);
        } else {
            refreshTipsTv.setVisibility(View.GONE);
            animated = false;
        }

        if (!animated) {
            return;
        }
        // Dropping any pending MSG_HIDE restarts the two-second timer when a new tip replaces an
        // older one.
        mHandler.removeMessages(MSG_HIDE);
        mHandler.sendEmptyMessageDelayed(MSG_HIDE, DELAY_TIME);
    }

    /**
     * 请求数据失败
     */
    public void onError(String msg, int code) {
        // Logs the failure and does nothing after onDestroyView or once detached. Otherwise it
        // shows the empty state when the network is available and the error state when it is not,
        // then closes the refresh state. Load-more stays possible only if the adapter still holds
        // items.
        Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
        if (this.isDestory) { //页面销毁
            return;
        }

        if (getActivity() == null) {
            return;
        }
        // 总体的状态页面显示
        updateErrorUI(NetworkUtils2.isNetworkAvailable(getActivity()));

        finishStatus(false);
        if (this.smartRefreshLayout != null) {
            if (mInfoAdapter != null) {
                int itemCount = mInfoAdapter.getItemCount();
                this.smartRefreshLayout.setEnableLoadMore(itemCount > 0);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }


    }

    /**
     * 更新UI
     *
     * @param isNetworkAvailable 网络是否可用
     */
    private void updateErrorUI(boolean isNetworkAvailable) {
        // Chooses the empty view when the network is up and the error view when it is down.
        if (isNetworkAvailable) {
            mStatusView.showEmpty();
        } else {
            mStatusView.showError();
        }
    }


    /**
     * Syncs the status view, the no-more-data footer and the refresh layout after a response. With
     * adapter items the loading view is removed and the footer shown. With none the empty or error
     * state returns and the footer hides. With no adapter the error view is shown. On failure,
     * finishLoadMoreWithNoMoreData marks the feed as exhausted. The scroll listener hears the
     * result only while smartRefreshLayout is non-null.
     */
    private void finishStatus(boolean success) {
        if (mInfoAdapter != null) {
            if (mInfoAdapter.getItemCount() > 0) {
                stopLoadingView();
                if (noMoreDataView != null) {
                    noMoreDataView.setVisibility(View.VISIBLE);
                }
            } else {
                if (mStatusView != null) {
                    updateErrorUI(NetworkUtils2.isNetworkAvailable(getActivity()));
                }
                if (noMoreDataView != null) {
                    noMoreDataView.setVisibility(View.GONE);
                }
            }

        } else {
            if (mStatusView != null) {
                mStatusView.showError();
            }
            if (noMoreDataView != null) {
                noMoreDataView.setVisibility(View.GONE);
            }
        }

        if (smartRefreshLayout != null) {
            if (success) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh(success);
            } else {
                smartRefreshLayout.finishRefresh(success);
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (mNewsScrollListener != null) {
                mNewsScrollListener.onRefresh(success);
            }
        }

    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more keeps the current mPageIndex, which onSuccess already advanced, so it fetches
        // the next page. It is skipped when there is no presenter or activity.
        Logger2.debug("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mPresenter != null && getActivity() != null) {
            requestData();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1.
        mPageIndex = 1;
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a show event with the stored tab name and this channel's name each time the
        // fragment resumes.
        QjStatisticHelper.showEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), PageTabStorage.loadTabName(), mChannelName);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Nulls the refresh layout and sets isDestory. Later responses then return early from
        // onError and onSuccess instead of touching torn-down views. The presenter is told to
        // destroy, and scroll listeners are removed.
        if (smartRefreshLayout != null) {
            smartRefreshLayout = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
        }
        isDestory = true;
        super.onDestroyView();
    }

    /**
     * Manual reload: page 1, list scrolled back to the top, then a new request.
     */
    public void refreshData() {
        mPageIndex = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }

        requestData();
    }

    @Override
    public void showLoading() {

    }

    /*刷新ui*/
    @Override
    public void getNewsList(String ydUserId, List<QjInfoItemBean> list) {

        // Only page-1 results are passed to the single-request listener, wrapped by
        // ListCopier.copy before onSuccess clears and rebuilds listData.
        if (requestListener != null && mPageIndex == 1) {
            requestListener.onRequestSuccess(ListCopier.copy(list));
        }

        // A page-1 response ends the loading feedback, which hides the centre indicator and leads
        // to the finish tip.
        if (mPageIndex == 1) {
            cancelLoading(true);
        }

        // An empty or null first page shows error or empty according to the network and leaves the
        // adapter untouched. For later pages a null list returns silently, while an empty one
        // reaches onSuccess and ends in finishStatus(false).
        if (mPageIndex == 1 && (list == null || list.size() == 0)) {
            if (!NetworkUtils2.isNetworkAvailable(getActivity())) {
                mStatusView.showError();
            } else {
                mStatusView.showEmpty();
            }
            return;
        }

        if (list == null) { //数据为空，直接返回
            return;
        }
        // The user id is handed to the adapter before the new items are added.
        mInfoAdapter.setYd_userid(ydUserId);
        onSuccess(list, mPageIndex == 1);
    }

    public ChildRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a true visibility hint changes state. A false one leaves isFirst as it was.
        if (isVisibleToUser) {
            isFirst = false;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void doWithData(List<QjInfoItemBean> list) {
    }

    private void showLoadingTips() {
    }

    /**
     * 添加数据
     *
     * @param qjInfoBeans          数据列表
     * @param userVisibleToDestory 是否为第一页
     */
    public void onSuccess(List<QjInfoItemBean> qjInfoBeans, boolean userVisibleToDestory) {
        // listData is created lazily and cleared each time, so it only ever holds the current
        // page.
        if (listData == null) {
            listData = new ArrayList<>();
        }

        listData.clear();

        if (qjInfoBeans != null) {
            listData.addAll(qjInfoBeans);
        }

        // The copy into listData happens before these checks, so the tip handler can still read
        // the latest page even when rendering is skipped.
        if (isDestory) {
            return;
        }
        if (smartRefreshLayout == null || mInfoAdapter == null) {
            return;
        }

        // An empty page closes the refresh state as a failure and does not advance mPageIndex.
        if (listData == null || listData.isEmpty()) {
            finishStatus(false);
            return;
        }

        // Ad placeholders are inserted unless mSource equals the decoded excluded value. The loop
        // bound is re-read after each insert, so each index triggers at most once. With 10 items,
        // ads land at indices 1, 5 and 9 and the list grows to 13. With 5 items only the first two
        // ads fit, giving 7.
        if (mContext != null && !TextUtils.equals(mSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            //插入多广告位
            for (int i = 0; i < listData.size(); i++) {
                if (i == 1) {
                    // The ad slot for each placeholder depends on the current page and the ad's
                    // ordinal, through getNeedInsertAdPosition.
                    listData.add(1, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 1), CommItemADBean.TYPE_AD_FIRST));
                } else if (i == 5) {
                    listData.add(5, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 2), CommItemADBean.TYPE_AD_SECOND));
                } else if (i == 9) {
                    listData.add(9, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 3), CommItemADBean.TYPE_AD_THIRD));
                }
            }
        }

        // size includes the inserted ad placeholders.
        size = listData.size();

        int oldCount = mInfoAdapter.getItemCount();
        Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + size);
        // Appends when the adapter already has items and this is not the first page. Otherwise the
        // adapter contents are replaced, which also covers a first page arriving after earlier
        // data.
        if (oldCount > 0 && !userVisibleToDestory) {
            Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mInfoAdapter.addData(listData);
        } else { //第一进来刷新数据做
            Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (isWeatherHot) {
                listData.add(0, new CommItemADBean(StringDecoder.decode(new byte[]{}, new byte[]{}), CommItemADBean.TYPE_AD_FOURTH));
            }
            mInfoAdapter.replace(listData);
        }
        // The status is finished as a success before load-more is enabled and the refresh is
        // closed.
        finishStatus(true);

        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.finishRefresh(true);
        }
        // The page advances only after a non-empty page has been handed to the adapter.
        mPageIndex++;
    }


    /**
     * 请求数据
     */
    public void requestData() {

        // Logs the page number and returns when detached. Existing items hide the loading view,
        // and an empty adapter shows it, before the work is handed to requestNewsDatas.
        Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + mPageIndex + StringDecoder.decode(new byte[]{}, new byte[]{}));


        if (getActivity() == null) {
            return;
        }

        if (mInfoAdapter != null) {
            if (mInfoAdapter.getItemCount() > 0) {
                stopLoadingView();
            } else {
                startLoadingAnimation();
            }
        }

        requestNewsDatas();
    }

    public void requestNewsDatas() {
    }

    /**
     * 刷新结束
     */
    @Override
    public void cancelLoading(boolean showRefreshTips) {

        // A false argument resets size to zero. For page 1 any queued MSG_LOADING_HIDE is dropped
        // and a fresh one sent immediately, unless disableRefresh is set, in which case the centre
        // indicator and tip sequence are skipped. The icon rotation is stopped 500 ms later.
        if (!showRefreshTips) { //重置条目
            this.size = 0;
        }

        if (mPageIndex == 1) {
            mHandler.removeMessages(MSG_LOADING_HIDE);
            if (!disableRefresh) {
                mHandler.sendEmptyMessage(MSG_LOADING_HIDE);
            }
        }
        DelayedExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                cleanAnim();
            }
        }, 500);
    }

    /**
     * Null ads are ignored. Otherwise the adapter inserts the ad at its first position.
     */
    public void insertHotWeatherFirstAd(QjInfoStreamAd ad) {
        if (ad == null) {
            return;
        }
        mInfoAdapter.insertFirstPositionAd(ad);
    }

    /**
     * Null ads are ignored. Otherwise placement is left to the adapter's insertAd.
     */
    public void insertAd(QjInfoStreamAd ad) {
        if (ad == null) {
            return;
        }
        mInfoAdapter.insertAd(ad);
    }

    /**
     * Null ads are ignored. Otherwise the adapter removes or closes the given ad.
     */
    public void closeAd(QjInfoStreamAd ad) {
        if (ad == null) {
            return;
        }
        mInfoAdapter.closeAd(ad);
    }

    /**
     * Receives scroll-state changes, clamped header offsets and refresh results. While it is null
     * those callbacks are skipped.
     */
    private NewsScrollListener mNewsScrollListener = null;

    public void setOnNewsScrollListener(NewsScrollListener listener) {
        mNewsScrollListener = listener;
    }

    /**
     * The listener receives page-1 results from getNewsList.
     */
    public void setSingleNewsRequestListener(SingleNewsRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void updateNetwork(boolean isAvailable, boolean isMobile) {

    }

    /**
     * 按页码和广告序号取对应的广告位
     *
     * @param i      页码
     * @param adType 广告序号
     * @return 广告位
     */
    private String getNeedInsertAdPosition(int i, int adType) {
        // Maps page and ad ordinal to a presenter ad slot for currentNewsFlag. On page 1, ordinals
        // 1 to 3 map to AD1 to AD3 and any other to AD1. On page 2, ordinal 1 maps to AD4 and the
        // rest to AD5. Every later page uses AD5. For example, the second ad on page 2 resolves
        // through getAdPositionAD5.
        if (i == 1) {
            if (adType == 1) {
                return mPresenter.getAdPositionAD1(currentNewsFlag);
            } else if (adType == 2) {
                return mPresenter.getAdPositionAD2(currentNewsFlag);
            } else if (adType == 3) {
                return mPresenter.getAdPositionAD3(currentNewsFlag);
            } else {
                return mPresenter.getAdPositionAD1(currentNewsFlag);
            }
        } else if (i == 2) {
            if (adType == 1) {
                return mPresenter.getAdPositionAD4(currentNewsFlag);
            } else {
                return mPresenter.getAdPositionAD5(currentNewsFlag);
            }
        } else {
            return mPresenter.getAdPositionAD5(currentNewsFlag);
        }
    }

}

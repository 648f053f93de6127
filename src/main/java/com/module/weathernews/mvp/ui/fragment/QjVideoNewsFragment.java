/*
 * Shows a vertical list of videos in a RecyclerView inside a SmartRefreshLayout, with a StatusView
 * for the loading, empty and error states, a tap-to-refresh button with a spinning icon, and a
 * tips banner that a Handler fades out. requestVideoData sets a busy flag and shows loading on the
 * first request. onLoadDataFinish clears the flag, settles the refresh and load-more state, then
 * replaces or appends adapter data; if the first request fails, it falls back to a forecast video
 * read from the arguments. Scroll callbacks drive changePlayItem, which prefetches the next page
 * near the end and starts the item that crosses a 16:9 line under the top. The current player
 * lives in static fields of QjBaseNewsInfoVideoHolder, which initData resets; lifecycle,
 * visibility, event-bus and container-detach signals all end in onPauseFragment.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.videoplayer.QjConfigManage;
import com.module.weathernews.adapter.QjVideoNewsAdapter;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.bean.QjWeatherVideoBean;
import com.module.weathernews.databinding.QjFragmentNewsVideoLayoutBinding;
import com.module.weathernews.holders.video.QjBaseNewsInfoVideoHolder;
import com.module.weathernews.mvp.presenter.QjNewsVideoPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AdViewStatusListener;
import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.ClickGuard;
import unnamed.ClickThrottle;
import unnamed.DelayedExecutor;
import unnamed.DensityUtil;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.LottieAnimHelper;
import unnamed.Logger2;
import unnamed.NetworkUtils2;
import unnamed.NewsScrollListener;
import unnamed.NewsVideoInjector;
import unnamed.PageTabStorage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.VideoNewsView;
import unnamed.VideoUrlCallback;
import unnamed.ViewAnimationHelper;

/**
 * <pre>
 *
 *     desc   : 头条视频Tab，高热天气 视频tab
 * </pre>
 */
public class QjVideoNewsFragment extends AppBaseFragment<QjNewsVideoPresenter> implements VideoNewsView {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Argument keys read by the no-argument initData; each string is produced by StringDecoder
     * when the class loads.
     */
    private static final String weatherForecastResponseEntityKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CURRENT_VIDEO_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String weatherForecastPublishTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MISHOME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ISSHOWMORE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Milliseconds the refresh tips stay fully shown before MSG_HIDE starts fading them out (see
     * showFinishTips).
     */
    public static final int DELAY_TIME = 2000;

    /**
     * Inflated in onCreateView; initViewId copies the view fields below out of it, so those fields
     * stay null until onCreateView has run.
     */
    public QjFragmentNewsVideoLayoutBinding itemBinding;

    public StatusView statusView;

    public ChildRecyclerView mRecyclerView;
    public RelativeLayout refreshLayout;
    public ImageView mRefreshIv;
    public SmartRefreshLayout mSmartRefreshLayout;

    private QjVideoNewsAdapter videoAdapter;
    /**
     * Holds only the latest batch passed to onLoadDataFinish, not the whole list; the
     * MSG_LOADING_HIDE handler uses its size for the tips text.
     */
    private List<QjWeatherVideoBean> mDatas;
    /**
     * Forecast video passed in through the arguments; it becomes the only list item when the first
     * request fails.
     */
    private QjWeatherVideoBean weatherForecastBean;
    /**
     * Next page number: set to 2 after a refresh and increased by one after each appended page.
     */
    private int mCurPageNum = 1;
    private boolean isHome;
    private boolean isMore;
    /**
     * Must be set through setIsWeatherHot before initData runs, because initData hides the refresh
     * button based on it and onLoadDataFinish asks for a first-position ad when it is set.
     */
    private boolean isWeatherHot = false;
    public String mStatisticType = "";
    private String publishSource;

    /**
     * Created lazily by startAnim and repeats forever; cleanAnim clears it from the icon once
     * loading stops.
     */
    public Animation animation;

    /**
     * Two-step scroll: when the target lies below the visible items, smoothMoveToPosition scrolls
     * toward it and sets this flag, and the next idle state calls it again so the now-visible item
     * is aligned to the top.
     */
    private boolean mShouldScroll;
    private int mToPosition = -1;
    /**
     * Last scroll state reported by the listener; changePlayItem reads it from both onScrolled and
     * onScrollStateChanged.
     */
    private int mNewState;
    /**
     * True once the video container leaves the window and false again on attach; the delayed check
     * in initViewListener pauses only if the container is still detached.
     */
    private boolean isVideoDetach = false;
    /**
     * Busy flag: requestVideoData returns at once while it is set, and only onLoadDataFinish
     * clears it.
     */
    private boolean mIsLoadData;

    public AdRelativeLayoutContainer videoContainer;


    /**
     * Handler message codes: MSG_HIDE fades out the tips text, and MSG_LOADING_HIDE fades out the
     * loading header and then shows the tips.
     */
    private static final int MSG_HIDE = 123;
    private static final int MSG_LOADING_HIDE = 124;
    public TextView refreshTipsTv;
    /**
     * Created in the constructor with the no-argument Handler constructor, so it is bound to the
     * looper of the thread that builds the fragment.
     */
    private final Handler mHandler;

    public ImageView srlClassicsIcon;
    public RelativeLayout srlClassicsCenter;

    private final boolean isFirstShowRemind;
    private LottieAnimationView mLottieView;
    private LottieAnimHelper mLottieHelper;


    public QjVideoNewsFragment() {
        isFirstShowRemind = true;
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_HIDE:
                        // hideAnimated may return null; the view is then left as it is and no end
                        // listener is added.
                        ObjectAnimator animation = ViewAnimationHelper.hideAnimated(refreshTipsTv);
                        if (animation == null) return;
                        animation.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Runs when the fade ends, so the view field is checked again
                                // before it is hidden.
                                if (refreshTipsTv == null) return;
                                refreshTipsTv.setVisibility(View.GONE);
                            }
                        });
                        break;
                    case MSG_LOADING_HIDE:
                        ObjectAnimator hideAnim = ViewAnimationHelper.hideAnimated(srlClassicsCenter);
                        if (hideAnim == null) return;
                        hideAnim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (srlClassicsCenter == null) return;
                                srlClassicsCenter.setVisibility(View.GONE);
                                // The tips come up only after the loading header has fully faded,
                                // and they report the size of the last batch.
                                showFinishTips(mDatas);
                            }
                        });
                        break;
                }
            }
        };
    }


    /**
     * Builds the fragment with a Bundle that holds the given type string; initData reads its
     * settings back from the arguments.
     */
    public static QjVideoNewsFragment newInstance(String type) {
        QjVideoNewsFragment fragment = new QjVideoNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_news_video_layout;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class's view is not used; the binding root is returned instead. initViewId runs
        // here so that every view field exists before initData wires listeners.
        super.onCreateView(inflater, container, savedInstanceState);
        itemBinding = QjFragmentNewsVideoLayoutBinding.inflate(inflater, container, false);
        initViewId();
        return itemBinding.getRoot();
    }

    /**
     * The order matters: the adapter must exist before initRecyclerView attaches it, and the views
     * bound in onCreateView are used by every init step here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        videoAdapter = new QjVideoNewsAdapter(getActivity());
        initListener();
        initData();
        initRecyclerView();
        initRefreshView();
        initStatusView();
        initViewListener();
    }

    private void initViewId() {
        statusView = itemBinding.statusView;
        mRecyclerView = itemBinding.videoRecyclerView;
        mSmartRefreshLayout = itemBinding.smartRefreshLayout;
        refreshLayout = itemBinding.newsRecommendsRefresh;
        mRefreshIv = itemBinding.newsRecommendsRefreshImage;
        videoContainer = itemBinding.videoContainer;
        refreshTipsTv = itemBinding.newsRecommendsRefreshTips;

        srlClassicsIcon = itemBinding.srlClassicsIcon;
        srlClassicsCenter = itemBinding.srlClassicsCenter;
    }

    private void initListener() {
        // A double-click guard drops repeated taps; otherwise the icon starts spinning, a click
        // statistic is logged and a refresh is requested. The spin stops in stopLoadingView.
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickGuard.isDoubleClick()) {
                    return;
                }
                startAnim();
                PageTabStorage.loadTabDefault();
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestVideoData(true);
            }
        });
    }

    /**
     * The rotation is built once and reused on later taps: linear, restarting and repeating
     * forever.
     */
    private void startAnim() {
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.qj_refresh_rotate_anim);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
        }
        mRefreshIv.startAnimation(animation);
    }

    private int changeHeight;

    private int firstTopDistance;
    /**
     * firstTopDistance caps the header offset reported to mNewsScrollListener.
     * clearOnScrollListeners drops earlier listeners so a repeated init does not stack handlers.
     */
    private void initRecyclerView() {
        firstTopDistance = (int) getContext().getResources().getDimension(R.dimen.news_switch_shield_height);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(videoAdapter);
        mRecyclerView.clearOnScrollListeners();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of smoothMoveToPosition: once the long scroll stops, calling it
                // again lines up the target item, which is now visible.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
                // State 1 is SCROLL_STATE_DRAGGING; after the user's first drag,
                // scrollToOuterClickPosition no longer jumps.
                if (1 == newState) {
                    firstAdShow = false;
                }
                mNewState = newState;
                // Exceptions from changePlayItem (for example a null layout manager) are caught
                // and printed so scrolling keeps working.
                try {
                    changePlayItem(recyclerView);
                } catch (Exception e) {
                    e.printStackTrace();
                }



                if (mNewsScrollListener != null) mNewsScrollListener.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    changePlayItem(recyclerView);

                    LinearLayoutManager layoutmanager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutmanager == null) {
                        return;
                    }

                    // The offset of item 0 is reported only while it is above the top and still
                    // laid out, clamped to -firstTopDistance. With firstTopDistance 120, a top of
                    // -50 reports (-50, 120) and a top of -300 reports (-120, 120).
                    View firViewHolder = layoutmanager.findViewByPosition(0);
                    if (firViewHolder != null) {//首位的位置
                        int top = firViewHolder.getTop();
                        if (top < 0) {
                            if (mNewsScrollListener != null) {
                                if (top > -firstTopDistance) {
                                    mNewsScrollListener.onScroll(top, firstTopDistance);
                                } else {
                                    mNewsScrollListener.onScroll(-firstTopDistance, firstTopDistance);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Pull-to-refresh stays off, and load-more stays off until the first onLoadDataFinish turns it
     * on. Auto load-more is off, so paging depends on the prefetch in changePlayItem or a manual
     * pull-up. Content is blocked during a refresh.
     */
    private void initRefreshView() {
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestVideoData(true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestVideoData(false);
            }
        });

        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }


    /**
     * Set through setOnNewsScrollListener; every use checks it for null.
     */
    private NewsScrollListener mNewsScrollListener = null;

    private void initStatusView() {
        // Tapping the error or empty view retries with a refresh, throttled against fast repeat
        // taps.
        statusView.setStatusConfig(new StatusViewConfig.Builder()
                .setOnErrorClick(v -> {
                    Tracker.onClick(v);
                    if (ClickThrottle.isFastClick()) return;
                    requestVideoData(true);
                })
                .setOnEmptyClick(v -> {
                    Tracker.onClick(v);
                    if (ClickThrottle.isFastClick()) return;
                    requestVideoData(true);
                })
                .build());
    }

    private void initViewListener() {
        videoContainer.setViewStatusListener(new AdViewStatusListener() {

            @Override
            public void onDetachFromWindow() {
                // The flag is set right away and the check runs 200 ms later, so a container that
                // attaches again within that time clears the flag and avoids the pause.
                videoContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isVideoDetach) {
                            onPauseFragment();
                        }
                    }
                }, 200);
                isVideoDetach = true;
            }

            @Override
            public void onWindowFocusChanged(boolean b) {
            }

            @Override
            public void onWindowVisibilityChanged(int i) {
            }

            @Override
            public void onAttachToWindow() {
                isVideoDetach = false;
            }
        });
    }


    public void launchActivity(Intent intent) {
    }

    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setupView(View view) {
    }

    @Override
    public void updateNetwork(boolean available, boolean changed) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Presenter loading hooks mapped to the StatusView and the Lottie animation.
     */
    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        stopLoadingView();
    }

    /**
     * Injects this fragment's dependencies through NewsVideoInjector, given the app component and
     * this fragment as the view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NewsVideoInjector.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoAdapter != null) {
            videoAdapter.onDestroy();
            videoAdapter = null;
        }
        if (mCurVideoHolder != null) {
            mCurVideoHolder.onDestroyed();
            mCurVideoHolder = null;
        }

        EventBus.getDefault().unregister(this);
        QjConfigManage.releaseAll();
    }


    public void setIsWeatherHot(boolean weatherHot) {
        isWeatherHot = weatherHot;
    }

    @Override
    public void lazyFetchData() {
        requestVideoData(true);
    }

    private boolean mFirstRequest = true;
    private boolean mHasMoreData = false;

    /**
     * Only one request may run at a time, guarded by mIsLoadData. The loading view is shown only
     * before the first result, because onLoadDataFinish clears mFirstRequest.
     */
    private void requestVideoData(boolean pullToRefresh) {
        if (mIsLoadData) {
            return;
        } else {
            mIsLoadData = true;
        }
        if (mFirstRequest) {
            showLoading();
        }
    }

    /**
     * A null list means failure and an empty list means no more pages. After a 10-item refresh the
     * adapter is replaced, any playing holder is destroyed, the list jumps to the top and the page
     * becomes 2; a later 10-item load-more appends and the page becomes 3. If the first request
     * fails, the forecast video alone is shown. If the adapter is still empty, the empty view or
     * error view is shown, depending on the network.
     */
    public void onLoadDataFinish(boolean isRefresh, List<QjWeatherVideoBean> datas) {
        if (mSmartRefreshLayout == null) return;
        mIsLoadData = false;
        mHasMoreData = true;
        boolean success = datas != null;
        mDatas = datas;

        if (isRefresh) {
            // Any pending hide is removed first, so only one fade of the loading header runs.
            mHandler.removeMessages(MSG_LOADING_HIDE);
            mHandler.sendEmptyMessage(MSG_LOADING_HIDE);
        }

        if (success) {
            if (datas.size() > 0) {
                mSmartRefreshLayout.finishLoadMore(true);
            } else {
                mHasMoreData = false;
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            mSmartRefreshLayout.finishLoadMore(false);
        }
        mSmartRefreshLayout.finishRefresh(success);
        // Load-more is turned on after the first result, whether it succeeded or failed.
        mSmartRefreshLayout.setEnableLoadMore(true);
        stopLoadingView();

        if (mNewsScrollListener != null) {
            mNewsScrollListener.onRefresh(success);
        }
        //如果数据加载成功
        if (success) {
            if (isRefresh) {
                //为视频设置上级传递过来的信息
                setIntentVideoInfo();

                mCurPageNum = 2;
                videoAdapter.replace(datas);
                // The playing holder belonged to the list that was just replaced, so it is
                // destroyed and the shared reference is cleared.
                if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onDestroyed();
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null;
                }

                if (isWeatherHot) {
                    mPresenter.loadHotWeatherFirstAd(getActivity(), 0, StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticType);
                }
                mRecyclerView.scrollToPosition(0);
            } else {
                videoAdapter.addData(datas);
                mCurPageNum = mCurPageNum + 1;
            }
        } else {
            if (mFirstRequest) {
                if (weatherForecastBean != null) {
                    List<QjWeatherVideoBean> videoList = new ArrayList<>();
                    videoList.add(weatherForecastBean);
                    videoAdapter.replace(videoList);
                }
            }
        }

        // This check also covers a successful refresh that returned zero items, since the adapter
        // was replaced with that empty list.
        if (videoAdapter.getItemCount() == 0) {
            if (statusView != null) {
                boolean result = NetworkUtils2.isNetworkAvailable(getActivity());
                updateErrorUI(result);
            }
        }
        mFirstRequest = false;
    }

    // Puts the forecast video first in the list, dropping a duplicate of it if present
    private void firstRequestCheckIsRepeatData(List<QjWeatherVideoBean> list) {
        // Matches by videoId with TextUtils.equals, and only the first match is removed. The list
        // is changed in place, so it must be mutable. For example, [A, F', C], where F' has the
        // forecast id, becomes [F, A, C].
        if (list == null || weatherForecastBean == null) {
            return;
        }
        int size = list.size();
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + size);
        QjWeatherVideoBean repeatBean = null;
        for (int i = 0; i < size; i++) {
            QjWeatherVideoBean bean = list.get(i);
            if (weatherForecastBean != null && TextUtils.equals(bean.videoId, weatherForecastBean.videoId)) {
                repeatBean = bean;
                break;
            }
        }
        if (repeatBean != null) {
            list.remove(repeatBean);
        }
        list.add(0, weatherForecastBean);
    }



    /**
     * Skipped while paused. Example prefetch: with 10 items and lastItem 7, 7 + 2 >= 9, so the
     * next page is requested; the busy flag blocks repeats. Next comes the player switch: the
     * first child whose top is at or above changeHeight and whose bottom is at or below it is
     * chosen. With changeHeight 607, a child spanning 0 to 700 is chosen. It starts only if its
     * tag is a video holder with an enabled cover.
     */
    private void changePlayItem(RecyclerView recyclerView) {
        if (isPaused) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();

        int count = videoAdapter.getItemCount();
        //提前加载一个
        if (((lastItem + 2) >= count - 1) && mHasMoreData) {
            requestVideoData(false);
        }

        // While holders are disabled, only the prefetch above runs.
        if (QjBaseNewsInfoVideoHolder.sIsDisable) {
            return;
        }

        // A video the user started by tapping keeps playing while the list is idle.
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE && QjBaseNewsInfoVideoHolder.sIsClicked) {
            return;
        }

        // While dragging at the bottom nothing switches; any other drag clears the tap flag so
        // scrolling can pick a new video again.
        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (!recyclerView.canScrollVertically(1)) {
                return;
            }
            if ((recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()) >= recyclerView.computeVerticalScrollRange()) {
                return;
            }
            QjBaseNewsInfoVideoHolder.sIsClicked = false;
        }
        // When idle at the bottom, the switch is skipped only if the last item is already playing;
        // otherwise the search below can start it.
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {  //拉到底部最后一个
            if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder == null || QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.mPosition != count - 1) {
            } else {
                return;
            }
        }

        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING || mNewState == RecyclerView.SCROLL_STATE_IDLE) {
            View playView = null;
            View view;
            QjBaseNewsInfoVideoHolder itemHolder;

            // The index i counts attached children, not adapter positions, which covers lastItem -
            // firstItem + 1 children.
            for (int i = 0; i <= (lastItem - firstItem); i++) {
                view = recyclerView.getChildAt(i);
                if (view == null) {
                    continue;
                }
                int viewtop = view.getTop();
                int bottom = view.getBottom();
                if (viewtop <= changeHeight && bottom >= changeHeight) {
                    playView = view;
                    break;
                }
            }
            if (playView != null && playView.getTag() instanceof QjBaseNewsInfoVideoHolder) {
                itemHolder = (QjBaseNewsInfoVideoHolder) playView.getTag();
                View mCoverView = itemHolder.mCoverView;
                if (mCoverView != null && mCoverView.isEnabled()) {
                    itemHolder.changePlayerView();
                }
            }
        }
    }

    /**
     * Event-bus handler: pauses when the posted string equals the decoded constant.
     */
    @Subscriber
    public void pauseVideo(String type) {
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), type)) {
            onPauseFragment();
        }
    }

    /**
     * Stops changePlayItem. It is set by onPauseFragment and by a hidden visibility hint, and
     * cleared by a visible hint, by every resume after the first, and by scrollToCurrentItem.
     */
    private boolean isPaused;

    @Override
    public void onPause() {
        super.onPause();
        // The playing holder is saved before pausing.
        mCurrentHolder = QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder;
        onPauseFragment();
    }

    /**
     * The static holder is copied into mCurVideoHolder so that onDestroy can still destroy it
     * later.
     */
    private void onPauseFragment() {

        isPaused = true;
        if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            mCurVideoHolder = QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder;
            QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onPause();
        }
    }

    private boolean isFirstResume = false;


    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isPaused = false;
        }
        isFirstResume = true;
        if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onResume();
        }
        QjStatisticHelper.showEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), PageTabStorage.loadTabDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    private QjBaseNewsInfoVideoHolder mCurVideoHolder;
    private QjBaseNewsInfoVideoHolder mCurrentHolder;

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            onPauseFragment();
            isPaused = true;
        } else {
            isPaused = false;
        }
    }

    private int mLikeNum;

    /**
     * The forecast bean is read as a Serializable. The static holder state is shared by every
     * instance, so it is reset here before this list drives playback. changeHeight is 9/16 of the
     * screen width in integer math: 1080 gives 607.
     */
    public void initData() {
        if (getArguments() != null) {
            weatherForecastBean = (QjWeatherVideoBean) getArguments().getSerializable(weatherForecastResponseEntityKey);
            isHome = getArguments().getBoolean(MISHOME, false);
            isMore = getArguments().getBoolean(ISSHOWMORE, false);
            mStatisticType = getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            currentVideoId = getArguments().getString(CURRENT_VIDEO_ID_KEY, "");
        }

        if (isWeatherHot) {
            refreshLayout.setVisibility(View.GONE);
        }

        setIntentVideoInfo();
        QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null;
        QjBaseNewsInfoVideoHolder.sIsClicked = false;
        QjBaseNewsInfoVideoHolder.sIsDisable = false;

        changeHeight = DensityUtil.getScreenWidth(mContext) * 9 / 16;

        EventBus.getDefault().register(this);
    }

    /**
     * The forecast video is marked as new when the fragment is not on the home screen, and its
     * like count is cached.
     */
    private void setIntentVideoInfo() {
        if (weatherForecastBean != null) {
            weatherForecastBean.isNewData = !isHome;
            mLikeNum = weatherForecastBean.likeNum;
        }
    }

    private String currentVideoId;


    /**
     * Searches getList, whose positions count every item, not only videos, for the id; if nothing
     * matches, position 0 is used. After 200 ms it scrolls there. At position 0 no scroll may
     * happen to trigger a switch, so the current holder is resumed directly.
     */
    public void scrollToCurrentItem(String currentVideoId) {
        if (videoAdapter == null || videoAdapter.getVideoDataList() == null) {
            return;
        }
        isPaused = false;
        List<Object> videoDataList = videoAdapter.getList();
        int listSize = videoDataList.size();
        int currentPosition = 0;
        for (int i = 0; i < listSize; i++) {
            Object object = videoDataList.get(i);
            if (object instanceof QjWeatherVideoBean && TextUtils.equals(((QjWeatherVideoBean) object).videoId, currentVideoId)) {
                currentPosition = i;
                break;
            }
        }
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPosition);
        final int finalCurrentPosition = currentPosition;
        DelayedExecutor.runDelayed(() -> {
            if (finalCurrentPosition >= 0) {
                //滑动位置 -- 成功后开始播放
                if (mRecyclerView != null && videoAdapter != null) {
                    smoothMoveToPosition(mRecyclerView, finalCurrentPosition);

                    if (finalCurrentPosition == 0 && videoAdapter != null && QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
                        QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onResumeAuto();
                    }
                }
            }
        },200);
    }

    public ChildRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Example with children at positions 3 to 6: target 1 scrolls up with smoothScrollToPosition;
     * target 5 is child 2 and is scrolled by its top so it sits at the top; target 9 scrolls it
     * into view and sets mShouldScroll so the idle callback lines it up. Does nothing while there
     * are no children.
     */
    public void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        if (mRecyclerView == null || mRecyclerView.getChildCount() <= 0) return;
        mToPosition = position;
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);

        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            int top = mRecyclerView.getChildAt(movePosition).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mShouldScroll = true;
        }
    }

    /**
     * One-shot flag for scrollToOuterClickPosition, cleared by the first drag or the first call.
     */
    private boolean firstAdShow = true;

    private void showLoadingView() {
        if (statusView != null) {
            statusView.showLoading();
        }
        startLoadingAnimation();
    }

    /**
     * The Lottie animation stops and the status view hides at once; the refresh icon's spin is
     * cleared 500 ms later.
     */
    private void stopLoadingView() {
        if (mLottieHelper != null) {
            mLottieHelper.cancelAnimation();
        }
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
        }
        DelayedExecutor.runDelayed(new Runnable() {
            @Override
            public void run() {
                cleanAnim();
            }
        },500L);
    }

    private void cleanAnim() {
        mRefreshIv.clearAnimation();
    }

    /**
     * With a network the empty view is shown, and without one the error view; both retry when
     * tapped.
     */
    private void updateErrorUI(boolean result) {
        if (result) {
            statusView.showEmpty();
        } else {
            statusView.showError();
        }
    }

    /**
     * Repeats the last smoothMoveToPosition target once, only when that target is above 0 and the
     * user has not dragged yet.
     */
    public void scrollToOuterClickPosition() {
        if (mToPosition > 0 && firstAdShow) {   //只处理一次
            smoothMoveToPosition(mRecyclerView, mToPosition);
        }
        firstAdShow = false;
    }

    @Override
    public void closeAd(QjInfoStreamAd ad) {
        if (ad != null && videoAdapter != null) {
            videoAdapter.closeAd(ad);
        }
    }

    @Override
    public void insertHotWeatherFirstAd(QjInfoStreamAd ad) {
        if (ad != null && videoAdapter != null) {
            videoAdapter.insertFirstPositionAd(ad);
        }
    }


    /**
     * The request is passed to the presenter; when there is no presenter, the callback is never
     * called.
     */
    public void requestVideoUrl(String id, final VideoUrlCallback listener) {
        BasePresenter2 presenter = mPresenter;
        if (presenter != null) {
            ((QjNewsVideoPresenter) presenter).requestVideoUrl(id, listener);
        }
    }

    public void setOnNewsScrollListener(NewsScrollListener listener) {
        mNewsScrollListener = listener;
    }

    /**
     * The item count is formatted into the tips string, and zero items shows the failure text
     * instead. Removing any pending MSG_HIDE keeps the tips up a full DELAY_TIME after the latest
     * show. If showWithLoading declines to show the tips, no hide is scheduled.
     */
    private void showFinishTips(List<QjWeatherVideoBean> data) {
        if (refreshTipsTv == null) {
            return;
        }
        if (data == null) return;
        if (getActivity() == null) return;
        int num = data.size();
        String tips = String.format(getActivity().getResources().getString(R.string.comm_refresh_tips), "" + num);
        if (data.size() == 0) {
            tips = getActivity().getResources().getString(R.string.water_refresh_failed);
        }
        refreshTipsTv.setText(tips);
        boolean obtainAnim = ViewAnimationHelper.showWithLoading(refreshTipsTv, null);
        if (!obtainAnim) {
            return;
        }
        mHandler.removeMessages(MSG_HIDE);
        mHandler.sendEmptyMessageDelayed(MSG_HIDE, DELAY_TIME);
    }

    /**
     * Passing false pauses the current video.
     */
    public void lastViewHolderIsNews(boolean lastSwipe) {
        if (lastSwipe == false) {
            onPauseFragment();
        }
    }

    /**
     * The Lottie view is looked up inside the status view on each call, but the helper is created
     * only once, so it stays bound to the first view found.
     */
    private void startLoadingAnimation() {
        if (statusView != null) {
            mLottieView = statusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mLottieView.setRepeatCount(Animation.INFINITE);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieAnimHelper(mLottieView);
            }
            mLottieHelper.playAnimation(mContext, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

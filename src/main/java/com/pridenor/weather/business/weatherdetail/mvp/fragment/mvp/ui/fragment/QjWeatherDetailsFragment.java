/*
 * Shows one day's detailed weather as a multi-type list inside a nested ParentRecyclerView, and
 * swaps that list for a day-45 ad view on some pages. onCreate reads the day's rows, date, area
 * code and detail beans from the arguments Bundle and registers for EventBus events. onCreateView
 * then builds the adapter and scroll listeners. onResume, config and ad-SDK callbacks and bus
 * events all ask the presenter for 24-hour data. The presenter answers through show24HourData,
 * which fills adapter item beans, inserts ad rows into mList and notifies rows with payloads.
 * Scroll listeners report alpha, refresh permission, news visibility and float-ad state to the
 * host through WeatherDetailCallback.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import com.changan.sky.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.comm.common_res.entity.Astro;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.HomeDay45AdErrorEvent;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.recyclerview.StateChangeListener;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.jess.arms.base.BaseFragment;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjH24WeatherIndexBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15AqiItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.presenter.QjWeatherdetailsPresenter;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.entitys.QjSunRiseSet;
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;
import com.pridenor.weather.widget.QjDay45AdView;
import com.service.news.QjNewsServerDelegate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.AdPresenter2;
import unnamed.AppComponent;
import unnamed.CallbackDefaults;
import unnamed.CollectionSearchKt;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DaggerDetailComponent;
import unnamed.DensityUtil;
import unnamed.DateUtils2;
import unnamed.HomeCallback;
import unnamed.HomeDay45AdManager;
import unnamed.ListUtils;
import unnamed.LoadAdHelper;
import unnamed.LogUtil;
import unnamed.NumberUtils;
import unnamed.ServiceLocator;
import unnamed.SlideTipView;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;
import unnamed.ViewAnimUtils;
import unnamed.WeatherDetailCallback;
import unnamed.WeatherDetailView;
import unnamed.WeatherServiceProxy;

/**
 * 15日天气详情Fragment
 */
public class QjWeatherDetailsFragment extends BaseFragment<QjWeatherdetailsPresenter> implements WeatherDetailView {
    /**
     * Bundle key under which onCreate reads the serialized list of CommItemBean rows; refreshData
     * writes a replacement list under it.
     */
    public static final String KEY_DAY_DATA =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    /**
     * Bundle key for this page's int index; pages at index 5 or above are the ones where the
     * day-45 ad view may replace the list.
     */
    public static final String KEY_POSITION =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

    /**
     * Set true in initView once views are bound, and cleared in onDestroyView.
     */
    public boolean isInit = false;
    /**
     * Makes onResume show the guide view once per view lifetime after requestDataState is set;
     * onDestroyView clears it so a new view repeats the guide.
     */
    public boolean isLoad = false;
    /**
     * Set by the host through setRequestDataState; onResume runs the guide step only while this is
     * true.
     */
    public boolean requestDataState = false;
    /**
     * Bundle key for the day's date string, which is passed to every 24-hour data request.
     */
    public static final String KEY_CURRENT_DATE =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    /**
     * Bundle key for the real-time weather bean whose aqi fills the current air-quality value in
     * show24HourData.
     */
    public static final String KEY_REALTIMEBEAN_DATA =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    /**
     * Bundle key for the area code sent with the 24-hour data request.
     */
    public static final String KEY_AREACODE =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    /**
     * Bundle key for the day's D45WeatherX; it drives mIsToday, the background update and the
     * sunrise/sunset passed to hourly items.
     */
    public static final String KEY_WEATHERDETAILBEAN =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

    /**
     * Bound by ButterKnife in initView. It is null before that, and initRecyclerView and
     * initListener need it.
     */
    @BindView(R.id.weather_detail_recycler_view)
    public ParentRecyclerView recyclerView;
    public Unbinder unbinder;

    /**
     * Page index from the arguments, compared against 5 to decide whether the day-45 ad view may
     * show.
     */
    private int position;
    private boolean isScroll = false;
    /**
     * Last scrolling state that was reported to the float-ad animator, so hideView is called only
     * when the state flips.
     */
    private boolean isCurrentStatus = false;
    private String date = "";
    /**
     * View type of the first visible row; the value 7 is treated as the news section.
     */
    private int viewType = 0;
    /**
     * Target index of the latest scrollToPosition call, and of a smoothMoveToPosition that has to
     * scroll past the last visible row.
     */
    private int mToPosition;
    /**
     * True when the detail's current date is today. It is computed only in onCreate, and
     * installData uses it to relabel the current hour.
     */
    private boolean mIsToday;
    /**
     * Rows handed to the adapter. refreshData replaces it, and addAqiAd inserts ad rows into it in
     * place.
     */
    private ArrayList<CommItemBean> mList = new ArrayList<>();
    private QjWeatherDetailTypeAdapter mMultiTypeAdapter;
    @BindView(R.id.floating_right_llyt)
    public FloatAdLayout mFloatLlyt; //悬浮窗广告布局
    /**
     * Shown instead of the list when updateDay45Ad receives false.
     */
    @BindView(R.id.layout_weather_mock)
    public QjDay45AdView mLayoutMockView;
    @BindView(R.id.layout_root_view)
    public FrameLayout mLayoutRootView;

    /**
     * Created in onActivityCreated around mFloatLlyt, so it is null before then; the callbacks
     * check for null before using it.
     */
    private SlideTipView mHomeFloatAnimManager;
    /**
     * Host callback. It stays null until setWeatherDetailsCallback is called.
     */
    private WeatherDetailCallback mCallback = null;
    private QjRealTimeWeatherBean mRealTimeWeatherBean;
    private D45WeatherX detail;
    private String mAreaCode;

    /**
     * Kept in the range 0 to 1 by onScrolled and passed to the host through onChildScroll.
     */
    public float alpha = 0.0F;//用于控制透明度

    /**
     * Handed to the adapter so item views can request a video jump, a "more" scroll and float-ad
     * hiding; the remaining methods forward to CallbackDefaults.
     */
    private final HomeCallback mFragmentCallback = new HomeCallback() {
        @Override
        public void onVideoClick(QjWeatherVideoBean videoBean, boolean isPlayFullscreen) {
            if (videoBean == null) return;
            //滚动到指定的新闻列表位置
            int newsItemIndex = mMultiTypeAdapter.getNewsItemIndex();
            // Scrolls to the adapter's news row first, then opens the video detail through the
            // news service.
            recyclerView.getLayoutManager().smoothScrollToPosition(
                    recyclerView, new RecyclerView.State(), newsItemIndex);

            //跳去详情页
            QjNewsServerDelegate newsServerDelegate =
                    ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
            // When no news service is registered, only the scroll happens.
            if (newsServerDelegate != null) {
                newsServerDelegate.jumpToDetail(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 2, videoBean.videoId);
            }
        }

        @Override
        public void onClickTabForMore() {
            if (recyclerView == null) return;

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Only a LinearLayoutManager can report the last visible index; scrolling there brings
            // the row below the current view into sight.
            if (layoutManager instanceof LinearLayoutManager) {
                int lastVisibleItemPosition =
                        ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                recyclerView.smoothScrollToPosition(lastVisibleItemPosition);
            }
        }

        @Override
        public void onScrollStateChanged(final int newState) {
            if (mHomeFloatAnimManager == null) return;
            // Idle shows the float view again and dragging hides it; the settling state leaves it
            // unchanged.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                mHomeFloatAnimManager.hideView(true);
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                mHomeFloatAnimManager.hideView(false);
            }
        }

        @Override
        public void onClose() {
            // These methods have no local behaviour and defer to CallbackDefaults.
            CallbackDefaults.onClose(this);
        }

        @Override
        public void onShowPopup(View view, BasePopupWindow window) {
            CallbackDefaults.onShowPopup(this, view, window);
        }

        @Override
        public void onItemClick(View view, int index) {
            CallbackDefaults.onItemClick(this, view, index);
        }

        @Override
        public void onJump(String type, String value) {
            CallbackDefaults.onJump(this, type, value);
        }

        @Override
        public void onViewShow(View view, int index) {
            CallbackDefaults.onViewShow(this, view, index);
        }
    };

    /**
     * Returns a fragment with no arguments. onCreate reads getArguments() without a null check, so
     * the caller must set a Bundle before the fragment is created.
     */
    public static QjWeatherDetailsFragment newInstance() {
        QjWeatherDetailsFragment fragment = new QjWeatherDetailsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the detail component with this fragment as its module and injects the
        // fields, which supplies mPresenter.
        DaggerDetailComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(this)
                .build()
                .inject(this);
    }

    public void killMyself() {
    }

    /**
     * 初始化页面布局
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent and binds the ButterKnife fields to the new root view.
        View mRootView = LayoutInflater.from(getContext())
                .inflate(com.changan.sky.R.layout.qj_fragment_weather_detail, null);
        unbinder = ButterKnife.bind(this, mRootView);
        isInit = true;

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The float animator is created here because mFloatLlyt is bound by this point.
        mHomeFloatAnimManager = new SlideTipView(mFloatLlyt);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes false only when the ad manager wants an ad and the page index is 5 or more. For
        // example, at page 6 with shouldShowAd true it passes false, so the mock view shows and
        // the list is hidden; at page 3 it passes true and the list shows.
        updateDay45Ad(!(HomeDay45AdManager.INSTANCE.shouldShowAd() && position >= 5));
        // Tapping the mock view starts the ad flow; nothing happens when the fragment is detached.
        mLayoutMockView.setCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (getActivity() == null) {return null;}
                HomeDay45AdManager.INSTANCE.startAdFlow(getActivity(), null, null);
                return null;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so bus events arrive only between
        // those two calls.
        EventBus.getDefault().register(this);
        //获取组件数据
        Bundle arguments = getArguments();
        // Every field below comes from the arguments; a missing key yields null, or 0 for the
        // position.
        mList = (ArrayList<CommItemBean>) arguments.getSerializable(KEY_DAY_DATA);
        position = arguments.getInt(KEY_POSITION);
        date = arguments.getString(KEY_CURRENT_DATE);
        mAreaCode = arguments.getString(KEY_AREACODE);
        mRealTimeWeatherBean = (QjRealTimeWeatherBean) arguments.getSerializable(KEY_REALTIMEBEAN_DATA);
        detail = (D45WeatherX) arguments.getSerializable(KEY_WEATHERDETAILBEAN);
        if (detail != null) {
            // mIsToday stays false when no detail bean was passed.
            mIsToday = DateUtils2.isSameDate(detail.getCurDate(), DateUtils2.now());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // lazyLoad(true) builds the adapter and listeners after super.onCreateView has produced
        // the view, because both steps use the bound recyclerView.
        lazyLoad(true);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings, clears the load flags so a new view starts over, and stops bus
        // delivery.
        unbinder.unbind();
        isInit = false;
        isLoad = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // isResume gates the bus handlers. stopBanner needs the adapter that was created in
        // onCreateView.
        isResume = false;
        mMultiTypeAdapter.stopBanner();
    }

    /**
     * True between onResume and onPause; updateAd and updateConfig do nothing while it is false.
     */
    public boolean isResume;

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        LogUtil.debug(TAG,
                TAG + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + date
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoad
                        + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + position);

        // Shows the guide at most once per view, and only after the host has called
        // setRequestDataState(true).
        if (requestDataState && !isLoad) {
            isLoad = true;
            lazyLoad(false);
        }

        //更新背景
        updateBackground();

        //请求悬浮广告
        requestFloatPushAd();

        //重新获取数据
        if (mPresenter != null) {
            LogUtil.debug(TAG, TAG + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + date);
            // Requests 24-hour data right away. Each config or SDK callback below that fires
            // issues the same request again, together with the float-ad request where shown.
            mPresenter.requestOneDay24HourData(mAreaCode, date, true);
        }

        // Starts the adapter's banner rotation; onPause stops it.
        mMultiTypeAdapter.startBanner();

        // 重新获取配置
        ConfigManager2.getInstance().requestConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigFailed(int code) {
                if (mPresenter != null) {
                    LogUtil.debug(TAG,
                            TAG + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + date);

                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
            }

            @Override
            public void onConfigSuccess() {
                if (mPresenter != null) {
                    LogUtil.debug(TAG,
                            TAG + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + date);

                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
            }
        });

        // Both outcomes of SDK initialisation reload the 24-hour data and re-request the float ad,
        // so the ad state follows the SDK.
        AdManager.getInstance().initSdk(mContext, "", new AdInitCallback() {
            @Override
            public void onFailed(int code, @Nullable String message) {
                if (mPresenter != null) {
                    LogUtil.debug(TAG,
                            TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);

                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }

                //请求悬浮广告
                requestFloatPushAd();
            }

            @Override
            public void onSuccess() {
                if (mPresenter != null) {
                    LogUtil.debug(TAG, TAG + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + date);
                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
                //请求悬浮广告
                requestFloatPushAd();
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Called by the host; it takes effect on the next onResume.
     */
    public void setRequestDataState(boolean state) {
        requestDataState = state;
    }

    /**
     * true builds the list and listeners, which onCreateView does; false shows the guide, which
     * onResume does.
     */
    private void lazyLoad(boolean isInit) {
        if (isInit) {
            initRecyclerView();
            initListener();
        } else {
            showGuideView();
        }
    }

    private void initRecyclerView() {
        ParentRecyclerView recyclerView = this.recyclerView;
        QjWeatherDetailsFragment fragment = QjWeatherDetailsFragment.this;
        // The layout manager is set before the adapter. The enable listener lets the parent list
        // find the current tab's child list so nested scrolling can pass between them.
        recyclerView.initLayoutManager(getContext());
        mMultiTypeAdapter = new QjWeatherDetailTypeAdapter(getActivity(), fragment, mList);
        mMultiTypeAdapter.setFragmentCallback(mFragmentCallback);
        mMultiTypeAdapter.setStatisticCallback(mStatisticCallback);
        this.recyclerView.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                return QjWeatherDetailsFragment.this.mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });
        this.recyclerView.setAdapter(mMultiTypeAdapter);
    }

    public void initListener() {
        // When the list reaches its top the host's pull-to-refresh is enabled, and anywhere else
        // it is disabled.
        recyclerView.setChangeListener(new StateChangeListener() {
            @Override
            public void onStateChanged(StateChangeListener.State state) {
                super.onStateChanged(state);
                if (state == StateChangeListener.State.TOP) {
                    LogUtil.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    mCallback.setEnableRefresh(true);
                } else if (state == StateChangeListener.State.NOT_TOP) {
                    LogUtil.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    mCallback.setEnableRefresh(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + newState
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + recyclerView.getTop());

                //分发事件
                EventBus.getDefault().post(new CommItemAdEvent(newState));

                // isScroll is true for both dragging and settling. The XOR detects a change, e.g.
                // idle to dragging (false vs true) hides the float view, while dragging to
                // settling (true vs true) makes no call.
                isScroll = (newState != RecyclerView.SCROLL_STATE_IDLE);
                //不相等，状态改变的时候
                if (isCurrentStatus ^ isScroll) {
                    isCurrentStatus = isScroll;
                    //显示或隐藏控件
                    mHomeFloatAnimManager.hideView(!isCurrentStatus);
                }

                if (mCallback != null) {
                    mCallback.scrollStateChanged(newState);
                }

                // Once scrolling stops, tells the host whether the first visible row is the news
                // section (type 7).
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    final LinearLayoutManager layoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {return;}

                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItem < 0) {return;}

                    if (mCallback == null) {return;}
                    viewType = mMultiTypeAdapter.getItemViewType(firstVisibleItem);

                    mCallback.onDateVisible(viewType == 7);
                }
            }

            // Last visible index seen by the previous animation-branch pass of onScrolled; it
            // starts at 0 and is updated only when that branch reaches its end.
            int lastVisibleItemPosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Both the host callback and the adapter are needed for everything below.
                if (mCallback == null || mMultiTypeAdapter == null) return;
                if (mCallback != null) {
                    mCallback.onScrolled();
                }

                //渐变超过134dp时为1
                final float alphaDimen =
                        DensityUtil.dipToPxFloat(QjMainApp.getContext(), 134.0F);
                // dy is the pixel delta of this single scroll event, not the total offset. For
                // example, 134dp is 402px at density 3, so a dy of 201 gives an alpha of 0.5, and
                // any upward or zero delta gives 0.
                if (dy <= 0) {
                    alpha = 0.0f;
                } else if (dy < alphaDimen) {
                    alpha = dy / alphaDimen * 1.0f;
                } else {
                    alpha = 1.0f;
                }
                mCallback.onChildScroll(alpha);

                /*
                 * 滑动背景跟随效果
                 */
                if (!ViewAnimUtils.animEnabled) {
                    final LinearLayoutManager layoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {return;}
                    int firstVisibleItem =
                            layoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItem < 0) {return;}

                    viewType = mMultiTypeAdapter.getItemViewType(firstVisibleItem);

                    // A first visible row of type 7 switches the adapter to the news background,
                    // shows the host's news title and selects the current tab.
                    if (viewType == 7) {
                        mMultiTypeAdapter.setNewsBackground(true);
                        mCallback.onNewsTitleVisible(true);
                        WeatherServiceProxy.instance.setVisible(true);
                    } else {
                        mMultiTypeAdapter.setNewsBackground(false);
                        mCallback.onNewsTitleVisible(false);
                        WeatherServiceProxy.instance.setVisible(true);
                    }
                    if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                        mMultiTypeAdapter.getCurrentTabStatus().setSelected(viewType == 7);
                    }

                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    // Returns early when the last visible index is outside the adapter's range.
                    if (lastItemPosition < 0 || lastItemPosition >= mMultiTypeAdapter.getItemCount()) {
                        return;
                    }
                    int lastViewType = mMultiTypeAdapter.getItemViewType(lastItemPosition);
                    // A date-changed ad is tried only when the news row is the last visible one,
                    // the list is not at its first row and the last visible index has moved since
                    // the previous event. When no ad is shown, one is preloaded.
                    if (lastViewType == 7) {
                        if (firstVisibleItem == 0) return;
                        if (lastVisibleItemPosition != lastItemPosition) {
                            if (!AdPresenter2.getInstance().showDateChangedAd(getActivity(),
                                    QjWeatherDetailsFragment.this)) {

                                LoadAdHelper.obtain().preloadAd(getActivity(),
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                            }
                        }
                    }
                    lastVisibleItemPosition = lastItemPosition;
                }
            }
        });
        //悬浮窗事件
        mFloatLlyt.setFloatTouchListener(new FloatAdLayout.FloatTouchListener() {
            @Override
            public void onTouchDown() {
                if (mCallback != null) mCallback.onEnalbeRefresh(false);
            }

            @Override
            public void onTouchUp() {
                if (mCallback != null) mCallback.onEnalbeRefresh(true);
            }
        });
    }

    /**
     * Only pages at index 5 or above react. A closed ad shows the list again, otherwise the mock
     * ad view stays.
     */
    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent event) {
        if (position >= 5) {
            updateDay45Ad(event.isAdClose());
        }
    }

    /**
     * Any ad error falls back to showing the list.
     */
    @Subscriber
    public void onAdErrorListener(HomeDay45AdErrorEvent event) {
        updateDay45Ad(true);
    }

    /**
     * Static, so one timestamp is shared by every instance of this fragment.
     */
    private static long lastClickTime;
    /**
     * Forwards show and click statistics from adapter items to the statistic helper.
     */
    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        @Override
        public void onShow(String position) {
            QjYywStatisticHelper.yywShow(position);
        }

        @Override
        public void onClick(String position, String route) {
            QjYywStatisticHelper.yywClick(position, route);
        }
    };

    /**
     * Returns true for a second click within 400 ms of the last accepted one, and only accepted
     * clicks move the stamp. For example, clicks at t, t+300 and t+500 return false, true and
     * false. A zero or negative gap, e.g. after the clock goes back, counts as accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 400) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Handles three cases. A target above the view or below it uses smoothScrollToPosition. A
     * visible target is scrolled to sit 10 px below the top: with first=4 and target 6, child 2
     * has top 300, so the list scrolls by 290. The method reads child 0, so the list must have
     * laid out at least one child.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem =
                mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在可见范围之内
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top - 10);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
        }
    }

    public float getAlpha() {
        return alpha;
    }

    /**
     * Moves to the row before the given index, and only for indices above 1; e.g. 3 moves to row
     * 2, while 0 or 1 does nothing.
     */
    public void scrollToPosition(int position) {
        this.mToPosition = position;
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            if (mToPosition > 1) {
                smoothMoveToPosition(recyclerView, mToPosition - 1);
            }
        }
    }

    /**
     * 引导页
     */
    private void showGuideView() {
        // Waits for the next layout pass so the AQI row has its coordinates, then removes itself
        // so it runs once.
        if (recyclerView == null) {return;}
        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        if (observer == null) {return;}
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (recyclerView == null) return;
                if (recyclerView.getViewTreeObserver() != null) {
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    QjDetail15AqiItemHolder aqiItemHolder =
                            mMultiTypeAdapter.getDetail15AqiItemHolder();
                    if (aqiItemHolder == null) {
                        return;
                    }
                    FrameLayout mFlConstraintLayout = aqiItemHolder.mLayoutRoot;
                    float x = mFlConstraintLayout.getX();
                    // Places an empty FrameLayout 84dp above the AQI row with a 30dp left margin,
                    // and skips this when that point would be at or above the top.
                    float y = mFlConstraintLayout.getY()
                            - DensityUtil.dipToPx(QjMainApp.getContext(), 84.0F);
                    if (y <= 0) {
                        return;
                    }
                    FrameLayout frameLayout =
                            new FrameLayout(mContext);
                    frameLayout.setX(x);
                    frameLayout.setY(y);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin =
                            DensityUtil.dipToPx(QjMainApp.getContext(), 30.0F);

                    mLayoutRootView.addView(frameLayout, layoutParams);
                }
            }
        });
    }

    /**
     * Changes the hour entities in place: each gets the shared sunrise/sunset and a formatted
     * time. When this page is today, the hour that falls on today's date gets a fixed label
     * instead. Null entries are skipped.
     */
    private void installData(List<QjHours72Bean.HoursEntity> hours, QjSunRiseSet sunRiseSet) {
        if (hours == null) return;

        final int size = hours.size();
        for (int i = 0; i < size; i++) {
            QjHours72Bean.HoursEntity item = hours.get(i);
            if (item == null) continue;
            String date = DateUtils2.formatDate(DateUtils2.parseDate(item.date));
            item.mSunRiseSet = sunRiseSet;
            item.time = date;
            if (mIsToday
                    && DateUtils2.isSameDay(new Date(), DateUtils2.parseDate(item.date))) {
                item.time =
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * 更新背景
     */
    private void updateBackground() {
        // Needs both the host callback and the detail bean; it passes the page index, the day's
        // sky condition, night state and whether the day is today.
        if (mCallback != null && detail != null) {
            mCallback.onUpdateBackground(position, detail.getSkycon().getAll(),
                    detail.isNight(), mIsToday);
        }
    }

    /**
     * true shows the list and hides the mock ad view; false does the reverse.
     */
    private void updateDay45Ad(boolean isShow) {
        if (isShow) {
            mLayoutMockView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            mLayoutMockView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 悬浮窗广告
     */
    public void requestFloatPushAd() {
        // Before onActivityCreated the animator passed here is still null.
        if (mPresenter != null) {
            ((QjWeatherdetailsPresenter) mPresenter).requestFloatPushAd(
                    getActivity(), mHomeFloatAnimManager, mFloatLlyt);
        }
    }

    /**
     * 重新加载数据
     */
    public void refreshData(ArrayList<CommItemBean> mCommItemBeanList, D45WeatherX anOneDayWeatherDetail) {
        // Writes the new rows and detail into the existing arguments Bundle, so they are read
        // again if the fragment is re-created. anOneDayWeatherDetail must not be null because its
        // date string is read.
        LogUtil.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putSerializable(KEY_WEATHERDETAILBEAN, anOneDayWeatherDetail);
        arguments.putSerializable(KEY_DAY_DATA, mCommItemBeanList);

        detail = anOneDayWeatherDetail;
        date = anOneDayWeatherDetail.getDateStr();
        mList = mCommItemBeanList;

        // The adapter exists only after onCreateView; before that, only the fields change and
        // initRecyclerView uses the new mList later.
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.replace(mList);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-requests the day's 24-hour data for the current area code and date.
     */
    public void refresh24HourData() {
        if (mPresenter != null) {
            LogUtil.debug(TAG, TAG + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + date);
            mPresenter.requestOneDay24HourData(mAreaCode, date, true);
        }
    }

    /**
     * Delegates to the parent list's own reset when the view is bound.
     */
    public void reset() {
        if (recyclerView != null) {
            recyclerView.reset();
        }
    }

    public void setWeatherDetailsCallback(WeatherDetailCallback callback) {
        mCallback = callback;
    }

    /**
     * 下拉刷新时请求悬浮广告
     */
    public void downRefreshData() {
        //请求悬浮广告
        requestFloatPushAd();
    }

    /**
     * Delivered on the main thread and ignored while the page is not resumed, so only the visible
     * page reloads.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            if (mPresenter != null) {
                LogUtil.debug(TAG, TAG + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + date);

                mPresenter.requestOneDay24HourData(mAreaCode, date, true);
            }
            //广告状态有更新，请求悬浮广告
            requestFloatPushAd();
        }
    }

    /**
     * Same rule as updateAd, but only the 24-hour data is reloaded.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateConfig(UpdateConfigEvent event) {
        if (isResume) {
            if (mPresenter != null) {
                LogUtil.debug(TAG, TAG + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + date);

                mPresenter.requestOneDay24HourData(mAreaCode, date, true);
            }
        }
    }

    @Override
    public void show24HourData(List<QjHours72Bean.HoursEntity> hours) {
        LogUtil.debug(TAG, TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}));

        if (hours == null) return;
        // The copy is shallow, so installData changes the same HoursEntity objects the presenter
        // passed in.
        ArrayList<QjHours72Bean.HoursEntity> hours24List = new ArrayList<>(hours);

        if (mMultiTypeAdapter == null) return;

        QjDetail15Hour24ItemBean itemBean = mMultiTypeAdapter.getDetail15Hour24ItemBean();
        QjSunRiseSet sunRiseSet = null;
        if (detail != null && detail.getAstro() != null) {
            Astro astro = detail.getAstro();
            sunRiseSet = new QjSunRiseSet(String.valueOf(astro.getRise()), String.valueOf(astro.getSunset()));
        }
        installData(hours24List, sunRiseSet);

        // The index is taken before addAqiAd inserts the ad after this row, so it still points at
        // the 24-hour row; the notify is delayed 200 ms.
        int index = mMultiTypeAdapter.getPosition(itemBean);
        if (itemBean != null) {itemBean.hourEntity = hours24List;}
        if (index >= 0) {
            addAqiAd(QjDetail15Hour24ItemBean.class,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjMainApp.runOnMainThreadDelayed(() ->
                            mMultiTypeAdapter.notifyItemChanged(index, QjWeatherDetailTypeAdapter.Payload.PAYLOAD_A),
                    200L);
        }

        QjAirQuality24HoursBean mQjAirQuality24HoursBean =
                mMultiTypeAdapter.get24HoursItemBean();
        if (mQjAirQuality24HoursBean != null) {
            QjHours72ItemBean mQjHours72ItemBean = new QjHours72ItemBean();
            // When the first hour has no valid AQI, the method returns here and also skips the
            // 24-hour index row below.
            if (hours24List.size() > 0 && !hours24List.get(0).isAqiValidate()) return;
            mQjHours72ItemBean.hour24Data = hours24List;

            mQjAirQuality24HoursBean.mHours72ItemBean = mQjHours72ItemBean;
            if (mRealTimeWeatherBean != null) {
                mQjAirQuality24HoursBean.mCurrentAirQuality =
                        NumberUtils.toInt(mRealTimeWeatherBean.aqi);
            }
            mQjAirQuality24HoursBean.mHaveQualityValue = true;
            int index24home = mMultiTypeAdapter.getPosition(mQjAirQuality24HoursBean);
            // Requires an index above 0, so a match at the first row gets no ad and no notify.
            if (index24home > 0) {
                addAqiAd(QjAirQuality24HoursBean.class,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjMainApp.runOnMainThreadDelayed(() ->
                                mMultiTypeAdapter.notifyItemChanged(index24home,
                                        QjWeatherDetailTypeAdapter.Payload.PAYLOAD_D),
                        200L);
            }
        }

        // indexOfFirst gives -1 when no row has view type 501; a found row gets the hours and is
        // notified right away.
        int h24IndexPosition = CollectionSearchKt.indexOfFirst(mList, item -> item.getViewType() == 501);
        if (h24IndexPosition != -1) {
            ((QjH24WeatherIndexBean) mList.get(h24IndexPosition)).setHour24Data(hours24List);
            mMultiTypeAdapter.notifyItemChanged(h24IndexPosition, QjWeatherDetailTypeAdapter.Payload.PAYLOAD_D);
        }

    }

    /**
     * Finds the last row whose class is exactly clazz (subclasses do not match) and inserts a
     * third-party ad row after it. If the next row is already an ad with the same position it
     * returns, so repeated calls add no duplicates. For example, [A, H24, B] becomes [A, H24, AD,
     * B], and a second call leaves it unchanged.
     */
    private void addAqiAd(Class clazz, String adPosition) {
        int index = -1;
        for (int i = mList.size() - 1; i >= 0; i--) {
            CommItemBean item = mList.get(i);
            if (item.getClass().equals(clazz)) {
                index = i;
                break;
            }
        }
        if (index < 0) return;

        index = index + 1;//在指定 item 之后添加广告
        if (index < mList.size()) {
            CommItemBean data = mList.get(index);
            if (data instanceof CommItemADBean) {
                String position = ((CommItemADBean) data).getAdPosition();
                if (TextUtils.equals(position, adPosition)) {
                    return;
                }
            }
        }

        CommItemADBean itemADBean = new CommItemADBean(
                adPosition,
                CommItemADBean.TYPE_AD_THIRD);
        mList.add(index, itemADBean);
    }

    /**
     * Posted to the list so it runs after pending layout. It notifies the last row with PAYLOAD_H
     * when isOpen and PAYLOAD_G otherwise, and skips this when there is no adapter or no rows.
     */
    public void setIsNewsCollapsed(final boolean isOpen) {
        if (recyclerView == null) return;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mMultiTypeAdapter == null || ListUtils.isEmpty(mList)) {return;}
                mMultiTypeAdapter.notifyItemChanged(mList.size() - 1,
                        isOpen ? QjMultiTypeAdapter.Payload.PAYLOAD_H : QjMultiTypeAdapter.Payload.PAYLOAD_G);
            }
        });
    }

}

/*
 * Shows one city's weather home page as a nested, pull-to-refresh RecyclerView and keeps it
 * current. lazyData runs init, which builds the two view models, the timer, the list, the
 * listeners and the LiveData observers, and then calls autoRefresh. autoRefresh either asks for a
 * fresh location (for a position city with permission) or calls requestData, and the results come
 * back through the observers into onResponseData, initRealTimeData, showMinutelyRain and
 * showVideoView, which patch the adapter's list in place. Scrolling works out the top and bottom
 * alpha, the background animation type, news visibility and the floating ad, and passes them to
 * the host ChildScrollListener. The host supplies that listener and may be null, so most paths
 * check it. Lifecycle methods start and stop the refresh timer, banner and voice, and compareTo
 * orders the city pages.
 */
package com.pridenor.weather.main.fragment.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.recyclerview.ScrollStateListener;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.business.voice.mvp.ui.QjVoiceDetailActivity;
import com.pridenor.weather.databinding.QjWeatherFragmentLayoutBinding;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;
import com.pridenor.weather.main.bean.item.QjHome24HourBean;
import com.pridenor.weather.main.bean.item.QjHomeItemBean;
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean;
import com.pridenor.weather.main.event.QjAlarmEvent;
import com.pridenor.weather.main.event.QjHomeIsShowInfoEvent;
import com.pridenor.weather.main.fragment.QjBaseWeatherFragment;
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherLbsModel;
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherModel;
import com.pridenor.weather.main.holder.QjHomeItemHolder;
import com.pridenor.weather.main.holder.item.QjWeatherComNewsItemHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.news.QjNewsServerDelegate;
import com.service.ranking.event.QjRankingTaskEvent;
import com.service.surrounding.bean.QjSurroundingEntity;
import com.service.user.event.QjLoginEvent;
import com.service.video.bean.QjBannerBean;
import com.service.video.bean.QjVideoData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdInitCallback;
import unnamed.AdListener2;
import unnamed.AdManager;
import unnamed.AdManager2;
import unnamed.AdPresenter2;
import unnamed.AirQualityUtils;
import unnamed.AppConfig3;
import unnamed.BaseDialog;
import unnamed.CollectionSearchKt;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ContextResourcesKt;
import unnamed.DateUtils2;
import unnamed.DelayedExecutor;
import unnamed.DensityUtil;
import unnamed.EmptyViewListener;
import unnamed.HomeCallback;
import unnamed.HomeDay45AdManager;
import unnamed.JsonUtils;
import unnamed.LoadAdHelper;
import unnamed.LoadMoreListener;
import unnamed.LocationController;
import unnamed.Logger2;
import unnamed.LoginState;
import unnamed.NetworkUtil;
import unnamed.NewsManager;
import unnamed.PermissionDialogManager;
import unnamed.PermissionHelper;
import unnamed.PreferenceStore2;
import unnamed.PrefsHelper;
import unnamed.RankingBridge;
import unnamed.RankingCallback;
import unnamed.RealTimeNotifier;
import unnamed.ResponseDataCallback;
import unnamed.ServiceLocator;
import unnamed.SettingsStore;
import unnamed.SlideTipView;
import unnamed.StatisticCallback;
import unnamed.StatusViewController;
import unnamed.StorageConfig;
import unnamed.StringDecoder;
import unnamed.SurroundingManager;
import unnamed.TaskManager;
import unnamed.TimeHelper;
import unnamed.ToastUtil;
import unnamed.VoiceLottieHelper;
import unnamed.VoicePlayManager3;
import unnamed.VoiceServiceLocator;
import unnamed.WeatherCacheHelper;
import unnamed.WeatherServiceProxy;
import unnamed.ChildScrollListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Besides loading the page, the fragment is the error view's retry target (updateNetwork), the
 * refresh timer's listener (onTimeFinish) and the pull-to-refresh listener (onRefresh). It
 * implements Comparable so a list of city pages can be sorted by their cities.
 */
public class QjWeatherFragment extends QjBaseWeatherFragment<QjWeatherFragmentLayoutBinding> implements LoadMoreListener, EmptyViewListener, TimeHelper.TimeListener, Comparable<QjWeatherFragment> {

    /**
     * 上下文
     */
    public Context mContext;
    /**
     * 获取的权限
     */
    public PermissionHelper mRxPermissions;

    /**
     * Set from the base binding in initData; most methods use it without a null check, so they
     * must not run before initData.
     */
    private QjWeatherFragmentLayoutBinding mBinding;
    /**
     * Used as both tag and prefix in stopVoice's debug log.
     */
    private String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private float mAlpha = 0;//滑动时计算的顶部透明度
    private float mBottiomAlpha = 0;//滑动时计算的底部透明度
    /**
     * True from onResume until onStop; requestMinutelyRainonEvent ignores alarm events while it is
     * false.
     */
    private boolean mFragmentState = true;
    /**
     * False after onPause; while false the voice guide popup is stored but not shown, and the ad
     * and config events are ignored.
     */
    private boolean isResume = true;
    private AttentionCityEntity mWeatherCity;//城市类
    /**
     * True for timer, lazy-load and forced refreshes, false for a user pull; when true,
     * onResponseData puts the host back into refresh mode 1 once data arrives.
     */
    private boolean mAutoRefresh = false; //是否是自动刷新
    /**
     * isScroll is true whenever the list is not idle; isCurrentStatus holds the last value passed
     * on, so the float view is toggled only on changes.
     */
    private boolean isScroll = false;//当前是否处于滑动
    private boolean isCurrentStatus = false;
    public int currentTitleColor = StorageConfig.modeTwo;
    private StatusViewController mUnNetworkHelper = null;

    /**
     * 适配器对象
     */
    public QjMultiTypeAdapter mMultiTypeAdapter = null;
    /**
     * 数据对象
     */
    public List<CommItemBean> mDataList = new ArrayList<>();
    /**
     * Taken from the home item bean in onResponseData; its first entry is saved through
     * WeatherServiceProxy under this city's area code.
     */
    private List<D45WeatherX> mDays2List = new ArrayList<>();
    /**
     * Created in init with the configured interval, or 300 when the config gives zero or less. It
     * runs only while the page is resumed and current, and is reset after each non-empty response.
     */
    private TimeHelper mTimeHelper = null;
    private BaseDialog mLivingDialog = null;
    private LocationController mLocationHelper = null;//定位帮助类实例操作
    private QjWeatherModel mWeatherModel = null;
    private QjWeatherLbsModel mLbsModel = null;
    /**
     * Latest real-time weather, set by the real-time observer and by onResponseData; while null,
     * updateBackground and updateBackgroudForCache send nothing to the host.
     */
    private QjRealTimeWeatherBean mRealTimeBean;
    /**
     * Item view type of the first visible row, updated on each scroll; complete() leaves pull
     * refresh disabled while it is 7, the type that also drives the news state.
     */
    public int viewType = 0;
    /**
     * Last animation type sent by updateBackgroudForCache; both refresh paths reset it to 0 so the
     * next scroll sends the type again even if it has not changed.
     */
    public int curAnimState = 0;
    private SlideTipView mHomeFloatAnimManager;
    private QjNewsServerDelegate newsServerDelegate;
    private BasePopupWindow voiceGuideWindow;

    /**
     * Makes respondDataCallback.onDataReady fire only once, on the first non-empty response.
     */
    private boolean firstResponseData = true;

    /**
     * The floating ad is requested once on the first scroll past the top item; updateVisibleItem
     * sets this back to true so it can be requested again.
     */
    private boolean isFirstRequestFloatAd = true;

    public ResponseDataCallback respondDataCallback;

    /**
     * Optional; only its onDataReady is called, and only on the first non-empty response.
     */
    public void setRespondDataCallback(ResponseDataCallback respondDataCallback) {
        this.respondDataCallback = respondDataCallback;
    }

    /**
     * RV滑动监听类
     */
    private ChildScrollListener mChildScrollLisener = null;

    /**
     * Handed to the adapter in initRecyclerView so item holders can call back into the fragment
     * for scrolling, video clicks, voice play and the voice guide.
     */
    private final HomeCallback mCallback = new HomeCallback() {
        @Override
        public void onScrollToTop() {
            if (mChildScrollLisener != null) {
                mChildScrollLisener.onScrollToTop();
            }
        }

        @Override
        public void onVideoClick(QjWeatherVideoBean video, boolean isShow) {
            if (video == null) {
                return;
            }
            PermissionDialogManager.getInstance()
                    .checkVideoPermission(getActivity(), new PermissionDialogManager.PermissionCallbackAdapter() {
                        @Override
                        public void onComplete() {
                            // After the permission dialog completes, the list jumps to its last
                            // item; the click is reported 200 ms later, once the jump has been
                            // laid out.
                            mBinding.weatherFragmentRecyclerview.scrollToPosition(mDataList.size() - 1);
                            DelayedExecutor.postDelayed(() -> {
                                reportVideoClick(video);
                            }, 200L);
                        }

                        private void reportVideoClick(QjWeatherVideoBean bean) {
                            QjNewsServerDelegate newsServerDelegate = getNewsServerDelegate();
                            if (newsServerDelegate != null) {
                                // The flag is a fixed prefix plus this city's area code (see
                                // getCurrentFlag), so the news service can tell the pages apart.
                                newsServerDelegate.clickVideo(getCurrentFlag(), 2, bean.videoId);
                            }
                        }
                    });
        }

        @Override
        public void onVoiceGuideShow(View anchorView, BasePopupWindow voiceGuideWindow) {
            // The popup is stored even while paused so onPause and startPlayVoice can still
            // dismiss it; it is shown only if the page is resumed.
            QjWeatherFragment.this.voiceGuideWindow = voiceGuideWindow;
            if (voiceGuideWindow != null) {
                if (isResume) {
                    QjWeatherFragment.this.voiceGuideWindow.showPopupWindow(anchorView);
                }
            }
        }

        @Override
        public void onPlayVoice(String flag, @Nullable String title) {
            startPlayVoice(title);
        }

        @Override
        public void onClickTabForMore() {
            if (mBinding.weatherFragmentRecyclerview == null) {
                return;
            }
            // Smooth-scrolls to the last visible position so that a partly shown item becomes
            // fully visible; a non-linear layout manager does nothing.
            RecyclerView.LayoutManager layoutManager = mBinding.weatherFragmentRecyclerview.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                mBinding.weatherFragmentRecyclerview.smoothScrollToPosition(lastVisible);
            }
        }

        @Override
        public void onScrollStateChanged(int pos) {
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pos);
            if (mChildScrollLisener != null) mChildScrollLisener.scrollStateChanged(pos);
            // Matches the main list's listener: state 0 passes true to hideView and state 1 passes
            // false; any other state leaves the float view as it is.
            if (mHomeFloatAnimManager != null) {
                if (pos == 0) {
                    mHomeFloatAnimManager.hideView(true);
                } else if (pos == 1) {
                    mHomeFloatAnimManager.hideView(false);
                }
            }
        }
    };

    /**
     * 定位回调实例对象
     */
    private final LocationController.LocationListener mLocationListener = new LocationController.LocationListener() {
        @Override
        public void onStatus(String status) {
        }

        // The LBS model handles the fix and publishes a city on getLocationSuccessData, which
        // initObserver routes to updateLocationSuccess.
        @Override
        public void onSuccess(OsLocationCityInfo result) {
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(mLbsModel != null){
                mLbsModel.dealLocationSuccess(getActivity(),result);
            }
        }

        // When location fails, the page still loads weather for the city it already holds.
        @Override
        public void onFailure() {
            requestData();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Runs after every response. With no strict network connection it shows the error state and a
     * toast. Otherwise it hides the error and enables pull refresh, except when the top row is
     * type 7 (news), where pulling stays disabled.
     */
    private void complete() {
        if (mContext == null) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailableStrict(mContext)) {
            updateNetwork(false, false);
            ToastUtil.showCentered(mContext.getResources().getString(R.string.comm_network_error_tips));
        } else {
            updateNetwork(false, true);
            SmartRefreshLayout refreshLayout = mBinding.weatherFragmentRefreshlayout;
            if (refreshLayout != null) {
                if (viewType != 7) {
                    refreshLayout.setEnableRefresh(true);
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
            }
        }
    }

    private VoiceLottieHelper mLottieHelper = null;

    private void setLottieHelper() {
        if (mLottieHelper == null) {
            QjHomeItemHolder homeItemHolder = mMultiTypeAdapter.getHomeItemHolder();
            if (homeItemHolder != null) {
                mLottieHelper = homeItemHolder.getVoiceLottieHelper();
            }
        }
    }

    private String getCityName() {
        if (mWeatherCity == null) return StringDecoder.decode(new byte[]{}, new byte[]{});
        else {
            if (!TextUtils.isEmpty(mWeatherCity.getDetailAddress())) {
                return mWeatherCity.getCityName() + " " + mWeatherCity.getDetailAddress();
            } else {
                return mWeatherCity.getCityName();
            }
        }
    }

    /**
     * Order matters here: the models must exist before initObserver subscribes to them, and the
     * adapter before initListener, whose listeners read mMultiTypeAdapter.
     */
    private void init() {
        int interval = AppConfig3.getTimerInterval();
        if (interval <= 0) {
            interval = 300;
        }
        mWeatherModel = new QjWeatherModel(getActivity().getApplication());
        mLbsModel = new QjWeatherLbsModel(getActivity().getApplication());
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + interval);
        mTimeHelper = new TimeHelper(interval, 1);
        mTimeHelper.setListener(this);
        initRecyclerView();
        initListener();
        initObserver();
    }

    /**
     * Each callback is wrapped in try/catch so a failing update is only printed and the observers
     * stay attached. Most observers follow the activity's lifecycle, but real-time data uses
     * observeForever and so is delivered even when the activity is not started.
     */
    private void initObserver() {
        //请求分钟级降水逻辑
        mWeatherModel.getMinutelyData().observe(getActivity(), it -> {
            try {
                showMinutelyRain(it);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //请求实时天气降水逻辑
        mWeatherModel.getRealtimeData().observeForever(it -> {
            try {
                initRealTimeData(it);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //请求首页数据逻辑
        mWeatherModel.getResponseData().observe(getActivity(), qjResponseData -> {
            try {
                if (qjResponseData != null) {
                    this.onResponseData(qjResponseData.getList(), qjResponseData.isSuccess(), qjResponseData.isCacheData());
                } else {
                    this.onResponseData(null, false, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //请求视频天气逻辑
        mWeatherModel.getVideoData().observe(getActivity(), it -> {
            try {
                showVideoView(it);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        //定位成功返回
        mLbsModel.getLocationSuccessData().observe(getActivity(), it -> {
            try {
                updateLocationSuccess(it);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        //定位失败返回
        mLbsModel.getLocationFailureData().observe(getActivity(), it -> {
            try {
                updateLocationFailure();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * 更新ui界面--*******************************************************
     */

    private void updateLocationSuccess(AttentionCityEntity attentionCity) {
        //定位成功，重新请求
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCity);
        // The page only forwards the new city to the host; it does not request data itself here.
        if (attentionCity == null) return;
        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateLocationSuccess(attentionCity);
        }
    }

    private void updateLocationFailure() {
        //定位失败
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestData();
    }

    /**
     * 实时数据加载
     */
    private void initRealTimeData(QjRealTimeWeatherBean realTimeData) {
        if (realTimeData == null) {
            return;
        }
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + realTimeData.toString());
        mRealTimeBean = realTimeData;
        TaskManager.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), realTimeData);
        RealTimeNotifier.notifyChanged();

        if (mWeatherCity != null && mWeatherCity.isDefaultCity()) {//当前选择默认地区-背景更新
            TaskManager.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), realTimeData);
        } else {
            TaskManager.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        if (mMultiTypeAdapter == null) return;
        QjHomeItemBean homeItemBean = mMultiTypeAdapter.getHomeItemBean();
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + homeItemBean);
        if (homeItemBean == null) {
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        homeItemBean.realTime = mRealTimeBean;
        mMultiTypeAdapter.notifyItemChanged(0, QjMultiTypeAdapter.UpdateType.REAL_TIME);
        if (isCurrentFragment()) {
            updateBackground(2);
        }
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置天气背景色
     */
    public int getBackgroundResource() {
        try {
            Context context = requireContext();
            if (context == null) {
                return 0;
            }
            QjRealTimeWeatherBean realtimeData = mRealTimeBean;
            if (realtimeData != null) {
                return AirQualityUtils.getWeatherColor(context, realtimeData.skycon, realtimeData.isNight);
            }
            return ContextResourcesKt.getColorById(context, R.color.color_2c8fff);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 更新初始化RecycleView----*******************************************************
     */
    private void initRecyclerView() {
        //设置布局管理器
        mBinding.weatherFragmentRecyclerview.initLayoutManager(getContext());
        //设置适配器
        mMultiTypeAdapter = new QjMultiTypeAdapter(getActivity(), this, mDataList, getCurrentFlag());
        mMultiTypeAdapter.setFragmentCallback(mCallback);
        mMultiTypeAdapter.setStatisticCallback(mStatisticCallback);
        mBinding.weatherFragmentRecyclerview.setAdapter(mMultiTypeAdapter);
        mBinding.weatherFragmentRecyclerview.setItemViewCacheSize(3);
    }


    /**
     * 更新初始化Listener 监听----*******************************************************
     */
    private void initListener() {

        //下拉刷新初始化
        mBinding.weatherFragmentRefreshlayout.setDisableContentWhenRefresh(true);
        mBinding.weatherFragmentRefreshlayout.setOnRefreshListener(this);
        //父子View初始化绑定
        mBinding.weatherFragmentRecyclerview.setEnableListener(new ParentRecyclerView.ChildProvider() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });
        mBinding.weatherFragmentRecyclerview.setChangeListener(new ScrollStateListener() {
            @Override
            public void onStateChanged(ScrollStateListener.State state) {
                super.onStateChanged(state);
                // CAN_UP re-enables pull refresh and CAN_BOTH_NOT disables it; any other state
                // leaves the current setting.
                if (state == ScrollStateListener.State.CAN_UP) {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                } else if (state == ScrollStateListener.State.CAN_BOTH_NOT) {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }
        });

        //主Recyclerview滑动监听
        mBinding.weatherFragmentRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last "last visible position" seen by each trigger; each trigger fires only when the
            // last visible position changes from the previous scroll event.
            private int lastNewsPosition;
            private int lastTabPosition;
            private boolean hasReportedSlide = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Reports the slide statistic once per listener, the first time the scroll offset
                // passes 700 px.
                if (!hasReportedSlide && recyclerView.computeVerticalScrollOffset() > 700) {
                    hasReportedSlide = true;
                    QjStatisticHelper.homeSlide();
                }

                if (mChildScrollLisener != null && mMultiTypeAdapter != null) {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (mLayoutManager == null) {
                        return;
                    }
                    int firstChildPosition = mLayoutManager.findFirstVisibleItemPosition();
                    if (firstChildPosition < 0) {
                        return;
                    }
                    //当前顶部如果是实况天气模块，需要动态改变背景及透明度 || 如果是资讯则需更新色调
                    if (firstChildPosition == 0) {
                        View mFirstView = mLayoutManager.findViewByPosition(0);
                        if(mFirstView ==null){
                            return;
                        }
                        // Example with a first item 500 px tall: mDistance 400, desDistance 350.
                        // At top -200, alpha = 1 - (400 - 200) / 400 = 0.5; at top 0 it is 0; at
                        // top -400 it is 1.
                        int mDistance = (int) (mFirstView.getHeight() * 0.8); //高度的80%用来监听
                        int desDistance = (int) (mFirstView.getHeight() * 0.7); //高度的70%用来隐藏
                        int currentTop = mFirstView.getTop();
                        if (currentTop < mDistance) {
                            mAlpha = 1 - (float) (mDistance + currentTop) / mDistance;  //计算当前的透明度0-1之间
                        } else {
                            mAlpha = 1f;
                        }
                        // In the example, the float view is marked shown once the top is above
                        // -350, that is once 70% of the item has scrolled off, and reset
                        // otherwise.
                        if (currentTop < -desDistance) {
                            mHomeFloatAnimManager.markShown();
                        } else {
                            mHomeFloatAnimManager.resetState();
                        }
                        try {
                            // Animation type 2 while the home item heads the list and 1 after it;
                            // updateBackgroudForCache ignores repeats, so this call is cheap on
                            // every scroll event.
                            updateBackgroudForCache(2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mAlpha = 1.0f;
                        updateBackgroudForCache(1);
                        mHomeFloatAnimManager.markShown();
                        // With false, only the first call reaches the ad request; later scrolls
                        // return at once.
                        initFloatingOperate(false);
                    }
                    try {
                        mChildScrollLisener.setTopAlpha(mAlpha);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Bottom alpha uses a 100 dp threshold. If the last visible holder is a news
                    // item whose top is at or above the threshold (say 300 px), alpha = 1 - top /
                    // 300, so top 150 gives 0.5 and top 0 gives 1. Anything else gives 0.
                    int screenDis = DensityUtil.dp2px(QjMainApp.getContext(), 100.0F);
                    int lastP = mLayoutManager.findLastVisibleItemPosition();

                    View lastP_popView = null;
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(lastP);
                    if (holder instanceof QjWeatherComNewsItemHolder) {
                        lastP_popView = holder.itemView;
                    }

                    if (lastP_popView != null) {
                        int currentTop = lastP_popView.getTop();
                        if (currentTop <= screenDis) {
                            mBottiomAlpha = 1 - (float) currentTop / screenDis;
                        } else {
                            mBottiomAlpha = 0f;
                        }
                    } else {
                        mBottiomAlpha = 0f;
                    }
                    mChildScrollLisener.setBottomAlpha(mBottiomAlpha);
                    // The view type of the first row drives the news background and title; the
                    // type of the last row decides whether NewsManager treats news as visible.
                    viewType = mMultiTypeAdapter.getItemViewType(firstChildPosition);
                    int lastPosition = mMultiTypeAdapter.getItemViewType(lastP);
                    NewsManager.getInstance().setNewsVisible(lastPosition == 7,getCurrentFlag());
                    if (viewType == 7) {
                        mMultiTypeAdapter.setNewsBackground(true);
                        mChildScrollLisener.onNewsTitleVisible(true);
                        //控制资讯的可见性
                        WeatherServiceProxy.instance.setVisible(true);
                    } else {
                        mMultiTypeAdapter.setNewsBackground(false);
                        mChildScrollLisener.onNewsTitleVisible(false);
                        //控制资讯的可见性
                        WeatherServiceProxy.instance.setVisible(true);
                    }
                    if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                        mMultiTypeAdapter.getCurrentTabStatus().updateNewsStatus(viewType == 7);
                    }

                    int lastItemPos = mLayoutManager.findLastVisibleItemPosition();
                    // Returns when the last position is outside the adapter's range, skipping the
                    // triggers and leaving the stored positions as they were.
                    if (lastItemPos < 0 || lastItemPos >= mMultiTypeAdapter.getItemCount()) return;
                    int lastItemViewType = mMultiTypeAdapter.getItemViewType(lastItemPos);
                    // Type 7 at the bottom preloads an ad, type 2 shows the version dialog if it
                    // changed, type 403 requests config, and type 402 may show a splash ad when
                    // the feature switch is on. Each fires only on a new last position.
                    if (lastItemViewType == 7) {
                        if (lastNewsPosition != lastItemPos) {
                            LoadAdHelper.getInstance().preloadAd(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else if (lastItemViewType == 2) {
                        if (lastTabPosition != lastItemPos) {
                            try {
                                PermissionDialogManager.getInstance().showVersionDialogIfChanged(getActivity(), QjWeatherFragment.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (lastItemViewType == 403) {
                        if (lastTabPosition != lastItemPos) {
                            try {
                                requestConfig();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (lastItemViewType == 402) {
                        // With the home item still at the top, the 402 trigger is skipped and the
                        // method returns before the stored positions are updated.
                        if (firstChildPosition == 0)
                            return;

                        if (lastTabPosition != lastItemPos) {
                            if (AppConfig3.isOptPdcEnabled()) {
                                try {
                                    AdPresenter2.getInstance().showSplashAd(getActivity(), QjWeatherFragment.this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Both fields take the same value, so each trigger compares against the
                    // previous scroll event's last position.
                    lastNewsPosition = lastItemPos;
                    lastTabPosition = lastItemPos;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.scrollStateChanged(newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                } else {
                    isScroll = true;
                }
                // XOR is true only when the scroll state changed between idle and moving, so
                // hideView is called once per transition: false while moving, true when idle.
                if (isCurrentStatus ^ isScroll) {//如果不相等 状态为改变
                    isCurrentStatus = isScroll;
                    mHomeFloatAnimManager.hideView(!isCurrentStatus);
                }

            }

        });

        //广告浮层逻辑
        mBinding.weatherFloatingLlyt.setFloatTouchListener(new FloatAdLayout.TouchListener() {
            @Override
            public void onTouchStart() {
                if (mBinding.weatherFragmentRefreshlayout != null) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }

            @Override
            public void onTouchEnd() {
                if (mBinding != null) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                }
            }
        });


    }

    /**
     * 实时检测 通知更新 分钟级降水
     *
     * @param item
     */
    private void showMinutelyRain(WaterEntity item) {
        if (item == null || mWeatherCity == null || mBinding == null) {
            return;
        }
        if (mDataList == null || mDataList.isEmpty() || !mBinding.weatherFragmentRecyclerview.isVisibleItem(0)) {
            return;
        }
        String oldValue = PrefsHelper.getValueByKey((mWeatherCity.getAreaCode()));
        PrefsHelper.setValueWithPrefix((mWeatherCity.getAreaCode()), item.getDescription());

        if (mWeatherCity.isDefaultCity()) {
            if (mRealTimeBean != null && !TextUtils.equals(oldValue, item.getDescription())) {
                TaskManager.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), mRealTimeBean);
            }
        }
        //更新24小时模块的分钟级降水
        int index = CollectionSearchKt.indexOfFirst(mDataList, bean -> {
            return (bean.getViewType() == 401);
        });
        if (index != -1) {
            ((QjHome24HourBean) mDataList.get(index)).setWaterEntity(item);
            mMultiTypeAdapter.notifyItemChanged(index, QjMultiTypeAdapter.UpdateType.MINUTELY_RAIN);
        }
    }


    /**
     * 是否为当前显示的城市页
     */
    private boolean isCurrentFragment() {

        if (mChildScrollLisener != null) {
            return mChildScrollLisener.isCurrent(this);
        } else {
            return true;
        }
    }


    /**
     * 启动弹出广告页
     */
    private void initFloatingOperate(boolean refresh) {
        if (!isFirstRequestFloatAd && !refresh) return;
        isFirstRequestFloatAd = false;
        if (mContext == null) return;
        OsAdRequestParams requestParams = new OsAdRequestParams()
                .setActivity((Activity) mContext)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager2.getInstance().requestAd(requestParams, new AdListener2() {
            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                if (mBinding.weatherFloatingLlyt == null) return;
                if (osAdCommModel != null && osAdCommModel.getAdView() != null) {
                    mHomeFloatAnimManager.showView(osAdCommModel.getAdView());
                    Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int i, String s) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.dismiss();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.dismiss();
                }
            }
        });
    }

    /**
     * Forwards operation-slot show and click events from the adapter to the statistics helper.
     */
    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        @Override
        public void onShow(String adPosition) {
            QjYywStatisticHelper.yywShow(adPosition);
        }

        @Override
        public void onClick(String adPosition, String advertiser) {
            QjYywStatisticHelper.yywClick(adPosition, advertiser);
        }
    };

    /**
     * The city travels as a Serializable argument and is read back in initIntent.
     */
    public static QjWeatherFragment newInstance(AttentionCityEntity entity) {
        QjWeatherFragment fragment = new QjWeatherFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化----*******************************************************
     */
    private void initIntent() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mWeatherCity = (AttentionCityEntity) arguments.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mWeatherCity != null && mWeatherCity.isPositionCity()) {
                mLocationHelper = new LocationController(this, mLocationListener);
                mLocationHelper.setShowDialogs(false);
            }
            if (mChildScrollLisener != null && mChildScrollLisener.canShow(this) != 0 && mWeatherCity.isDefaultCity()) {
                requestRealTimeData();
            }
        }
    }

    /**
     * 请求实时天气
     */
    public void requestRealTimeData() {
        if(mWeatherModel !=null &&mWeatherCity != null){
            mWeatherModel.requestRealData(getActivity(),mWeatherCity);
        }
    }



    public boolean isDefaultCity() {
        if (mWeatherCity != null) {
            return mWeatherCity.isDefaultCity();
        } else {
            return false;
        }
    }

    //获取当前城市的地区编码
    public String getAreaCode() {
        if (mWeatherCity != null) {
            return mWeatherCity.getAreaCode();
        } else {
            return "";
        }
    }

    /**
     * 下拉刷新
     */
    private void userRefresh() {
        mAutoRefresh = false;
        curAnimState = 0;
        if (!PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false) && mWeatherCity.isPositionCity()) {
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mLocationHelper != null && mLocationHelper.hasPermission(this)) {
                mLocationHelper.requestLocation();
                return;
            }
        } else {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        requestData();
    }

    /**
     * 自动刷新
     */
    public void autoRefresh() {
        mAutoRefresh = true;
        curAnimState = 0;
        if (mChildScrollLisener != null) {
            mChildScrollLisener.setRefreshMode(2);
        }
        if (!PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false) && mWeatherCity != null && mWeatherCity.isPositionCity()) {
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mLocationHelper != null && mLocationHelper.hasPermission(this)) {
                if (!mLocationHelper.isLocating()) {
                    mLocationHelper.requestLocation();
                }
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.setRefreshMode(1);
                }
                return;
            }
        } else {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        requestData();
    }


    /**
     * 滚动到顶部的时候才会触发加载
     */
    public boolean enableBgAnim() {
       if(mBinding ==null) return false;
        return mBinding.weatherFragmentRecyclerview.isVisibleItem(0);
    }

    /**
     * Posted rather than run at once so the change happens after the current frame's work; it
     * patches the last item with a collapsed or expanded payload.
     */
    public void setIsNewsCollapsed(boolean isNewsCollapsed) {
        DelayedExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (mMultiTypeAdapter != null) {
                    mMultiTypeAdapter.notifyItemChanged(mDataList.size() - 1,
                            isNewsCollapsed ? QjMultiTypeAdapter.UpdateType.NEWS_COLLAPSED : QjMultiTypeAdapter.UpdateType.NEWS_EXPANDED);
                }
            }
        });

    }

    /**
     * Runs SDK init and config fetch side by side; success and failure both lead on (ads rebind,
     * data is refreshed), so a failed call still updates the page.
     */
    private void requestConfig() {
        AdManager.getInstance().initSdk(mContext, "", new AdInitCallback() {
            @Override
            public void onFailed(int code, @Nullable String msg) {
                updateVisibleItem();
            }

            @Override
            public void onSuccess() {
                updateVisibleItem();
            }
        });
        ConfigManager2.getInstance().requestConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigFailed(int code) {
                refreshData();
            }

            @Override
            public void onConfigSuccess() {
                refreshData();
            }
        });
    }

    //初始化请求数据
    private void requestData() {
        if (mWeatherCity == null || mWeatherModel == null) return;

        requestNearbyWeather();//周边天气请求
        mWeatherModel.requestData(getActivity(),mWeatherCity);
    }

    private void requestNearbyWeather() {

        // The key comes from SettingsStore, not from this page's city.
        SurroundingManager.instance.requestSurroundings(SettingsStore.getSharedInstance().getPrimaryKey(), list -> {
            try {
                initNearByData(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * View所有请求执行后，开始执行的步骤
     */
    private void onResponseData(List<CommItemBean> mDataList, boolean isSuccess, boolean isCacheData) {
        if (mDataList == null || mDataList.isEmpty()) {
            //数据为空
            if (mChildScrollLisener != null && mAutoRefresh) {
                mChildScrollLisener.setRefreshMode(1);
            }
            complete();
            if (mBinding != null) {
                mBinding.weatherFragmentRefreshlayout.finishRefresh(isSuccess);
            }
            mChildScrollLisener.setNetData(true);
            return;
        }
        if (firstResponseData) {//首次数据响应后的回调
            if (respondDataCallback != null) {
                respondDataCallback.onDataReady();
            }
            firstResponseData = false;
        }
        if (mTimeHelper != null) {
            mTimeHelper.reset();
        }

        // The field now holds the same list the adapter shows, so later index lookups (types 401
        // and 22, position 7) act on what is on screen.
        this.mDataList = mDataList;
        mMultiTypeAdapter.replace(mDataList, isCacheData);
        QjHomeItemBean b = mMultiTypeAdapter.getHomeItemBean();
        if (b != null) {
            mRealTimeBean = b.realTime;
            mDays2List = b.day2List;
        }

        if (mWeatherCity != null) {
            if (mDays2List != null && !mDays2List.isEmpty()) {
                WeatherServiceProxy.instance.saveWeather(mWeatherCity.getAreaCode(), mDays2List.get(0));
            }

        }
        if (mChildScrollLisener != null) {
            if (mAutoRefresh) {
                mChildScrollLisener.setRefreshMode(1);
            }
            try {
                // Delayed 500 ms after the replace; isNetData is false when the list has no home
                // item.
                QjMainApp.runOnMainThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mChildScrollLisener.setDataLoaded(isSuccess);
                        boolean isNetData = b != null ? b.isNetData : false;
                        mChildScrollLisener.setNetData(isNetData);
                    }
                }, 500L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        updateBackground(2);
        complete();
        SmartRefreshLayout refreshLayout = mBinding.weatherFragmentRefreshlayout;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(isSuccess);
        }
    }

    /**
     * 更新背景以及相关动效
     */
    private void updateBackground(int animState) {
        if (mRealTimeBean == null) return;
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mRealTimeBean.skycon);
        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateRealTime(mRealTimeBean);
            mChildScrollLisener.setBackgroundAnim(false, animState);
        }
    }

    //更新背景色
    private void updateBackgroudForCache(int animType) {
        // Repeats are ignored. curAnimState is updated before the null check, so a type that was
        // skipped because no real-time data existed is not sent again until the type changes.
        if (curAnimState == animType) return;
        curAnimState = animType;
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + curAnimState);
        if (mRealTimeBean == null) return;
        if (mChildScrollLisener != null) {
            mChildScrollLisener.setBackgroundAnim(true, animType);
        }
    }

    /**
     * 更新NewsItem
     */
    public void updateNewsItemHolder() {
        if (mMultiTypeAdapter == null) return;
        if (mBinding == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (firstVisible == lastVisible) {
            mMultiTypeAdapter.notifyItemChanged(firstVisible, QjMultiTypeAdapter.UpdateType.NEWS);
        } else {
            mMultiTypeAdapter.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible, QjMultiTypeAdapter.UpdateType.NEWS);
        }
    }


    /**
     * 定位成功后请求
     */
    public void locationRefresh() {
        // Reloads data for the city already held, without the location step.
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestData();
    }

    /**
     * 更新天气数据-获取缓存数据后重新进行更新
     */
    public void updateWeatherData() {
        // Needs city, model and adapter; otherwise it logs the city and returns.
        if (mWeatherCity == null || mWeatherModel == null || mMultiTypeAdapter == null) {
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (mWeatherCity != null ? mWeatherCity.getCity() : null));
            return;
        }
        String areaCode = mWeatherCity.getAreaCode();
        // Rebuilds the 45-day item from cached data for this area code; a null result leaves the
        // adapter as it is.
        QjDays45ItemBean bean = mWeatherModel.refreshDays45Cache(getActivity(),areaCode);
        if (bean != null) {
            mMultiTypeAdapter.updateItemBeanData(bean);
        }
    }

    /**
     * 隐藏环境提示
     */
    private void showEnvironmentHint() {
        // Despite the name, this hides the tips view; initData calls it once.
        mBinding.weatherFragmentTips.setVisibility(View.GONE);
    }



    /**
     * 停止语音
     */

    private void stopVoice() {
        Logger2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // onPause calls this, so voice playback ends when the page leaves the foreground.
        VoicePlayManager3.Companion.getInstance().stopVoicePlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.onDestroy();
        }
        if (mWeatherModel != null && mWeatherModel.getRealtimeData() != null) {
            // Removes observers registered with this fragment as owner from the real-time
            // LiveData.
            mWeatherModel.getRealtimeData().removeObservers(this);
        }
    }

    /**
     * 页面销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the living dialog if it is showing, and hides the floating ad container so it
        // does not stay on screen after the view goes.
        if (mLivingDialog != null && mLivingDialog.isShowing()) {
            mLivingDialog.dismiss();
        }
        if (mBinding != null) {
            mBinding.weatherFloatingLlyt.setVisibility(View.GONE);
        }
    }


    /**
     * 退后台销毁相关定时器
     */
    @Override
    public void onPause() {
        super.onPause();
        // The timer, voice guide, voice playback and banner all stop while paused; isResume false
        // also blocks ad and config events.
        isResume = false;
        if (mTimeHelper != null) mTimeHelper.stop();
        if (voiceGuideWindow != null) {
            voiceGuideWindow.dismiss();
        }
        stopVoice();
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.stopBanner(getAreaCode());
        }
    }

    public void startTimer() {
        if (mTimeHelper != null) {
            // The listener is set again before starting, so the timer calls back into this
            // fragment.
            mTimeHelper.setListener(this);
            mTimeHelper.start();
        }
    }

    public void stopTimer() {
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
    }

    /**
     * fragment 伪生命周期
     */
    @Override
    public void onResume() {
        super.onResume();
        // Restarts the timer only for the current page. Each resume also requests config and then
        // data whatever the result, and re-initialises the ad SDK before rebinding the ad rows.
        mFragmentState = true;
        isResume = true;
        if (mTimeHelper != null && isCurrentFragment()) {
            mTimeHelper.start();
        }
        //开始轮播
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.startBanner(getAreaCode());
        }

        ConfigManager2.getInstance().requestConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                requestData();
            }

            @Override
            public void onConfigFailed(int code) {
                requestData();
            }
        });

        AdManager.getInstance().initSdk(mContext,"",new AdInitCallback(){
            @Override
            public void onSuccess() {
                updateVisibleItem();
            }

            @Override
            public void onFailed(int code, @Nullable String msg) {
                updateVisibleItem();
            }
        });

    }

    /**
     * 动态更新广告
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        // Ad changes while paused are dropped; the next onResume runs its own SDK init and rebind.
        if (isResume) {
            updateVisibleItem();
        }
    }

    /**
     * 动态更新配置
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateConfig(UpdateConfigEvent event) {
        // Config changes while paused are dropped; onResume requests data again anyway.
        if (isResume) {
            requestData();
        }
    }

    /**
     * 分钟级降水提醒事件，仅定位城市重新请求
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void requestMinutelyRainonEvent(QjAlarmEvent event) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Alarm events are ignored between onStop and onResume, and for any city that is not a
        // position city.
        if (!mFragmentState) {
            return;
        }
        if (mWeatherCity != null && mWeatherModel != null) {
            if (!mWeatherCity.isPositionCity()) {
                return;
            }
            mWeatherModel.requestMinutelyRain(getActivity(), mWeatherCity, false);
        }
    }



    /**
     * 实时检测当前网络状态-UI动作
     */
    @Override
    public void updateNetwork(boolean isRetry, boolean networkAvailable) {
        if (mBinding.commNetworkErrorview == null) return;
        if (mWeatherCity == null) {
            mBinding.commNetworkErrorview.hideStatus();
            return;
        }
        if (networkAvailable) {
            mBinding.commNetworkErrorview.hideStatus();  //如果有界面则隐藏
            updateNetworkUI();
            if (isRetry) {
                forceUpdate();
            }
        } else {
            if (!WeatherCacheHelper.hasCachedWeather(mWeatherCity.getAreaCode())) {
                updateNoNetworkUI();//锁死下拉刷新
                mBinding.commNetworkErrorview.showError();
            } else {
                updateNetworkUI();
                mBinding.commNetworkErrorview.hideStatus();
            }
        }
    }

    public void updateNoNetworkUI() {//无网络 动作
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
    }

    public void updateNetworkUI() {
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
    }

    /**
     * 下拉刷新数据
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A user pull goes through userRefresh, which clears mAutoRefresh so the host's refresh
        // mode is left alone.
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        userRefresh();
    }

    //一键重连后刷新数据操作
    public void refreshData() {
        // Re-enables pull refresh before forcing an update, because complete() or
        // updateNoNetworkUI may have disabled it.
        SmartRefreshLayout refreshLayout = mBinding.weatherFragmentRefreshlayout;
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
        }
        forceUpdate();
    }

    /**
     * 展示视频引导提示
     */
    private void showVideoTips(int showDayNumTips, QjBannerBean video) {
        // Posts the banner as JSON, then records the banner's timestamp, the current time and a
        // shown count one higher than before; showVideoView reads these three values back.
        EventBus.getDefault().post(new HomeVideoGuideEvent(JsonUtils.getInstance().toJson(video), true));
        PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), video.getTimestamp());
        PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), showDayNumTips + 1);
    }

    /**
     * 视频板块-
     */
    private void showVideoView(QjVideoData videoData) {
        // A stored flag, cleared here once read, and a feature switch gate the tips. A banner
        // whose timestamp differs from the last one shown gets a tip: on the same day only while
        // the shown count is under the configured cap (cap 2: counts 0 and 1 show, 2 does not),
        // and on a new day the count restarts from 0.
        boolean permissionState = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (permissionState && AppConfig3.isOptVbEnabled()) {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            long videoPopupTimestamp = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            long timestamp = videoData.getBanner().getTimestamp();
            if (videoPopupTimestamp != timestamp) {
                // Defaults to the banner's own timestamp when no show time is stored, so the
                // same-day branch is taken only if that banner is from today.
                long savePopupTimestamp = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
                if (DateUtils2.isSameDay(new Date(savePopupTimestamp), new Date())) {
                    int showDayTips = PreferenceStore2.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    if (showDayTips < AppConfig3.getApvfdtValue()) {
                        showVideoTips(showDayTips, videoData.getBanner());
                    }
                } else {
                    showVideoTips(0, videoData.getBanner());
                }
            }
        }

        if (mDataList == null || mDataList.isEmpty()) return;
        // Only position 7 is checked; the weather video is patched only when that row is a video
        // item.
        CommItemBean bean = mDataList.get(7);
        if (bean != null && bean instanceof QjHomeWeatherVideoItemBean) {
            ((QjHomeWeatherVideoItemBean) bean).setVideoWeatherBean(videoData.getWeatherVideo());
            mMultiTypeAdapter.notifyItemChanged(7, QjMultiTypeAdapter.UpdateType.VIDEO);
        }
    }

    /**
     * 页面停止
     */
    @Override
    public void onStop() {
        super.onStop();
        // Ends the window in which alarm-driven minutely rain requests run.
        mFragmentState = false;
    }

    /**
     * 刷新当前fragment页面状态
     */
    public void reset() {
        // Rebinds the visible news rows, then resets the list's nested-scroll state.
        updateNewsItemHolder();
        if (mBinding != null) {
            mBinding.weatherFragmentRecyclerview.reset();
        }
    }


    /**
     * 更新页面操作
     */
    public void updateVisibleItem() {
        if (mBinding == null) return;
        if (mBinding == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Rebinds visible rows with the AD payload, using the same range rule as
        // updateNewsItemHolder, and tells the 45-day ad manager to check availability.
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (firstVisible == lastVisible) {
            mMultiTypeAdapter.notifyItemChanged(firstVisible, QjMultiTypeAdapter.UpdateType.AD);
        } else {
            mMultiTypeAdapter.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible, QjMultiTypeAdapter.UpdateType.AD);
        }
        HomeDay45AdManager.instance.notifyAdAvailability();
        // Allows the floating ad to be requested again; if its view is on screen, it is requested
        // at once with refresh true.
        isFirstRequestFloatAd = true;
        if (mHomeFloatAnimManager.isVisible()) {
            initFloatingOperate(true);
        }

    }

    public ParentRecyclerView getRecyclerView() {
        return mBinding.weatherFragmentRecyclerview;
    }


    /**
     * Any null city makes two pages equal. Otherwise the page with the higher getIsPosition wins,
     * then the higher getIsDefault, and so on: if this is 1 and the other 0, the result is 0 - 1 =
     * -1, so this sorts first. Ties go by attention time as strings, later first; if either time
     * is empty the result is 1, so this page sorts after the other.
     */
    @Override
    public int compareTo(QjWeatherFragment weatherFragment) {
        if (weatherFragment == null || weatherFragment.mWeatherCity == null || mWeatherCity == null) {
            return 0;
        }
        if (weatherFragment.mWeatherCity.getIsPosition() - mWeatherCity.getIsPosition() == 0) {
            if (weatherFragment.mWeatherCity.getIsDefault() - mWeatherCity.getIsDefault() == 0) {
                if (!TextUtils.isEmpty(weatherFragment.mWeatherCity.getAttentionTime()) && !TextUtils.isEmpty(mWeatherCity.getAttentionTime())) {
                    return weatherFragment.mWeatherCity.getAttentionTime().compareTo(mWeatherCity.getAttentionTime());
                } else {
                    return 1;
                }
            } else {
                return weatherFragment.mWeatherCity.getIsDefault() - mWeatherCity.getIsDefault();
            }
        } else {
            return weatherFragment.mWeatherCity.getIsPosition() - mWeatherCity.getIsPosition();
        }
    }

    /**
     * 设置滑动监听
     *
     * @param onChildScrollLisener
     */
    public void setOnChildScrollLisener(ChildScrollListener onChildScrollLisener) {
        // The host should set this before initData so initIntent's early real-time request and the
        // scroll callbacks can reach it.
        mChildScrollLisener = onChildScrollLisener;
    }

    /**
     * 强制刷新
     */
    @Override
    public void forceUpdate() {
        // Returns without refreshing while enableLazyFetch() reports true; otherwise it runs the
        // same path as the timer.
        if (enableLazyFetch()) {
            return;
        }
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        autoRefresh();
    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        // The binding and city must be read before the helpers below, which use mBinding and the
        // listener; EventBus registration here pairs with onDestroy.
        mContext = getContext();
        mBinding = binding;
        initIntent();
        EventBus.getDefault().register(this);
        mRxPermissions = new PermissionHelper(this);
        mUnNetworkHelper = new StatusViewController(mContext, mBinding.commNetworkErrorview);
        mUnNetworkHelper.setListener(this);//监听接口
        mHomeFloatAnimManager = new SlideTipView(mBinding.weatherFloatingLlyt);
        showEnvironmentHint();//环境提示
    }

    /**
     * 重连按钮
     */
    public void retry() {
        if (mBinding != null) {
            mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
        }
        forceUpdate();
    }

    /**
     * 懒加载方法
     */
    @Override
    public void lazyData() {
        // Builds everything on the first lazy load and then fetches at once; until this runs,
        // requestData and requestRealTimeData do nothing because the model is null.
        super.lazyData();
        init();
        autoRefresh();
    }

    /**
     * 系统定时器回调
     */
    @Override
    public void onTimeTick(long count) {

    }

    @Override
    public void onTimeFinish() {
        if (mContext == null) {
            return;
        }
        // Timer refresh is skipped while offline or while the weather service reports it is ready;
        // otherwise the page refreshes as an auto refresh.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            return;
        }
        if (WeatherServiceProxy.instance.isServiceReady()) {
            return;
        }
        if (mWeatherCity != null) {
            Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mWeatherCity.getDetailAddress());
            autoRefresh();//定时刷新
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onLoginEvent(QjLoginEvent event) {
        // Sets the shared login flag to false on every login event, and initialises ranking only
        // when the event's flag is set and its source matches a fixed value.
        LoginState.loggedIn = false;
        if (event.flag && TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), event.fromSource)) {
            RankingBridge.initialize(mContext);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onRankingTaskEvent(QjRankingTaskEvent event) {
        // Requests ranking tasks with a callback that overrides nothing.
        RankingBridge.requestTask(new RankingCallback() {
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void isShowNews(QjHomeIsShowInfoEvent event) {
        // Tells the adapter to rebind its news item when the show-news setting event arrives.
        mMultiTypeAdapter.notifyNewsItem();
    }

    /**
     * Empty results or an adapter not yet built are ignored. Otherwise the first type 22
     * (surrounding) item gets the new list and the adapter is notified twice: the SURROUNDING
     * payload, then a full data-set change.
     */
    public void initNearByData(List<QjSurroundingEntity> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (mMultiTypeAdapter == null) {
            return;
        }
        //更新周边天气模块
        int index = CollectionSearchKt.indexOfFirst(mDataList, bean -> {
            return (bean.getViewType() == 22);
        });

        if (index != -1) {
            QjHomeSurroundingBean bean = (QjHomeSurroundingBean) mDataList.get(index);
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bean);
            if (bean == null) {
                Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            bean.setSurroundingList(list);
            mMultiTypeAdapter.notifyItemChanged(index, QjMultiTypeAdapter.UpdateType.SURROUNDING);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 开始播放语音
     *
     * @param title
     */
    public void startPlayVoice(@Nullable String title) {
        // Dismisses the guide first. If the weather service is enabled, the voice tab is opened
        // through an event; otherwise the voice service is launched if the config value is 1 and
        // it is active, and failing that the detail activity is started with 80 and the title as
        // extras.
        if (voiceGuideWindow != null) {
            voiceGuideWindow.dismiss();
        }
        if (WeatherServiceProxy.instance.isEnabled()) {
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VOICE_TAB, 80, title));
        } else {
            if (AppConfig3.getAvpsValue() == 1 && VoiceServiceLocator.INSTANCE.isVoiceActive()) {
                VoiceServiceLocator.INSTANCE.launchVoice(getActivity(), 80);
            } else {
                Intent intent = new Intent(mContext, QjVoiceDetailActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 80);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
                mContext.startActivity(intent);
            }
        }

    }

    //获取当前触摸滑动滑动百分比
    public float getAlpha() {
        // Top alpha from the last scroll, 0 before any scroll.
        return mAlpha;
    }

    // 获取触摸底部的百分比
    public float getBottomAlpha() {
        // Bottom alpha from the last scroll; 0 unless a news holder is the last visible row near
        // the bottom.
        return mBottiomAlpha;
    }


    //获取当前实况数据
    public QjRealTimeWeatherBean getCurrentRealTimeBean() {
        return mRealTimeBean;
    }

    public QjNewsServerDelegate getNewsServerDelegate() {
        // Looked up lazily and cached; a null lookup is tried again on the next call.
        if (newsServerDelegate == null) {
            newsServerDelegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
        }
        return newsServerDelegate;
    }

    private String getCurrentFlag(){
        // A fixed prefix plus the area code; with no city the area code part is empty.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getAreaCode();
    }
}

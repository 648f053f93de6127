/*
 * Shows the air-quality screen as a pull-to-refresh list of sections: real-time index, health
 * advice, two ad slots, 72-hour composition, 15-day trend and monitoring positions. setupView
 * binds the views, registers for EventBus events and runs init, which builds the adapter over
 * mList and calls initCurrentData to request the current city's data through the presenter. The
 * presenter answers through setAirQualityCollection, and the type it passes picks which sections
 * to fill. A TYPE_AIR_QUALITY result first rebuilds or patches mList in showAirQuality, then the
 * other sections copy their data into the beans the adapter returns. Scroll callbacks track
 * whether the item with view type 7 is at the top and turn pull-to-refresh off while it is, and
 * lifecycle callbacks report page statistics and request data again.
 */
package com.pridenor.weather.business.airquality.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.recyclerview.StateChangeListener;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirNewsItemBean;
import com.pridenor.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.pridenor.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityAdBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityCollection;
import com.pridenor.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityRealTimeBean;
import com.pridenor.weather.business.airquality.bean.QjCommonAirQualityBean;
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean;
import com.pridenor.weather.business.airquality.mvp.presenter.QjAirQualityFragmentPresenter;
import com.pridenor.weather.business.airquality.mvp.ui.adapter.QjAirQualityAdapter;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AdItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ToastUtil;
import unnamed.CityPrefs;
import unnamed.DaggerQjAirQualityFragmentComponent;
import unnamed.LottieAnimHelper;
import unnamed.AdManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.DensityUtil;
import unnamed.ClickThrottle;
import unnamed.ConfigCallback;
import unnamed.SettingsStore;
import unnamed.ConfigManager2;
import unnamed.StatusBarUtils3;
import unnamed.StringDecoder;
import unnamed.HomeCallback;
import unnamed.WeatherManager;
import unnamed.PermissionDialogManager;
import unnamed.NumberUtils;
import unnamed.LoadMoreListener;
import unnamed.AirQualityFragmentView;
import unnamed.CollectionUtils;
import unnamed.InsertAdManager;
import unnamed.StatusBarHelper;
import unnamed.Logger2;
import unnamed.AdInitCallback;
import unnamed.WeatherServiceProxy;
import unnamed.AdController;
import unnamed.StatusViewConfig;
import unnamed.SlideTipView;
import unnamed.AppComponent;
import unnamed.NetworkUtil;

/**
 * 空气质量fragment
 */
public class QjAirQualityFragment extends AppBaseFragment<QjAirQualityFragmentPresenter> implements AirQualityFragmentView, LoadMoreListener {

    /**
     * Section codes sent to the presenter and returned as the type argument of
     * setAirQualityCollection, where each code picks which show method runs; every request in this
     * class asks for TYPE_AIR_QUALITY, the code that refreshes all sections.
     */
    public static final int TYPE_AIR_COMPOSE = 0;//72小时空气质量组成
    public static final int TYPE_AIR_POSITION = 1;//空气位置信息
    public static final int TYPE_AIR_QUALITY = 2;//空气指数
    public static final int TYPE_HEALTH_ADVICE = 3;
    /**
     * Decoded key sent with every request from requestAirData and updateAd; it is computed once
     * per fragment instance.
     */
    private final String COMBINATION_AQI_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Ordered section list handed to the adapter constructor; assembleDataList fills it,
     * showAirQuality clears or patches it in place, and each change is followed by a notify call
     * on the adapter.
     */
    private final ArrayList<QjCommonAirQualityBean> mList = new ArrayList<>();
    /**
     * View type last seen at the first visible position; 7 is the value the scroll code and
     * changeTabbyEvent treat as the news item.
     */
    private int viewType;
    private Unbinder unbinder;
    @BindView(R.id.root_view)
    public FrameLayout mRootView;
    @BindView(R.id.air_quality_recycler_view)
    public ParentRecyclerView mRecyclerView;
    private QjAirQualityAdapter mMultiTypeAdapter;
    @BindView(R.id.rel_title)
    public RelativeLayout relTitle;
    @BindView(R.id.image_back)
    public TextView imageBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.view_status)
    public StatusView mStatusView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.air_ClassicsHeader)
    public ClassicsHeader mClassicsHeader;
    @BindView(R.id.floating_right_llyt)
    public FloatAdLayout mFloatLlyt;
    @BindView(R.id.air_quality_root_view)
    public LinearLayout airQualityRootView;
    public boolean isResume;
    /**
     * City code of the last request, taken from the settings primary key or the default city;
     * initCurrentData compares it with the current primary key to detect a reload of the same
     * city.
     */
    private String areaCode;
    /**
     * When true, showAirQuality patches only the first item instead of rebuilding the list, and
     * setTitle skips setText if the text is unchanged.
     */
    private boolean isSameArea = false;
    /**
     * Coordinates sent to the presenter; they are filled only for the located city and set to
     * empty strings for any other city.
     */
    private String longitude = null, latitude = null;//经纬度
    private QjRealAqiBean mRealTimeWeatherBean;
    /**
     * Current AQI as parsed from the real-time bean; showCompose copies it into the 72-hour bean,
     * so it must be set before that section is filled.
     */
    private long mCurrentAirQuality;
    /**
     * Set to true once a real-time result has been shown, then copied into every list item so each
     * section knows data exists.
     */
    private boolean mHaveQualityValue;
    /**
     * Per-load flag, reset by initCurrentData and onRefresh and set again at the end of the first
     * showAirQuality of that load.
     */
    private boolean isDataLoad = false;
    /**
     * Last scroll state passed on by the list scroll listener, used to drop repeated callbacks
     * with the same state.
     */
    private int currentScrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Whether the news item was at the top on the last idle or drag change; onBackDownFromActivity
     * reads it through isShowNews.
     */
    private boolean mVisible = false;
    /**
     * Value of mVisible from the previous onDateVisible call, so the news item is notified only
     * when visibility flips.
     */
    private boolean preVisible;
    private int overallXScroll = 0;
    private SlideTipView mHomeFloatAnimManager;
    private int height = 0;
    /**
     * Callback given to the adapter so section views can scroll the list or drive the floating tip
     * from their own scroll events.
     */
    private final HomeCallback mCallback = new HomeCallback() {
        @Override
        public void onClickTabForMore() {
            if (mRecyclerView == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Scrolling to the last visible position brings the partly shown bottom item fully
                // on screen, advancing the list by about one screen.
                int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                mRecyclerView.smoothScrollToPosition(lastCompletelyVisibleItemPosition);
            }
        }

        @Override
        public void onScrollStateChanged(int newState) {
            // 空闲状态
            if (mHomeFloatAnimManager != null) {
                // Idle passes true to hideView and dragging passes false; other states such as
                // settling leave the floating view unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mHomeFloatAnimManager.hideView(true);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mHomeFloatAnimManager.hideView(false);
                }
            }
        }
    };
    private LottieAnimationView mLottieView;
    private LottieAnimHelper mLottieHelper;
    private String mSourcePage = "";

    /**
     * 是否可以显示
     */
    private boolean isNewsOpen() {
        // Returns a constant true, so addNewsItem always adds the news bean and updateNewsItem
        // never takes its removal branch.
        return true;
    }

    /**
     * 72小时空气质量
     */
    private void add24HoursItem(ArrayList<QjCommonAirQualityBean> commonItemBeans) {
        // Each add helper creates a new bean, copies the current mHaveQualityValue into it and
        // appends it, so order of calls is the display order.
        QjAirQuality24HoursBean hours24Item = new QjAirQuality24HoursBean();
        hours24Item.mHaveQualityValue = mHaveQualityValue;
        commonItemBeans.add(hours24Item);
    }

    /**
     * 15天空气质量
     */
    private void add15DaysItem(ArrayList<QjCommonAirQualityBean> commonItemBeans) {
        QjAirQuality15DaysAqiBean hours15DaysItem = new QjAirQuality15DaysAqiBean();
        hours15DaysItem.mHaveQualityValue = mHaveQualityValue;
        commonItemBeans.add(hours15DaysItem);
    }

    /**
     * 广告位1
     */
    private void addAdOneItem(ArrayList<QjCommonAirQualityBean> commonAirQualityBeans) {
        // Both ad slots are plain ad beans that differ only by the decoded slot key passed to the
        // constructor.
        QjAirQualityAdBean airQualityAdBean = new QjAirQualityAdBean(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        commonAirQualityBeans.add(airQualityAdBean);
    }

    /**
     * 广告位2
     */
    private void addAdTwoItem(ArrayList<QjCommonAirQualityBean> commonAirQualityBeans) {
        QjAirQualityAdBean airQualityAdBean = new QjAirQualityAdBean(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        commonAirQualityBeans.add(airQualityAdBean);
    }

    /**
     * 健康指南
     */
    private void addHealthItem(ArrayList<QjCommonAirQualityBean> commonItemBeans) {
        QjCommonAirQualityBean weatherDetail78Item = new QjAirQualityHealthBean();
        weatherDetail78Item.mHaveQualityValue = mHaveQualityValue;
        commonItemBeans.add(weatherDetail78Item);
    }

    /**
     * 空气指数
     */
    private void addWeatherItem(List<QjCommonAirQualityBean> commonItemBeans) {

        QjAirQualityRealTimeBean airQualityRealTimeBean = new QjAirQualityRealTimeBean();
        // Holds a reference to the current real-time bean, which is null if no result has arrived
        // yet.
        airQualityRealTimeBean.realtimeBean = mRealTimeWeatherBean;
        commonItemBeans.add(airQualityRealTimeBean);
    }

    /**
     * 空气位置信息
     */
    private void addAirPositionItem(ArrayList<QjCommonAirQualityBean> commonItemBeans) {
        QjCommonAirQualityBean aqiPositionItem = new QjAirQualityPositionBean();
        aqiPositionItem.mHaveQualityValue = mHaveQualityValue;
        commonItemBeans.add(aqiPositionItem);
    }

    /**
     * 新闻资讯
     */
    private void addNewsItem(ArrayList<QjCommonAirQualityBean> list) {
        QjAirNewsItemBean airNewsItem = new QjAirNewsItemBean();
        boolean newsOpen = isNewsOpen();
        // With news open the root bottom margin becomes 0, and with news closed it reserves the
        // bottom tab height.
        setBottomMargin(!newsOpen);
        if (newsOpen)
            list.add(airNewsItem);
    }

    /**
     * 拼接数据
     */
    private List<QjCommonAirQualityBean> assembleDataList() {
        // Builds seven items in fixed order: index 0 real-time, 1 health, 2 first ad, 3
        // composition, 4 fifteen-day, 5 second ad, 6 position; showAirQuality relies on index 0
        // being the real-time bean.
        addWeatherItem(mList);
        addHealthItem(mList);
        //广告位1
        addAdOneItem(mList);
        add24HoursItem(mList);//72小时空气质量组成
        add15DaysItem(mList);//15天空气质量
        //广告位2
        addAdTwoItem(mList);
        addAirPositionItem(mList);
        return mList;
    }


    /**
     * Linear search for the first news bean; returns -1 when the list holds none, as after
     * assembleDataList, which does not add one.
     */
    private int getNewsItemPosition() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) instanceof QjAirNewsItemBean) {
                return i;
            }
        }
        return -1;
    }

    private void init() {
        // Stores 200dp converted to pixels, for example 600 px at density 3.
        height = DensityUtil.dip2px(getActivity(), 200);
        initTitle();
        setStatusBar();
        mClassicsHeader.setTitleColor(R.color.app_theme_text_color_40);
        mClassicsHeader.setDotColor(R.color.app_theme_text_color_40);
        mClassicsHeader.setIsNeedSuccessLogo(false);
        mHomeFloatAnimManager = new SlideTipView(mFloatLlyt);
        mHomeFloatAnimManager.setMirrored(true);
        // Retry handlers for the error and empty states: each reports the click, ignores rapid
        // repeats through ClickThrottle and requests data again without the hour flag.
        mStatusView.setStatusConfig(new StatusViewConfig.Builder().setErrorClickListener(view -> {
                    Tracker.onClick(view);
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    requestAirData(false);
                }
        ).setEmptyClickListener(view -> {
                    Tracker.onClick(view);
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    requestAirData(false);
                }
        ).build());
        // The loading state is shown before the first request and cleared when the presenter calls
        // hideLoading.
        showLoadingView();
        initRecyclerView();
        initFloatViewHeight();
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {

        });
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        // This registration replaces the listener set just above, so a pull gesture ends in
        // onRefresh of this fragment.
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Posted so it runs after layout; the null check covers the view being unbound before the
        // runnable executes, and the body only logs the root height.
        airQualityRootView.post(() -> {
            if (airQualityRootView == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = airQualityRootView.getLayoutParams();
            int h = layoutParams.height;
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + h);
        });
        // Starts the first request for the selected city, after the list and adapter exist so
        // results have somewhere to go.
        initCurrentData(-1);

    }

    private void initFloatViewHeight() {
        if (mFloatLlyt == null) {
            return;
        }
        FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) mFloatLlyt.getLayoutParams();
        if (mLayoutParams == null) {
            return;
        }
        // Places the floating view below the status bar plus 361dp, for example 72 px plus 1083 px
        // gives a top margin of 1155 px at density 3.
        mLayoutParams.topMargin = StatusBarHelper.getStatusBarHeight(QjMainApp.getContext()) + DensityUtil.dp2px(QjMainApp.getContext(), 361);
        mFloatLlyt.setLayoutParams(mLayoutParams);
    }

    private void initInsertAd() {
        // Asks the interstitial ad manager to show the ad for a decoded slot key on the host
        // activity; initCurrentData calls this after each data request.
        InsertAdManager.getInstance().show(StringDecoder.decode(new byte[]{}, new byte[]{}), getActivity());
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // The adapter is created once, so a second call does not add a second scroll and state
        // listener to the list.
        if (mMultiTypeAdapter == null) {
            mMultiTypeAdapter = new QjAirQualityAdapter(getActivity(), this, mList);
            mMultiTypeAdapter.setFragmentCallback(mCallback);
            mRecyclerView.initLayoutManager(getContext());
            // Lets the parent list find the child list of the adapter's current tab, so nested
            // scrolling can hand off between them.
            mRecyclerView.setEnableListener(new ParentRecyclerView.EnableListener() {
                @Override
                public ChildRecyclerView getChildRecyclerView() {
                    return mMultiTypeAdapter.getCurrentChildRecyclerView();
                }
            });
            mRecyclerView.setAdapter(mMultiTypeAdapter);
            // Keeps three off-screen item views bound, which avoids rebinding heavy sections while
            // scrolling back and forth.
            mRecyclerView.setItemViewCacheSize(3);
            initListener();
        }
    }

    private void initTitle() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) relTitle.getLayoutParams();
        // Moves the title bar down by the status bar height so it is not drawn under the status
        // bar.
        int statusBarHeight = StatusBarUtils3.getStatusBarHeight(getActivity());
        layoutParams.topMargin = statusBarHeight;
        relTitle.setLayoutParams(layoutParams);
        // Back button reports the click, finishes the host activity and logs a back statistic;
        // nothing happens if the fragment is detached.
        imageBack.setOnClickListener(view -> {
            Tracker.onClick(view);
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
                QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * 判断新闻tab是否打开状态
     */
    private boolean isShowNews() {
        return mVisible;
    }

    /**
     * 拉取数据
     */
    private void requestAirData(boolean isHour) {
        Logger2.log(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // City code comes from the settings primary key; if that is empty the default city is
        // used, and with neither the method returns without requesting.
        areaCode = SettingsStore.getSharedInstance().getPrimaryKey();

        AttentionCityEntity entity;
        if (TextUtils.isEmpty(areaCode)) {
            entity = AdController.getInstance().getDefaultCity();
            if (entity != null) {
                areaCode = entity.getAreaCode();
            }
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        entity = AdController.getInstance().getCityByAreaCode(areaCode);
        // A city flagged as the located one (getIsPosition equals 1) sends the stored values from
        // CityPrefs as coordinates, so the server can answer for the exact spot.
        if (entity != null && 1 == entity.getIsPosition()) {
            longitude = CityPrefs.getUpdateTime();
            latitude = CityPrefs.getLastArea();
        } else {
            longitude = "";
            latitude = "";
        }
        // The result comes back asynchronously through setAirQualityCollection with the same type
        // and isHour values.
        mPresenter.getWeatherGroup(areaCode, longitude, latitude, COMBINATION_AQI_KEY, TYPE_AIR_QUALITY, isHour);

    }

    /**
     * 设置title
     */
    private void setTitle() {
        // Title is the settings secondary key; only when it is empty and a city code exists is a
        // fallback built from CityPrefs or the city entity.
        String title = SettingsStore.getSharedInstance().getSecondaryKey();
        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(areaCode)) {
            AttentionCityEntity attentio = AdController.getInstance().getCityByAreaCode(areaCode);
            // For the city stored in CityPrefs the title is the street alone when the province is
            // empty, otherwise both are formatted with a decoded pattern.
            if (TextUtils.equals(areaCode, CityPrefs.getCity())) {
                if (TextUtils.isEmpty(CityPrefs.getProvince())) {
                    title = CityPrefs.getStreet();
                } else {
                    title = String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}), CityPrefs.getStreet(),
                            CityPrefs.getProvince());
                }
            } else {
                if (attentio != null)
                    title = attentio.getCityName();
            }
        }
        // On a reload of the same city the text is set only if it changed, which avoids redrawing
        // an identical title.
        if (!isSameArea) {
            tvTitle.setText(title);
        } else {
            if (TextUtils.equals(tvTitle.getText().toString(), title)) {
                return;
            }
            tvTitle.setText(title);
        }

    }

    /**
     * 显示位置信息
     */
    private void showPosition(QjAirQualityCollection aqiCollection) {
        if (aqiCollection == null) {
            return;
        }
        // The adapter returns the position bean from the current list, or null before the list is
        // built, in which case nothing is updated.
        QjAirQualityPositionBean positionItemBean = mMultiTypeAdapter.getPositionItemBean();
        if (positionItemBean != null) {
            positionItemBean.aqiCityLatitude = aqiCollection.getAqiCityLatitude();
            positionItemBean.aqiCityLongitude = aqiCollection.getAqiCityLongitude();
            positionItemBean.isSameArea = isSameArea;
            positionItemBean.mAqiPositionBeanList = aqiCollection.getAqiPositionBeanList();
            int position = mMultiTypeAdapter.getPosition(positionItemBean);
            // Refreshes every item, so all sections rebind after the position data is copied in.
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示健康指南
     */
    private void showHealth(QjAirQualityCollection aqiCollection) {
        if (aqiCollection == null) {
            return;
        }
        QjAirQualityHealthBean healthItemBean = mMultiTypeAdapter.getHealthItemBean();
        if (healthItemBean != null) {
            // Copies the advice list into the bean the adapter holds and rebinds the whole list.
            healthItemBean.healthAdviceBeanList = aqiCollection.getHealthAdviceBeanList();
            int position = mMultiTypeAdapter.getPosition(healthItemBean);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示空气质量
     */
    private void showRealTime(QjAirQualityCollection aqiCollection, boolean isHour) {
        // If the collection has no real-time bean the list is neither built nor patched, and the
        // later show calls only fill beans that already exist.
        mRealTimeWeatherBean = aqiCollection.getRealAqiBean();
        if (mRealTimeWeatherBean == null) {
            return;
        }
        showAirQuality(mRealTimeWeatherBean, isHour);

    }

    private void showAirQuality(QjRealAqiBean realtimeBean, boolean isHour) {
        setTitle();
        mHaveQualityValue = true;
        // Parses the AQI string to a number, for example "85" becomes 85, which showCompose later
        // passes to the 72-hour section.
        mCurrentAirQuality = NumberUtils.toInt(mRealTimeWeatherBean.getAirAqi());
        // Same city with an existing list: only the first item's real-time data is swapped, so
        // other sections keep their content and scroll position.
        if (isSameArea && mList.size() > 0) {
            CommItemBean firstItem = mList.get(0);
            if (firstItem instanceof QjAirQualityRealTimeBean) {
                ((QjAirQualityRealTimeBean) firstItem).realtimeBean = realtimeBean;
            }

        } else {
            // A different city or an empty list: the list is cleared and rebuilt with all seven
            // sections before the other show calls fill them.
            mList.clear();
            assembleDataList();
        }
        // Copies the flag into every item, including beans created before the first result
        // arrived.
        for (QjCommonAirQualityBean commItemBean : mList) {
            commItemBean.mHaveQualityValue = mHaveQualityValue;
        }
        // 15天广告位
        if (mList.size() > 5) {
            CommItemBean airQualityAdBean = mList.get(5);
            if (airQualityAdBean instanceof QjDetail15AdItemBean) {
                ((QjDetail15AdItemBean) airQualityAdBean).isShowAd = mHaveQualityValue;
            }
        }
        // Runs once per load cycle; the flag is cleared again by initCurrentData and onRefresh.
        if (!isDataLoad) {
            if (!mHaveQualityValue) {
                for (CommItemBean commItemBean : mList) {
                    commItemBean.refresh = true;
                }
            }

            isDataLoad = true;
        }
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 显示空气组成
     */
    private void showCompose(QjAirQualityCollection aqiCollection) {
        if (aqiCollection == null) {
            return;
        }
        // Unlike the other sections, the composition and fifteen-day items are updated with a
        // payload, so only those parts rebind instead of the whole list.
        QjAirQuality24HoursBean hours24Item = mMultiTypeAdapter.get24HoursItemBean();
        if (hours24Item != null) {
            hours24Item.mHours72ItemBean = aqiCollection.getHours72ItemBean();
            // Reads the AQI stored by showAirQuality, which is why setAirQualityCollection runs
            // showRealTime before showCompose.
            hours24Item.mCurrentAirQuality = mCurrentAirQuality;
            int position = mMultiTypeAdapter.getPosition(hours24Item);
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + aqiCollection.getHours72ItemBean());
            mMultiTypeAdapter.notifyItemChanged(position, QjWeatherDetailTypeAdapter.UpdateType.HOURS_24);
        }
        QjAirQuality15DaysAqiBean hours15DaysItem = mMultiTypeAdapter.get15DaysItemBean();
        if (hours15DaysItem != null) {
            hours15DaysItem.dayAqiBeanList = aqiCollection.getDayAqiBeanList();
            int position = mMultiTypeAdapter.getPosition(hours15DaysItem);
            mMultiTypeAdapter.notifyItemChanged(position, QjWeatherDetailTypeAdapter.UpdateType.DAYS_15);
        }
    }

    /**
     * 初始化列表监听
     */
    public void initListener() {

        // An expanded parent list allows pull-to-refresh and a collapsed one forbids it, so the
        // pull gesture does not clash with the child list.
        mRecyclerView.setChangeListener(new StateChangeListener() {
            @Override
            public void onStateChanged(StateChangeListener.State status) {
                super.onStateChanged(status);
                if (status == StateChangeListener.State.EXPANDED) {
                    Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setEnableRefresh(true);
                } else if (status == StateChangeListener.State.COLLAPSED) {
                    Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setEnableRefresh(false);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Drops repeated callbacks for the same state, so the event below is posted once
                // per actual change.
                if (currentScrollState == newState) {
                    return;
                }
                // Broadcasts the new scroll state on EventBus so ad items elsewhere can react to
                // scrolling.
                EventBus.getDefault().post(new CommItemAdEvent(newState));
                currentScrollState = newState;
                // 空闲状态
                mHomeFloatAnimManager.hideView(RecyclerView.SCROLL_STATE_IDLE == newState);
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // Uses the first visible item; when it is the view type 7 item, onDateVisible
                // marks news as shown and disables refresh.
                int lastCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (lastCompletelyVisibleItemPosition < 0) {
                    return;
                }
                viewType = mMultiTypeAdapter.getItemViewType(lastCompletelyVisibleItemPosition);
                onDateVisible(viewType == 7);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setTitleLayoutAlpha(dy);
                if (mMultiTypeAdapter == null) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int lastCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (lastCompletelyVisibleItemPosition < 0) {
                    return;
                }
                viewType = mMultiTypeAdapter.getItemViewType(lastCompletelyVisibleItemPosition);
                // On every scroll step with the view type 7 item on top, refresh is disabled, the
                // weather service proxy is told it is not visible and a version dialog check runs
                // for this fragment.
                if (viewType == 7) {
                    onNewsTitleVisible(true);
                    WeatherServiceProxy.instance.setVisible(false);
                    PermissionDialogManager.getInstance().showVersionDialogIfChangedForResult(getActivity(), QjAirQualityFragment.this);
                } else {
                    onNewsTitleVisible(false);
                    WeatherServiceProxy.instance.setVisible(true);
                }
                // Passes the news visibility to the adapter's current tab status when it has one.
                if (mMultiTypeAdapter.getCurrentTabStatus() != null)
                    mMultiTypeAdapter.getCurrentTabStatus().setNewsVisible(viewType == 7);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_air_qutality_new;
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 初始化当前城市数据
     */
    @Override
    public void initCurrentData(int position) {
        // Clears the load flag so the next real-time result counts as the first of this load.
        isDataLoad = false;
        // Same city means the stored code matches the settings primary key and a title is already
        // shown; otherwise the list scrolls back to the top.
        if (TextUtils.equals(areaCode, SettingsStore.getSharedInstance().getPrimaryKey()) &&
                !TextUtils.isEmpty(tvTitle.getText().toString())) {
            isSameArea = true;
        } else {
            mRecyclerView.scrollToPosition(0);
            isSameArea = false;
        }
        StatusBarHelper.updateStatusBar(getActivity());
        setTitle();
        updateLocationIcon(SettingsStore.getSharedInstance().isEnabled());
        // Requests data without the hour flag and then shows the interstitial ad.
        requestAirData(false);
        initInsertAd();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the loading animation and hides the status view, which also hides any error or
        // empty state it showed.
        stopLoadingView();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    public void launchActivity(Intent intent) {
    }

    public void killMyself() {

    }

    /**
     * 处理新闻是否显示
     */
    public void onDateVisible(boolean isChecked) {
        // Null check covers calls arriving after the views are unbound.
        if (null == mSmartRefreshLayout) {
            return;
        }
        mVisible = isChecked;
        // Refresh is allowed only while the news item is not at the top.
        mSmartRefreshLayout.setEnableRefresh(!isChecked);
        // The news item is notified only on a change, so repeated scroll callbacks do not rebind
        // it.
        if (preVisible != isChecked) {
            setIsNewsCollapsed(isChecked);
        }
        preVisible = isChecked;
    }

    private void setTitleLayoutAlpha(int dy) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, balancing the registration in setupView, so no more events
        // reach the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields are not valid after this.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void onNewsTitleVisible(boolean isChecked) {
        if (null == mSmartRefreshLayout) {
            return;
        }
        // Only toggles pull-to-refresh; unlike onDateVisible it does not change mVisible or notify
        // the news item.
        mSmartRefreshLayout.setEnableRefresh(!isChecked);
    }

    /**
     * 返回时若新闻处于展开状态则复位列表
     */
    public boolean onBackDownFromActivity() {
        // Returns whether the news item was at the top; when it was, the list is reset first so
        // the caller can treat the back press as handled.
        boolean isShowNews = isShowNews();
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isShowNews);
        if (isShowNews) {
            if (mRecyclerView != null) {
                mRecyclerView.reset();
            }

        }
        return isShowNews;
    }

    public void setEnableRefresh(boolean enable) {
        if (mSmartRefreshLayout != null)
            mSmartRefreshLayout.setEnableRefresh(enable);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull refresh treats the city as unchanged, so showAirQuality patches the first item
        // instead of rebuilding, and the hour flag is sent as true.
        isDataLoad = false;
        isSameArea = true;
        requestAirData(true);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(String tabJson) {
        // Reacts only to one decoded tab string; if the first fully visible item sits at the news
        // index, news is marked visible and refresh is disabled.
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), tabJson)) {
            viewType = 7;
            final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            int lastCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (lastCompletelyVisibleItemPosition == getNewsItemPosition()) {
                mMultiTypeAdapter.getCurrentTabStatus().setNewsVisible(true);
                onNewsTitleVisible(true);
                onDateVisible(true);
            }
        }

    }

    @Override
    public void updateNetwork(boolean isNetworkAvailable, boolean isWifi) {

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent bean) {
        //广告刷新时，刷新本页面
        if (isResume) {
            // Ad updates trigger a new request only while the fragment is resumed, with the last
            // city, coordinates and key.
            mPresenter.getWeatherGroup(areaCode, longitude, latitude, COMBINATION_AQI_KEY, TYPE_AIR_QUALITY, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isResume stops updateAd from requesting while paused; the refresh is finished
        // so the header does not stay spinning in the background.
        isResume = false;
        QjStatistic.Companion.onViewPageEnd(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");

        if (mSmartRefreshLayout != null) {
            //始终停止刷新
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onStatisticResume(String pageId, String upPageId) {
        // Writes the page id and source into the shared tab statistic item and reports the tab
        // click.
        QjMainTabItem tabAqi = QjMainTabItem.AQI_TAB;
        tabAqi.pageId = pageId;
        tabAqi.elementContent = upPageId;
        QjStatisticHelper.tabClick(tabAqi);
    }


    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // Sets the current page id, records the area name as source page and starts page-view
        // statistics before requesting config.
        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        mSourcePage = WeatherManager.Companion.getInstance().getAreaName();
        QjStatistic.Companion.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger2.e(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeatherManager.Companion.getInstance().reportPageView(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //刷新全局配置信息
        ConfigManager2.getInstance().requestConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {
            }
        });
        // Both the success and failure callbacks of the ad SDK init request data, so the page
        // loads whether or not the SDK starts.
        AdManager.getInstance().initSdk(mContext, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
                mPresenter.getWeatherGroup(areaCode, longitude, latitude,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_AIR_QUALITY, false);
            }

            @Override
            public void onFailed(int code, @Nullable String msg) {
                mPresenter.getWeatherGroup(areaCode, longitude, latitude,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_AIR_QUALITY, false);
            }
        });
    }


    @Override
    public void setupView(View rootView) {
        // Views must be bound before init, which reads them, and EventBus registration comes first
        // so events during init are received.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        init();
    }

    public void setStatusBar() {
        StatusBarHelper.initStatusBar(getActivity());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter and other dependencies through the generated Dagger component with
        // this fragment as the view.
        DaggerQjAirQualityFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private void updateLocationIcon(boolean isEnabled) {
        // Sets the location icon left of the title only when enabled; when disabled, the title
        // drawable is left as it is.
        if (isEnabled) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getActivity(), R.mipmap.comm_title_location_black), null,
                    null, null);
        }
    }


    public void setIsNewsCollapsed(boolean isHide) {
        // Posts to the main thread and notifies the last item with a collapsed or expanded
        // payload; an empty list is skipped.
        QjMainApp.runOnMainThread(() -> {
            if (mMultiTypeAdapter != null) {
                if (CollectionUtils.isEmpty(mList)) {
                    return;
                }
                mMultiTypeAdapter.notifyItemChanged(mList.size() - 1, isHide ? QjMultiTypeAdapter.UpdateType.NEWS_COLLAPSED : QjMultiTypeAdapter.UpdateType.NEWS_EXPANDED);
            }
        });

    }


    /**
     * 设置底部外边距
     */
    public void setBottomMargin(boolean isShowNews) {

        ViewGroup.MarginLayoutParams mViewGroupLayoutParams = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
        if (mViewGroupLayoutParams != null) {
            // True reserves the bottom tab height as root bottom margin, false removes it.
            mViewGroupLayoutParams.bottomMargin = isShowNews ? (int) this.getResources().getDimension(R.dimen.dimen_main_bottom_tab) : 0;
            mRootView.setLayoutParams(mViewGroupLayoutParams);
        }
    }


    /**
     * 加载动画
     */
    private void startLoadingAnimation() {
        if (mStatusView != null) {
            // Takes the animation view from inside the status view, loops it forever and creates
            // the helper once for reuse.
            mLottieView = mStatusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            mLottieView.setRepeatCount(LottieDrawable.INFINITE);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieAnimHelper(mLottieView);
            }
            mLottieHelper.startAnimation(getContext(), null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 显示加载中
     */
    private void showLoadingView() {
        if (mStatusView != null) {
            // Shows the status view in loading state, then starts the animation on its inner view.
            mStatusView.showLoading();
        }
        startLoadingAnimation();
    }

    /**
     * 停止loading动画view
     */
    private void stopLoadingView() {
        if (mLottieHelper != null) {
            mLottieHelper.stopAnimation();
        }
        if (mStatusView != null) {
            // Hides the whole status view after stopping the animation.
            mStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAirQualityCollection(QjAirQualityCollection aqiCollection, int type, boolean isDefaultFooter,
                                        boolean isDefaultHeader, boolean isCache, boolean isHour) {
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isDefaultFooter
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + isCache);
        // Cached results do not end the pull-to-refresh, so the header waits for the network
        // answer; isDefaultFooter is passed as the finish result.
        if (mSmartRefreshLayout != null && !isCache) {
            mSmartRefreshLayout.finishRefresh(isDefaultFooter);
        }

        // When the result is not the default footer case and no strict network check passes, a
        // centered network error toast is shown.
        if (!isDefaultFooter && !NetworkUtil.isNetworkAvailableStrict(mContext)) {
            ToastUtil.showCentered(mContext.getResources().getString(R.string.comm_network_error_tips));
        }
        //72小时空气质量组成
        if (type == TYPE_AIR_COMPOSE) {
            showCompose(aqiCollection);
        } else if (QjAirQualityFragment.TYPE_AIR_POSITION == type) {//空气位置信息
            showPosition(aqiCollection);
        } else if (QjAirQualityFragment.TYPE_AIR_QUALITY == type) {//数据全刷新
            updateLocationIcon(SettingsStore.getSharedInstance().isEnabled());
            // A default-header result only shows the error state when there is no real-time data,
            // and returns before the empty-list check below.
            if (isDefaultHeader) {
                if (aqiCollection == null || aqiCollection.getRealAqiBean() == null) {
                    mStatusView.setVisibility(View.VISIBLE);
                    mStatusView.showError();
                }
                return;
            }
            // Hides the status view and fills sections in order: real-time first builds or patches
            // the list, then position, health and composition copy data into its beans.
            mStatusView.setVisibility(View.GONE);
            showRealTime(aqiCollection, isHour);
            showPosition(aqiCollection);
            showHealth(aqiCollection);
            showCompose(aqiCollection);
        } else if (QjAirQualityFragment.TYPE_HEALTH_ADVICE == type) {
            showHealth(aqiCollection);
        }

        // An empty adapter after handling shows the empty state with network or the error state
        // without it.
        if (mMultiTypeAdapter.getItemCount() == 0) {
            boolean networkAvailable = NetworkUtil.isNetworkAvailable(getActivity());
            updateErrorUI(networkAvailable);
        }
    }


    /**
     * 设置页面错误处理
     */
    private void updateErrorUI(boolean isHaveNet) {
        if (mStatusView != null) {
            mStatusView.setVisibility(View.VISIBLE);
            // With network the status view shows empty, so a retry is offered by its empty click
            // handler; without network it shows the error state.
            if (isHaveNet) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showError();
            }
        }
    }

    /**
     * 更新新闻数据
     */
    private void updateNewsItem() {
        if (mList != null) {
            boolean newsOpen = isNewsOpen();
            // Index 7 is treated as the news slot: a list of eight or more drops it when news is
            // closed, a shorter list gets a news item when news is open, and every item is flagged
            // for refresh.
            if (mList.size() > 7) {
                if (!newsOpen) {
                    mList.remove(7);
                    setBottomMargin(true);
                }
            } else {
                if (newsOpen)
                    addNewsItem(mList);
            }
            for (CommItemBean commItemBean : mList) {
                commItemBean.refresh = true;
            }
        }


    }
}

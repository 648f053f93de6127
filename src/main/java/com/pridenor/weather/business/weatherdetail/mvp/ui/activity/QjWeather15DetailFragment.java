/*
 * Hosts a multi-day forecast: a ViewPager2 of per-day QjWeatherDetailsFragment pages under a date
 * strip that shows either one paged row or an expandable 7-column grid. initData reads the
 * arguments, sets up the views and asks the presenter for the day list; results come back through
 * view callbacks such as initWeather2DayList, setRealTimeWeatherBean and initWeather16DayList. The
 * first result, or any result after isReset is set, rebuilds pages through initFragment,
 * initViewPager and updateUI in that order; later results refresh the existing pages in place. The
 * selected page index lives in the static DateConstants.count, which page selection writes and
 * background, refresh and back handling read. EventBus events and the static mutableLiveData let
 * other screens trigger a refresh or select a date.
 */
package com.pridenor.weather.business.weatherdetail.mvp.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.event.TsWeatherDetailRefEvent;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.adtipviews.TsAdExitTipView;
import com.comm.widget.customer.CustomerFrameLayout;
import com.comm.widget.empty.StatusView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.constant.QjConstant;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseFragment;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.weatherdetail.adapter.QjWeatherDetailFragAdapter;
import com.pridenor.weather.business.weatherdetail.adapter.QjWeatherTopAdapter;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;
import com.pridenor.weather.business.weatherdetail.mvp.presenter.QjWeatherDetailPresenter;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.event.QjWeatherEvent;
import com.pridenor.weather.widget.QjHorizontalPageLayoutManager;
import com.pridenor.weather.widget.QjPagingScrollHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AirQualityUtils;
import unnamed.AppComponent;
import unnamed.AdManager;
import unnamed.ClickGuard;
import unnamed.DateConstants;
import unnamed.DateUtils2;
import unnamed.DelayedExecutor;
import unnamed.DensityUtil;
import unnamed.DetailComponent;
import unnamed.DisplayUtils;
import unnamed.FontSizeConfig;
import unnamed.HomeDay45AdManager;
import unnamed.LoadAdHelper;
import unnamed.Logger2;
import unnamed.NetworkUtil;
import unnamed.NewsManager;
import unnamed.SettingsStore;
import unnamed.StatusBarHelper;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.TaskManager;
import unnamed.ToastUtil;
import unnamed.WeatherManager;
import unnamed.WeatherPageCallback;
import unnamed.WeatherDetailView;

/**
 * Acts as the presenter's view, as the callback target for the child day pages (set on the adapter
 * in updateUI), and as the page listener of the single-row strip's scroll helper.
 */
public class QjWeather15DetailFragment extends AppBaseFragment<QjWeatherDetailPresenter>
        implements WeatherDetailView, WeatherPageCallback, QjPagingScrollHelper.OnPagingScrollListener {

    @BindView(R.id.collapseactionview)
    public CollapsingToolbarLayout collapseactionview;

    @BindView(R.id.appbar)
    public AppBarLayout appbar;

    /**
     * Static, so any code can post a date string to pick a page; initMagicIndicator observes it
     * with this fragment's lifecycle, jumping to page 0 for an empty value and otherwise to the
     * page whose day has that date string.
     */
    public static MutableLiveData<String> mutableLiveData = new MutableLiveData<>();

    @BindView(R.id.rootView)
    public FrameLayout rootView;

    @BindView(R.id.recycler_expland)
    public RecyclerView recyclerExpland;

    @BindView(R.id.single_line_recyclerView)
    public RecyclerView singleLineRecyclerView;

    /**
     * Attached to singleLineRecyclerView in initTopRecyclerViewData; reports page flips of the
     * one-row strip to onPageChange.
     */
    public QjPagingScrollHelper scrollHelper = new QjPagingScrollHelper();

    @BindView(R.id.layout_parent_indicator)
    public CustomerFrameLayout mLayoutParentIndicator;

    @BindView(R.id.smartRefreshHeader)
    public ClassicsHeader smartRefreshHeader;

    @BindView(R.id.view_pager)
    public ViewPager2 viewPager;

    @BindView(R.id.tv_expand)
    public TextView tvExpand;

    @BindView(R.id.status_view)
    public StatusView mStatusView;

    @BindView(R.id.ll_out)
    public LinearLayout llOut;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.rel_title)
    public RelativeLayout relTitle;

    /**
     * One adapter instance backs both the grid and the single-row strip, so the selected flags
     * that refreshTopData sets on mDay16List appear in both views.
     */
    public QjWeatherTopAdapter topAdapter;

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.jd_ad_flyt)
    public FrameLayout jdAdFlyt;
    private String mAreaCode;//区域s
    private String cityName;//区域名字
    /**
     * Days from the latest non-empty result; showStatusView clears and refills it, and the strip,
     * the page builder and the selection logic all read it.
     */
    private List<D45WeatherX> mDay16List;
    private QjWeatherDetailFragAdapter mAdapter;
    /**
     * True means a tap on ll_out closes the activity; onDateVisible(true) sets it false, and the
     * tap then resets the current day page instead.
     */
    public boolean isFinish = true;
    private String mTemperature; //温度
    private String mPublishTime; //发布时间
    /**
     * Date string of the day to open on; set from the arguments, from a refresh event, or to
     * today's entry by initWeather2DayList, and matched by initFragment to set
     * DateConstants.count.
     */
    private String mSelectDate;
    /**
     * When true, the next day-list result rebuilds every page instead of refreshing in place; set
     * when the stored area code differs from SettingsStore's primary key, or on retry, and cleared
     * once the rebuild starts.
     */
    private boolean isReset = false;
    /**
     * One-shot flag: while set, the next initWeather2DayList call moves mSelectDate to today's
     * entry and clears it.
     */
    private boolean isSelectCurDate = false;
    /**
     * Page list handed to the ViewPager2 adapter; initFragment clears and refills it, so its
     * indices follow the day list minus any skipped days.
     */
    private final List<QjWeatherDetailsFragment> mFragmentList = new ArrayList<>();
    /**
     * Final and false, so initView applies the toolbar top margin on every call.
     */
    private final boolean isScrollState = false;
    private QjRealTimeWeatherBean mRealTimeWeatherBean;
    /**
     * Last news-title visibility seen by onNewsTitleVisible, so the current page is told only when
     * it changes.
     */
    public boolean preVisible = false;
    /**
     * 是否大字体
     */
    public boolean isBigFontSize = FontSizeConfig.Companion.getInstance().isBigFont();
    private String mSourcePage = "";
    private boolean mIsLocationCity; //是否是定位城市

    /**
     * Page to jump to on the next in-place refresh, computed by getSelectTab; -1 means no pending
     * jump and is restored once the jump is made.
     */
    private int turnIndex = -1;

    private GridLayoutManager gridLayoutManager = null;
    private QjHorizontalPageLayoutManager horizontalPageLayoutManager = null;
    //默认显示7天
    public static final int SPAN_COUNT = 7;

    /**
     * Clears a list, doing nothing when it is null.
     */
    private <T> void clear(List<T> list) {
        if (list != null) {
            list.clear();
        }
    }

    /**
     * Returns the page at DateConstants.count, or null when the list is too short; for example,
     * count 5 with 3 pages gives null.
     */
    private QjWeatherDetailsFragment getCurrentFragment() {
        if (mFragmentList != null && mFragmentList.size() > DateConstants.count) {
            return mFragmentList.get(DateConstants.count);
        }
        return null;
    }

    public static QjWeather15DetailFragment getInstance(String temperature, @NonNull String areaCode, @NonNull String cityName, @NonNull String selectDate) {

        QjWeather15DetailFragment trendFragment = new QjWeather15DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), temperature);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), areaCode);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cityName);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), selectDate);
        trendFragment.setArguments(bundle);
        return trendFragment;
    }

    /**
     * With no arguments the four fields keep their previous values, which are null on a fresh
     * instance.
     */
    private void initIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTemperature = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mAreaCode = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cityName = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mSelectDate = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The loop does not stop at the first match, so if two days share a date string the later page
     * is selected.
     */
    private void initMagicIndicator() {
        mutableLiveData.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                viewPager.setCurrentItem(0, false);
                return;
            }
            for (int i = 0; i < mDay16List.size(); i++) {
                if (TextUtils.equals(mDay16List.get(i).getDateStr(), s)) {
                    viewPager.setCurrentItem(i, false);
                }
            }
        });
    }

    /**
     * Stores the index of the first day whose date string equals selectDate into turnIndex, e.g.
     * dates [d0, d1, d2] with d2 gives 2; an empty date forces 0, and no match leaves turnIndex
     * unchanged. Returns early when the day list or pager is absent.
     */
    private void getSelectTab(String selectDate) {
        if (mDay16List == null || viewPager == null) {
            return;
        }
        int len = mDay16List.size();
        for (int i = 0; i < len; i++) {
            D45WeatherX d45WeatherX = mDay16List.get(i);
            if (d45WeatherX != null && TextUtils.equals(d45WeatherX.getDateStr(), selectDate)) {
                turnIndex = i;
                break;
            }
        }
        if (TextUtils.isEmpty(selectDate)) {
            turnIndex = 0;
        }
    }

    /**
     * Rebuilds one page per day: a day that is null, or for which installData returns null, gets
     * no page. DateConstants.count is set to the index of the day matching mSelectDate, and keeps
     * its old value when no day matches.
     */
    private void initFragment() {
        if (mDay16List == null) {
            return;
        }
        int lenth = mDay16List.size();
        mFragmentList.clear();
        for (int i = 0; i < lenth; i++) {
            D45WeatherX d45WeatherX = mDay16List.get(i);
            if (d45WeatherX == null) {
                continue;
            }
            if (TextUtils.equals(d45WeatherX.getDateStr(), mSelectDate)) {
                DateConstants.count = i;
            }
            // installData calls into the presenter, so the presenter must already be set before
            // pages are built.
            ArrayList<CommItemBean> data = installData(mDay16List, i);
            if (data == null) {
                continue;
            }
            QjWeatherDetailsFragment weatherDetailsFragment = new QjWeatherDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), mAreaCode);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), d45WeatherX.getDateStr());
            bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), d45WeatherX);
            // The real-time bean goes into the arguments only once setRealTimeWeatherBean has
            // stored a non-null one; pages built earlier lack it.
            if (mRealTimeWeatherBean != null) {
                bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), mRealTimeWeatherBean);
            }
            weatherDetailsFragment.setArguments(bundle);
            mFragmentList.add(weatherDetailsFragment);
        }
    }

    /**
     * Needs mAdapter from initViewPager, so it must run after initFragment and initViewPager; it
     * rebuilds the strip, attaches the adapter and jumps to DateConstants.count without animation.
     */
    private void updateUI() {
        if (viewPager != null && mAdapter != null) {
            initTopRecyclerViewData();
            initMagicIndicator();
            mAdapter.setWeatherDetailsCallback(this);
            if (DateConstants.count == 0) {
                //如果是请求0尝试去刷新全部数据
                setFirstFragmentRequestDataState();
            }
            viewPager.setAdapter(mAdapter);
            // Marks every page as needing to request its data once attached.
            setRequestDataState();
            viewPager.setCurrentItem(DateConstants.count, false);
        }
    }

    /**
     * Applies one color, chosen by AirQualityUtils from weather type and night flag, to the four
     * stacked containers so the header and pager show a continuous background.
     */
    private void updateBackground(String weatherTypeRaw, boolean isNight) {
        Context context = getContext();
        String weatherType = weatherTypeRaw;
        int color = AirQualityUtils.getWeatherColor(context, weatherType, isNight);
        collapseactionview.setBackgroundColor(color);
        rootView.setBackgroundColor(color);
        llOut.setBackgroundColor(color);
        viewPager.setBackgroundColor(color);
    }

    private void setFirstFragmentRequestDataState() {
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }
        QjWeatherDetailsFragment fragment = mFragmentList.get(0);
        if (fragment != null) {
            fragment.setRequestDataState(true);
        }
    }

    private void setRequestDataState() {
        if (mFragmentList != null) {
            for (int i = 0; i < mFragmentList.size(); i++) {
                QjWeatherDetailsFragment fragment = mFragmentList.get(i);
                if (fragment != null) {
                    fragment.setRequestDataState(true);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_weather_15detail;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds DetailComponent with this fragment as the view and injects into this fragment.
        DetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void setupView(View view) {
        // Registering here lets the @Subscriber methods below receive refresh, ad and no-ad
        // events.
        EventBus.getDefault().register(this);
    }

    /**
     * Switches to the city currently stored in SettingsStore; if that differs from the shown one,
     * isReset makes the coming result rebuild all pages, and isSelectCurDate makes the 2-day
     * result reselect today.
     */
    @Override
    public void initCurrentData(int destDate) {
        if (!TextUtils.equals(mAreaCode, SettingsStore.getSharedInstance().getPrimaryKey())) {
            isReset = true;
        }
        //恢复状态栏颜色
        StatusBarHelper.setStatusBarTheme(getActivity());
        cityName = SettingsStore.getSharedInstance().getSecondaryKey();
        mAreaCode = SettingsStore.getSharedInstance().getPrimaryKey();
        isSelectCurDate = true;
        initView();
        mPresenter.getDay15WeatherList(mAreaCode);
        initAd();
    }

    /**
     * Returns early until views are bound. It runs again on every refresh event and city switch;
     * the refresh and click listeners are set with setters, so each call replaces the previous
     * ones.
     */
    private void initView() {
        if (tvTitle == null) {
            return;
        }
        cityName = SettingsStore.getSharedInstance().getSecondaryKey();
        tvTitle.setText(cityName);
        //判断是否是定位城市，定位了，就在左侧加定位图标
        mIsLocationCity = SettingsStore.getSharedInstance().isEnabled();
        updateLocationIcon(mIsLocationCity);

        smartRefreshHeader.setTitleColor(R.color.app_theme_text_color_40);
        smartRefreshHeader.setDotColor(R.color.app_theme_text_color_40);
        smartRefreshHeader.setIsNeedSuccessLogo(false);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        // Pull-to-refresh posts a task through TaskManager, refreshes the current page's own data
        // and refetches the day list; refreshFinish ends the pull animation.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mPresenter != null) {
                //刷新成功数据后刷新整个app主界面其他天气数据
                TaskManager.getInstance().postTask(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                QjWeatherDetailsFragment currentFragment = getCurrentFragment();
                if (currentFragment != null) {
                    currentFragment.downRefreshData();
                }
                mPresenter.getDay15WeatherList(mAreaCode);
            }
        });
        // Large-font mode enlarges the city title to 24dip.
        if (isBigFontSize) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f);
        }
        //设置空布局
        mStatusView.setEmptyView(R.layout.ts_common_empty_layout_black);
        mStatusView.setErrorView(R.layout.ts_common_error_layout_black);
        mStatusView.setStatusConfig(new StatusViewConfig.Builder()
                .setEmptyRetryListener(view -> {
                    Tracker.onClick(view);
                    retry();
                })
                .setErrorRetryListener(view -> {
                    Tracker.onClick(view);
                    retry();
                })
                .build());
        // Offsets the header below the bar height from DisplayUtils.getNavigationBarHeight: the
        // indicator's top margin and ll_out's height both become 44dp plus that height, e.g. 72px
        // plus 132px at density 3 gives 204px. A failed layout-param cast is caught and logged,
        // leaving the layout unchanged.
        try {
            int statusBarHeight = DisplayUtils.getNavigationBarHeight(getContext());
            FrameLayout.LayoutParams paramsIndicator = (CollapsingToolbarLayout.LayoutParams) mLayoutParentIndicator.getLayoutParams();
            paramsIndicator.topMargin = (int) (DisplayUtils.dpToPx(getContext(), 44) + statusBarHeight);
            if (!isScrollState) {
                //设置toolbar
                CollapsingToolbarLayout.LayoutParams paramsToolbar = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
                paramsToolbar.topMargin = statusBarHeight;
            }
            LinearLayout.LayoutParams paramsIndicator2 = (LinearLayout.LayoutParams) llOut.getLayoutParams();
            paramsIndicator2.height = (int) (statusBarHeight + DisplayUtils.dpToPx(getContext(), 44));
            llOut.setLayoutParams(paramsIndicator2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //RecyclerView网格布局
        recyclerExpland.setNestedScrollingEnabled(false);
        mPresenter.dealTopScroll(recyclerExpland, appbar, llOut);
        // The label's current text selects the branch: one branch animates the grid open and hides
        // the single-row strip, the other animates it closed and shows the strip; each swaps the
        // label and passes the opposite flag to setExpandViewParam. Taps are ignored while there
        // are no days.
        tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (mDay16List == null || mDay16List.size() <= 0) {
                    return;
                }
                if (tvExpand.getText().toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    QjStatisticHelper.dateClick("", StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showExpand(true);
                    singleLineRecyclerView.setVisibility(View.GONE);
                    tvExpand.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mPresenter.setExpandViewParam(tvExpand, false);
                } else {
                    QjStatisticHelper.dateClick("", StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showExpand(false);
                    singleLineRecyclerView.setVisibility(View.VISIBLE);
                    tvExpand.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mPresenter.setExpandViewParam(tvExpand, true);
                }
            }
        });
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set first; both width
     * and height use the minimum width, giving a square icon.
     */
    private void updateLocationIcon(boolean locationIcon) {
        if (locationIcon) {
            Drawable drawable = QjMainApp.getContext().getResources().getDrawable(R.mipmap.comm_title_location_white);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            tvTitle.setCompoundDrawables(drawable, null, null, null);
        } else {
            tvTitle.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Sets both flags so the reply both rebuilds the pages and reselects today's date.
     */
    private void retry() {
        if (ClickGuard.isDoubleClick()) {
            return;
        }
        isSelectCurDate = true;
        isReset = true;
        if (mPresenter != null) {
            mPresenter.getDay15WeatherList(mAreaCode);
        }
    }

    /**
     * First-load order: arguments, then views, then the day-list request, then the ad.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        initIntent();
        initView();
        mPresenter.getDay15WeatherList(mAreaCode);//获取15天天气
        initAd();
    }

    /**
     * 初始化顶部数据
     */
    public void initTopRecyclerViewData() {
        gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        horizontalPageLayoutManager = new QjHorizontalPageLayoutManager(1, 7);
        boolean isCanShowAd = HomeDay45AdManager.instance.shouldShowAd();
        topAdapter = new QjWeatherTopAdapter(getContext(), mDay16List, viewPager, isCanShowAd);
        recyclerExpland.setLayoutManager(gridLayoutManager);
        recyclerExpland.setAdapter(topAdapter);
        singleLineRecyclerView.setLayoutManager(horizontalPageLayoutManager);
        singleLineRecyclerView.setAdapter(topAdapter);
        scrollHelper.setUpRecyclerView(singleLineRecyclerView);
        scrollHelper.setOnPageChangeListener(this);

    }

    @Override
    public void initWeather2DayList(List<D45WeatherX> day2WeatherData) {
        if (day2WeatherData != null && !day2WeatherData.isEmpty() && isSelectCurDate) {
            isSelectCurDate = false;
            D45WeatherX curDayWeather = null;
            for (D45WeatherX d45WeatherX : day2WeatherData) {
                if (DateUtils2.isSameDate(d45WeatherX.getCurDate(), DateUtils2.getToday())) {
                    curDayWeather = d45WeatherX;
                    break;
                }
            }
            if (curDayWeather != null) {
                mSelectDate = curDayWeather.getDateStr();
            }
        }
    }

    private void initAd() {
        AdManager.getInstance().loadAd(StringDecoder.decode(new byte[]{}, new byte[]{}), getActivity());
    }

    //更新UI
    @Override
    public void initWeather16DayList(List<D45WeatherX> weatherData, boolean isRefreshNews) {
        try {
            if (weatherData == null || weatherData.isEmpty()) {
                if (mDay16List != null) {
                    mDay16List.clear();
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                showStatusView(weatherData == null ? new ArrayList<>() : new ArrayList<>(weatherData));
                return;
            }
            // mDay16List now aliases weatherData, and showStatusView clears mDay16List before
            // refilling it, so it is handed a copy; passing the same list would refill from an
            // emptied list.
            mDay16List = weatherData;
            showStatusView(new ArrayList<>(weatherData));
            // In-place path: each existing page gets freshly assembled items and its day object,
            // so page instances and scroll state survive the refresh.
            if (mAdapter != null && mAdapter.getItemCount() > 0 && !isReset) {
                int count = mAdapter.getItemCount();
                int size = mAdapter.getItemCount();
                for (int i = 0; i < count && i < size; i++) {
                    QjWeatherDetailsFragment f = (QjWeatherDetailsFragment) mAdapter.getItem(i);
                    if (f != null) {
                        f.refreshData(installData(mDay16List, i), mDay16List.get(i));
                    }
                }
                // Applies a jump requested by a refresh event once, then clears it back to -1.
                if (turnIndex >= 0) {
                    viewPager.setCurrentItem(turnIndex, false);
                    turnIndex = -1;
                }
                QjWeatherDetailsFragment currentFragment = getCurrentFragment();
                if (currentFragment != null) {
                    currentFragment.refresh24HourData();
                }
            } else {
                // Cleared before the rebuild so only one result per reset rebuilds the pages.
                isReset = false;
                initFragment();
                initViewPager();
                updateUI();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the adapter over mFragmentList and listens for page changes to keep the strip
     * selection and DateConstants.count in step with the pager.
     */
    private void initViewPager() {
        //创建adapter
        mAdapter = new QjWeatherDetailFragAdapter(getLifecycle(), getChildFragmentManager(), mFragmentList);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // By the time onPageSelected runs the pager's current item is already the new
                // position, which refreshTopData reads.
                refreshTopData(false);
                DateConstants.count = position;
                if (mFragmentList == null) {
                    return;
                }
                if (mFragmentList.size() > position) {
                    QjWeatherDetailsFragment fragment = mFragmentList.get(position);
                    if (fragment != null) {
                        float offset = fragment.getAlpha();
                        QjWeather15DetailFragment.this.onChildScroll(offset);
                    }
                }
            }
        });
    }

    /**
     * Returns null when position is past the end of the list or the day there is null; otherwise
     * the presenter assembles the page items, told whether the day's date is today.
     */
    private ArrayList<CommItemBean> installData(List<D45WeatherX> mDay16List, int position) {
        D45WeatherX d45WeatherX = null;
        if (mDay16List.size() > position) {
            d45WeatherX = mDay16List.get(position);
        }
        if (d45WeatherX == null) {
            return null;
        }
        boolean isToday = DateUtils2.isSameDate(d45WeatherX.getCurDate(), DateUtils2.getToday());
        return mPresenter.assembleListData(isToday
                , d45WeatherX
                , mDay16List
                , position
                , mAreaCode);
    }

    /**
     * 接受event事件
     *
     * @param refWeatherHomeDatas
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void refWeatherData(TsWeatherDetailRefEvent refWeatherHomeDatas) {
        if (null == refWeatherHomeDatas) {
            return;
        }
        if (!TextUtils.equals(mAreaCode, SettingsStore.getSharedInstance().getPrimaryKey())) {
            isReset = true;
        }
        if (TextUtils.isEmpty(refWeatherHomeDatas.getTemperature()) &&
                TextUtils.isEmpty(refWeatherHomeDatas.getDate()) &&
                TextUtils.isEmpty(refWeatherHomeDatas.getAreaCode()) &&
                TextUtils.isEmpty(refWeatherHomeDatas.getCityName())
        ) {
            mPresenter.getDay15WeatherList(mAreaCode);
            mPresenter.request15DaysData(mAreaCode, mTemperature, true);
            return;
        }
        cityName = SettingsStore.getSharedInstance().getSecondaryKey();
        mAreaCode = SettingsStore.getSharedInstance().getPrimaryKey();
        if (!TextUtils.isEmpty(refWeatherHomeDatas.getTemperature())) {
            mTemperature = refWeatherHomeDatas.getTemperature();
        }
        mSelectDate = refWeatherHomeDatas.getDate();
        initView();
        getSelectTab(mSelectDate);
        mPresenter.getDay15WeatherList(mAreaCode);
        if (refWeatherHomeDatas.getScrollPosition() > 0) {
            DelayedExecutor.postDelayed(() -> {
                QjWeatherDetailsFragment currentFragment = getCurrentFragment();
                if (currentFragment != null) {
                    if (appbar != null) {
                        appbar.setExpanded(false, true);
                        currentFragment.scrollToPosition(refWeatherHomeDatas.getScrollPosition());
                    }
                }
            }, 1000);
        }
    }

    /**
     * True when the top of the view's locally visible rectangle lies more than 27dp below the
     * view's top, e.g. 27dp is 81px at density 3, so a rect top of 100px gives true; the log calls
     * only print values.
     */
    public static boolean isVisibleLocal(View view) {
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rect.top);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + DensityUtil.dpToPx(QjMainApp.getContext(), view.getTop()));
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + DensityUtil.dpToPx(QjMainApp.getContext(), view.getBottom()));
        return (rect.top - DensityUtil.dpToPx(QjMainApp.getContext(), 27) > 0) ? true : false;
    }

    /**
     * True when the indicator is INVISIBLE or GONE, false when it is VISIBLE or not yet bound.
     */
    public boolean isShowNews() {
        if (mLayoutParentIndicator == null) {
            return false;
        }
        return mLayoutParentIndicator.getVisibility() != View.VISIBLE;
    }

    @Override
    public void scrollStateChanged(int state) {

    }

    @Override
    public void onScrolled() {

    }

    /**
     * A true flag locks pull-to-refresh and swiping between days and makes a back tap reset the
     * current page; false undoes all three.
     */
    @Override
    public void onDateVisible(boolean isNight) {
        if (viewPager == null || mSmartRefreshLayout == null || mLayoutParentIndicator == null) {
            return;
        }
        if (isNight) {
            mSmartRefreshLayout.setEnableRefresh(false);
            viewPager.setUserInputEnabled(false);
            isFinish = false;
        } else {
            viewPager.setUserInputEnabled(true);
            mSmartRefreshLayout.setEnableRefresh(true);
            isFinish = true;
        }

    }

    @Override
    public void onChildScroll(float scrollY) {

    }

    /**
     * 设置是否可以下拉刷新
     *
     * @param isEnalbe
     */
    @Override
    public void onEnalbeRefresh(boolean isEnalbe) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(isEnalbe);
        }
    }

    @Override
    public void onNewsTitleVisible(boolean visibility) {
        if (viewPager == null || mSmartRefreshLayout == null) {
            return;
        }
        //不可以下拉
        if (visibility) {
            mSmartRefreshLayout.setEnableRefresh(false);
            viewPager.setUserInputEnabled(false);
        } else {
            //可以下拉
            viewPager.setUserInputEnabled(true);
            mSmartRefreshLayout.setEnableRefresh(true);
        }

        NewsManager.getInstance().setBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), visibility);
        if (preVisible != visibility) {
            QjWeatherDetailsFragment fragment = mFragmentList.get(DateConstants.count);
            if (fragment != null) {
                fragment.setIsNewsCollapsed(visibility);
            }
        }
        preVisible = visibility;

    }

    @Override
    public void refreshFinish(boolean isRefreshSuccess) {
        mSmartRefreshLayout.finishRefresh(isRefreshSuccess);
        refreshTopData(true);
    }

    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent adClick) {
        if (topAdapter != null) {
            topAdapter.setAdMock(!adClick.isAdClose());
        }
    }

    /**
     * 刷新顶部选中状态
     */
    public void refreshTopData(boolean isRfe) {
        int position = viewPager.getCurrentItem();
        if (topAdapter == null) {
            return;
        }
        if (mDay16List == null) {
            return;
        }
        int len = mDay16List.size();
        if (len <= 0) {
            return;
        }
        if (position >= len) {
            return;
        }
        D45WeatherX d45WeatherX = mDay16List.get(position);
        if (d45WeatherX == null) {
            return;
        }
        for (int i = 0; i < len; i++) {
            if (i < len) {
                mDay16List.get(i).setSelected(false);
            }
        }
        try {
            d45WeatherX.setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        topAdapter.replaceData(mDay16List);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent o) {
        refreshTopData(true);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveWeatherEvent(QjWeatherEvent event) {

    }

    @Override
    public void setRealTimeWeatherBean(QjRealTimeWeatherBean realTimeWeatherBean) {
        this.mRealTimeWeatherBean = realTimeWeatherBean;
        if (mRealTimeWeatherBean == null) {
            mTemperature = "";
            mPublishTime = "";
        } else {
            mTemperature = "" + Math.round(mRealTimeWeatherBean.getTemperature());
            mPublishTime = mRealTimeWeatherBean.getPublishTime();
        }
    }

    @Override
    public String getPublishTime() {
        return mPublishTime;
    }

    @Override
    public QjRealTimeWeatherBean getRealTimeWeatherBean() {
        return mRealTimeWeatherBean;
    }

    @Override
    public String getAreaCode() {
        return mAreaCode;
    }

    @Override
    public void onUpdateBackground(int index, String weatherType, boolean isNight, boolean isDelay) {
        if (TextUtils.isEmpty(weatherType)) {
            updateBackground(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            return;
        }
        try {
            if (index == DateConstants.count) {
                updateBackground(weatherType, isNight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void killMyself() {
        getActivity().finish();
    }

    @Override
    public void lazyFetchData() {

    }

    @OnClick({R.id.ll_out})
    public void onViewClicked() {
        QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isFinish) {
            getActivity().finish();
        } else {
            if (mAdapter == null) {
                return;
            }
            QjWeatherDetailsFragment fragment = (QjWeatherDetailsFragment) mAdapter.getItem(DateConstants.count);
            if (fragment != null) {
                fragment.reset();
                QjStatisticHelper.infoClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Expanding animates the grid height from 90dp to 280dp and the label's top margin from 102dp
     * to 308dp; collapsing runs the same values backwards.
     */
    private void showExpand(boolean expandFlag) {
        //展开
        if (expandFlag) {
            showAnimation(DensityUtil.dpToPx(QjMainApp.getContext(), 90), DensityUtil.dpToPx(QjMainApp.getContext(), 280), DensityUtil.dpToPx(
                    QjMainApp.getContext(), 102), DensityUtil.dpToPx(QjMainApp.getContext(), 308), true);
        } else {
            showAnimation(DensityUtil.dpToPx(QjMainApp.getContext(), 280), DensityUtil.dpToPx(QjMainApp.getContext(),
                    90), DensityUtil.dpToPx(QjMainApp.getContext(), 308), DensityUtil.dpToPx(QjMainApp.getContext(), 102), false);
        }
    }

    /**
     * Runs two 300 ms animators together, one setting recyclerExpland's height and the other
     * tvExpand's top margin, mutating the same layout-param objects each frame. The grid is made
     * visible when expanding starts and hidden only after collapsing ends, so it stays visible
     * while it shrinks.
     */
    private void showAnimation(int from, int toRecy, int startMargin, int endMargin, final boolean isShowFullOrHide) {
        ValueAnimator valueAnimator = ObjectAnimator.ofInt(from, toRecy);
        ValueAnimator valueAnimatorMargin = ObjectAnimator.ofInt(startMargin, endMargin);
        ViewGroup.LayoutParams recyParams = recyclerExpland.getLayoutParams();
        FrameLayout.LayoutParams marginParams = (FrameLayout.LayoutParams) tvExpand.getLayoutParams();
        valueAnimatorMargin.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            marginParams.topMargin = value;
            tvExpand.setLayoutParams(marginParams);
        });
        valueAnimator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            recyParams.height = value;
            recyclerExpland.setLayoutParams(recyParams);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (isShowFullOrHide) {
                    recyclerExpland.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (!isShowFullOrHide) {
                    recyclerExpland.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.setDuration(300);
        valueAnimatorMargin.setDuration(300);
        valueAnimator.start();
        valueAnimatorMargin.start();
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStatisticResume(String sourcePage, String areaName) {
        QjMainTabItem.EVERY_TAB.pageId = sourcePage;
        QjMainTabItem.EVERY_TAB.elementContent = areaName;
        QjStatisticHelper.tabClick(QjMainTabItem.EVERY_TAB);
    }

    @Override
    public void onResume() {
        super.onResume();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjConstant.sPageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        mSourcePage = WeatherManager.Companion.getInstance().getAreaName();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeatherManager.Companion.getInstance().reportPageView(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mPresenter.isAdjustBottom();
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshTopData(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setBottomMargin(boolean have) {

    }

    public void launchActivity(Intent intent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 网络发生变化
     *
     * @param netState
     */
    @Override
    public void updateNetwork(boolean netState, boolean isWifi) {

    }

    /**
     * Logs the strip page as a 1-based number, so page 0 is logged as 1.
     */
    @Override
    public void onPageChange(int arg0) {
        Logger2.info(BaseFragment.TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + (arg0 + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void toKeyCodeBack(KeyBackCallback callback) {
        LoadAdHelper.obtain().loadExitTipAd(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), new TsAdExitTipView.ExitTipListener() {
            @Override
            public void onKeepOn() {
                if (callback != null) {
                    callback.onBackCancel();
                }
            }

            @Override
            public void onExit() {
                if (callback != null) {
                    callback.onBack();
                }
            }
        });
    }

    /**
     * 设置是否可以下拉刷新
     *
     * @param isEnalbe
     */
    @Override
    public void setEnableRefresh(boolean isEnalbe) {
        // Same effect as onEnalbeRefresh, under the name this interface declares.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(isEnalbe);
        }
    }

    @Override
    public void showStatusView(List<D45WeatherX> weatherData) {
        if (!NetworkUtil.isNetworkAvailableStrict(mContext)) {
            ToastUtil.showCentered(mContext.getResources().getString(R.string.comm_network_error_tips));
        }
        if (TextUtils.isEmpty(mAreaCode)) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailableStrict(mContext)) {
            mStatusView.showError();
            return;
        }
        if (mDay16List != null) {
            mDay16List.clear();
            mDay16List.addAll(weatherData);
        }
        if (mDay16List == null || mDay16List.size() == 0) {
            if (!NetworkUtil.isNetworkAvailableStrict(mContext)) {
                mStatusView.showError();
            } else {
                mStatusView.showEmpty();
            }
            mStatusView.setVisibility(View.VISIBLE);
        } else {
            mStatusView.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the current page when the adapter exists and returns true; a failure while resetting
     * is logged and true is still returned.
     */
    public boolean onBackDownFromActivity() {
        try {
            if (mAdapter != null) {
                QjWeatherDetailsFragment fragment = (QjWeatherDetailsFragment) mAdapter.getItem(DateConstants.count);
                if (fragment != null) {
                    fragment.reset();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void onScroll(float alpha, boolean isBackAfter) {

    }
}

/*
 * Binds the 45-day forecast card of a home feed. bindData checks the bean's refresh flag and data,
 * then initView fills the card: a switch between a day list and a chart, a top weather view from
 * the forty-five-days service, and a horizontal pager of five-day pages. When the ad manager says
 * an ad should show and there are at least two pages, the pager holds only the first page followed
 * by an ad page. Ad results come back two ways: the ad page's own callback restores every page,
 * and a HomeDay45AdClickEvent on the default EventBus rebuilds pages and chart from the event's
 * close flag.
 */
package com.pridenor.weather.main.holder.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.databinding.QjItemFifteenWeatherChart2Binding;
import com.pridenor.weather.main.adapter.QjHomeRvWeatherInnerAdapter;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;
import com.pridenor.weather.widget.QjVp45AdView;
import com.service.fortyfive.FortyFiveDaysService;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AppConfig3;
import unnamed.ClickGuard;
import unnamed.AppNavigator;
import unnamed.DensityUtil;
import unnamed.HomeDay45AdManager;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.TemperatureItem;
import unnamed.TextChainAdHelper;

public class QjDays45ItemHolder extends CommItemHolder<QjDays45ItemBean> {

    /**
     * View type of a page holding up to five days; stored in WeatherPage.type and returned by
     * DaysPagerAdapter.getViewType.
     */
    public static final int TYPE_WEATHER = 0;

    /**
     * View type of the single ad page that getWeatherList appends; its page carries no days and
     * uses the ad layout.
     */
    public static final int TYPE_AD = 1;

    private QjItemFifteenWeatherChart2Binding mWeatherChartBinding;

    /**
     * Looked up once when the holder is built and may be null, which provideTopWeatherView checks
     * before creating the top weather view.
     */
    private final FortyFiveDaysService fortyFiveDaysService = ServiceLocator.getInstance().getService(FortyFiveDaysService.class);


    private final QjHomeRvWeatherInnerAdapter adapter = null;
    /**
     * Remembers whether the list tab (true) or the chart tab (false) is shown, so a rebind or an
     * ad event restores the same tab; starts on the list.
     */
    private boolean isListChecked = true;

    /**
     * Set by the binding constructor and cleared after the first full bind; no other read of it
     * appears here.
     */
    private boolean isFastLoad;


    /**
     * Last bound day list, kept so the chart can be redrawn later from the ad callbacks and
     * onAdCloseListener.
     */
    private ArrayList<D45WeatherX> nowDays16Entity = null;

    /**
     * Null until initBannerAdapter runs, so the event handler and refreshPager check it before
     * refreshing.
     */
    private BannerViewPager pagerRecyclerView;

    public QjDays45ItemHolder(QjItemFifteenWeatherChart2Binding itemFifteenWeatherChart2Binding) {
        super(itemFifteenWeatherChart2Binding.getRoot());
        mWeatherChartBinding = itemFifteenWeatherChart2Binding;
        isFastLoad = true;
        textChainAdCommonHelper = new TextChainAdHelper();
        // Registration lets onAdCloseListener receive ad events; only this constructor registers,
        // and the other one also leaves the binding unset.
        EventBus.getDefault().register(this);

    }

    public QjDays45ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

    /**
     * A new inner adapter is made for each bound page, showing only that page's days.
     */
    private QjHomeRvWeatherInnerAdapter getAdapter(List<D45WeatherX> list) {
        return new QjHomeRvWeatherInnerAdapter(list, mContext);
    }

    private String areaCode = null;
    private String cityName = null;


    /**
     * Owns the day data that the pages read; each page's days come from subList, which in Java is
     * a view backed by this list, so pages are rebuilt after it is refilled.
     */
    private final List<D45WeatherX> innerList = new ArrayList<>();

    private TextChainAdHelper textChainAdCommonHelper;

    // 显示广告时只保留第一页，后接广告页
    private List<WeatherPage> getWeatherList(boolean isAdClose) {

        List<WeatherPage> weatherPages;


        if (isAdClose) {
            weatherPages = totalWeatherList;
        } else {

            if (totalWeatherList.size() >= 2) {

                List<WeatherPage> weatherPages2 = new ArrayList<>(totalWeatherList.subList(0, 1));


                weatherPages2.add(new WeatherPage(QjDays45ItemHolder.TYPE_AD, null));

                weatherPages = weatherPages2;


            } else {
                weatherPages = totalWeatherList;
            }


        }

        return weatherPages;

    }

    private void initBannerAdapter() {


        // Splits innerList into pages of five: 45 days give i = 0, 5, ..., 40, nine full pages; 12
        // days give pages of 5, 5 and 2, since Math.min caps the last end index.
        totalWeatherList.clear();
        for (int i = 0; i < innerList.size(); i += 5) {

            List<D45WeatherX> d45WeatherXES = innerList.subList(i, Math.min(i + 5, innerList.size()));

            totalWeatherList.add(new WeatherPage(TYPE_WEATHER, d45WeatherXES));


        }


        boolean adShow = isShowAd();


        // Passes the negated show decision, so "ad should show" becomes "ad not closed" and the
        // list is cut to one page plus the ad page.
        List<WeatherPage> weatherList1 = getWeatherList(!adShow);


        pagerRecyclerView = mWeatherChartBinding.pagerRecyclerView;

        // A new adapter is made on each call so it captures the areaCode and cityName set by the
        // latest bindData.
        DaysPagerAdapter adapter2 = new DaysPagerAdapter(areaCode, cityName);

        pagerRecyclerView.setAdapter(adapter2)
                .setAutoPlay(false)
                .setCanLoop(false)
                .setIndicatorView(mWeatherChartBinding.indicatorView)
                .setIndicatorSliderWidth(DensityUtil.dp2px(mContext, 6.0F), DensityUtil.dp2px(mContext, 9.0F))
                .setIndicatorSlideMode(4)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(DensityUtil.dp2px(mContext, 4.0F))
                .setIndicatorHeight(DensityUtil.dp2px(mContext, 6.0F))
                .setIndicatorSliderColor(ContextCompat.getColor(mContext, com.changan.sky.R.color.white_30), ContextCompat.getColor(mContext, com.changan.sky.R.color.color_ffffff));


        // create installs the chosen pages; later changes go through refreshData in
        // onAdCloseListener and refreshPager.
        pagerRecyclerView
                .create(weatherList1);


    }

    private boolean isShowAd() {
        return HomeDay45AdManager.instance.shouldShowAd();
    }

    /**
     * Fewer than five days, or a null list, hides the whole card; bindData only rejects null or
     * empty lists, so one to four days still arrive here and end up hidden.
     */
    public void initView(QjDays45ItemBean t) {

        nowDays16Entity = t.day45List;

        if (nowDays16Entity != null && nowDays16Entity.size() >= 5) {


            // Both branches set the root's bottom margin; only the second one also makes the root
            // visible.
            if (AppConfig3.isOptHEnabled()) {


                setNormalBottomMargin(mWeatherChartBinding.llHomeFifteenRoot);


            } else {

                mWeatherChartBinding.llHomeFifteenRoot.setVisibility(View.VISIBLE);

                setTabBottomMargin(mWeatherChartBinding.llHomeFifteenRoot);
            }


            innerList.clear();

            ArrayList<D45WeatherX> day16 = nowDays16Entity;

            // Copying into innerList keeps the holder's own list for paging instead of splitting
            // the bean's list directly.
            innerList.addAll(day16);


            mWeatherChartBinding.switchView.setOnChangeListener(integer -> {

                // The switch reports 0 for the list tab and any other value for the chart tab;
                // returning null satisfies the Kotlin Unit callback.
                if (integer == 0) {
                    isListChecked = true;
                    mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
                    mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
                    QjStatisticHelper.day15Click(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                } else {
                    isListChecked = false;
                    mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                    mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);

                    // The first argument carries the same sense as
                    // HomeDay45AdClickEvent.isAdClose, derived here as the inverse of the show
                    // decision.
                    mWeatherChartBinding.layoutChart.updateChart(!isShowAd(), day16);


                    QjStatisticHelper.day15Click(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }

                return null;
            });

            // Reapplies the saved tab on rebind, redrawing the chart only when it is the visible
            // tab.
            if (isListChecked) {
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
                mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
            } else {
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
                mWeatherChartBinding.layoutChart.updateChart(!isShowAd(), day16);
            }

            mWeatherChartBinding.layoutChart.setOnLookAdOsAdListener(() -> {

                // mContext must be an Activity for this cast; the first callback redraws the chart
                // with the new ad state and the second opens the forty-five-days page.
                HomeDay45AdManager.instance.showAd((Activity) mContext,
                        () -> {

                            mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                            mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
                            mWeatherChartBinding.layoutChart.updateChart(!isShowAd(), nowDays16Entity);

                            return null;
                        },
                        () -> {


                            turnToFortyFiveDaysPage(mContext);

                            return null;
                        });


                return null;
            });


            // The trailing 1 is passed into TemperatureItem as given; the view replaces any
            // earlier one so rebinding does not stack views.
            ViewGroup viewGroup = provideTopWeatherView(mContext, new TemperatureItem(t.rainInfo, t.tempMax, t.tempMin, 1));

            mWeatherChartBinding.layoutBottomContainer.removeAllViews();
            mWeatherChartBinding.layoutBottomContainer.addView(viewGroup);


            // Runs last, after innerList has been refilled, because the pages are built from that
            // list.
            initBannerAdapter();


        } else {

            setViewGone(mWeatherChartBinding.llHomeFifteenRoot);
        }


    }

    private ViewGroup provideTopWeatherView(Context context, TemperatureItem inner) {


        if (inner != null && fortyFiveDaysService != null) {
            ViewGroup viewGroup = fortyFiveDaysService.createWeatherView(context, inner,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The service may hand back a view that is still attached elsewhere; Android refuses
            // addView for a child that already has a parent, so it is detached first.
            if (viewGroup.getParent() != null) {
                ((ViewGroup) viewGroup.getParent()).removeView(viewGroup);
            }
            return viewGroup;
        }
        // Without the service or an item, an empty layout keeps the container's addView call
        // working.
        return new LinearLayout(context);


    }

    private void turnToFortyFiveDaysPage(Context mContext) {
        // Looked up again at call time rather than using the field, and skipped when the service
        // is absent.
        FortyFiveDaysService service = ServiceLocator.getInstance().getService(FortyFiveDaysService.class);
        if (service != null) {
            service.openFortyFiveDaysPage(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delivered from the default EventBus; it reuses the one-page-plus-ad or full page list,
     * refreshes the pager and redraws the chart only when the chart tab is visible.
     */
    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent event) {

        boolean adClose = event.isAdClose();


        List<WeatherPage> weatherList1 = getWeatherList(adClose);

        if (isListChecked) {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.setVisibility(View.GONE);

            // 刷新数据
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(weatherList1);
            }
        } else {

            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(weatherList1);
            }

            mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
            mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.updateChart(adClose, nowDays16Entity);
        }
    }


    /**
     * One pager page: a day page holds a slice of innerList, the ad page holds null days.
     */
    public static class WeatherPage {

        public int type;

        public List<D45WeatherX> days;

        public WeatherPage(int type, List<D45WeatherX> days) {
            this.type = type;
            this.days = days;
        }

        public List<D45WeatherX> getDays() {
            return days;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * All five-day pages, rebuilt by initBannerAdapter and reused by getWeatherList and
     * refreshPager.
     */
    public List<WeatherPage> totalWeatherList = new ArrayList<>();

    /**
     * An inner class, so its callbacks reach the holder's context, pager and page list.
     */
    public class DaysPagerAdapter extends BaseBannerAdapter<WeatherPage> {

        public final String areaCode;
        public final String cityName;

        public DaysPagerAdapter(String areaCode, String cityName) {
            this.areaCode = areaCode;
            this.cityName = cityName;
        }

        @Override
        public void bindData(BaseViewHolder<WeatherPage> holder, WeatherPage data, int position, int pageSize) {

            // Decides by the page's stored type, not by position, so the ad page can only be the
            // second item produced by getWeatherList.
            if (getViewType(position) == QjDays45ItemHolder.TYPE_AD) {

                View view = holder.findViewById(com.changan.sky.R.id.vp_ad_days);

                if (view instanceof QjVp45AdView) {

                    ((QjVp45AdView) view).setCallback(new Function0<Unit>() {
                                                          @Override
                                                          public Unit invoke() {

                                                              // When the ad flow ends through its first callback,
                                                              // refreshPager shows every page; the second callback
                                                              // opens the forty-five-days page.
                                                              HomeDay45AdManager.instance.showAd((Activity) mContext, () -> onAdClose(), () -> openFortyFiveDays());

                                                              return null;
                                                          }

                                                          private Unit onAdClose() {

                                                              DaysPagerAdapter.this.refreshPager();

                                                              return null;
                                                          }


                                                          private Unit openFortyFiveDays() {

                                                              turnToFortyFiveDaysPage(mContext);

                                                              return null;
                                                          }

                                                      }
                    );

                }
            } else {

                RecyclerView recyclerView = (RecyclerView) holder.findViewById(com.changan.sky.R.id.recycler_view);

                // Each bind sets a fresh vertical layout manager and adapter, so a recycled page
                // view shows only the current page's days.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                QjHomeRvWeatherInnerAdapter innerAdapter = getAdapter(data.getDays());
                recyclerView.setAdapter(innerAdapter);

                innerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position2) {
                        DaysPagerAdapter.this.handleItemClick(innerAdapter, view, position2);
                    }
                });
            }
        }

        /**
         * Ignores clicks past the end of the inner adapter's data, clicks on any child other than
         * the item row, and rapid repeat clicks.
         */
        public final void handleItemClick(QjHomeRvWeatherInnerAdapter innerAdapter, View view, int position) {


            List<D45WeatherX> data = innerAdapter.getData();


            if (data.isEmpty() || position >= data.size()) {
                return;
            }


            D45WeatherX day16Weather = data.get(position);


            if (view.getId() == com.changan.sky.R.id.ll_item) {

                if (ClickGuard.isDoubleClick()) {
                    return;
                }

                // Opens the detail view for the tapped date with the area code and city name
                // captured by this adapter.
                AppNavigator.openWeatherDetail(getContext(), areaCode, cityName, day16Weather.getDateStr());

                QjStatisticHelper.day15Click(day16Weather.getCurrentDateForNormal(), position + "");

            }

        }


        /**
         * Replaces the one-page-plus-ad list with every page, e.g. [page0, ad] becomes all nine
         * pages for 45 days.
         */
        public final void refreshPager() {
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(totalWeatherList);
            }
        }


        @Override
        public int getViewType(int position) {

            // mList is the list last given to create or refreshData, so positions match the pages
            // currently shown.
            WeatherPage weatherPage = mList.get(position);

            return weatherPage.getType();

        }

        @Override
        public int getLayoutId(int viewType) {

            if (viewType == QjDays45ItemHolder.TYPE_AD) {
                return com.changan.sky.R.layout.qj_weather_item_days45_ad;
            }

            return com.changan.sky.R.layout.qj_weather_item_days45_normal;
        }

    }

    /**
     * The refresh flag is consumed before the list and payload checks, so a bean with an empty
     * list or a payload update is not rebuilt until refresh is set again.
     */
    @Override
    public void bindData(QjDays45ItemBean t, List<Object> payloads) {

        super.bindData(t, payloads);

        if (t == null || !t.refresh) {
            return;
        }

        t.refresh = false;

        ArrayList<D45WeatherX> day45List = t.day45List;

        if (day45List == null || day45List.isEmpty()) {
            return;
        }


        // A payload update leaves the current card as it is instead of rebuilding it.
        if (payloads != null && !payloads.isEmpty()) {
            return;
        }

        // Stored before initView so the pager adapter made inside it captures these values.
        this.areaCode = t.areaCode;
        this.cityName = t.cityName;

        initView(t);

        // A show statistic is reported on each full rebuild, after the card has been filled.
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.onShow(event);
        if (isFastLoad) {
            isFastLoad = false;
        }
    }


}

/*
 * Presenter for a single-day weather detail screen. It builds the ordered feed of list items for a
 * chosen day: weather card, ad slots, 24-hour and 15-day index cards, hourly list, air quality,
 * and optional living-advice and news items. It loads the daily forecast from cache first and from
 * the network when needed, passing results to the view through initWeather16DayList,
 * showStatusView and refreshFinish. It also coordinates the collapsing app bar with list
 * scrolling. dealTopScroll installs three listeners that write the shared scroll fields the drag
 * callback reads, so it must run once both views are laid out in a CoordinatorLayout.
 */
package com.pridenor.weather.business.weatherdetail.mvp.presenter;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.business.weatherdetail.bean.QjD15WeatherIndexBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15WeatherItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjH24WeatherIndexBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.bean.QjDays16Bean;
import com.pridenor.weather.main.bean.QjWeather45DayBean;
import com.pridenor.weather.main.bean.item.QjLivingItemBean;
import com.pridenor.weather.main.bean.item.QjNewsItemBean;
import com.pridenor.weather.main.bean.item.QjWeatherVideoBannerItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppConfig3;
import unnamed.ActivityStack;
import unnamed.CollectionSearchKt;
import unnamed.DaysForecastCallback;
import unnamed.ImageLoader;
import unnamed.JsonHelper;
import unnamed.LifecycleTransformers;
import unnamed.MmkvStore2;
import unnamed.PreferenceStore2;
import unnamed.StringDecoder;
import unnamed.TextUtils2;
import unnamed.WeatherCacheStore;
import unnamed.WeatherDataUtils;
import unnamed.WeatherDetailModel;
import unnamed.WeatherDetailView;

public class QjWeatherDetailPresenter extends BasePresenter<WeatherDetailModel, WeatherDetailView> {
    /**
     * These four collaborators are assigned outside the constructor, and onDestroy sets each to
     * null after the base cleanup.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStack mAppManager;
    public Application mApplication;
    public ImageLoader mImageLoader;

    /**
     * Rebuilt on every assembleListData call from the cached area title and handed to the
     * living-advice item.
     */
    private List<QjLivingEntity> livingList;
    /**
     * Filled lazily from a JSON preference only while null or empty, so once it holds videos it is
     * kept across later assembleListData calls.
     */
    public List<QjWeatherVideoBean> weatherVideoBeans = null;

    /**
     * Wires app-bar offset tracking, a touch listener that records finger movement, and a scroll
     * listener that records whether the list is at its top or bottom. The drag callback combines
     * these three signals to decide whether the app bar may be dragged.
     */
    public void dealTopScroll(RecyclerView recyclerView, AppBarLayout appBarLayout, LinearLayout mLlLoadingView) {
        //监听APPbarLayout
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // AppBarLayout reports 0 when fully expanded and negative values as it collapses;
                // for example, moving from -120 to -100 gives appbarOffsetY = 20, which means the
                // bar is expanding.
                appbarCurrentY = verticalOffset;
                appbarOffsetY = appbarCurrentY - appbarLastY;
                appbarLastY = appbarCurrentY;
            }
        });

        /**
         * recycleView 触摸监听，记录手指移动距离以区分滚动方向
         */
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Resetting to 0 means the first MOVE after DOWN yields the touch's own y
                        // (positive) as its distance. Later moves give the per-event delta, which
                        // is negative when the finger moves up.
                        rvLastY = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        rvScrollDistance = event.getY() - rvLastY;
                        rvLastY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        rvLastY = 0;
                        break;
                }

                // Returning false leaves the event unconsumed so the RecyclerView still scrolls
                // normally.
                return false;
            }
        });

        // The cast requires the app bar to be a direct child of a CoordinatorLayout. Installing a
        // fresh Behavior gives the drag callback below an object to attach to.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        params.setBehavior(new AppBarLayout.Behavior());


        /**
         * 自定义AppBar和RecycleView滚动的交互：根据列表位置、AppBar 偏移和本次滚动方向决定 AppBar 是否可拖动。
         * recyclerViewScrollState：2 表示列表已到底部，1 表示列表已到顶部，0 表示其他
         */
        ((AppBarLayout.Behavior) params.getBehavior()).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {

                // Logs the four scroll signals on every drag check, using decoded tag and label
                // strings.
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + recyclerViewScrollState + StringDecoder.decode(new byte[]{}, new byte[]{}) + appbarCurrentY + StringDecoder.decode(new byte[]{}, new byte[]{}) + appbarOffsetY + StringDecoder.decode(new byte[]{}, new byte[]{}) + rvScrollDistance);

                // 列表到底、AppBar 为 0px、滚动距离未变化：不可拖动
                if (recyclerViewScrollState == 2 && appbarCurrentY == 0 && rvScrollDistance == lastRvScrollDistance) {
                    lastRvScrollDistance = rvScrollDistance;
                    return false;
                }

                // 列表到底、AppBar 为 0px、手指向上移动：可拖动
                if (recyclerViewScrollState == 2 && appbarCurrentY == 0 && rvScrollDistance < 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return true;

                }
                // 列表到底、AppBar 为 0px、其他方向：不可拖动
                if (recyclerViewScrollState == 2 && appbarCurrentY == 0) {

                    lastRvScrollDistance = rvScrollDistance;
                    return false;

                }

                // 列表到底、手指向上移动：可拖动
                if (recyclerViewScrollState == 2 && rvScrollDistance < 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return true;
                }


                // 列表到顶、AppBar 非 0px：可拖动
                if (recyclerViewScrollState == 1 && appbarCurrentY != 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return true;

                }
                // 列表到底、AppBar 正在向下展开：不可拖动
                if (recyclerViewScrollState == 2 && appbarOffsetY > 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return false;
                }

                lastRvScrollDistance = rvScrollDistance;
                return false;
            }
        });


        /** 停止滚动时记录列表是否已到底部或顶部 */
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // Any non-idle state clears the flag, so only a settled list reports 2 or 1.
                // Bottom is tested first, so a list too short to scroll either way counts as
                // bottom (2).
                recyclerViewScrollState = 0;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        recyclerViewScrollState = 2;
                    } else if (!recyclerView.canScrollVertically(-1)) {
                        recyclerViewScrollState = 1;
                    }
                }
            }
        });
    }

    /**
     * 滚动状态
     */
    public int recyclerViewScrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * appbarCurrentY and appbarLastY hold the two most recent offsets, and appbarOffsetY is their
     * difference. recyclerViewScrollState starts at RecyclerView's idle constant, 0, which the
     * drag logic treats as neither top nor bottom.
     */
    public int appbarCurrentY = 0;
    public float appbarOffsetY;
    public int appbarLastY = 0;
    /**
     * rvScrollDistance is the last move delta from the touch listener; lastRvScrollDistance is its
     * value at the previous drag check.
     */
    public float rvScrollDistance;
    public float lastRvScrollDistance;
    public float rvLastY = 0;


    public QjWeatherDetailPresenter(WeatherDetailModel model, WeatherDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Copies days starting at the first entry flagged as today into a new index bean. The end is
     * min(size - 1, start + 15); for example, 45 days with today at index 1 gives indices 1 to 15.
     * If no day is flagged today, the item is still added with an empty list.
     */
    private void addD15WeatherIndexItem(List<CommItemBean> list, List<D45WeatherX> day15List, int areaType) {
        QjD15WeatherIndexBean d15WrapAdapter = new QjD15WeatherIndexBean();
        ArrayList<D45WeatherX> itemDays = d15WrapAdapter.getDay15List();
        itemDays.clear();
        int startPosBak = CollectionSearchKt.indexOfFirst(day15List, D45WeatherX::isToday);
        if (startPosBak >= 0) {
            // The copy into a new ArrayList keeps the sublist from being a view over the caller's
            // list.
            itemDays.addAll(new ArrayList<>(day15List).subList(startPosBak, Math.min(day15List.size() - 1, startPosBak + 15)));
        }
        list.add(d15WrapAdapter);

    }

    private void addH24WeatherIndexItem(List<CommItemBean> list) {
        QjH24WeatherIndexBean hour24IndexBean = new QjH24WeatherIndexBean();
        list.add(hour24IndexBean);

    }

    /**
     * The item's ad position comes from a decoded key.
     */
    private void addLivingAdviceItem(List<CommItemBean> list, List<QjLivingEntity> livingList) {
        QjLivingItemBean livingItemBean = new QjLivingItemBean();
        livingItemBean.livingList = livingList;
        livingItemBean.adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        list.add(livingItemBean);

    }


    private void addAdItem(ArrayList<CommItemBean> list, @NonNull String position, int adId) {
        list.add(new CommItemADBean(position, adId));
    }

    /**
     * Same as the single-position overload, but it also records two alternate ad positions on the
     * bean.
     */
    private void addAdItem(ArrayList<CommItemBean> list, @NonNull String position,
                           @NonNull String positionDouble1, @NonNull String positionDouble2, int adId) {
        CommItemADBean bean =
                new CommItemADBean(position, adId);
        bean.setAdPositionDouble1(positionDouble1);
        bean.setAdPositionDouble2(positionDouble2);
        list.add(bean);
    }

    private void addHour24Item(List<CommItemBean> list) {
        QjDetail15Hour24ItemBean h24WrapAdapter = new QjDetail15Hour24ItemBean();
        list.add(h24WrapAdapter);

    }

    /**
     * Today's card gets the realtime bean. Another day's card instead gets the advice text from
     * that day's AQI, when present. Both carry the view's publish time.
     */
    private void addHour24AqiItem(List<CommItemBean> list, D45WeatherX itemDay, boolean isToday) {
        QjDetail15AirQualityItemBean hour24AirQualityBean = new QjDetail15AirQualityItemBean();
        hour24AirQualityBean.isToday = (isToday);
        hour24AirQualityBean.dayEntity = itemDay;
        QjRealTimeWeatherBean realtimeBean = mRootView.getRealTimeWeatherBean();
        String publishTime = mRootView.getPublishTime();
        if (isToday) {
            hour24AirQualityBean.realtimeBean = (realtimeBean);
        } else {
            if (itemDay.getAqi() != null) {
                hour24AirQualityBean.noTodayAqiDes = (itemDay.getAqi().getAdvice());
            }
        }
        hour24AirQualityBean.publishTime = (publishTime);
        list.add(hour24AirQualityBean);

    }

    /**
     * Only today's card carries the realtime bean; every card carries the day entity and the
     * publish time.
     */
    private void addWeatherItem(List<CommItemBean> list, D45WeatherX itemDay, boolean isToday) {
        QjDetail15WeatherItemBean detail15WeatherItemBean = new QjDetail15WeatherItemBean();
        detail15WeatherItemBean.isToday = (isToday);
        detail15WeatherItemBean.dayEntity = (itemDay);
        QjRealTimeWeatherBean realtimeBean = mRootView.getRealTimeWeatherBean();
        String publishTime = mRootView.getPublishTime();

        if (isToday) {
            detail15WeatherItemBean.realtimeBean = (realtimeBean);
        }

        detail15WeatherItemBean.publishTime = (publishTime);

        list.add(detail15WeatherItemBean);

    }

    private void addWeatherVideoBannerItem(List<CommItemBean> list, List<QjWeatherVideoBean> weatherVideoBeans) {
        QjWeatherVideoBannerItemBean weatherVideoBannerItemBean = new QjWeatherVideoBannerItemBean();
        // The given list is set as it is, without filtering.
        weatherVideoBannerItemBean.setWeatherVideoLists(weatherVideoBeans);
        list.add(weatherVideoBannerItemBean);

    }

    /**
     * Appends a news item with no fields set.
     */
    private void addNewsItem(ArrayList<CommItemBean> commItemBeans) {
        QjNewsItemBean newsItemBean = new QjNewsItemBean();

        commItemBeans.add(newsItemBean);
    }


    /**
     * Always passes false to the view's setBottomMargin.
     */
    public void isAdjustBottom() {
        mRootView.setBottomMargin(false);
    }


    /**
     * Returns a new list on each call, in this fixed order: weather card, dual-position ad, first
     * ad, 24-hour index, second ad, 15-day index, third ad, 24-hour list, another dual-position
     * ad, air quality, then the optional living-advice and news items. It also refreshes
     * livingList and may load weatherVideoBeans as side effects.
     */
    public ArrayList<CommItemBean> assembleListData(boolean isToday, D45WeatherX itemDay, List<D45WeatherX> day15List, int areaType, String areaCode) {

        ArrayList<CommItemBean> commItemBeans = new ArrayList<>();
        addWeatherItem(commItemBeans, itemDay, isToday);

        addAdItem(commItemBeans,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_YYW_FIRST);
        addAdItem(commItemBeans,
                StringDecoder.decode(new byte[]{}, new byte[]{}), CommItemADBean.TYPE_AD_FIRST);


        addH24WeatherIndexItem(commItemBeans);

        addAdItem(commItemBeans,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_AD_SECOND);

        addD15WeatherIndexItem(commItemBeans, day15List, areaType);

        addAdItem(commItemBeans,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_AD_THIRD);

        addHour24Item(commItemBeans);

        addAdItem(commItemBeans,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_YYW_FIRST);

        addHour24AqiItem(commItemBeans, itemDay, isToday);

        String cacheAreaName = MmkvStore2.getCachedTitle(mRootView.getAreaCode());
        // Parsed on every call, even when the living item is not added below.
        livingList = WeatherDataUtils.parseLivingList(mRootView.getActivity(), cacheAreaName);
        // The feature flag defaults to true when the key is absent. The item also needs a
        // non-empty areaCode that does not start with a decoded prefix.
        if (PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            if (!TextUtils.isEmpty(areaCode) && !areaCode.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                addLivingAdviceItem(commItemBeans, livingList);
            }


        }

        if (weatherVideoBeans == null || weatherVideoBeans.isEmpty()) {
            // When the preference is empty, weatherVideoBeans stays as it was (null or empty).
            String weatherVideoSJson = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (!TextUtils.isEmpty(weatherVideoSJson)) {
                // Gson deserializes into an ArrayList via the TypeToken; the cast is unchecked.
                weatherVideoBeans = (List<QjWeatherVideoBean>) JsonHelper.fromJson(weatherVideoSJson, new TypeToken<ArrayList<QjWeatherVideoBean>>() {
                }.getType());
            }
        }
        // The news item is always last when present and depends only on this config switch.
        if (AppConfig3.isOptEEnabled()) {
            addNewsItem(commItemBeans);
        }
        return commItemBeans;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.mErrorHandler != null) {
            this.mErrorHandler = null;
        }
        if (this.mAppManager != null) {
            this.mAppManager = null;
        }
        if (this.mImageLoader != null) {
            this.mImageLoader = null;
        }
        if (this.mApplication != null) {
            this.mApplication = null;
        }
    }

    /**
     * Loads the daily forecast for cityCode on the IO scheduler, delivers it on the main thread,
     * and binds the subscription to the view's lifecycle. An empty code returns at once without
     * calling refreshFinish.
     */
    public void request15DaysData(String cityCode, String currentTemp, boolean isShowRefreshAnim) {
        if (TextUtils.isEmpty(cityCode)) return;
        mModel.getWeather15DayList(cityCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindView(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeather45DayBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<QjWeather45DayBean> weatherDaysListBaseResponse) {
                if (weatherDaysListBaseResponse.isSuccess()) {

                    QjWeather45DayBean daysListData = weatherDaysListBaseResponse.getData();
                    // A null payload or an empty day list clears the status view and ends the
                    // refresh as unsuccessful.
                    if (daysListData == null) {
                        mRootView.showStatusView(new ArrayList<>());
                        mRootView.refreshFinish(false);
                        return;
                    }

                    // 获取逐日天气列表
                    List<D45WeatherX> days = daysListData.getD45Weather();
                    if (days == null || days.size() == 0) {
                        mRootView.showStatusView(new ArrayList<>());
                        mRootView.refreshFinish(false);
                        return;
                    }
                    // The raw list goes to the status view before filtering, while the filtered
                    // list goes to initWeather16DayList below.
                    mRootView.showStatusView(days);

                    QjDays16Bean days16Bean = new QjDays16Bean();
                    days16Bean.days = days;
                    // Stores the days as JSON with a timestamp; getDay15WeatherList later checks
                    // this entry with isCacheExpired.
                    MmkvStore2.putCachedLabelWithTime(cityCode, JsonHelper.toJson(days16Bean));

                    WeatherDataUtils.parseDays16Filtered(mRootView.getActivity(), days16Bean,
                            new DaysForecastCallback() {
                                @Override
                                public void onDaysLoaded(ArrayList<D45WeatherX> weathers, QjDays16Bean data15Days) {
                                    mRootView.initWeather16DayList(weathers, isShowRefreshAnim);
                                }

                                @Override
                                public void onTwoDaysLoaded(ArrayList<D45WeatherX> weathers, QjDays16Bean data2Days) {

                                }
                            }, false);

                } else {
                    // A non-success response shows the empty status but still falls through to
                    // refreshFinish(true) below.
                    mRootView.showStatusView(new ArrayList<>());

                }
                mRootView.refreshFinish(true);

            }

            @Override
            public void onError(Throwable t) {
                // Passing null clears the day list; calling super last routes the error through
                // the injected RxErrorHandler.
                mRootView.initWeather16DayList(null, isShowRefreshAnim);

                mRootView.showStatusView(new ArrayList<>());
                mRootView.refreshFinish(false);
                super.onError(t);
            }
        });

    }

    /**
     * Reads the cached realtime weather, adjusts it for night, and hands it to the view. It then
     * renders cached daily data when a cached name exists and requests fresh data only if that
     * cache has expired. With no cached name, it goes straight to the network.
     */
    public void getDay15WeatherList(String areaCode) {
        QjRealTimeWeatherBean realtimeBean = WeatherCacheStore.getWeatherBean(areaCode);
        QjRealTimeWeatherBean dataWeatherBean = WeatherDataUtils.updateIsNight(mRootView.getActivity(), realtimeBean);

        String currentTemp = "";
        if (dataWeatherBean != null) {
            // The temperature is rounded and appended to an empty string; for example, 23.6
            // becomes "24". It stays empty when no realtime bean is cached.
            currentTemp += Math.round(dataWeatherBean.getTemperature());
        }
        mRootView.setRealTimeWeatherBean(dataWeatherBean);
        String cityName = MmkvStore2.getCachedName(areaCode);
        if (!TextUtils2.isBlankText(cityName)) {
            // Both the multi-day and two-day lists are rendered from cache before any network
            // check.
            WeatherDataUtils.parseDays16Filtered(mRootView.getActivity(), cityName,
                    new DaysForecastCallback() {
                        @Override
                        public void onDaysLoaded(ArrayList<D45WeatherX> weatherWeekTrendList, QjDays16Bean weatherWeekTrendCacheBean) {
                            mRootView.initWeather16DayList(weatherWeekTrendList, false);
                        }

                        @Override
                        public void onTwoDaysLoaded(ArrayList<D45WeatherX> weatherWeekTrendList, QjDays16Bean weatherWeekTrendCacheBean) {
                            mRootView.initWeather2DayList(weatherWeekTrendList);
                        }
                    }, false);

            // 缓存过期了
            if (MmkvStore2.isCacheExpired(areaCode)) {
                request15DaysData(areaCode, currentTemp, false);
            } else {
                // A fresh cache ends the refresh as successful without a request.
                mRootView.refreshFinish(true);
            }
        } else {
            request15DaysData(areaCode, currentTemp, false);
        }
    }

    /**
     * Chooses the open or closed arrow drawable and sets it at the end of the text. The explicit
     * setBounds is needed because setCompoundDrawables draws a drawable only within the bounds it
     * already has.
     */
    public void setExpandViewParam(TextView mTvExpandAll, boolean isOpen) {
        Drawable expandDrawable;
        if (isOpen) {
            expandDrawable = mTvExpandAll.getResources().getDrawable(R.mipmap.qj_expand);
        } else {
            expandDrawable = mTvExpandAll.getResources().getDrawable(R.mipmap.qj_expand_close);
        }
        expandDrawable.setBounds(0, 0, expandDrawable.getMinimumWidth(), expandDrawable.getMinimumWidth());

        mTvExpandAll.setCompoundDrawables(null, null, expandDrawable, null);

    }
}

package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pridenor.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.pridenor.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AdItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15AqiItemHolder;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15WeatherItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjD15WeatherIndexHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15Hour24ItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15WeatherItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjH24WeatherIndexHolder;
import com.pridenor.weather.databinding.QjLayoutItemDetail15WeatherBinding;
import com.pridenor.weather.databinding.QjLayoutItemH24WeatherIndexBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeCallback;

/**
 * The detail pages' multi-type list adapter (15-day detail, air quality): holds the page's items (each names its
 * view type), creates the holders of the types it knows (ad slots; subclasses add their own cards and fall back
 * to this one), binds each item with the payloads of a partial update, and finds items of a type for the page
 * (the 24-hour and 15-day air-quality cards, health advice, stations) and their positions.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class QjWeatherDetailTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /** Partial updates of the air-quality cards (and TYPE_WR: the 15-day detail's 24-hour card got its hours). */
    public enum UpdateType { HOURS_24, DAYS_15, TYPE_WR }

    /** Partial updates of the 15-day detail's cards. */
    public enum Payload { PAYLOAD_A, PAYLOAD_B, PAYLOAD_C, PAYLOAD_D }

    /** Partial update of the index cards. */
    public enum ItemType { H24_WEATHER_INDEX, D15_WEATHER_INDEX }

    /** Partial update of the 15-day index card. */
    public enum DetailType { DETAIL_TYPE_WEATHER_15_DAY }

    /** Partial updates of the air-quality health and station cards. */
    public enum RefreshType { HEALTH, POSITION }

    /** Partial update of the 24-hour air-quality card. */
    public enum AdapterType { HOUR24 }

    /** Partial update of the 15-day air-quality card. */
    public enum PayloadType { UPDATE_FIFTEEN_DAY }

    /** The news tab strip's state, when the list carries a news feed. */
    public interface TabStatus {
        void setNewsVisible(boolean visible);

        void setSelected(boolean selected);
    }

    public static final int TYPE_NEWS = 7;

    /** The weather-index cards of the 15-day detail (24 hours, 15 days). */
    public static final int TYPE_H24_WEATHER_INDEX = 501;
    public static final int TYPE_D15_WEATHER_INDEX = 502;

    protected final Activity mActivity;
    protected final Fragment mFragment;
    protected List<CommItemBean> mList;
    protected HomeCallback mFragmentCallback;
    protected TabStatus mTabStatus;
    protected ChildRecyclerView mChildRecyclerView;
    protected boolean mNewsBackground;

    public QjWeatherDetailTypeAdapter(Activity activity, Fragment fragment, List<? extends CommItemBean> list) {
        this.mActivity = activity;
        this.mFragment = fragment;
        this.mList = (List<CommItemBean>) (list == null ? new ArrayList<CommItemBean>() : list);
    }

    public void setFragmentCallback(HomeCallback callback) {
        this.mFragmentCallback = callback;
    }

    public void replace(List<? extends CommItemBean> list) {
        this.mList = (List<CommItemBean>) (list == null ? new ArrayList<CommItemBean>() : list);
    }

    /** The 15-day detail's cards: the day's weather, its 24 hours, its air quality, and the two weather-index cards. */
    protected CommItemHolder createDetailHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case QjDetail15WeatherItemBean.TYPE:
                return new QjDetail15WeatherItemHolder(QjLayoutItemDetail15WeatherBinding.inflate(inflater, parent, false));
            case QjDetail15Hour24ItemBean.TYPE:
                return new QjDetail15Hour24ItemHolder(
                        inflater.inflate(R.layout.qj_layout_item_detail15_hour24, parent, false), mFragment);
            case QjDetail15AirQualityItemBean.TYPE:
                return new QjDetail15AqiItemHolder(inflater.inflate(R.layout.qj_layout_item_detail15_aqi, parent, false));
            case TYPE_H24_WEATHER_INDEX:
                return new QjH24WeatherIndexHolder(QjLayoutItemH24WeatherIndexBinding.inflate(inflater, parent, false), mFragment);
            case TYPE_D15_WEATHER_INDEX:
                return new QjD15WeatherIndexHolder(QjLayoutItemH24WeatherIndexBinding.inflate(inflater, parent, false), mFragment);
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder detailHolder = createDetailHolder(parent, viewType);
        if (detailHolder != null) {
            return detailHolder;
        }
        if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND
                || viewType == CommItemADBean.TYPE_AD_THIRD || viewType == CommItemADBean.TYPE_AD_FOURTH) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_news_ad, parent, false);
            return new CommItemAdHolder(inflate, mFragment == null ? null : mFragment.getLifecycle());
        }
        // a type without a card here (e.g. the news feed when its module is absent): an empty row
        View empty = new View(parent.getContext());
        empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new CommItemHolder(empty, mFragment);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        CommItemBean item = getItem(position);
        if (item instanceof QjDetail15AdItemBean && !((QjDetail15AdItemBean) item).isShowAd) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        holder.setLastView(position == getItemCount() - 1);
        holder.bindData(item, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        CommItemBean item = getItem(position);
        return item == null ? super.getItemViewType(position) : item.getViewType();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttachedToWindow();
        if (holder instanceof com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15AqiItemHolder) {
            detail15AqiItemHolder = (com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15AqiItemHolder) holder;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
        if (holder == detail15AqiItemHolder) {
            detail15AqiItemHolder = null;
        }
    }

    public CommItemBean getItem(int position) {
        if (mList == null || position < 0 || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    /** The item's position in the list, -1 when it is not there. */
    public int getPosition(CommItemBean item) {
        return mList == null || item == null ? -1 : mList.indexOf(item);
    }

    private <T> T findItem(Class<T> type) {
        if (mList == null) {
            return null;
        }
        for (CommItemBean item : mList) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }

    public QjAirQuality24HoursBean get24HoursItemBean() {
        return findItem(QjAirQuality24HoursBean.class);
    }

    public QjAirQuality15DaysAqiBean get15DaysItemBean() {
        return findItem(QjAirQuality15DaysAqiBean.class);
    }

    public QjAirQualityHealthBean getHealthItemBean() {
        return findItem(QjAirQualityHealthBean.class);
    }

    public QjAirQualityPositionBean getPositionItemBean() {
        return findItem(QjAirQualityPositionBean.class);
    }

    /** Position of the news feed, -1 when the list has none. */
    public int getNewsItemIndex() {
        if (mList == null) {
            return -1;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) != null && mList.get(i).getViewType() == TYPE_NEWS) {
                return i;
            }
        }
        return -1;
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        return mChildRecyclerView;
    }

    public TabStatus getCurrentTabStatus() {
        return mTabStatus;
    }

    public void setNewsBackground(boolean newsBackground) {
        this.mNewsBackground = newsBackground;
    }

    private unnamed.StatisticCallback statisticCallback;

    /** The page's statistics listener, handed to the cards that report their showing. */
    public void setStatisticCallback(unnamed.StatisticCallback callback) {
        this.statisticCallback = callback;
    }

    /** The video banner's autoplay: the detail list shows no video banner card, so nothing runs or stops. */
    public void stopBanner() {
    }

    public void startBanner() {
    }

    /** The 15-day air-quality card's holder while it is on screen, or null. */
    public com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15AqiItemHolder getDetail15AqiItemHolder() {
        return detail15AqiItemHolder;
    }

    private com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15AqiItemHolder detail15AqiItemHolder;

    /** The 24-hour card's item of the page's list, or null. */
    public QjDetail15Hour24ItemBean getDetail15Hour24ItemBean() {
        return findItem(QjDetail15Hour24ItemBean.class);
    }
}

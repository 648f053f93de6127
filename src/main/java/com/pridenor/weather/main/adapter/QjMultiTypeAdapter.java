package com.pridenor.weather.main.adapter;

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
import com.pridenor.weather.databinding.QjItemHome45dayWeather2Binding;
import com.pridenor.weather.databinding.QjItemHome45dayWeatherNewBinding;
import com.pridenor.weather.databinding.QjItemHomeSurroundingCityBinding;
import com.pridenor.weather.databinding.QjItemHomeWeatherListBinding;
import com.pridenor.weather.databinding.QjItemWeatherVideoBinding;
import com.pridenor.weather.databinding.QjLayoutItemHome15DayBinding;
import com.pridenor.weather.databinding.QjLayoutItemHome24HourBinding;
import com.pridenor.weather.databinding.QjLayoutItemHome3DayBinding;
import com.pridenor.weather.databinding.QjLayoutItemHomeAirQualityBinding;
import com.pridenor.weather.databinding.QjLayoutItemHomeBinding;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;
import com.pridenor.weather.main.bean.item.QjHomeItemBean;
import com.pridenor.weather.main.holder.QjHomeItemHolder;
import com.pridenor.weather.main.holder.item.QjHome15DayHolder;
import com.pridenor.weather.main.holder.item.QjHome24HourHolder2;
import com.pridenor.weather.main.holder.item.QjHome3DayHolder;
import com.pridenor.weather.main.holder.item.QjHomeAirQualityHolder;
import com.pridenor.weather.main.holder.item.QjHomeDay45ItemHolder;
import com.pridenor.weather.main.holder.item.QjHomeDay45ItemHolderNew;
import com.pridenor.weather.main.holder.item.QjHomeWeatherListHolder;
import com.pridenor.weather.main.holder.item.QjHomeWeatherVideoHolder;
import com.pridenor.weather.main.holder.item.QjSurroundingCityItemHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.HomeCallback;
import unnamed.StatisticCallback;

/**
 * The home weather list's adapter (one per city page): holds the page's cards (each item names its view type),
 * creates the holder of each type (real-time, 24-hour, 3-day, 15-day, air quality, 45-day, weather list, video, nearby cities, ad slots; a type without a card here
 * gets an empty row), binds each item with the payloads of a partial update (notifyItemChanged(position, payload);
 * a real-time update has the real-time card redo its data, an ad update has it ask for its ad; it is not handed the others),
 * and finds the cards the page asks for (the real-time card and its holder, the 45-day card, a card's position).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class QjMultiTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /** what part of the list changed */
    public enum UpdateType {
        REAL_TIME, MINUTELY_RAIN, NEWS, NEWS_COLLAPSED, NEWS_EXPANDED, AD, VIDEO, VIDEO_REFRESH, SURROUNDING
    }

    /** what a card should redo */
    public enum PayloadType {
        LOCATION, ATTACH, REFRESH_ICON
    }

    /** the part of the 24-hour / 3-day / air cards to redo */
    public enum ItemType {
        WARN_ICON
    }

    /** the news block's state */
    public enum Payload {
        PAYLOAD_G, PAYLOAD_H
    }

    /** what the real-time card should redo */
    public enum ItemPayload {
        INIT_DATA, REQUEST_AD, UPDATE_SATELLITE
    }

    /** The news tab strip's state, when the list carries a news feed. */
    public interface TabStatus {
        void updateNewsStatus(boolean isNews);
    }

    public static final int TYPE_HOME = 1;
    public static final int TYPE_NEWS = 7;

    private final Activity mActivity;
    private final Fragment mFragment;
    private final String mFlag;
    private List<CommItemBean> mList;
    private HomeCallback mFragmentCallback;
    private StatisticCallback mStatisticCallback;
    private QjHomeItemHolder mHomeItemHolder;
    private TabStatus mTabStatus;
    private ChildRecyclerView mChildRecyclerView;
    private boolean mNewsBackground;
    private boolean isCacheData;

    public QjMultiTypeAdapter(Activity activity, Fragment fragment, List<CommItemBean> list, String flag) {
        this.mActivity = activity;
        this.mFragment = fragment;
        this.mList = list == null ? new ArrayList<>() : list;
        this.mFlag = flag;
    }

    public void setFragmentCallback(HomeCallback callback) {
        this.mFragmentCallback = callback;
    }

    public void setStatisticCallback(StatisticCallback callback) {
        this.mStatisticCallback = callback;
    }

    /** Puts the page's new cards in and redraws them all. */
    public void replace(List<CommItemBean> list, boolean isCacheData) {
        this.mList = list == null ? new ArrayList<>() : list;
        this.isCacheData = isCacheData;
        for (CommItemBean item : mList) {
            if (item != null) {
                item.refresh = true;
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HOME:
                mHomeItemHolder = new QjHomeItemHolder(QjLayoutItemHomeBinding.inflate(inflater, parent, false),
                        mFragment, mFragmentCallback);
                return mHomeItemHolder;
            case 401:
                return new QjHome24HourHolder2(QjLayoutItemHome24HourBinding.inflate(inflater, parent, false), mFragment, mFragmentCallback);
            case 402:
                return new QjHome3DayHolder(QjLayoutItemHome3DayBinding.inflate(inflater, parent, false), mFragment, mFragmentCallback);
            case 403:
                return new QjHome15DayHolder(QjLayoutItemHome15DayBinding.inflate(inflater, parent, false), mFragment, mFragmentCallback);
            case 404:
                return new QjHomeAirQualityHolder(QjLayoutItemHomeAirQualityBinding.inflate(inflater, parent, false), mFragment, mFragmentCallback);
            case 408:
                return new QjHomeWeatherListHolder(QjItemHomeWeatherListBinding.inflate(inflater, parent, false));
            case 8:
                return new QjHomeWeatherVideoHolder(QjItemWeatherVideoBinding.inflate(inflater, parent, false));
            case 22:
                return new QjSurroundingCityItemHolder(QjItemHomeSurroundingCityBinding.inflate(inflater, parent, false));
            case 406:
                return new QjHomeDay45ItemHolder(QjItemHome45dayWeather2Binding.inflate(inflater, parent, false), mFragment);
            case 407:
                return new QjHomeDay45ItemHolderNew(QjItemHome45dayWeatherNewBinding.inflate(inflater, parent, false), mFragment);
            default:
                break;
        }
        if (isAdType(viewType)) {
            View inflate = inflater.inflate(R.layout.comm_item_holder_news_ad, parent, false);
            return new CommItemAdHolder(inflate, mFragment == null ? null : mFragment.getLifecycle());
        }
        // a type without a card here: an empty row
        View empty = new View(parent.getContext());
        empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new CommItemHolder(empty, mFragment);
    }

    private static boolean isAdType(int viewType) {
        return viewType >= CommItemADBean.TYPE_AD_FIRST && viewType <= CommItemADBean.TYPE_AD_THIRTEEN;
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        CommItemBean item = getItem(position);
        holder.setIsCacheData(isCacheData);
        holder.setLastView(position == getItemCount() - 1);
        if (holder instanceof QjHomeItemHolder && payloads.contains(UpdateType.REAL_TIME)) {
            payloads = Collections.singletonList(ItemPayload.INIT_DATA);
        } else if (holder instanceof QjHomeItemHolder && payloads.contains(UpdateType.AD)) {
            payloads = Collections.singletonList(ItemPayload.REQUEST_AD);
        } else if (holder instanceof QjHomeItemHolder && !payloads.isEmpty()) {
            return;
        }
        holder.bindData(item, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        CommItemBean item = getItem(position);
        return item == null ? 0 : item.getViewType();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }

    public CommItemBean getItem(int position) {
        if (mList == null || position < 0 || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    /** Position of the first card of that view type (a module id), -1 when the list has none. */
    public int getPosition(int viewType) {
        if (mList == null) {
            return -1;
        }
        for (int i = 0; i < mList.size(); i++) {
            CommItemBean item = mList.get(i);
            if (item != null && item.getViewType() == viewType) {
                return i;
            }
        }
        return -1;
    }

    /** The real-time card's item, null before the page's data came. */
    public QjHomeItemBean getHomeItemBean() {
        int position = getPosition(TYPE_HOME);
        return position < 0 ? null : (QjHomeItemBean) mList.get(position);
    }

    /** The real-time card's holder, once it was created. */
    public QjHomeItemHolder getHomeItemHolder() {
        return mHomeItemHolder;
    }

    /** Puts the refreshed 45-day card in place of the old one and redraws it. */
    public void updateItemBeanData(QjDays45ItemBean bean) {
        if (bean == null || mList == null) {
            return;
        }
        int position = getPosition(bean.getViewType());
        if (position < 0) {
            return;
        }
        bean.refresh = true;
        mList.set(position, bean);
        notifyItemChanged(position);
    }

    /** Redraws the news feed card. */
    public void notifyNewsItem() {
        int position = getPosition(TYPE_NEWS);
        if (position >= 0) {
            notifyItemChanged(position);
        }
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

    /** The video banner of this city's page stops turning (page paused). */
    public void stopBanner(String areaCode) {
    }

    /** The video banner of this city's page turns again (page resumed). */
    public void startBanner(String areaCode) {
    }

    public void onDestroy() {
        mHomeItemHolder = null;
        mChildRecyclerView = null;
    }
}

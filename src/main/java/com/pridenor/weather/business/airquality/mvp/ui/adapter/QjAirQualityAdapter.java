/*
 * Extends the weather-detail type adapter with the air-quality rows. onCreateViewHolder maps view
 * types 9, 10, 11, 12 and 14 to their holders and hands every other type to the parent adapter. It
 * remembers the most recently created 15-day holder and health holder. onLoadRefreshData uses them
 * to ask both to reload their text-chain ads. Each time a position holder is attached to the
 * window, its map view is replaced.
 */
package com.pridenor.weather.business.airquality.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.pridenor.weather.business.airquality.bean.QjCommonAirQualityBean;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQuality15DayAqiHolder;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQuality24HoursHolderOld;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQualityHealthHolder;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQualityPositionHolder;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQualityTopItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;

import java.util.List;

import unnamed.ClickGuard;

public class QjAirQualityAdapter extends QjWeatherDetailTypeAdapter {

    /**
     * Each of these is null until a holder of that type is created, and it is overwritten whenever
     * the RecyclerView creates another one. Only the latest instance is refreshed.
     */
    private QjAirQuality15DayAqiHolder airQuality15DayHolder;
    private QjAirQualityHealthHolder airQualityHealthHolder;


    public QjAirQualityAdapter(Activity mActivity, Fragment mFragment, List<QjCommonAirQualityBean> rvWeatherTypeBeans) {
        super(mActivity, mFragment,rvWeatherTypeBeans);
    }

    public void onLoadRefreshData() {
        // When ClickGuard reports another call within the 2000 ms window, the refresh is skipped,
        // so rapid repeated refreshes reload the ads at most once per window.
        if (ClickGuard.isFastDoubleClick(2000L)) {
            return;
        }
        if (airQuality15DayHolder != null) {
            airQuality15DayHolder.loadTextChainAd();
        }
        if (airQualityHealthHolder != null) {
            airQualityHealthHolder.loadTextChainAd();
        }
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder stays null for any view type not handled here, and the check below then falls
        // back to the parent adapter.
        CommItemHolder holder = null;
        if (viewType == 9) {
            //aqi 详情
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_air_quality_aqi_detail, parent, false);
            holder = new QjAirQualityTopItemHolder(inflate);
        } else if (viewType == 10) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_air_quality_health, parent, false);
            // This reference is kept so onLoadRefreshData can reach the holder later. The holder
            // is not registered anywhere else.
            airQualityHealthHolder = new QjAirQualityHealthHolder(inflate);
            holder = airQualityHealthHolder;

        } else if (viewType == 14) {
            // 24小时空气质量
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_item_air_quality_24hours, parent, false);
            holder = new QjAirQuality24HoursHolderOld(inflate, this.mFragment);
        } else if (viewType == 11) {
            // 15日空气质量折线图
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_item_air_quality_15day, parent, false);
            airQuality15DayHolder=new QjAirQuality15DayAqiHolder(inflate);
            holder = airQuality15DayHolder;
        }else if(viewType==12){
            // 定位
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_air_quality_position, parent, false);
            holder = new QjAirQualityPositionHolder(inflate, this.mFragment);
        }

        // Types 9 to 12 and 14 return their own holder; any other type is created by
        // QjWeatherDetailTypeAdapter.
        if (holder != null) {
            return holder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }


    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // onMapReplace runs on every attach, not only the first. Its exceptions are printed and
        // swallowed so the attach callback still completes.
        if (holder instanceof QjAirQualityPositionHolder) {
            try {
                ((QjAirQualityPositionHolder) holder).onMapReplace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}

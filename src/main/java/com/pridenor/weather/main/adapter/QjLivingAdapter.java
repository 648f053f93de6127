/*
 * Adapter for a grid of life-index cells that can add a single ad cell after the last index. Item
 * count, view type and binding all derive from mList plus hasAd(), so while the ad is shown it
 * sits at position mList.size(). Closing the ad sets mAdClosed and redraws without it, and
 * replace() brings it back along with the new data. setAdPosition does not notify, so a new
 * position appears only at the next redraw, such as the one replace triggers.
 */
package com.pridenor.weather.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.holder.CommItemHolder;
import com.pridenor.weather.databinding.QjItemLivingHolderAdBinding;
import com.pridenor.weather.databinding.QjLayoutItemLivingChildBinding;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.holder.living.QjLivingInnerItemAdHolder;
import com.pridenor.weather.main.holder.living.QjLivingInnerItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The life-index grid of the home page (QjLivingItemHolder): one cell a life index, and, when the card names an ad
 * position, an ad cell after them that leaves the grid again when the ad does not come.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class QjLivingAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private static final int TYPE_LIVING = 0;
    private static final int TYPE_AD = 1;

    private final boolean isCurrentCity;
    private final Lifecycle mLifecycle;
    private final List<QjLivingEntity> mList = new ArrayList<>();
    private String mAdPosition = "";
    // Set by the ad holder's close callback and reset by replace(); while it is true, the ad cell
    // is left out of the count.
    private boolean mAdClosed;

    public QjLivingAdapter(boolean isCurrentCity, Lifecycle lifecycle) {
        this.isCurrentCity = isCurrentCity;
        this.mLifecycle = lifecycle;
    }

    public void setAdPosition(String adPosition) {
        // Null is stored as an empty string, which hasAd() treats as no ad.
        this.mAdPosition = adPosition == null ? "" : adPosition;
    }

    /** Puts the city's life indexes in and redraws the grid. */
    public void replace(List<QjLivingEntity> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdClosed = false;
        notifyDataSetChanged();
    }

    private boolean hasAd() {
        // All three must hold: not closed, a non-empty position, and a lifecycle to hand to the ad
        // holder.
        return !mAdClosed && !TextUtils.isEmpty(mAdPosition) && mLifecycle != null;
    }

    @Override
    public int getItemCount() {
        // Example: 8 indexes with an ad position set and the ad not closed gives 9 items, with the
        // ad at position 8; once the ad closes, the count is 8.
        return mList.size() + (hasAd() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the end of mList is the ad cell, which exists only as the one
        // extra slot counted by getItemCount.
        return position < mList.size() ? TYPE_LIVING : TYPE_AD;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AD) {
            QjLivingInnerItemAdHolder holder = new QjLivingInnerItemAdHolder(
                    QjItemLivingHolderAdBinding.inflate(inflater, parent, false), mLifecycle);
            holder.setOnAdCloseListener(() -> {
                // The full redraw makes getItemCount drop the ad slot; the listener returns Unit
                // because it is a Kotlin function type.
                mAdClosed = true;
                notifyDataSetChanged();
                return kotlin.Unit.INSTANCE;
            });
            return holder;
        }
        return new QjLivingInnerItemHolder(QjLayoutItemLivingChildBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        if (holder instanceof QjLivingInnerItemHolder) {
            QjLivingInnerItemHolder livingHolder = (QjLivingInnerItemHolder) holder;
            // The holder gets its position before its data.
            livingHolder.setPosition(position);
            livingHolder.bindData(mList.get(position), new ArrayList<>());
        } else {
            // The ad cell is rebuilt from the current ad position with TYPE_AD_FIRST each time it
            // binds.
            holder.bindData(new CommItemADBean(mAdPosition, CommItemADBean.TYPE_AD_FIRST), new ArrayList<>());
        }
    }
}

/*
 * Feeds the voice page's hour rows. setData copies the given hours into the adapter's own list and
 * redraws everything, and each row is inflated from one layout and bound only when its item is an
 * hour.
 */
package com.pridenor.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.changan.sky.R;
import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.holder.item.QjHourItemHolder;

import java.util.List;

/**
 * The hours of the voice page's "today" card (QjVideoTodayItemHolder): one row an hour (time, sky, temperature,
 * wind), as the 24-hour card's short list shows them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class QjVideo24HourAdapter extends CommAdapter {

    public QjVideo24HourAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same hour row layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_hour_three, parent, false);
        return new QjHourItemHolder(view);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        CommItemBean bean = mList.get(position);
        // An item that is not a QjHourBean leaves its row unbound, showing whatever the inflated
        // or recycled view already holds.
        if (bean instanceof QjHourBean) {
            holder.bindData(bean, payloads);
        }
    }

    public void setData(List<CommItemBean> hours) {
        // Clearing first and copying with addAll means later changes to the caller's list do not
        // reach the rows; a null list leaves the strip empty.
        mList.clear();
        if (hours != null) {
            mList.addAll(hours);
        }
        notifyDataSetChanged();
    }
}

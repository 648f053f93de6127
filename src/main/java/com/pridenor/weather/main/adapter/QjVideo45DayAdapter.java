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
import com.pridenor.weather.main.bean.QjDayBean;
import com.pridenor.weather.main.holder.item.QjDay45ItemHolderNew;

import java.util.List;

/**
 * The day rows of the 45-day / voice day cards: one row a day (date, sky, temperatures), the last without its
 * divider; fromHome: the rows sit on the home page (a tap there opens the day's detail).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class QjVideo45DayAdapter extends CommAdapter {
    private final boolean mFromHome;

    public QjVideo45DayAdapter(Lifecycle lifecycle, boolean fromHome) {
        super(lifecycle);
        this.mFromHome = fromHome;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_video_45day_day, parent, false);
        return new QjDay45ItemHolderNew(view, mFromHome);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        CommItemBean bean = mList.get(position);
        if (bean instanceof QjDayBean) {
            holder.setLastView(position == mList.size() - 1);
            holder.bindData(bean, payloads);
        }
    }

    public void setData(List<QjDayBean> days) {
        mList.clear();
        if (days != null) {
            mList.addAll(days);
        }
        notifyDataSetChanged();
    }
}

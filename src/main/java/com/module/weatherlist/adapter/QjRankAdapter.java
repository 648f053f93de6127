/*
 * Turns a ranking's beans into list rows. replace() swaps the whole list and refreshes.
 * onCreateBaseViewHolder picks the row layout by view type, and onBindBaseViewHolder hands the
 * bean at a position to its holder and tells it whether it is the final row. The backing list
 * mList comes from CommAdapter.
 */
package com.module.weatherlist.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.weatherlist.bean.QjAqiBean;
import com.module.weatherlist.databinding.QjListItemAqiBinding;
import com.module.weatherlist.databinding.QjListItemTempBinding;
import com.module.weatherlist.holder.QjAqiHolder;
import com.module.weatherlist.holder.QjTempHolder;

import java.util.List;

/** The rows of a ranking (temperature or AQI), by the bean's view type. */
public class QjRankAdapter extends CommAdapter {

    public QjRankAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only the AQI type (2) gets the AQI row; every other type, the temperature type (1)
        // included, falls through to the temperature row.
        if (viewType == QjAqiBean.VIEW_TYPE) {
            // attachToParent is false because the RecyclerView attaches the holder's view itself.
            return new QjAqiHolder(QjListItemAqiBinding.inflate(inflater, parent, false));
        }
        return new QjTempHolder(QjListItemTempBinding.inflate(inflater, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Guards binding while the list is empty, e.g. right after replace(null).
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
        // True only for the final row: with 10 items, only position 9.
        holder.setLastView(position == mList.size() - 1);
    }

    public void replace(List<CommItemBean> list) {
        // Clearing first means a null argument leaves an empty ranking rather than the old rows.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }
}

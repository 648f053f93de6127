/*
 * Adapts CommAdapter's mList for the surrounding list. Every row is inflated from
 * QjSurroundingItemViewBinding, unattached to its parent, and wrapped in a QjSurroundItemHolder.
 * When bound, the holder receives the row's item and any payloads. replace swaps the whole list at
 * once.
 */
package com.module.surrounding.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.surrounding.databinding.QjSurroundingItemViewBinding;
import com.module.surrounding.holder.QjSurroundItemHolder;

import java.util.List;

/** The surrounding block's horizontal list: one QjSurroundItemHolder per nearby place. */
public class QjSurroundingAdapter extends CommAdapter {

    public QjSurroundingAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read, so all rows share this holder.
        return new QjSurroundItemHolder(
                QjSurroundingItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // An out-of-range position returns without binding, leaving the holder showing what it
        // showed before.
        if (position < 0 || position >= mList.size()) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
    }

    /** Shows these rows in place of the old ones. */
    public void replace(List<CommItemBean> list) {
        mList.clear();
        // A null list is taken as empty: the list is cleared and nothing is added.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }
}

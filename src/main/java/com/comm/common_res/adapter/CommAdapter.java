package com.comm.common_res.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's base list adapter: holds the items (mList) and the page's lifecycle (mLifecycle, for holders that
 * load ads or observe data); subclasses create their holders (onCreateBaseViewHolder) and bind them
 * (onBindBaseViewHolder), and the holders hear when they are attached to or detached from the window.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class CommAdapter extends RecyclerView.Adapter<CommItemHolder> {

    protected Lifecycle mLifecycle;
    protected List<CommItemBean> mList = new ArrayList<>();

    public CommAdapter(Lifecycle lifecycle) {
        this.mLifecycle = lifecycle;
    }

    @NonNull
    public abstract CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads);

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        onBindBaseViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        onBindBaseViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < mList.size() && mList.get(position) != null) {
            return mList.get(position).getViewType();
        }
        return super.getItemViewType(position);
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

    /** Shows these rows in place of the old ones. */
    public void replace(List<CommItemBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<CommItemBean> getList() {
        return mList == null ? Collections.emptyList() : mList;
    }
}

/*
 * Lists price options for selection. The adapter keeps its own copy of the given list, builds each
 * row from LayoutItemConponPriceBinding and passes itself to the row holder as the price-select
 * listener. When onPriceSelected runs, the chosen bean gets isDefault = 1 and every other bean 0.
 * The list then redraws, and the optional item callback receives the bean with its index.
 */
package com.pridenor.weather.helper.ad.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridenor.weather.databinding.LayoutItemConponPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnPriceSelectListener;

/**
 * 话费券价格列表：点中的一项设为选中（isDefault = 1），其余取消，并回调
 */
public class OsConponPriceItemAdapter extends RecyclerView.Adapter<OsCouponPriceItemHolder> implements OnPriceSelectListener {

    public interface OnItemCallback {
        void onClick(QjPriceBean itemData, int itemPosition);
    }

    /**
     * A private copy, so later changes to the caller's list do not reach the adapter until
     * setData.
     */
    private final List<QjPriceBean> mList = new ArrayList<>();

    private OnItemCallback mItemCallback;

    public OsConponPriceItemAdapter(List<QjPriceBean> list) {
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void setItemCallback(OnItemCallback callback) {
        mItemCallback = callback;
    }

    public void setData(List<QjPriceBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // A full redraw, since every row's contents may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OsCouponPriceItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemConponPriceBinding binding =
                LayoutItemConponPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Passing this adapter lets the row holder report a selection back through
        // onPriceSelected.
        return new OsCouponPriceItemHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull OsCouponPriceItemHolder holder, int position) {
        // No payloads list is passed; the holder receives null.
        holder.bindData(mList.get(position), null);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onPriceSelected(QjPriceBean priceBean) {
        // A bean not in the list is ignored, so no flag changes and no callback fires.
        int position = mList.indexOf(priceBean);
        if (position < 0) {
            return;
        }
        for (QjPriceBean bean : mList) {
            // Example: three beans with the second picked gives position 1 and flags 0, 1, 0.
            bean.isDefault = bean == priceBean ? 1 : 0;
        }
        notifyDataSetChanged();
        if (mItemCallback != null) {
            mItemCallback.onClick(priceBean, position);
        }
    }
}

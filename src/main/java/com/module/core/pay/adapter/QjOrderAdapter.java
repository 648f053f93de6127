/*
 * Shows the order list. Every row, whatever its view type, is a QjOrderHolder over the order item
 * layout, built with the page's OrderActionCallback. Binding passes the item at the position, with
 * its payloads, to that holder.
 */
package com.module.core.pay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.entity.CommItemBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.pay.holder.QjOrderHolder;
import com.module.core.user.databinding.QjItemUserOrderBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderActionCallback;

/** The order list's rows: one QjOrderHolder an order; the actions of a row go to the page's callback. */
public class QjOrderAdapter extends CommAdapter {
    private final Activity mActivity;
    private final OrderActionCallback mCallback;

    public QjOrderAdapter(Activity activity, Lifecycle lifecycle, OrderActionCallback callback) {
        super(lifecycle);
        mActivity = activity;
        mCallback = callback;
    }

    /** Shows these orders in place of the old ones. */
    public void setData(List<QjOrderItemBean> list) {
        // Copies the caller's list before replacing, so later changes to that list do not reach
        // the adapter. A null list is handed to replace as null.
        replace(list == null ? null : new ArrayList<>(list));
    }

    @NonNull
    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        QjItemUserOrderBinding binding = QjItemUserOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The callback is fixed at construction, so every row reports its actions to the same page
        // callback.
        return new QjOrderHolder(binding, mCallback);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The item goes to bindData unchecked, so each entry must be what QjOrderHolder binds,
        // such as a QjOrderItemBean.
        holder.bindData(getList().get(position), payloads);
    }
}

/*
 * Reuses QjPriceItemAdapter's list, replace and binding, changing only the row: each price becomes
 * a QjCouponPriceItemHolder over the coupon price layout.
 */
package com.module.core.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.holder.QjCouponPriceItemHolder;
import com.module.core.user.databinding.QjLayoutItemConponPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.util.List;

/** The prices of the coupon pack page: the pay dialog's price list (QjPriceItemAdapter) with the coupon row. */
public class QjConponPriceItemAdapter extends QjPriceItemAdapter {

    public QjConponPriceItemAdapter(List<QjPriceBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The callback is read when a row is created. setItemCallback must therefore come before
        // the list first lays out, because rows made earlier keep the callback they got, even
        // null.
        return new QjCouponPriceItemHolder(QjLayoutItemConponPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getItemCallback());
    }
}

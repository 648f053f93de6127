/*
 * Builds the rows of the older coupon pack page by view type, using the older layouts. Type 2
 * (QjCouponNoadBean) and type 3 (QjCouponRightsBean) become a bare CommItemHolder over their older
 * layout. Any other type becomes a QjCouponTopItemHolderOld, which is given the callback,
 * lifecycle and activity. Binding passes the item at the position, with its payloads, to that
 * holder's bindData.
 */
package com.module.core.pay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.pay.holder.QjCouponTopItemHolderOld;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutOldBinding;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutOldBinding;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutOldBinding;

import java.util.List;

import unnamed.CouponTopCallback;

/**
 * The coupon pack page's rows (QjBaseCouponActivityOld): the top card with the prices and count-down
 * (QjCouponTopItemHolderOld), then the no-ads and the rights cards, which only show their layouts.
 */
public class QjNineteenAdapterOld extends CommAdapter {
    private final Lifecycle mLifecycle;
    private final Activity mActivity;
    /**
     * Read only at the moment a top row is made, so set it with setItemCallback before the list
     * lays out; an existing top holder keeps whatever it was handed.
     */
    private CouponTopCallback mCallback;

    public QjNineteenAdapterOld(Lifecycle lifecycle, Activity activity) {
        super(lifecycle);
        mLifecycle = lifecycle;
        mActivity = activity;
    }

    public void setItemCallback(CouponTopCallback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only 2 and 3 are matched; type 1 and every unknown type end at the older top card below.
        if (viewType == QjCouponNoadBean.VIEW_TYPE) {
            return new CommItemHolder<>(QjItemPayCouponNoadLayoutOldBinding.inflate(inflater, parent, false).getRoot());
        }
        if (viewType == QjCouponRightsBean.VIEW_TYPE) {
            return new CommItemHolder<>(QjItemPayCouponRightsLayoutOldBinding.inflate(inflater, parent, false).getRoot());
        }
        return new QjCouponTopItemHolderOld(QjItemPayCouponTopLayoutOldBinding.inflate(inflater, parent, false), mCallback, mLifecycle, mActivity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The item is passed without a type check, so each position must hold what its holder's
        // bindData expects.
        holder.bindData(getList().get(position), payloads);
    }
}

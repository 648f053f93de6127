package com.module.core.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.holder.QjPriceItemHolder;
import com.module.core.user.databinding.QjLayoutItemPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceSelectListener;

/**
 * The prices of the pay dialog (PayDialogPresenter): one QjPriceItemHolder a price; a tap goes to the callback.
 * The coupon pack page's list (QjConponPriceItemAdapter) is this list with its own row.
 */
public class QjPriceItemAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private final List<QjPriceBean> mList = new ArrayList<>();
    private PriceSelectListener mCallback;

    public QjPriceItemAdapter(List<QjPriceBean> list) {
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void setItemCallback(PriceSelectListener callback) {
        mCallback = callback;
    }

    public void replace(List<QjPriceBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<QjPriceBean> getList() {
        return mList;
    }

    /** the callback the rows tell a tap */
    protected PriceSelectListener getItemCallback() {
        return mCallback;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QjPriceItemHolder(QjLayoutItemPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), mCallback);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        holder.bindData(mList.get(position), new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

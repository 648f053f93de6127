/*
 * Keeps its own copy of the commodities and shows one ticket row for each, bound to that
 * commodity's first price. Every row gets a listener built in onCreateViewHolder. On a tap it
 * reports the price first, then searches the list for the first commodity holding that price and
 * reports it. mCallback is read at tap time, not row creation, so setItemCallback may come at any
 * point.
 */
package com.module.core.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.holder.QjTicketPriceItemHolder;
import com.module.core.user.databinding.QjLayoutPaycenterItemPriceBinding;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceSelectListener;

/**
 * The pay centre's tickets: one QjTicketPriceItemHolder a commodity, showing the commodity's first price. A tap on
 * a ticket tells the callback the price and the commodity it belongs to.
 */
public class QjTicketAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private final List<QjCommodityBean> mList = new ArrayList<>();
    private PriceSelectListener mCallback;

    /**
     * The references are copied into mList, not the caller's list itself; null gives an empty
     * adapter.
     */
    public QjTicketAdapter(List<QjCommodityBean> list) {
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void setItemCallback(PriceSelectListener callback) {
        mCallback = callback;
    }

    public void replace(List<QjCommodityBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // notifyDataSetChanged rebinds every row, so after a replace each ticket shows the new
        // list's first prices.
        notifyDataSetChanged();
    }

    /**
     * Returns null for a null commodity or a null or empty price list; otherwise index 0. For
     * example, prices [a, b] give a.
     */
    static QjPriceBean firstPrice(QjCommodityBean commodity) {
        if (commodity == null || commodity.commodityPriceList == null || commodity.commodityPriceList.isEmpty()) {
            return null;
        }
        return commodity.commodityPriceList.get(0);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QjLayoutPaycenterItemPriceBinding binding =
                QjLayoutPaycenterItemPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QjTicketPriceItemHolder(binding, new PriceSelectListener() {
            @Override
            public void onPriceSelected(QjPriceBean priceBean) {
                // With no callback the tap is dropped entirely: neither the price nor the
                // commodity is reported.
                if (mCallback == null) {
                    return;
                }
                mCallback.onPriceSelected(priceBean);
                // contains compares with equals. If two commodities hold an equal price, the first
                // in list order is reported. If none holds it, only onPriceSelected fires.
                for (QjCommodityBean commodity : mList) {
                    if (commodity != null && commodity.commodityPriceList != null
                            && commodity.commodityPriceList.contains(priceBean)) {
                        mCallback.onCommoditySelected(commodity);
                        break;
                    }
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // A commodity with no prices binds null, so the holder's bindData must cope with a null
        // price.
        holder.bindData(firstPrice(mList.get(position)), new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

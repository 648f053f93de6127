/*
 * Keeps its own copy of the page items, builds a holder for each view type, and binds each adapter
 * position to the item at that position modulo the list size. With two or more items the reported
 * count is Integer.MAX_VALUE, so positions keep repeating. getPosition returns the real index of a
 * view type. Every holder created is remembered; when the lifecycle is destroyed, each is
 * unregistered from EventBus and the list is cleared. Attach and detach events are forwarded to
 * the holders.
 */
package com.module.voicenew.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.voicenew.databinding.QjItemVoiceDayBinding;
import com.module.voicenew.databinding.QjItemVoiceMonthBinding;
import com.module.voicenew.databinding.QjItemVoiceWordBinding;
import com.module.voicenew.holder.QjVoiceContrastHolder;
import com.module.voicenew.holder.QjVoiceMonthHolder;
import com.module.voicenew.holder.QjVoiceWordHolder;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice tab's pager: today/tomorrow (view type 1), the 15-day look-back (2) and the words (3), shown round and
 * round (the pager's position modulo the pages). Its holders stop listening to events when the page's lifecycle ends.
 */
public class QjVoiceAdapter extends RecyclerView.Adapter<CommItemHolder> {
    public static final int TYPE_CONTRAST = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_WORD = 3;

    private final Activity activity;
    private final List<CommItemBean> data = new ArrayList<>();
    private final List<CommItemHolder> holders = new ArrayList<>();

    public QjVoiceAdapter(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        // With a null lifecycle no observer is added, and this adapter never clears its holder
        // list.
        if (lifecycle != null) {
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    for (CommItemHolder holder : holders) {
                        // The list keeps every holder ever built, so off-screen holders are
                        // unregistered too.
                        EventBus.getDefault().unregister(holder);
                    }
                    holders.clear();
                }
            });
        }
    }

    public void setData(List<CommItemBean> list) {
        // The items are copied, so later changes to the caller's list do not reach the adapter. A
        // null list means no pages.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The index among the pages of the first one of this view type, or -1. */
    public int getPosition(int viewType) {
        // Scans only the real items, so the result is in 0..size-1 and is not an adapter position.
        // For example, items of types 1, 2, 3 give getPosition(3) = 2.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getViewType() == viewType) {
                return i;
            }
        }
        return -1;
    }

    private CommItemBean itemAt(int position) {
        // For example, with 3 items position 7 maps to 7 % 3 = 1, the second item. data must not
        // be empty here; with no items getItemCount returns 0, so no position is requested.
        return data.get(position % data.size());
    }

    @Override
    public int getItemViewType(int position) {
        return itemAt(position).getViewType();
    }

    @Override
    public int getItemCount() {
        if (data.isEmpty()) {
            return 0;
        }
        // A single item is shown once without wrapping. Two or more report Integer.MAX_VALUE, and
        // itemAt wraps those positions.
        return data.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CommItemHolder holder;
        // Any type other than 2 or 3, including 1, gets the today/tomorrow holder.
        if (viewType == TYPE_MONTH) {
            holder = new QjVoiceMonthHolder(activity, QjItemVoiceMonthBinding.inflate(inflater, parent, false));
        } else if (viewType == TYPE_WORD) {
            holder = new QjVoiceWordHolder(activity, QjItemVoiceWordBinding.inflate(inflater, parent, false));
        } else {
            holder = new QjVoiceContrastHolder(activity, QjItemVoiceDayBinding.inflate(inflater, parent, false));
        }
        // Remembered so the destroy observer can unregister it from EventBus.
        holders.add(holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        holder.bindData(itemAt(position), null);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Forwarded so a holder can react when its page enters or leaves the window.
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }
}

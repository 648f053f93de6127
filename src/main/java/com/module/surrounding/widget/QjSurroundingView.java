/*
 * Custom ConstraintLayout that shows a horizontal list of surrounding-area entries. The
 * constructor stores the context and entity list, then initData inflates the container binding
 * into this view. When the context is a FragmentActivity, initData creates an adapter tied to that
 * activity's lifecycle, wires a scroll listener that reports statistics, and loads the initial
 * list through refreshData. Later calls to refreshData rebuild every item bean and replace the
 * adapter's content.
 */
package com.module.surrounding.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjPeripheryStatisticHelper;
import com.module.surrounding.adapter.QjSurroundingAdapter;
import com.module.surrounding.bean.QjSurroundingItemBean;
import com.module.surrounding.databinding.QjSurroundingViewBinding;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventRateLimiter;
import unnamed.StringDecoder;

public class QjSurroundingView extends ConstraintLayout {

    private Context mContext;
    private QjSurroundingAdapter adapter;
    /**
     * Initial entity list given to the constructor; refreshData takes its list as a parameter and
     * does not update this field.
     */
    public List<QjSurroundingEntity> data;

    private QjSurroundingViewBinding binding;

    public QjSurroundingView(@NonNull Context context, List<QjSurroundingEntity> data) {
        super(context);
        mContext = context;
        this.data = data;
        initData();
    }

    private void initData() {
        binding = QjSurroundingViewBinding.inflate(LayoutInflater.from(mContext), this, true);

        // The adapter, layout manager, listener and first data load are set up only for a
        // FragmentActivity context; otherwise adapter stays null.
        if (mContext instanceof FragmentActivity) {
            adapter = new QjSurroundingAdapter(((FragmentActivity) mContext).getLifecycle());
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            binding.recyclerview.setAdapter(adapter);
            binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only a scroll that has come to rest counts, so a single fling reports once
                    // rather than on every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        QjPeripheryStatisticHelper.peripheryClick(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        EventRateLimiter.incrementCount(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{},
                                new byte[]{}), new EventRateLimiter.CountListener() {
                            @Override
                            public void onCounted(String eventId, String cnt) {
                                // cnt is already a String; the concatenation only turns a null
                                // count into the text null.
                                QjPeripheryStatisticHelper.peripherySlide("" + cnt);
                            }
                        });
                    }
                }
            });
            refreshData(data);
        }
    }

    /**
     * Requires a non-null list and an adapter created in initData. Wraps each entity in a
     * QjSurroundingItemBean, keeping the original order, and hands the full list to the adapter's
     * replace.
     */
    public void refreshData(List<QjSurroundingEntity> data) {
        List<CommItemBean> list = new ArrayList<>();
        for (QjSurroundingEntity e : data) {
            QjSurroundingItemBean comm = new QjSurroundingItemBean(e);
            list.add(comm);
        }
        adapter.replace(list);
    }
}

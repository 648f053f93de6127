/*
 * Displays the images attached to a feedback message. setData refills the inherited mList with
 * image beans and refreshes the whole list. Every row is inflated from the same image layout and
 * wrapped in a QjFeedbackDetailImageHolder. Binding casts the item at the position to CommItemBean
 * and passes it on with any payloads.
 */
package com.module.suggestions.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.changan.sky.R;
import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.suggestions.mvp.entity.QjImageBean;
import com.module.suggestions.ui.holder.QjFeedbackDetailImageHolder;

import java.util.List;

/**
 * 反馈详情中的图片
 */
public class QjFeedbackDetailImageAdapter extends CommAdapter {
    /**
     * Activity given to each image holder when it is created.
     */
    private final FragmentActivity mContext;

    public QjFeedbackDetailImageAdapter(FragmentActivity context, Lifecycle lifecycle) {
        super(lifecycle);
        this.mContext = context;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Nothing is bound while mList is empty, so mList.get is not reached with no items.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData((CommItemBean) mList.get(position), payloads);
        // Only the last image gets true; with two images, position 1 is last and position 0 is
        // not.
        holder.setLastView(position == mList.size() - 1);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_item_feedback_detail_image, parent, false);
        return new QjFeedbackDetailImageHolder(mContext, itemView);
    }

    public void setData(List<QjImageBean> list){
        // Replaces the previous images rather than adding to them, then asks for a full rebind.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
}

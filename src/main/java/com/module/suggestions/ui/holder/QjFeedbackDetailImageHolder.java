/*
 * Binds one thumbnail in the horizontal image strip of a feedback message. It loads the URL with
 * center cropping and 8dp rounded corners, and opens QjImageLargeActivity with that URL on tap.
 * setLastView gives every thumbnail except the last a 10dp right margin, so gaps appear only
 * between images.
 */
package com.module.suggestions.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.module.suggestions.mvp.entity.QjImageBean;
import com.module.suggestions.ui.activity.QjImageLargeActivity;

import java.util.List;

import unnamed.CenterCropTransform;
import unnamed.DensityUtil;
import unnamed.ImageLoader3;
import unnamed.ImageOptions;
import unnamed.RoundedCornersTransform;

/**
 * 反馈详情图片item
 */
public class QjFeedbackDetailImageHolder extends CommItemHolder<QjImageBean> {

    private final FragmentActivity mContext;
    private final View itemView;

    public QjFeedbackDetailImageHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLast) {
        View icon = itemView.findViewById(R.id.feedback_detail_image_icon);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
        if (isLast) {
            // The margin is set to 0dp explicitly so that a holder recycled from a middle position
            // does not carry its 10dp margin into the last slot.
            layoutParams.rightMargin = DensityUtil.dpToPx(mContext, 0.0F);
        } else {
            layoutParams.rightMargin = DensityUtil.dpToPx(mContext, 10.0F);
        }
        icon.setLayoutParams(layoutParams);
    }

    @Override
    public void bindData(QjImageBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null) {
            return;
        }
        ImageView icon = itemView.findViewById(R.id.feedback_detail_image_icon);
        // The corner radius is given in dp and converted to pixels for the current screen.
        RoundedCornersTransform transform = new RoundedCornersTransform(DensityUtil.dpToPx(mContext, 8.0F));
        ImageOptions options = new ImageOptions().transform(new CenterCropTransform(), transform);
        ImageLoader3.loadWithOptions(mContext, icon, bean.getUrl(), options);

        // Each bind replaces the listener with one that captures the current bean, so a recycled
        // holder opens its current image. Unlike the list rows, this tap has no throttle and no
        // network check.
        icon.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjImageLargeActivity.Companion.startActivity(mContext,bean.getUrl());
        });
    }
}

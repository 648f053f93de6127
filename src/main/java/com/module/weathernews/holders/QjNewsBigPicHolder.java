/*
 * Shows one news or ad item with a single large image in a list driven by QjInfoNewsAdapter. The
 * constructor binds the views and sizes the big image. setData then fills the title, creative and
 * source text through the base-class setViewData, applies the ad layout through setAdLayoutShow,
 * loads the image with Glide and wires clicks back to base-class actions. The position from the
 * latest bind is kept in currentPos, so the close button reports the row the holder currently
 * shows.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import com.changan.sky.R;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.ButterKnifeHelper;
import unnamed.CenterCropTransform;
import unnamed.DateUtils4;
import unnamed.DensityUtil;
import unnamed.FadeTransitionOptions;
import unnamed.ImageOptions;
import unnamed.RoundedCornersTransform;
import unnamed.StringDecoder;

public class QjNewsBigPicHolder extends QjBaseViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_big_img)
    public ImageView ivBigImg;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.tv_ad_identity)
    public TextView tvAdIdentity;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.tv_see_count)
    public TextView tvSeeCount;
    @BindView(R.id.iv_ad_close)
    public ImageView ivAdClose;
    public QjInfoNewsAdapter adapter;
    /**
     * Updated on every bind and read by the close listener at click time. A reused holder
     * therefore reports its newest position, not the one it had when the listener was created.
     */
    private int currentPos;

    public QjNewsBigPicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnifeHelper.bind(this, itemView);
        // Sizing happens once per holder here rather than on each bind, passing a 20dp margin
        // converted to pixels.
        setOneImageLayoutParams178ForNormal(ivBigImg, itemView.getContext(), DensityUtil.dpToPx(itemView.getContext(), 20.0F));
    }

    /**
     * 大图资讯使用的item
     */
    public void setData(final QjInfoItemBean item, int position, boolean hideTime) {
        currentPos = position;
        // The close listener is attached before the null check on item, so it still works when the
        // bound item is null.
        if (ivAdClose != null) {
            ivAdClose.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (adCloseListener != null) {
                    adCloseListener.onAdClose(currentPos);
                }
            });
        }
        if (item == null) {
            return;
        }

        // A thumbnail at 0.1 of full size is shown first, then the full image cross-fades in.
        // requestOptions crops the image to fill the view and rounds its corners by 5dp.
        Glide.with(itemView.getContext())
                .load(item.getImage_url())
                .transition(new FadeTransitionOptions().crossFade())
                .apply(requestOptions)
                .thumbnail(0.1f)
                .into(ivBigImg);

        if (tvGtime != null) {
            tvGtime.setText(DateUtils4.formatTime(item.getUpdate_time()));
        }

        //设置资讯 创意 广告数据
        setViewData(item, tvTitle, tvCreativeContent, tvSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
        //设置广告布局属性
        setAdLayoutShow(item, tvAdIdentity, tvCreativeContent, tvSeeCount, ivAdClose);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                itemClickAction(item, v);
            }
        });
        tvCreativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                creativeViewClickAction(item, tvCreativeContent);
            }
        });
    }

    /**
     * Field initializers run after super(itemView) returns, so itemView is already set when the
     * 5dp corner radius is converted here.
     */
    public ImageOptions requestOptions = new ImageOptions()
            .transforms(new CenterCropTransform(), new RoundedCornersTransform(DensityUtil.dpToPx(itemView.getContext(), 5.0F)));

}

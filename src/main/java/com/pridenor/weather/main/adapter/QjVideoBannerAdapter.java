/*
 * Draws the video banner's pages: each page is inflated from one banner layout, and binding loads
 * the page's video cover into its image with Glide.
 */
package com.pridenor.weather.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.changan.sky.R;
import com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.pridenor.weather.main.banner.holder.QjVideoImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The weather videos of the home page's banner (youth Banner): each page shows its video's cover; a tap goes to the
 * banner's OnBannerListener with the page's QjWeatherVideoEntityWrapper.
 */
public class QjVideoBannerAdapter extends BannerAdapter<QjWeatherVideoEntityWrapper, QjVideoImageHolder> {
    private final Activity mActivity;

    public QjVideoBannerAdapter(List<QjWeatherVideoEntityWrapper> list, Activity activity) {
        super(list);
        this.mActivity = activity;
    }

    @Override
    public QjVideoImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new QjVideoImageHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.qj_layout_banner_item_view, parent, false));
    }

    @Override
    public void onBindView(QjVideoImageHolder holder, QjWeatherVideoEntityWrapper data, int position, int size) {
        // A page with no video bean (such as an ad wrapper whose videoBean was never set) or a
        // holder without a cover view is left as inflated, with no image request.
        if (data == null || data.videoBean == null || holder.imageCover == null) {
            return;
        }
        // Glide is bound to the item view's context; the same color shows while the cover loads
        // and when loading fails.
        Glide.with(holder.itemView.getContext()).load(data.videoBean.videoCover)
                .placeholder(R.color.ddColor).error(R.color.ddColor).into(holder.imageCover);
    }
}

/*
 * Feeds a RecyclerView banner that mixes video-cover items and info-stream ad items from one list
 * of wrappers. getItemViewType reads each wrapper's type, onCreateViewHolder inflates the video
 * layout or the ad layout for that type, and onBindViewHolder fills the holder. Video holders get
 * a Glide-loaded rounded cover and a click handler, while ad holders get the listener and the ad
 * object. One OnItemClickListener receives video clicks and is passed on to ad holders for close
 * events. The list is held by reference, and replaceData refills it in place.
 */
package com.pridenor.weather.main.banner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.pridenor.weather.main.banner.holder.QjAdHolder;
import com.pridenor.weather.main.banner.holder.QjVideoImageHolder;

import java.util.List;

import unnamed.CenterCropTransform;
import unnamed.DensityUtil;
import unnamed.ImageOptions;
import unnamed.Logger2;
import unnamed.RoundedCornersTransform;
import unnamed.StringDecoder;

public class QjHomeVideoBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the most recently created ad holder; each new type-1 holder overwrites it.
     */
    public QjAdHolder adHolder;
    private final Activity mActivity;
    public List<QjWeatherVideoEntityWrapper> dataList;
    private OnItemClickListener mOnItemClickListener;
    private final ImageOptions requestOptions;

    public QjHomeVideoBannerAdapter(List<QjWeatherVideoEntityWrapper> list, Activity activity) {
        this.mActivity = activity;
        this.dataList = list;
        // Built once and reused for every cover: the image is center-cropped and then rounded by 8
        // dp converted to pixels, and the same color shows while loading, on error and for a null
        // source.
        requestOptions = new ImageOptions().transform(new CenterCropTransform(), new RoundedCornersTransform(DensityUtil.dp2px(activity, 8.0f))).placeholder(R.color.ddColor).error(R.color.ddColor).fallback(R.color.ddColor);
    }

    /**
     * Returns null instead of throwing when the list is missing or the index is past its end; a
     * negative index is not checked.
     */
    public QjWeatherVideoEntityWrapper getData(int i) {
        List<QjWeatherVideoEntityWrapper> list = this.dataList;
        if (list == null || i >= list.size()) {
            return null;
        }
        return this.dataList.get(i);
    }

    @Override
    public int getItemCount() {
        List<QjWeatherVideoEntityWrapper> list = this.dataList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * A missing wrapper falls back to type 0, so it is laid out as a video item.
     */
    @Override
    public int getItemViewType(int i) {
        QjWeatherVideoEntityWrapper data = getData(i);
        if (data == null) {
            return 0;
        }
        return data.getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
        List<QjWeatherVideoEntityWrapper> list = this.dataList;
        if (list != null && i < list.size()) {
            final QjWeatherVideoEntityWrapper qjWeatherVideoEntityWrapper = this.dataList.get(i);
            // Branches on the holder's own view type; any holder not of type 0 is cast to
            // QjAdHolder.
            if (viewHolder.getItemViewType() == 0) {
                QjVideoImageHolder qjVideoImageHolder = (QjVideoImageHolder) viewHolder;
                // The wrapper is captured at bind time, but the listener field is read when the
                // click happens, so a listener set after binding still receives it.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        if (QjHomeVideoBannerAdapter.this.mOnItemClickListener != null) {
                            QjHomeVideoBannerAdapter.this.mOnItemClickListener.onVideoClick(qjWeatherVideoEntityWrapper.videoBean);
                        }
                    }
                });
                // Loading through the application context ties the Glide request to the app's
                // lifecycle instead of the activity's.
                Glide.with(QjMainApp.getContext()).load(qjWeatherVideoEntityWrapper.videoBean.videoCover).apply(this.requestOptions).into(qjVideoImageHolder.imageCover);
                return;
            }
            // The ad holder gets the listener before the ad object, and neither call starts a
            // load; loading begins only through setAdData.
            QjAdHolder qjAdHolder = (QjAdHolder) viewHolder;
            qjAdHolder.setOnAdCloseListener(qjWeatherVideoEntityWrapper.infoStreamAd, this.mOnItemClickListener);
            qjAdHolder.setInfoStreamAd(qjWeatherVideoEntityWrapper.infoStreamAd);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 0 and every type other than 1 use the video layout; only type 1 builds an ad
        // holder.
        if (i == 0) {
            return new QjVideoImageHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_layout_banner_item_view, viewGroup, false));
        }
        if (i != 1) {
            return new QjVideoImageHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_layout_banner_item_view, viewGroup, false));
        }
        QjAdHolder qjAdHolder = new QjAdHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_layout_banner_item_view_ad, viewGroup, false), this.mActivity);
        this.adHolder = qjAdHolder;
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adHolder.toString());
        return adHolder;
    }

    /**
     * Copies into the existing list rather than swapping it. If either list is null nothing
     * changes, and passing the adapter's own list leaves it empty because clear runs before
     * addAll.
     */
    public void replaceData(List<QjWeatherVideoEntityWrapper> list) {
        List<QjWeatherVideoEntityWrapper> oldList;
        if (list == null || (oldList = this.dataList) == null) {
            return;
        }
        oldList.clear();
        this.dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * onAdClose is called by ad holders both when an ad closes and when it fails to load.
     */
    public interface OnItemClickListener {
        void onAdClose();

        void onVideoClick(QjWeatherVideoBean qjWeatherVideoBean);
    }
}

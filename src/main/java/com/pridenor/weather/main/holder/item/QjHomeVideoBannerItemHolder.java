/*
 * Shows a looping cover-flow carousel of weather videos with one ad slot inside a home feed item,
 * plus a caption for the centered entry and a watch-more button. The constructor sizes and
 * configures the carousel and wires the adapter, selection and click listeners. bindData decides
 * visibility and padding, and calls buildBannerData on the first full bind or when the bean asks
 * for a refresh. buildBannerData and the ad-close callback both replace the shared list field,
 * which the selection and click listeners later read by position. Clicks reach the host only after
 * setFragmentCallback has supplied a callback, and attach and detach start and stop the automatic
 * carousel.
 */
package com.pridenor.weather.main.holder.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.custom.CoverFlowLayoutManger;
import com.comm.widget.custom.RecyclerCoverFlow;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.main.banner.adapter.QjHomeVideoBannerAdapter;
import com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.pridenor.weather.main.banner.holder.QjAdHolder;
import com.pridenor.weather.main.bean.item.QjWeatherVideoBannerItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.DisplayUtils;
import unnamed.HomeCallback;
import unnamed.InfoStreamAd;
import unnamed.AppConfig3;
import unnamed.LogUtil;
import unnamed.StringDecoder;

public class QjHomeVideoBannerItemHolder extends CommItemHolder<QjWeatherVideoBannerItemBean> {
    private final FrameLayout mRootView;

    public RecyclerCoverFlow recyclerCoverFlow;
    public FrameLayout buttonWatchMore;
    public TextView currentVideoNameTv;
    private final LinearLayout vLayoutRoot;
    private final QjHomeVideoBannerAdapter bannerAdapter;
    /**
     * Stays true until a bind with videos completes, so the first such bind always builds banner
     * data even when the bean's refresh flag is false.
     */
    public boolean isFirstCreate = true;
    /**
     * Null until setFragmentCallback is called; every click handler checks it and does nothing
     * while it is null.
     */
    private HomeCallback mCallback;
    private final FrameLayout flTextlineAd;
    /**
     * Holder of the most recently centered view, updated by onItemViewSelected.
     */
    private RecyclerView.ViewHolder currentHolder;

    public QjHomeVideoBannerItemHolder(@NonNull View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.layout_video_rootview);
        recyclerCoverFlow = itemView.findViewById(R.id.recyclerCoverFlow);
        vLayoutRoot = itemView.findViewById(R.id.linear_layout_video_content);
        flTextlineAd = itemView.findViewById(R.id.fl_textline_ad);
        currentVideoNameTv = itemView.findViewById(R.id.current_video_name_tv);
        buttonWatchMore = itemView.findViewById(R.id.layout_video_watch_more);

        // Items are 260dp wide, and the side margin is half of what remains after 40dp of outer
        // spacing, plus 1.5dp. At density 2 on a 720px screen the item is 520px and the margin is
        // (720 - 80 - 520) / 2 + 3 = 63px, so the interval ratio is 63 / 520, about 0.12.
        int itemWidth = DensityUtil.dpToPx(mContext, 260.0F);
        int horMargin = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(mContext, 40f) - itemWidth) / 2 + DensityUtil.dpToPx(mContext, 1.5f);
        float intervalRatio = horMargin * 1.0f / itemWidth;
        recyclerCoverFlow.setLoop();
        recyclerCoverFlow.setAlphaItem(true);
        recyclerCoverFlow.setIntervalRatio(intervalRatio);
        recyclerCoverFlow.setZoomRatio(1.2f);
        // Once started, the carousel advances by itself at a 5000 ms interval.
        recyclerCoverFlow.setAutoCarouselInterval(5000L);
        recyclerCoverFlow.setAutomaticCarousel(true);

        // The adapter starts on an empty list and gets real entries through replaceData. The cast
        // means the holder must be created with an Activity context, or it throws
        // ClassCastException.
        list = new ArrayList<>();
        bannerAdapter = new QjHomeVideoBannerAdapter(list, (Activity) mContext);
        bannerAdapter.setOnItemClickListener(new QjHomeVideoBannerAdapter.OnItemClickListener() {
            @Override
            public void onVideoClick(QjWeatherVideoBean item) {
                if (mCallback != null) {
                    QjStatisticHelper.weatherVideoClick();
                    mCallback.onWeatherVideoClick(item, true);
                }
            }

            @Override
            public void onAdClose() {
                // On ad close the carousel falls back to videos only: totalVideoList holds no ad
                // entry, and it is capped to a subList view of its first five, the same limit
                // buildBannerData applies.
                list = totalVideoList;
                if (list.size() >= 5) {
                    list = list.subList(0, 5);
                }
                // The adapter gets the new data 500 ms later, but list is switched at once, so
                // selection callbacks in between already read the video-only entries.
                recyclerCoverFlow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bannerAdapter.replaceData(list);
                    }
                }, 500);
            }
        });
        recyclerCoverFlow.setAdapter(bannerAdapter);
        recyclerCoverFlow.setOnItemSelectedListener(new CoverFlowLayoutManger.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                LogUtil.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
                // Ignores a selected position outside the current list. For example, with 3 videos
                // the banner holds v0, v1, ad, v2; after the ad closes it holds three entries, so
                // position 3 no longer exists.
                if (list == null || (list.size() <= position)) {
                    return;
                }
                QjWeatherVideoEntityWrapper localVideoEntityWrapper = list.get(position);
                String subTitleStr = "";
                // Type 1 entries are ads and take the ad title. Type 0 entries are videos and take
                // the video subtitle. Any other type, or a missing video, leaves the caption
                // empty, which hides it.
                if (localVideoEntityWrapper.getType() == 1) {
                    subTitleStr = localVideoEntityWrapper.infoStreamAd.getTitle();
                } else if (localVideoEntityWrapper.getType() == 0) {
                    if (localVideoEntityWrapper.videoBean != null) {
                        subTitleStr = localVideoEntityWrapper.videoBean.subTitle;
                    }
                }
                if (!TextUtils.isEmpty(subTitleStr)) {
                    currentVideoNameTv.setVisibility(View.VISIBLE);
                    currentVideoNameTv.setText(subTitleStr);
                } else {
                    // INVISIBLE rather than GONE keeps the caption's space, so the layout does not
                    // shift as the selection changes.
                    currentVideoNameTv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onItemViewSelected(View item, boolean success) {
                // Maps the selected view back to its holder; only an ad holder is told, through
                // setAdData, whether the selection succeeded.
                currentHolder = recyclerCoverFlow.findContainingViewHolder(item);
                LogUtil.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentHolder);
                if (currentHolder instanceof QjAdHolder) {
                    ((QjAdHolder) currentHolder).setAdData(success);
                }
            }
        });

        buttonWatchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // Opens the first entry's video. Entry 0 is the first video whenever at least one
                // exists, because the ad is only appended or inserted at index 2.
                if (mCallback != null && list.size() > 0) {
                    QjWeatherVideoEntityWrapper localVideoEntityWrapper = list.get(0);
                    mCallback.onWeatherVideoClick(localVideoEntityWrapper.videoBean, true);
                }
            }
        });
    }

    /**
     * Wraps every video as a type 0 entry and adds one type 1 ad entry. The ad is appended when
     * there are two or fewer videos and inserted at index 2 otherwise, then the list is cut to
     * five entries. With 4 videos the list becomes v0, v1, ad, v2, v3; with 6 videos it is the
     * same five, dropping v4 and v5; with 2 videos it is v0, v1, ad.
     */
    private void buildBannerData(@NonNull List<QjWeatherVideoBean> videoBeanList) {
        int videoSize = videoBeanList.size();
        list = new ArrayList<>();
        totalVideoList = new ArrayList<>();
        for (int i = 0; i < videoSize; i++) {
            QjWeatherVideoBean videoBean = videoBeanList.get(i);
            QjWeatherVideoEntityWrapper localVideoEntityWrapper = new QjWeatherVideoEntityWrapper(0);
            localVideoEntityWrapper.videoBean = videoBean;
            list.add(localVideoEntityWrapper);
        }
        // Filled before the ad is added, so it holds videos only and is what onAdClose restores.
        totalVideoList.addAll(list);
        QjWeatherVideoEntityWrapper localVideoEntityWrapper = new QjWeatherVideoEntityWrapper(1);
        localVideoEntityWrapper.infoStreamAd = new InfoStreamAd(0, null);
        if (videoSize <= 2) {
            list.add(localVideoEntityWrapper);
        } else {
            list.add(2, localVideoEntityWrapper);
        }
        if (list.size() >= 5) {
            list = list.subList(0, 5);
        }
        // The caption is set from the first entry right away. If that entry has no subtitle, the
        // caption's visibility and text are left as they were.
        if (list.size() > 0) {
            String subTitleStr;
            QjWeatherVideoBean videoBean = list.get(0).videoBean;
            if (videoBean != null && !TextUtils.isEmpty(subTitleStr = videoBean.subTitle)) {
                currentVideoNameTv.setVisibility(View.VISIBLE);
                currentVideoNameTv.setText(subTitleStr);
            }
        }
        bannerAdapter.replaceData(list);
        // After 500 ms, holders are looked up by layout position and each ad holder is told to
        // load with setAdData(true). Positions not laid out yet return null and are skipped. The
        // lambda reads the list field when it runs, so a replacement made in between changes what
        // it iterates.
        QjMainApp.runOnMainThreadDelayed(() -> {
            for (int i = 0; i < list.size(); i++) {
                RecyclerView.ViewHolder viewHolder = recyclerCoverFlow.findViewHolderForLayoutPosition(i);
                if (viewHolder instanceof QjAdHolder) {
                    QjAdHolder adHolder = (QjAdHolder) viewHolder;
                    LogUtil.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adHolder.toString());
                    adHolder.setAdData(true);
                }
            }
        }, 500);
    }

    /**
     * Entries the carousel currently shows; replaced by buildBannerData and onAdClose and read by
     * position in the listeners.
     */
    private List<QjWeatherVideoEntityWrapper> list;
    /**
     * All videos from the last build, without the ad entry.
     */
    private List<QjWeatherVideoEntityWrapper> totalVideoList;

    /**
     * Reuses the view group's own params, which must be FrameLayout.LayoutParams or the cast
     * throws. Sets full width, wrap-content height, a 10dp top margin and a bottom margin of
     * dpMargin converted to pixels.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup viewGroup, int dpMargin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        int pxMargin = (int) (DisplayUtils.dpToPx(mContext, dpMargin));
        layoutParams.setMargins(0, DensityUtil.dpToPxInt(mContext, 10.0F), 0, pxMargin);
        return layoutParams;
    }

    public void onViewAttachedToWindow() {
        startBanner();
    }

    public void onViewDetachedFromWindow() {
        stopBanner();
    }

    public void setFragmentCallback(HomeCallback fragmentCallback) {
        this.mCallback = fragmentCallback;
    }

    /**
     * Applies 10dp left and right padding, and uses dpMargin directly as pixels of bottom padding;
     * bindData passes values already converted with dpToPxInt.
     */
    public void setLayoutParams(ViewGroup viewGroup, int dpMargin) {
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        int dpPix = DensityUtil.dpToPxInt(mContext, 10.0F);
        viewGroup.setPadding(dpPix, 0, dpPix, dpMargin);
    }

    /**
     * Both methods delegate to the carousel. The attach and detach callbacks call them, so
     * automatic advancing runs only while the item is attached to a window.
     */
    public void startBanner() {
        if (recyclerCoverFlow != null) {
            recyclerCoverFlow.startBanner();
        }
    }

    public void stopBanner() {
        if (recyclerCoverFlow != null) {
            recyclerCoverFlow.stopBanner();
        }
    }

    @Override
    public void bindData(QjWeatherVideoBannerItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null) {
            return;
        }
        // A non-empty payload list marks a partial rebind, which this holder ignores, so the
        // running carousel is not rebuilt.
        if (payloads != null && !payloads.isEmpty()) {
            return;
        }
        //获取视频数据
        List<QjWeatherVideoBean> videoBeanList = data.getWeatherVideoLists();
        // With no videos, or when the bean is not for China, the content is hidden and the root
        // keeps a 12dp bottom padding. isFirstCreate stays true, so a later bind with videos still
        // builds the banner.
        if (videoBeanList == null || videoBeanList.size() == 0 || !data.isChina()) {
            vLayoutRoot.setVisibility(View.GONE);
            int dpMargin = DensityUtil.dpToPxInt(mContext, 12.0F);
            setLayoutParams(mRootView, dpMargin);
            return;
        }
        QjStatisticHelper.weatherVideoShow();
        // Bottom padding is 10dp, with 50dp more when the AppConfig3 flag is off. At density 2
        // that is 20px or 120px.
        int dpMargin = DensityUtil.dpToPxInt(mContext, 10.0F);
        vLayoutRoot.setVisibility(View.VISIBLE);
        if (!AppConfig3.isOptHEnabled()) {
            dpMargin += DensityUtil.dpToPx(mContext, 50f);
        }
        setLayoutParams(mRootView, dpMargin);
        // Rebuilding resets the carousel data, so it runs only on the first full bind or when the
        // bean's refresh flag is set. Clearing the flag lets the next bind keep the current
        // carousel.
        if (isFirstCreate || data.refresh) {
            //构建轮播数据
            buildBannerData(videoBeanList);
            data.refresh = false;
        }
        isFirstCreate = false;
    }

    private void loadVideoAd() {}
}

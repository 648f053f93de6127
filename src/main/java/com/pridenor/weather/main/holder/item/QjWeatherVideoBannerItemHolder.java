/*
 * Binds the short-video banner card on the weather home page. The constructor wires the adapter,
 * the rectangle indicator, the gallery effect and a click listener once. Each full bind then shows
 * or hides the content from the bean, and fills the banner only on the first visible bind or when
 * the bean asks for a refresh. Clicks on video entries are debounced, recorded in statistics and
 * passed to the HomeCallback. The host pauses and resumes both the banner auto-scroll and the
 * text-chain ad helper together through startBanner and stopBanner.
 */
package com.pridenor.weather.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.main.adapter.QjVideoBannerAdapter;
import com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.pridenor.weather.main.bean.item.QjWeatherVideoBannerItemBean;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickGuard;
import unnamed.DensityUtil;
import unnamed.DisplayUtils;
import unnamed.HomeCallback;
import unnamed.TextChainAdHelper;
import unnamed.WeatherManager;

/**
 * 天气首页
 * 短视频卡片
 */
public class QjWeatherVideoBannerItemHolder extends CommItemHolder<QjWeatherVideoBannerItemBean> {

    private final LinearLayout vLayoutRoot;
    private final Banner vBanner;
    private List<QjWeatherVideoEntityWrapper> list;
    private final QjVideoBannerAdapter bannerAdapter;

    private final RectangleIndicator indicator;

    /**
     * Stays true until the first bind that has videos to show; after that the banner data is
     * rebuilt only when bean.refresh is set.
     */
    public boolean isFirstCreate = true;

    private final TextChainAdHelper textChainAdCommonHelper;

    //ad
    private final FrameLayout flTextlineAd;
    private final FrameLayout mRootView;
    private final Activity mActivity;
    private HomeCallback mCallback;

    public QjWeatherVideoBannerItemHolder(@NonNull View itemView, Activity context) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.layout_video_rootview);

        vBanner = itemView.findViewById(R.id.video_banner);
        indicator = itemView.findViewById(R.id.indicator);
        vLayoutRoot = itemView.findViewById(R.id.linear_layout_video_content);

        flTextlineAd = itemView.findViewById(R.id.fl_textline_ad);

        mActivity = context;
        // list is still null here, so the banner starts empty and gets real entries only through
        // setDatas in buildBannerData.
        bannerAdapter = new QjVideoBannerAdapter(list, mActivity);
        vBanner.setAdapter(bannerAdapter, true);
        // The banner turns to the next page every 5000 ms while it runs.
        vBanner.setLoopTime(5000);
        IndicatorConfig config = indicator.getIndicatorConfig();
        initIndicatorConfig(config);
        vBanner.setIndicator(indicator, false);
        vBanner.setIndicatorHeight(DensityUtil.dp2px(mContext, 4f));
        vBanner.setBannerGalleryEffect(18, 10);
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The cast assumes every banner item is a wrapper. Only type-0 entries react, and
                // those are the only kind buildBannerData creates. A rapid repeat click returns
                // before the statistic or the callback fires.
                QjWeatherVideoEntityWrapper entityWrapper = (QjWeatherVideoEntityWrapper) data;
                if (entityWrapper.getType() == 0) {
                    if (ClickGuard.isDoubleClick()) {
                        return;
                    }
                    QjStatisticHelper.videoClick(WeatherManager.Companion.getInstance().getAreaName(), entityWrapper.videoBean.subTitle);
                    if (mCallback != null) {
                        mCallback.onVideoClick(entityWrapper.videoBean, true);
                    }
                }

            }
        });
        textChainAdCommonHelper = new TextChainAdHelper();
    }

    /**
     * Replaces list with a fresh list that wraps each video bean, in order, as a type-0 entry. For
     * example, three beans give three banner pages. The adapter is then told to redraw. bindData
     * only calls this with a non-empty list.
     */
    private void buildBannerData(@NonNull List<QjWeatherVideoBean> weatherVideoLists) {
        int size = weatherVideoLists.size();
        list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            QjWeatherVideoBean weatherVideoBean = weatherVideoLists.get(i);
            QjWeatherVideoEntityWrapper entity = new QjWeatherVideoEntityWrapper(0);
            entity.videoBean = weatherVideoBean;
            list.add(entity);
        }
        bannerAdapter.setDatas(list);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * Inactive dots are 4 dp wide and drawn in translucent white; the selected dot is 6 dp wide
     * and solid white. All dots are 4 dp high with 2 dp rounded corners.
     */
    private void initIndicatorConfig(IndicatorConfig config) {
        config.setNormalWidth(DensityUtil.dp2px(mContext, 4f));
        config.setNormalColor(ContextCompat.getColor(mContext, R.color.white_30));
        config.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
        config.setSelectedWidth(DensityUtil.dp2px(mContext, 6f));
        config.setRadius(DensityUtil.dp2px(mContext, 2f));
        config.setHeight(DensityUtil.dp2px(mContext, 4f));
    }

    /**
     * The cast requires the view's params to be FrameLayout params or null. The result is
     * match-parent wide and wrap-content high, with a 10 dp top margin and a bottom margin of
     * marginTop dp. The params are returned, not applied.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup layoutParams, int marginTop) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int recyclerViewMarginTop = DensityUtil.dip2px(mContext, 10f);
        lp.setMargins(0, recyclerViewMarginTop, 0, (int) DisplayUtils.dpToPx(mContext, marginTop));
        return lp;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so the card scrolling back into view records another show event.
        QjStatisticHelper.weatherVideoShow();
    }

    public void setFragmentCallback(HomeCallback callback) {
        this.mCallback = callback;
    }

    /**
     * The only change the view gets is a bottom padding of bottom pixels. Width and height are
     * written into the params object the view already holds, and take effect when the padding
     * change triggers a new layout.
     */
    public void setLayoutParams(ViewGroup layoutParams, int bottom) {
        ViewGroup.LayoutParams lp = layoutParams.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int topMarginTop = DensityUtil.dip2px(mContext, 8f);
        layoutParams.setPadding(0, 0, 0, bottom);
    }

    public void startBanner() {
        if (vBanner != null) {
            vBanner.start();
        }

        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.start();
        }
    }

    public void stopBanner() {
        if (vBanner != null) {
            vBanner.stop();
        }

        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.stop();
        }
    }

    @Override
    public void bindData(QjWeatherVideoBannerItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null) {
            return;
        }
        // 局部刷新时不处理
        if (payloads != null && !payloads.isEmpty()) {
            return;
        }

        // Example: an empty list, or a bean outside China, hides the content and leaves 12 dp of
        // bottom padding. A non-empty list in China shows the content with 20 dp of bottom
        // padding.
        List<QjWeatherVideoBean> weatherVideoLists = bean.getWeatherVideoLists();
        if (weatherVideoLists == null || weatherVideoLists.size() == 0 || !bean.isChina()) {
            vLayoutRoot.setVisibility(View.GONE);
            int topMarginTop = DensityUtil.dip2px(mContext, 12f);
            setLayoutParams(mRootView, topMarginTop);
        } else {
            int topMarginTop = DensityUtil.dip2px(mContext, 20f);
            vLayoutRoot.setVisibility(View.VISIBLE);
            setLayoutParams(mRootView, topMarginTop);
            // Clearing refresh stops a later bind of the same bean from rebuilding the pages.
            // isFirstCreate is cleared only in this branch, so a hidden first bind still fills the
            // banner the next time it becomes visible.
            if (isFirstCreate || bean.refresh) {
                buildBannerData(weatherVideoLists);
                bean.refresh = false;
            }
            isFirstCreate = false;

        }


    }

}

/*
 * Shows one angling site as a card inflated from qj_angling_info_item: an image banner, title,
 * distance, address, a suitability badge and a navigation button. The constructor inflates the
 * layout through init, and bindData must run after that because it looks up every child view from
 * rootView. bindData fills the texts, builds the banner, sets the badge and checks MapNavigator
 * for installed map apps. The navigation button is shown only when that result is non-empty, and a
 * tap logs the click and opens a map chooser for the site's coordinates. updateSuitability does
 * nothing until bindData has assigned suitableText.
 */
package com.module.fishing.mvp.ui.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.adpater.QjBannerTopAdapter;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DensityUtil;
import unnamed.MapNavigator;
import unnamed.SiteSelectDialogHelper;
import unnamed.StringDecoder;

public class QjAnglingSiteInfoItems extends LinearLayout {

    /**
     * Set by init and used by initBanner, navigate and MapNavigator.filterInstalledMaps.
     */
    public Context context;
    public View rootView;
    public TextView suitableText;

    /**
     * Passed unchanged to MapNavigator.filterInstalledMaps in bindData.
     */
    public final String[] extraKeys = {};

    public QjAnglingSiteInfoItems(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final List<String> imageUrls = new ArrayList<>();

    /**
     * The click is always recorded with Tracker and QjStatisticHelper. The chooser dialog opens
     * only when the captured map is non-null and non-empty; otherwise the tap is just logged.
     */
    private void navigate(final Map availableMaps,
                          final QjAnglingSiteBean.AnglingSiteBeanItem bean, View v) {
        Tracker.onClick(v);
        // 微型数据埋点
        QjStatisticHelper.fishClick(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (availableMaps != null && availableMaps.size() > 0) {
            SiteSelectDialogHelper.showSiteSelectDialog(context, availableMaps, bean.getLatitude(), bean.getLongitude(), bean.getName());
        }
    }

    /**
     * A null list is replaced, and an empty list gets one empty-string entry, so the banner always
     * has at least one page. A non-null empty list passed in is itself modified.
     */
    public final void initBanner(List<String> imgUrl) {
        if (imgUrl == null) {
            imgUrl = new ArrayList<>();
        }

        if (imgUrl.size() == 0) {
            imgUrl.add("");
        }

        BannerViewPager bannerViewPager = rootView.findViewById(R.id.bannerViewPager);
        // Resource dimensions are already in pixels, and the int cast truncates any fraction.
        int normalIndicatorSize = (int) context.getResources().getDimension(R.dimen.anglig_top_banner_normal_indicator_width);
        int selectedIndicatorSize = (int) context.getResources().getDimension(R.dimen.anglig_top_banner_selected_indicator_width);
        int spaceWidth = (int) context.getResources().getDimension(R.dimen.anglig_top_banner_indicator_space);

        // create(imgUrl) builds one page per URL through QjBannerTopAdapter. The right and bottom
        // indicator margins are 8dp converted to pixels.
        bannerViewPager
                .setAutoPlay(true)
                .setIndicatorStyle(4)
                .setIndicatorSliderWidth(normalIndicatorSize, selectedIndicatorSize)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderColor(context.getResources().getColor(R.color.banner_normal_indicator_color), context.getResources().getColor(R.color.banner_normal_select_color))
                .setIndicatorSliderGap(spaceWidth)
                .setIndicatorGravity(0)
                .setIndicatorMargin(0, 0, DensityUtil.dp2px(context, 8.0F), DensityUtil.dp2px(context, 8.0F))
                .setAdapter(new QjBannerTopAdapter(context))
                .create(imgUrl);
    }

    /**
     * Views are looked up again on every bind. suitableText must be assigned here before
     * updateSuitability runs below, or the badge would stay blank.
     */
    public void bindData(@Nullable QjAnglingSiteBean.AnglingSiteBeanItem bean, String date, int score) {
        TextView tvTitle = rootView.findViewById(R.id.txtTitle);
        suitableText = rootView.findViewById(R.id.suitable);
        TextView tvDistance = rootView.findViewById(R.id.distance);
        TextView tvAddress = rootView.findViewById(R.id.adress);
        TextView tvNavigation = rootView.findViewById(R.id.txtNavigation);

        tvTitle.setText(bean.getName());

        // The distance text is a prefix, the distance formatted with a format string, and a
        // suffix.
        tvDistance.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getDistance())
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvAddress.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getAddress());
        initBanner(bean.getImgUrl());
        updateSuitability(score);

        // The installed-map check runs once per bind, and the listener captures its result. Maps
        // installed later are seen only after bindData runs again.
        final Map availableMaps = MapNavigator.filterInstalledMaps(context, extraKeys);
        if (availableMaps != null && availableMaps.size() > 0) {
            tvNavigation.setVisibility(VISIBLE);
        } else {
            tvNavigation.setVisibility(GONE);
        }

        tvNavigation.setOnClickListener(v -> {
            QjAnglingSiteInfoItems.this.navigate(availableMaps, bean, v);
        });

    }

    /**
     * Inflating with this as the parent attaches the layout's children directly to this
     * LinearLayout, so rootView is this view.
     */
    public void init(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.qj_angling_info_item, this);
    }

    /**
     * Score bands: below 50 uses the f66751 drawable and the first text. 50 to 69, 70 to 79, and
     * 80 or more each get the c364 drawable and their own text. For example, 75 gets the c364
     * background and the third text.
     */
    public void updateSuitability(int score) {
        if (suitableText == null) return;
        int backgroundRes = R.drawable.qj_bg_angling_desc_c364;
        if (score >= 50) {
            backgroundRes = R.drawable.qj_bg_angling_desc_c364;
        } else {
            backgroundRes = R.drawable.qj_bg_angling_desc_f66751;
        }
        suitableText.setBackground(getResources().getDrawable(backgroundRes));
        String txt = "";
        if(score < 50) {
            txt = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if(score >= 50 && score< 70) {
            txt = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if(score >= 70 && score< 80) {
            txt = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            txt = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        suitableText.setText(txt);
    }

}

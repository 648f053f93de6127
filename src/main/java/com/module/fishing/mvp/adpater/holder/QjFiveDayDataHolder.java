/*
 * Shows up to five days of angling-site forecasts in one list item. bindData caps the day list at
 * five, builds one QjAnglingSiteFragment per day for the ViewPager2, fills the
 * QjAnglingSiteInfoItems summary from the first day, and builds a MagicIndicator tab row from the
 * same list. The pager callback drives the indicator and tab clicks move the pager, so both stay
 * on the same day. A selected tab pushes its suitability index into the summary. An ad is then
 * requested into flyAd, which the ad callbacks show or hide.
 */
package com.module.fishing.mvp.adpater.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.customer.NewCommonNavigator;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.adpater.QjAnglingSiteInfoAdpater;
import com.module.fishing.mvp.ui.fragment.QjAnglingSiteFragment;
import com.module.fishing.mvp.ui.item.QjAnglingSiteInfoItems;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.DateLabelFormatter;
import unnamed.DensityUtil;
import unnamed.ServiceLocator;
import unnamed.AdListener2;
import unnamed.StringDecoder;
import unnamed.WeatherManager;
import unnamed.WeatherInfo;
import unnamed.ViewAnimationHelper;
import unnamed.WeatherUtils3;
import unnamed.PagerIndicatorInterface;
import unnamed.PagerTitleViewInterface;
import unnamed.BaseViewModel;

public class QjFiveDayDataHolder extends QjAnglingSiteHolder {
    public QjAnglingSiteInfoAdpater adpater = null;
    public MagicIndicator magicIndicator = null;
    public ViewPager2 viewpager = null;
    public NewCommonNavigator commonNavigator = null;
    /**
     * Hides the inherited mContext with the activity passed to the constructor. The pager adapter,
     * the ad request and the tab drawables all use this one.
     */
    public FragmentActivity mContext = null;
    public FrameLayout flyAd = null;
    public QjAnglingSiteInfoItems anglingSiteInfo = null;
    public String mDesc = "";
    public int mIndex = 0;
    public int selectedIndex = 0;
    public int currentScrollTab = 0;
    /**
     * Fragments for the current days; the list is refilled on every initViewPage and handed to the
     * adapter.
     */
    private final List<QjAnglingSiteFragment> mFragmentList = new ArrayList<>();
    public QjAnglingSiteBean.AnglingSiteBeanItem mAnglingSiteBean = null;
    /**
     * Days on display, at most five. The tab count, the tab widths and the pages all follow its
     * size.
     */
    public List<QjAnglingSiteBean.Info> mAnglingSiteInfoItem = new ArrayList<>();

    public QjFiveDayDataHolder(FragmentActivity fragmentActivity, @androidx.annotation.NonNull View itemView) {
        super(itemView);
        mContext = fragmentActivity;
        magicIndicator = itemView.findViewById(R.id.magicIndicator);
        viewpager = itemView.findViewById(R.id.viewpager);
        flyAd = itemView.findViewById(R.id.flyAd);
        anglingSiteInfo = itemView.findViewById(R.id.anglingSiteInfo);

        // Forwards pager scrolling and selection to the indicator, so the tab row follows swipes
        // as well as page changes made in code.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }
        });
    }

    private void initAng() {
        // Seeds the summary with the first day's description and index. Later tab selections
        // update only the suitability, through updateSuitability.
        anglingSiteInfo.bindData(mAnglingSiteBean, mAnglingSiteInfoItem.get(0).getDesc(), mAnglingSiteInfoItem.get(0).getIndex());
    }

    private void initMagicIndicator() {
        commonNavigator = new NewCommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);


        commonNavigator.setAdapter(new BaseViewModel() {
            @Override
            public int getCount() {
                // Read at call time, so the tab count reflects whichever list bindData last
                // assigned.
                return mAnglingSiteInfoItem.size();
            }

            @Override
            public PagerTitleViewInterface getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                View v = inflater.inflate(R.layout.qj_angling_site_tab, null);
                QjAnglingSiteBean.Info info = mAnglingSiteInfoItem.get(index);
                final TextView tabDate = v.findViewById(R.id.tabDate);
                final ImageView imgWeather = v.findViewById(R.id.imgWeather);
                final TextView tabWeather = v.findViewById(R.id.tabWeather);
                tabDate.setText(DateLabelFormatter.INSTANCE.formatDateLabel(info.getDate()));
                tabWeather.setText(WeatherUtils3.getWeatherTitle(info.getSkycons()));
                WeatherInfo weatherInfo = WeatherManager.Companion.getInstance().getWeatherInfo();
                // Falls back to the day icon when no current weather info is available.
                boolean isNight = false;
                if (weatherInfo != null) {
                    isNight = weatherInfo.isNight();
                }
                Drawable iconDrawable = WeatherUtils3.getWeatherBgDrawable(mContext, info.getSkycons(), isNight);
                com.bumptech.glide.Glide.with(context).load(iconDrawable).into(imgWeather);

                // Subtracts 8 dp for each of size+1 gaps from the screen width, and the rest is
                // shared equally below. Example: on a 1080 px screen where 8 dp is 24 px, five
                // days give 1080 - 24*6 = 936, so each tab is 936 / 5 = 187 px after integer
                // division.
                int fwidth = DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 8) * (mAnglingSiteInfoItem.size() + 1);

                int marginLeft = DensityUtil.dp2px(mContext, 5);
                int marginRight = DensityUtil.dp2px(mContext, 5);
                // Inner sides get 5 dp and the outer edges 8 dp. With a single day only the right
                // margin widens, because the last-index test runs first.
                if (index==mAnglingSiteInfoItem.size()-1) {
                    marginRight = DensityUtil.dp2px(mContext, 8);
                }else if (index==0) {
                    marginLeft = DensityUtil.dp2px(mContext, 8);
                }


                int mWitdh = fwidth / mAnglingSiteInfoItem.size();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mWitdh, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(marginLeft, 0, marginRight, 0);

                commonPagerTitleView.setContentView(v, layoutParams);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int position, int totalCount) {
                        // Deselected tabs lose the highlight background and dim, with the weather
                        // text fainter (0.27) than the date and icon (0.4).
                        v.setBackgroundDrawable(null);
                        tabDate.setAlpha(0.4f);
                        imgWeather.setAlpha(0.4f);
                        tabWeather.setAlpha(0.27f);
                    }

                    @Override
                    public void onSelected(int position, int totalCount) {
                        v.setBackgroundDrawable(mContext.getDrawable(R.drawable.qj_bg_angling_site_tab));
                        // Selecting a tab, by click or by swipe, passes that day's index to the
                        // summary view.
                        anglingSiteInfo.updateSuitability(mAnglingSiteInfoItem.get(position).getIndex());
                        tabDate.setAlpha(1);
                        imgWeather.setAlpha(1);
                        tabWeather.setAlpha(1);
                    }

                    @Override
                    public void onEnter(int position, int totalCount, float percent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int position, int totalCount, float percent, boolean leftToRight) {

                    }
                });
                // Clicks go through selectTab. The resulting pager change then reaches the
                // indicator through the page callback registered in the constructor.
                commonPagerTitleView.setOnClickListener(view -> selectTab(index, view));
                return commonPagerTitleView;
            }

            @Override
            public PagerIndicatorInterface getIndicator(Context context) {
                // No indicator line is drawn; the selected tab is marked only by its own
                // background and alpha.
                return null;
            }

            private void selectTab(int index, View v) {
                Tracker.onClick(v);
                selectedIndex = index;
                // Jumps without smooth scrolling, so the pages in between are not scrolled
                // through.
                viewpager.setCurrentItem(index, false);
            }

        });
        magicIndicator.setNavigator(commonNavigator);
    }

    private void initViewPage() {
        // Without a bean there is nothing to page through, and the previous adapter stays in
        // place.
        if (mAnglingSiteBean == null) return;

        mFragmentList.clear();
        for (QjAnglingSiteBean.Info info : mAnglingSiteInfoItem) {
            QjAnglingSiteFragment anglingSiteFragment = QjAnglingSiteFragment.Companion.create(info);
            mFragmentList.add(anglingSiteFragment);
        }
        // The adapter is created once and afterwards receives the new fragments through replace;
        // it is then set on the pager again.
        if (adpater == null) {
            adpater = new QjAnglingSiteInfoAdpater(mContext, mFragmentList);
        } else {
            adpater.replace(mFragmentList);
        }
        viewpager.setAdapter(adpater);
    }

    @Override
    public void bindData(Object bean, List list) {
        super.bindData(bean, list);
        // The cast requires that this holder is bound only with AnglingSiteBeanItem data; any
        // other type throws ClassCastException.
        mAnglingSiteBean = (QjAnglingSiteBean.AnglingSiteBeanItem) bean;
        // Caps the display at five days. For example, seven entries become a subList view of the
        // first five, while five or fewer entries, or null, are used as they are.
        if (mAnglingSiteBean.getInfo()!=null&&mAnglingSiteBean.getInfo().size()>5){
            mAnglingSiteInfoItem = mAnglingSiteBean.getInfo().subList(0,5);
        }else {
            mAnglingSiteInfoItem = mAnglingSiteBean.getInfo();
        }
        // Pages are built first, then the summary and the tabs, all from the capped list; initAng
        // reads its first entry.
        initViewPage();
        initAng();
        initMagicIndicator();
        requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void requestAd(String adKey) {
        OsAdRequestParams requestParams = new OsAdRequestParams()
                .setActivity(mContext)
                .setAdPosition(adKey);
        OsAdLibService oSAdService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        if (null == oSAdService) return;
        oSAdService.loadAd(requestParams, new AdListener2() {
            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {

            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {

            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                // Closes reported from one specific ad source are ignored and leave the container
                // as it is; any other close hides it.
                if (osAdCommModel != null && TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                ViewAnimationHelper.hide(flyAd);
            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int i, String s) {
                // Errors from that same source are likewise ignored; otherwise the container is
                // removed from the layout.
                if (osAdCommModel != null && TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                if (null != flyAd) {
                    flyAd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                // Only a model that carries a view replaces the container's content; a success
                // without a view changes nothing.
                if (null != flyAd && null != osAdCommModel && null != osAdCommModel.getAdView()) {
                    flyAd.removeAllViews();
                    flyAd.setVisibility(View.VISIBLE);
                    flyAd.addView(osAdCommModel.getAdView());
                    ViewAnimationHelper.show(flyAd);
                }
            }
        });
    }

    public void setAdViewVis(int viewVis) {
        // Lets the owner set the ad container's visibility directly, apart from the ad callbacks.
        flyAd.setVisibility(viewVis);
    }

    /**
     * Only forwards to the superclass; none of the view fields, the page callback or the activity
     * context are set up on this path.
     */
    public QjFiveDayDataHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }
}

/*
 * Shows the details of one or more weather warnings as pages of a ViewPager, with a tab strip over
 * them, for both in-app and notification entry. An int extra picks the path in initData: 0 (set by
 * launch) uses the warning list passed in the intent, 1 (set by clickNotifyLaunch) takes area code
 * and id from the first passed warning and asks the presenter for the current group, and any other
 * value reads area code, id and index straight from extras and asks the presenter too. The
 * presenter paths build their pages in setAlertWarnCollection, the home path in initViewByHome.
 * Each path ends with initMultiAlertWarnPager, which appends to the shared fragment and title
 * lists, then initMagicIndicator, which attaches the tab strip to the pager. The warning shown on
 * open is marked read in MmkvStore under its area code.
 */
package com.pridenor.weather.business.alertDetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.comm.widget.popup.SelectPopup;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.jess.arms.base.BaseActivity;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.alertDetail.adapters.QjWarnFragmentPagerAdapter;
import com.pridenor.weather.business.alertDetail.fragments.QjAlertWarnDetailFragment;
import com.pridenor.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.MmkvStore;
import unnamed.CityPrefs;
import unnamed.ComponentHolder;
import unnamed.AdManager;
import unnamed.DensityUtil;
import unnamed.AlertWarnDetailView;
import unnamed.StatusBarUtil;
import unnamed.ViewBinder;
import unnamed.ConfigCallback;
import unnamed.SettingsStore;
import unnamed.ConfigManager2;
import unnamed.StringDecoder;
import unnamed.CallbackHelper;
import unnamed.Logger2;
import unnamed.AdInitCallback;
import unnamed.AdController;
import unnamed.AppComponent;
import unnamed.BaseViewModel;
import unnamed.AnimationHelper;
import unnamed.ListUtil;
import unnamed.OnTabSelectListener;

/**
 * @description:气象预警详情与预警推送详情公用
 */
@Route(path = "/app/AlertWarnDetailActivity")
public class QjAlertWarnDetailActivity extends BaseBusinessPresenterActivity<QjAlertWarnDetailPresenter>
        implements AlertWarnDetailView {

    /**
     * Warnings backing the pager, one page per entry. The home and notification paths replace it
     * with the intent extra, which may be null. setAlertWarnCollection may swap in the presenter's
     * list.
     */
    public ArrayList<QjWarnWeatherPushEntity> warnWeatherPushEntities = new ArrayList<>();

    public ArrayList<QjWarnWeatherPushEntity> warnWeatherNotifyEntities = new ArrayList<>();
    /**
     * Parallel to titleLists: index i of both lists belongs to warning i. The pager adapter and
     * the selection popup rely on this, so the lists must be appended together.
     */
    public List<QjAlertWarnDetailFragment> alertWarnDetailFragments = new ArrayList<>();
    public List<String> titleLists = new ArrayList<>();

    /**
     * Read from the intent. setAlertWarnCollection may replace it with the index of the warning
     * whose id matches mId. An index past the list end only skips the header update; the pager
     * still receives it.
     */
    private int currentItem = 0; // 当前Index

    @BindView(R.id.iv_alert_warn_detail_back)
    public ImageView ivAlertWarnDetailBack;
    @BindView(R.id.tv_alert_warn_detail_city_name)
    public QjMarqueeTextView tvAlertWarnDetailCityName;
    @BindView(R.id.fl_alert_warn_detail_head_layout)
    public FrameLayout flAlertWarnDetailHeadLayout;
    @BindView(R.id.alert_warn_detail_pager)
    public ViewPager alertWarnDetailPager;
    @BindView(R.id.tab_alert)
    public SmartTabLayout magicIndicator;   //顶部tab
    @BindView(R.id.tab_more_rl)
    public LinearLayout tabMoreRl; //多预警时tab展开更多

    @BindView(R.id.layout_tab)
    public RelativeLayout mLayoutTab;

    public QjWarnFragmentPagerAdapter warnFragmentPagerAdapter;

    /**
     * Extra keys shared by the launch helpers and initData; a sender and the reader must use the
     * same constant for a value to arrive.
     */
    public static final String currentItemKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String warnWeatherPushEntitiesKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String areaCodeKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private AlertNameAdapter mAlertNameAdapter;
    private String mAreaCode;
    private String mId;
    /**
     * Also picks the fallback source key in onPause when mSourcePageId is empty.
     */
    private int mFrom = 0;   //0:首页进入 1:通知栏进入
    private String mSourcePageId;
    /**
     * This activity sets it only on the home and notification paths, so on the fallback path
     * setAlertWarnCollection never shows the location icon.
     */
    public AttentionCityEntity positionAttentionCityEntity;  //记录当前定位城市 将天气定位标识
    /**
     * Area code passed by launch; initViewByHome compares it with CityPrefs.getCity() to choose
     * the header text and the location icon.
     */
    private String mPassAreaCode;

    /**
     * Notification entry: marks the source as 1 and passes the list and index but no area code, so
     * initViewByNotify takes the area code and id from the first warning instead.
     */
    public static void clickNotifyLaunch(@NonNull Context context, int currentItemIn, @NonNull ArrayList<QjWarnWeatherPushEntity> warnWeatherPushEntities) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAlertWarnDetailActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        intent.addFlags(335544320);
        intent.putExtra(warnWeatherPushEntitiesKey, warnWeatherPushEntities);
        intent.putExtra(currentItemKey, currentItemIn);
        context.startActivity(intent);
    }

    /**
     * Home entry: marks the source as 0 and passes the area code so the header can tell the stored
     * city apart from other cities.
     */
    public static void launch(@NonNull Context context, int currentItemIn, @NonNull ArrayList<QjWarnWeatherPushEntity> warnWeatherPushEntities,String areaCode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAlertWarnDetailActivity.class);
        intent.putExtra(currentItemKey, currentItemIn);
        intent.putExtra(areaCodeKey, areaCode);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        intent.putExtra(warnWeatherPushEntitiesKey, warnWeatherPushEntities);
        context.startActivity(intent);
    }

    /**
     * Builds the injection component and injects this activity; initData calls mPresenter, so this
     * has to have run before then.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ComponentHolder.getBuilder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public View getBindingView(Bundle bundle) {
        return ViewBinder.bind(this,bundle);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_alert_warn_detail;
    }

    /**
     * Pads the header below the status bar: top is the bar height plus 3dp, bottom is 8dp. For
     * example, a 72px bar at density 3 gives 72 + 9 = 81px on top and 24px at the bottom.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Logger2.log(BaseActivity.TAG, BaseActivity.TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        ///顶部留白
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        int paddingTop = statusBarHeight + DensityUtil.dpToPx(QjMainApp.getContext(), 3f);
        flAlertWarnDetailHeadLayout.setPadding(0, paddingTop, 0, DensityUtil.dpToPx(QjMainApp.getContext(), 8f));
        Intent intent = getIntent();
        mFrom = intent.getIntExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
        // The source value chooses how the warning list is obtained; the tab and fading-edge setup
        // below runs on every path.
        if (mFrom == 0) {
            initViewByHome();
        } else if (mFrom == 1) {
            initViewByNotify();
        } else {
            // Fallback entry: every value comes from extras and the page list comes only from the
            // presenter.
            mAreaCode = intent.getStringExtra(areaCodeKey);
            mId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            currentItem = intent.getIntExtra(currentItemKey, 0);
            mSourcePageId = intent.getStringExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            mPresenter.getWeatherGroup(mAreaCode);
        }

        tabMoreRl.setOnClickListener(v -> {
            Tracker.onClick(v);
            showTabDialog();
        });

        // A 20dp horizontal fade marks tabs that are scrolled off either edge of the strip.
        magicIndicator.setFadingEdgeLength(DensityUtil.dpToPx(QjAlertWarnDetailActivity.this, 20f));
        magicIndicator.setHorizontalFadingEdgeEnabled(true);
    }

    //从首页进入
    private void initViewByHome() {

        Intent intent = getIntent();
        warnWeatherPushEntities = (ArrayList<QjWarnWeatherPushEntity>) intent.getSerializableExtra(warnWeatherPushEntitiesKey);
        currentItem = intent.getIntExtra(currentItemKey, 0);
        mPassAreaCode = intent.getStringExtra(areaCodeKey);

        // The back listener is set before the empty check so the back button still works when
        // there are no warnings.
        ivAlertWarnDetailBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            back();
        });

        // With no warnings, neither the pager nor the tabs are built.
        if (warnWeatherPushEntities == null || warnWeatherPushEntities.isEmpty()) {
            return;
        }
        positionAttentionCityEntity = AdController.getInstance().getCurrentCity();
        Logger2.log(BaseActivity.TAG, BaseActivity.TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}) + warnWeatherPushEntities.size());
        // The bounds check keeps a stale index from reading past the list.
        if(currentItem<warnWeatherPushEntities.size()){
            QjWarnWeatherPushEntity warnWeatherPushEntity = warnWeatherPushEntities.get(currentItem);
            if(warnWeatherPushEntity != null){
                // When the passed area is the stored city, the header uses the SettingsStore
                // values: the quaternary value alone, or formatted together with the tertiary
                // value when that is non-empty. Any other area shows the warning's county name.
                if(TextUtils.equals(mPassAreaCode, CityPrefs.getCity())){
                    if(TextUtils.isEmpty(SettingsStore.getSharedInstance().getTertiaryKey())){
                        tvAlertWarnDetailCityName.setText(SettingsStore.getSharedInstance().getQuaternaryKey());
                    } else {
                        tvAlertWarnDetailCityName.setText(String.format(StringDecoder.decode(new byte[]{},
                                new byte[]{}), SettingsStore.getSharedInstance().getQuaternaryKey(), SettingsStore.getSharedInstance().getTertiaryKey()));
                    }
                } else {
                    tvAlertWarnDetailCityName.setText(warnWeatherPushEntity.getCountyName());
                }
                updateLocationIcon(TextUtils.equals(mPassAreaCode, CityPrefs.getCity()));
                //预警消息每点一次 就标记为已读
                MmkvStore.writeBoolean(warnWeatherPushEntity.areaCode, true);
            }
        }

        initMultiAlertWarnPager();
        initMagicIndicator(warnWeatherPushEntities);
    }

    //消息通知栏预警
    private void initViewByNotify() {
        Intent intent = getIntent();
        warnWeatherPushEntities = (ArrayList<QjWarnWeatherPushEntity>) intent.getSerializableExtra(warnWeatherPushEntitiesKey);
        currentItem = intent.getIntExtra(currentItemKey, 0);
        positionAttentionCityEntity = AdController.getInstance().getCurrentCity();
        // With an empty or null list, mAreaCode and mId keep their previous values, which are null
        // on a fresh start, and the presenter is still asked. The pager is built later, in
        // setAlertWarnCollection.
        if (!ListUtil.isEmpty(warnWeatherPushEntities)) {
            QjWarnWeatherPushEntity weatherPushEntity = warnWeatherPushEntities.get(0);
            mAreaCode = weatherPushEntity.areaCode;
            mId = weatherPushEntity.id;
        }
        mPresenter.getWeatherGroup(mAreaCode);
    }

    /**
     * Records the back-click statistic before finishing; killMyself finishes without it.
     */
    public void back() {
        QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        finish();
    }

    public void killMyself() {
        finish();
    }

    private void initMultiAlertWarnPager() {
        if (warnWeatherPushEntities == null) {
            return;
        }
        // Each title is the warning type followed by a decoded suffix.
        for (int i = 0; i < warnWeatherPushEntities.size(); i++) {
            QjAlertWarnDetailFragment alertWarnDetailFragment = QjAlertWarnDetailFragment.newInstance(warnWeatherPushEntities.get(i));
            alertWarnDetailFragments.add(alertWarnDetailFragment);
            titleLists.add(warnWeatherPushEntities.get(i).getType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        warnFragmentPagerAdapter = new QjWarnFragmentPagerAdapter(getSupportFragmentManager(), alertWarnDetailFragments, titleLists);
        alertWarnDetailPager.setAdapter(warnFragmentPagerAdapter);
        // Set after the adapter is attached so the starting index refers to real pages.
        alertWarnDetailPager.setCurrentItem(currentItem);
        alertWarnDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Looks up the tab at the selected position, which exists only after
            // initMagicIndicator has attached the strip to this pager.
            @Override
            public void onPageSelected(int position) {
                // 滑动切换页面后，背景色渐变层随之动画显示、隐藏
                AnimationHelper.startAnimation(magicIndicator.getTabAt(position).findViewById(R.id.layout_bg_animation));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 当state为ViewPager.SCROLL_STATE_DRAGGING时，正在往其他页面滑动
                // 当state为ViewPager.SCROLL_STATE_IDLE时说明滑动已经停止
            }
        });
    }

    /**
     * Opens the title popup at the current page; a result of -1 means nothing was picked and the
     * page stays as it is.
     */
    private void showTabDialog() {
        int currentItem = alertWarnDetailPager.getCurrentItem();
        new SelectPopup(this, titleLists, currentItem, new OnTabSelectListener() {
            @Override
            public void onItemSelected(String str, int position) {
                if (position != -1) {
                    if (alertWarnDetailPager != null) {
                        alertWarnDetailPager.setCurrentItem(position);
                    }
                }
            }
        }).setShowPopupWindow(tabMoreRl);
    }

    /**
     * The more button appears only with more than 3 warnings. The strip and its container are
     * hidden for exactly 1. For example, 5 warnings show the strip and the more button, 1 hides
     * both, and 0 leaves the strip visible and empty.
     */
    private void initMagicIndicator(List<QjWarnWeatherPushEntity> mWarnWeatherInfoEntities) {
        int size = mWarnWeatherInfoEntities == null ? 0 : mWarnWeatherInfoEntities.size();
        tabMoreRl.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
        //传入ViewPager,自动适配
        magicIndicator.setViewPager(alertWarnDetailPager);
        magicIndicator.setVisibility(size == 1 ? View.GONE : View.VISIBLE);
        mLayoutTab.setVisibility(size == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Theme-coloured status bar with light mode, so its icons are drawn dark.
     */
    @Override
    public void setStatusBar() {
        StatusBarUtil.setStatusBarColor3(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        //灰色前景色
        StatusBarUtil.setStatusBarLightMode(this);
    }

    //以下预留
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Starts the page statistic and requests config, ignoring the result. It then starts the ad
     * SDK with an empty id. Inside the anonymous callback, the this passed to notifyFailed is the
     * callback object, not the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int code) {
            }
        });

        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code, String message) {
                CallbackHelper.notifyFailed(this, code, message);
            }
        });
    }

    /**
     * The source key is mSourcePageId when it is non-empty, which only the fallback entry sets.
     * Otherwise it is one of two constants, chosen by whether the source was home.
     */
    @Override
    public void onPause() {
        super.onPause();
        String sourceKey = TextUtils.isEmpty(mSourcePageId) ? (mFrom == 0 ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : mSourcePageId;
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{},
                new byte[]{}), sourceKey);
    }

    /**
     * 更新当前城市定位  设置右侧icon 是否显示定位标识
     * @param isLocation
     */
    private void updateLocationIcon(boolean isLocation) {
        if (isLocation) {
            Drawable drawable = QjMainApp.getContext().getResources().getDrawable(R.mipmap.comm_title_location_black);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            tvAlertWarnDetailCityName.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvAlertWarnDetailCityName.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void setAlertWarnCollection(List<QjWarnWeatherPushEntity> alertWarnCollection) {
        // Guards against a null intent extra so the overdue loops and the size check below can
        // run.
        if (warnWeatherPushEntities == null) {
            warnWeatherPushEntities = new ArrayList<>();
        }
        boolean allOverdue = true;
        if (!ListUtil.isEmpty(alertWarnCollection)) {
            int size = alertWarnCollection.size();
            for (int i = 0; i < size; i++) {
                QjWarnWeatherPushEntity warnWeatherPushEntity = alertWarnCollection.get(i);
                // The warning whose id matches mId decides the outcome. For example, if mId
                // matches item 2 of 4, currentItem becomes 2 and the four fresh items replace the
                // list. If nothing matches, or the collection is empty, the intent's warnings are
                // kept and each is flagged overdue.
                if (TextUtils.equals(mId, warnWeatherPushEntity.id)) {
                    currentItem = i;
                    allOverdue = false;
                    break;
                }
            }
            if (allOverdue) {
                for (QjWarnWeatherPushEntity weatherPushEntity : warnWeatherPushEntities) {
                    weatherPushEntity.overdue = true;
                }
            } else {
                warnWeatherPushEntities.clear();
                warnWeatherPushEntities.addAll(alertWarnCollection);
            }
        } else { //全失效
            for (QjWarnWeatherPushEntity weatherPushEntity : warnWeatherPushEntities) {
                weatherPushEntity.overdue = true;
            }
        }

        if(currentItem<warnWeatherPushEntities.size()){
            QjWarnWeatherPushEntity warnWeatherPushEntity = warnWeatherPushEntities.get(currentItem);
            if(warnWeatherPushEntity != null){
                // Unlike the home path, the header always shows the county name. The icon shows
                // when the located city's area code equals the warning's.
                tvAlertWarnDetailCityName.setText(warnWeatherPushEntity.getCountyName());
                updateLocationIcon(positionAttentionCityEntity != null && positionAttentionCityEntity.getAreaCode().equals(warnWeatherPushEntity.getAreaCode()));
                MmkvStore.writeBoolean(warnWeatherPushEntity.areaCode, true);
            }
        }

        ivAlertWarnDetailBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            back();
        });
        // Each call appends to the fragment and title lists rather than resetting them.
        initMultiAlertWarnPager();
        initMagicIndicator(warnWeatherPushEntities);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public class AlertNameAdapter extends BaseViewModel {
    }
}

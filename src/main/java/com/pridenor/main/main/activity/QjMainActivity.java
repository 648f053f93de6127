/*
 * Hosts the app's home screen as a set of bottom tabs, each tab backed by a ViewPager2 page.
 * initData creates the home tab first. It then builds a QjBottomTabBean for each optional tab
 * whose fragment class a service returns, and the show*Tab helpers pass those beans to
 * addOrRemoveFragment. That method inserts each tab into the NavigationController and the pager
 * adapter at the same position, so tab index and page index stay aligned. Every tab change goes
 * through setCurrentItem, which moves the pager, configures the fragment, clears red dots and
 * toggles guides. EventBus subscribers switch tabs or refresh the ad SDK, and the back key first
 * returns to the home tab before running the exit flow with its retention ad.
 */
package com.pridenor.main.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.TsHomeGuideEvent;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.event.ZanGuideShowEvent;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.utils.QjStatisticCacheUtil;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.databinding.QjActivityWeatherMainBinding;
import com.pridenor.main.main.adapter.QjBaseFragmentPagerAdapter;
import com.pridenor.main.main.bean.QjBottomTabBean;
import com.pridenor.main.modules.bean.QjAppWidgetShowBean;
import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;
import com.pridenor.main.modules.widget.QjBaseMainTabItem;
import com.pridenor.main.modules.widget.QjBottomTab;
import com.pridenor.main.modules.widget.QjCenterBottomTab;
import com.service.main.event.QjChangeTabEvent;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjLogoutEvent;
import com.service.weather.service.QjWeatherServerDelegate;
import com.tencent.mmkv.MMKV;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ActivityTracker;
import unnamed.AdContainerManager;
import unnamed.AdManager3;
import unnamed.AdRouter;
import unnamed.AdSdkWrapper;
import unnamed.AppComponent;
import unnamed.AppConfig3;
import unnamed.AppConstants;
import unnamed.AppInitializer;
import unnamed.CouponAdState;
import unnamed.DeviceInfo;
import unnamed.DisplayUtils;
import unnamed.ExitAdDialog;
import unnamed.FloatAdHelper;
import unnamed.HeightAnimator;
import unnamed.ImageSelector;
import unnamed.JsonUtils;
import unnamed.Logger2;
import unnamed.MainView;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import unnamed.NavigationListener;
import unnamed.NotificationHelper;
import unnamed.PerfTimer;
import unnamed.PreferenceStore2;
import unnamed.ServiceFacade;
import unnamed.ServiceLocator;
import unnamed.SlideAnimationHelper;
import unnamed.SpHelper;
import unnamed.SpeechAudioPlayer;
import unnamed.StatusBarUtils2;
import unnamed.StringDecoder;
import unnamed.UserIdReporter;
import unnamed.WeatherManager;
import unnamed.WeatherSettingHelper;
import unnamed.WeatherWidgetManager;

/**
 * 描述 ：首页主页面
 */
@Route(path = "/main/MainActivity")
public class QjMainActivity extends BaseBusinessPresenterActivity implements MainView {

    /**
     * Intent extra key read in onNewIntent; its value is compared with CLICK_NOTIFICATION_ENTER
     * and CLICK_NOTIFICATION_DAY15 to pick the tab to open.
     */
    public static final String FROM_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Boolean intent extra checked in onCreate; when true, a TsHomeTabEvent for the personal
     * ranking tab is posted.
     */
    public static final String TO_RANKING = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Boolean intent extra checked in onCreate; when true, a TsHomeTabEvent for the luck draw tab
     * is posted.
     */
    public static final String TO_LUCK_DRAW = StringDecoder.decode(new byte[]{},
            new byte[]{});
    //通知下拉进入来源
    public static final String CLICK_NOTIFICATION_ENTER = StringDecoder.decode(new byte[]{},
            new byte[]{});
    //15天进入来源
    public static final String CLICK_NOTIFICATION_DAY15 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * The trailing spaces are part of the tag, and it is used as the prefix of the PerfTimer lap
     * labels, so start, lap and stop entries share one prefix.
     */
    private static final String TAG = QjMainActivity.class.getSimpleName() + "   ";
    /**
     * Holds the remote config flag from the last showVoicePlayTab call, not whether the tab was
     * really added; the instance method hasVoiceTab() checks the live navigation bar instead.
     */
    private static boolean hasVoiceTab = false;
    /**
     * Tab views are created by newItem; mVoiceTab, mSettingTab and mSearchWeatherTab are only
     * assigned when addOrRemoveFragment adds the matching bean, so they stay null when that tab is
     * absent.
     */
    private QjBaseMainTabItem mMainTab;
    private QjBaseMainTabItem mVoiceTab;
    private QjBaseMainTabItem mSettingTab;
    private QjBaseMainTabItem mSearchWeatherTab;
    public static String currentSelectTab = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Built in initData; onNewIntent and requestSwitchToHomeTab check it for null because they can
     * run outside that setup path.
     */
    private NavigationController navigationController;

    /**
     * Page positions must mirror tab positions, because setCurrentItem and onKeyDown look up
     * fragments with the navigation controller's selected index.
     */
    private QjBaseFragmentPagerAdapter mBaseFragmentPagerAdapter;
    private QjActivityWeatherMainBinding mBinding;
    /**
     * Created in onCreate with three containers; mainCallback hides or shows every container at
     * once depending on the page scroll state.
     */
    private AdContainerManager mFloatHelper = null;
    private AdContainerManager.ContainerBuilder mRightFloat;
    private AdContainerManager.ContainerBuilder mLeftFloat;
    private AdContainerManager.ContainerBuilder mRightBotmFloat;

    /**
     * Play type and source copied from a voice-tab TsHomeTabEvent and handed to the voice fragment
     * on selection; setCurrentItem overwrites the type whenever a different tab is selected.
     */
    private int curClickType = 0;
    private String curSource = null;
    /**
     * Updated on every tab change from the selected fragment's page id, and read by
     * supportShowDialogInFragment.
     */
    public static String currentFragmentPageId;
    /**
     * While true, onKeyDown swallows the back key, so the blocking guide overlay cannot be
     * bypassed by pressing back.
     */
    public boolean zanGuideShow = false;

    /**
     * Exit-retention dialog created in initData; it is dismissed again in onResume and onDestroy.
     */
    private ExitAdDialog mExitHelper;

    /**
     * Confirming leaves the app through exit(); cancelling does nothing, so the user stays on the
     * current screen.
     */
    private final ExitAdDialog.ExitCallback mExitCallback = new ExitAdDialog.ExitCallback() {
        @Override
        public void onConfirm() {
            exit();
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Stops voice playback, then sends the user to the device home screen instead of finishing the
     * activity; finish() only runs as a fallback when that path throws.
     */
    private void exit() {
        //停止以后的语音播放
        SpeechAudioPlayer.releaseAll();
        try {
            if (mExitHelper != null) {
                mExitHelper.dismissDialog();
            }
            AdRouter.openHomeScreen(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    /**
     * Two-step flag: onResume sets it when a hot start has been reported, and the next onResume
     * clears it and re-runs setRedDots.
     */
    public Boolean fromHotStartTag = false;

    // 退出前的挽留处理
    private void exitDealWith() {
        // Chooses one of three exit paths. A coupon ad is shown when option B is enabled, its ad
        // is available and the weather server delegate exists but is not ready. Otherwise the
        // retention dialog is shown if its ad is available, and if not, the app exits at once.
        QjWeatherServerDelegate serverDelegate = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        if (AppConfig3.isOptBEnabled() && AdSdkWrapper.getInstance().isAdAvailable(StringDecoder.decode(new byte[]{}, new byte[]{})) && serverDelegate != null && !serverDelegate.isServerReady()) {
            // The delegate is told to prepare for exit before the coupon ad appears; a successful
            // ad then leads straight to exit().
            serverDelegate.prepareExit();
            CouponAdState.showCouponAd(this, new CouponAdState.CouponAdController.CouponAdCallback() {
                @Override
                public void onSuccess() {
                    exit();
                }

                @Override
                public void onError() {
                    // If the coupon ad fails, the decision falls back to the same dialog-or-exit
                    // choice as the else branch below.
                    if (AdSdkWrapper.getInstance().isAdAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        showExit();
                    } else {
                        exit();
                    }
                }
            });
        } else {
            if (AdSdkWrapper.getInstance().isAdAvailable(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                showExit();
            } else {
                exit();
            }
        }
    }

    /**
     * Linear scan over the tab names; returns the first match, or -1 when the tab is not present.
     * For tabs [home, voice, setting], the voice name returns 1 and a missing video name returns
     * -1.
     */
    private int getTabPosition(final String name) {
        for (int i = 0; i < navigationController.getItemCount(); i++) {
            if (TextUtils.equals(name, navigationController.getTabName(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reflects the tabs actually present in the navigation bar right now, unlike the static
     * isHasVoiceTab.
     */
    private boolean hasVoiceTab() {
        return getTabPosition(QjMainTabItem.VOICE_TAB.elementName) != -1;
    }

    private void initAd() {
        ServiceFacade.INSTANCE.initForecast(this);
    }

    public static boolean isHasVoiceTab() {
        return hasVoiceTab;
    }

    /**
     * Runs only when the activity was started through the dispatcher source. After 1.5 s it parses
     * the saved widget JSON and reports the weather page for the date at the day index extra. The
     * intent is read again inside the delayed task, so an intent delivered via onNewIntent within
     * that window supplies the index.
     */
    private void jugeGoto15Days() {
        if (getIntent() != null && getIntent().getExtras() != null && TextUtils.equals(getIntent().getExtras().getString(QjDispatcherActivity.KEY_SOURCE), QjDispatcherActivity.fromDispatcherActivity)) {
            QjMainApp.postDelayed(() -> {
                QjAppWidgetShowBean qjAppWidgetShowBean = JsonUtils.getInstance().fromJson(SpHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
                // A missing or unparsable widget record yields null, and then nothing is reported.
                if (qjAppWidgetShowBean != null) {
                    int day = getIntent().getExtras().getInt(QjDispatcherActivity.KEY_INDEX);
                    String todaySource = qjAppWidgetShowBean.getCurrentDate(day) + "";
                    //天气预报页面
                    WeatherManager.Companion.getInstance().reportWeatherPage(this, todaySource, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }, 1500L);
        }
    }

    /**
     * Loads four ad placements: the right and lower-right floats go into their AdContainerManager
     * containers, and the top and bottom push slots are shown after a delay in their binding
     * views. The containers must already exist, so onCreate builds them before its first call; the
     * left container is never loaded here.
     */
    private void loadAd() {
        FloatAdHelper.loadAdForCallback(this, mRightFloat, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        //右下角推广
        FloatAdHelper.loadAdForCallback(this, mRightBotmFloat, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        //上方推广位
        FloatAdHelper.showAdDelayed(this, mBinding.adTopPush, StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        //下方推广位
        FloatAdHelper.showAdDelayed(this, mBinding.adBottomPush, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    /**
     * Builds a plain tab with a static icon and the default/checked text colours; only the home
     * tab is made this way, while added tabs use the six-argument overload.
     */
    private QjBaseMainTabItem newItem(int iconNor, String animName, String settingName, boolean isPadding) {
        QjBottomTab item = new QjBottomTab(this);
        item.setTabInfo(iconNor, animName, settingName);
        item.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        item.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (isPadding) {
            item.setIconPadding();
        }
        return item;
    }

    /**
     * Asks the widget manager to refresh the home screen widgets; it is called at the end of
     * initData and again on each new intent.
     */
    private void requestAppWidgetData() {
        WeatherWidgetManager.refreshWidgets(this, null);
    }

    /**
     * Marks the tab as already visited, which cancels any red dot still pending from setRedDot,
     * and hides a dot that is already shown. Only the home, voice and setting tabs are handled;
     * other names do nothing.
     */
    private void resetTabRedDotState(String currentTabName) {
        if (TextUtils.equals(QjMainTabItem.HOME_TAB.elementName, currentTabName)) {
            mMainTab.setTag(R.id.fragmentHasBeenShowed, true);
            mMainTab.hideRedDot();
        } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, currentTabName)) {
            mVoiceTab.setTag(R.id.fragmentHasBeenShowed, true);
            mVoiceTab.hideRedDot();
        } else if (TextUtils.equals(QjMainTabItem.SET_TAB.elementName, currentTabName)) {
            mSettingTab.setTag(R.id.fragmentHasBeenShowed, true);
            mSettingTab.hideRedDot();
        }
    }

    /**
     * Runs once per key state. When the multi-process MMKV store holds the key with value false,
     * the preference is forced to false and the MMKV key is set to true, so later launches skip
     * this. Any exception is ignored.
     */
    private void setNotiCheckButton() {
        try {
            final MMKV confMMKV = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.MULTI_PROCESS_MODE);
            boolean containsKey = confMMKV.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean bool = containsKey && !confMMKV.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (bool) {
                PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                confMMKV.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing unless the dot should be visible and the tab view exists. Otherwise it marks
     * the tab unvisited and checks again after 10,000 ms (1000 * 10). If resetTabRedDotState has
     * not marked the tab visited by then, the dot appears; visiting the tab at, say, 4 s prevents
     * it.
     */
    private void setRedDot(QjBaseMainTabItem target, boolean visible) {
        if (!visible) return;
        if (target == null) return;
        target.setTag(R.id.fragmentHasBeenShowed, false);
        target.postDelayed(() -> {
            Object tag = target.getTag(R.id.fragmentHasBeenShowed);
            if (tag != null && !((boolean) tag)) {
                target.showRedDot();
            }
        }, 1000 * 10);
    }

    /**
     * On the first launch only the stored flag is set, so no dots appear; later launches schedule
     * a dot on each of home, voice and setting when its config check passes.
     */
    private void setRedDots() {
        // 进首页, 主动请求以及使用提醒红点
        if (PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false)) {
            setRedDot(mMainTab, AppConfig3.isAsuOk());
            setRedDot(mVoiceTab, AppConfig3.checkAsuMatched());
            setRedDot(mSettingTab, AppConfig3.isAsuMatched());
            // Red dots must not be scheduled for the tab already on screen, so the selected tab's
            // pending dot is cancelled immediately.
            final String tabName = navigationController.getTabName(navigationController.getSelected());
            // 判断当前tab是否需要去除红点
            resetTabRedDotState(tabName);
        } else {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
        }
    }

    /**
     * No-op if the dialog has not been created yet, so an early back press shows nothing.
     */
    private void showExit() {
        if (mExitHelper != null) {
            mExitHelper.show();
        }
    }

    /**
     * Each optional tab bean is non-null only if its fragment class was resolved in initData; the
     * config flag then decides whether it is inserted. Passing false leaves the tabs unchanged.
     */
    private void showLuckDrawTab() {
        if (luckDrawTabItem != null) {
            addOrRemoveFragment(AppConfig3.isOptCtEnabled(), luckDrawTabItem, false);
        }
    }

    /**
     * Search weather has no config gate: it is added whenever its fragment class resolved.
     */
    private void showSearchWeatherTab() {
        if (searchWeatherTabItem != null) {
            addOrRemoveFragment(true, searchWeatherTabItem, false);
        }
    }

    private void showSettingTab() {
        if (settingTabItem != null) {
            addOrRemoveFragment(true, settingTabItem, false);
        }
    }

    private void showShoppingTab() {
        if (shoppingTabItem != null) {
            addOrRemoveFragment(AppConfig3.isOptGtEnabled(), shoppingTabItem, false);
        }
    }

    private void showVideoPlayTab() {
        if (videoTabItem != null) {
            addOrRemoveFragment(AppConfig3.isOptTnEnabled(), videoTabItem, false);
        }
    }

    private void showVoicePlayTab() {
        if (voiceTabItem != null) {
            // The static flag records the config value even when the tab is not added, so it can
            // read true only while the flag is on.
            hasVoiceTab = AppConfig3.isOptVtEnabled();
            addOrRemoveFragment(AppConfig3.isOptVtEnabled(), voiceTabItem, false);
        }
    }

    private void showWebViewTab() {
        if (activityTabItem != null) {
            addOrRemoveFragment(AppConfig3.isOptAoatEnabled(), activityTabItem, false);
        }
    }

    /**
     * True when the current page id matches either of two specific page ids; for any other page,
     * setCurrentItem asks the weather server delegate to run its dialog check.
     */
    public static boolean supportShowDialogInFragment() {
        return TextUtils.equals(currentFragmentPageId, StringDecoder.decode(new byte[]{},
                new byte[]{})) ||
                TextUtils.equals(currentFragmentPageId, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    /**
     * Only the add path does anything. The bean's preferred index is clamped to the current tab
     * count before insertion, and the clamped value is written back into the bean. With only home
     * present (count 1), voice at index 1 goes to 1, and if voice is absent, video's index 2 is
     * clamped to 1. The same index is used for both the navigation bar and the pager list, which
     * keeps tab and page positions aligned.
     */
    public void addOrRemoveFragment(boolean isadd, QjBottomTabBean tabBean, boolean isIconNormal) {
        if (isadd) {
            if (tabBean.index > navigationController.getItemCount()) {
                tabBean.index = navigationController.getItemCount();
            }
            // The tab name is passed both as the label and as the key that picks the centre-style
            // tab layout in the overload below.
            QjBaseMainTabItem fragmentTabItem = newItem(tabBean.tabLogo, tabBean.animationName, tabBean.normalAnimationName, tabBean.tabName, isIconNormal, tabBean.tabName);
            if (tabBean == voiceTabItem) {
                mVoiceTab = fragmentTabItem;
            } else if (tabBean == settingTabItem) {
                mSettingTab = fragmentTabItem;
            } else if (tabBean == searchWeatherTabItem) {
                mSearchWeatherTab = fragmentTabItem;
            }
            navigationController.addTab(tabBean.index, fragmentTabItem);
            mBaseFragmentPagerAdapter.appendList(tabBean.index, tabBean.currentFragment);
        }
    }

    /**
     * Maps the requested tab to its current position and selects it. Voice requests first store
     * their play type and source, and video requests store the video id, date and autoplay flag,
     * so setCurrentItem can hand them to the fragment. Any tab name not listed falls back to the
     * setting tab. A missing tab (-1) is ignored, and exceptions are swallowed, for example when
     * the controller is not built yet.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(TsHomeTabEvent event) {
        try {
            int index = -1;
            if (TextUtils.equals(QjMainTabItem.HOME_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(QjMainTabItem.HOME_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, event.tabItem.elementName)) {
                curClickType = event.playType;
                curSource = event.source;
                index = getTabPosition(QjMainTabItem.VOICE_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(QjMainTabItem.EVERY_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, event.tabItem.elementName)) {
                videoPublishDate = event.videoPublishDate;
                videoId = event.videoId;
                videoAutoPlay = event.videoAutoPlay;
                index = getTabPosition(QjMainTabItem.VIDEO_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.AQI_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(QjMainTabItem.AQI_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SCENIC_VOTE_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(QjMainTabItem.SCENIC_VOTE_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.PERSONAL_RANK_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(QjMainTabItem.PERSONAL_RANK_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.LUCK_DRAW_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(QjMainTabItem.LUCK_DRAW_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SHOPPING_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(QjMainTabItem.SHOPPING_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.ACTIVITY_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(QjMainTabItem.ACTIVITY_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SEARCH_WEATHER_TAB.elementName, event.tabItem.elementName)) {
                index = getTabPosition(QjMainTabItem.SEARCH_WEATHER_TAB.elementName);
            } else {
                index = getTabPosition(QjMainTabItem.SET_TAB.elementName);
            }
            if (index != -1) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                // The selection is passed on to the listener registered in initData, which
                // forwards to setCurrentItem.
                navigationController.setSelect(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        // This is the only place mBinding is assigned; onCreate reads binding views after
        // super.onCreate, so it depends on this having run by then.
        mBinding = QjActivityWeatherMainBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    public void getSingInfo() {
    }

    private void initBottomGuide() {
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered before anything else so the tab and login events are handled; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        setNotiCheckButton();
        PerfTimer.recordLap(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Stores whether the device shows a navigation bar each time the observer reports it.
        DisplayUtils.observeNavigationBar(this, hasNavigation -> PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), hasNavigation));
        // 将Activity自己注册到ActivityTracker
        ActivityTracker.register(QjMainActivity.this, getClass());
        NotificationHelper.getInstance().init(this);
        try {
            setHomeStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mBinding != null && mBinding.relBottomTab != null) {
            // Tag 1 records that the bottom bar is showing; tabViewAnim reads this tag to decide
            // whether a slide animation is needed.
            mBinding.relBottomTab.setTag(1);
        }
        initAd();

        final ServiceFacade facade = ServiceFacade.INSTANCE;
        // The weather fragment becomes pager page 0, paired with mMainTab as tab 0.
        final Class weatherClass = facade.getWeatherFragmentClass(this);
        mMainTab = newItem(R.drawable.qj_tab_main, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMainTabItem.HOME_TAB.elementName, false);
        // NOTE 语音播报逻辑
        // 先获取配置
        // 配置为1的时候 并且 第三方sdk可用 进入第三方
        // 其他进入我们原有的播报页面
        Class voiceClass = facade.getWeatherDetailFragmentClass(this);
        if (AppConfig3.getAvpsValue() == 1 && AdManager3.getInstance().isVoiceAvailable()) {
            voiceClass = AdManager3.getInstance().getVoiceFragmentClass(this);
        }
        if (voiceClass != null) {
            // The first constructor argument is the preferred tab position (1 to 7 across the
            // beans); addOrRemoveFragment clamps it to the tabs present at insertion time.
            voiceTabItem = new QjBottomTabBean(1, voiceClass, QjMainTabItem.VOICE_TAB.elementName, StringDecoder.decode(new byte[]{},
                    new byte[]{}), "", R.drawable.qj_tab_voice);
        }
        // 视频tab
        Class<Fragment> videoTabClass = AdManager3.getInstance().getVideoFragmentClass(this);
        if (videoTabClass != null) {
            videoTabItem = new QjBottomTabBean(2, videoTabClass, QjMainTabItem.VIDEO_TAB.elementName, null, "", R.drawable.qj_tab_voice);
        }
        Class<Fragment> ctClass = AdManager3.getInstance().getLuckDrawFragmentClass(this);
        if (ctClass != null) {
            luckDrawTabItem = new QjBottomTabBean(3, ctClass, QjMainTabItem.LUCK_DRAW_TAB.elementName, null, "", R.drawable.qj_tab_voice);
        }
        Class<Fragment> gtClass = AdManager3.getInstance().getShoppingFragmentClass(this);
        if (gtClass != null) {
            shoppingTabItem = new QjBottomTabBean(4, gtClass, QjMainTabItem.SHOPPING_TAB.elementName, null, "", R.drawable.qj_tab_voice);
        }
        Class<Fragment> webViewClass = AdManager3.getInstance().getActivityFragmentClass(this);
        if (webViewClass != null) {
            activityTabItem = new QjBottomTabBean(5, webViewClass, QjMainTabItem.ACTIVITY_TAB.elementName, StringDecoder.decode(new byte[]{},
                    new byte[]{}), "", R.drawable.qj_tab_webview);
        }

        Class<Fragment> clsSearchWeather = WeatherSettingHelper.Companion.getInstance().getSearchWeatherFragmentClass(this);
        if (clsSearchWeather != null) {
            searchWeatherTabItem = new QjBottomTabBean(6, clsSearchWeather, QjMainTabItem.SEARCH_WEATHER_TAB.elementName, StringDecoder.decode(new byte[]{},
                    new byte[]{}), "", R.drawable.qj_tab_search_weather);
        }
        Class<Fragment> clsSetting = WeatherSettingHelper.Companion.getInstance().getSettingFragmentClass(this);
        if (clsSetting != null) {
            settingTabItem = new QjBottomTabBean(7, clsSetting, QjMainTabItem.SET_TAB.elementName, null, "", R.drawable.qj_tab_setting);
        }
        // The controller starts with the home tab only; every other tab is inserted afterwards
        // through addOrRemoveFragment.
        navigationController = mBinding.navTab.newBuilder().addTab(mMainTab).build();

        mBaseFragmentPagerAdapter = new QjBaseFragmentPagerAdapter(this);
        // Starts the adapter with just the weather page so that page 0 matches the home tab before
        // any insertion.
        mBaseFragmentPagerAdapter.setList(weatherClass);
        mBinding.viewPager.setAdapter(mBaseFragmentPagerAdapter);
        // A limit of 10000 retains every tab page, so getPrimaryItem can still return the
        // previously selected fragment; disabling swipes means pages change only through tab
        // selection.
        mBinding.viewPager.setOffscreenPageLimit(10000);
        mBinding.viewPager.setUserInputEnabled(false);
        // Insertion order matters because each call clamps to the current count. Voice, video,
        // luck draw, shopping, search weather and activity are added in this order, and each
        // present one lands after the ones before it.
        showVoicePlayTab();
        showVideoPlayTab();
        showLuckDrawTab();
        showShoppingTab();
        showSearchWeatherTab();
        showWebViewTab();
        //添加红点
        setRedDots();

        // The listener is attached only after all tabs exist, so the insertions above do not reach
        // setCurrentItem through it.
        navigationController.setOnTabChangeListener(new NavigationListener() {
            @Override
            public void onSelected(int index, int old) {
                setCurrentItem(index, old);
            }

            @Override
            public void onTabReselected(int index) {

            }
        });

        jugeGoto15Days();

        // The retention dialog and its ad are requested at startup, ahead of any back press that
        // may need them.
        mExitHelper = new ExitAdDialog(this);
        mExitHelper.setCallback(mExitCallback);
        mExitHelper.requestAd();

        AdSdkWrapper.getInstance().setPrivacyConsent(false);

        UserIdReporter.uploadUserId(getApplicationContext());

        //全局初始化工作
        AppConstants.init();

        //桌面插件
        requestAppWidgetData();

        initBottomGuide();

        // The first loaded page does not pass through a tab change, so it receives mainCallback
        // here; without it the float ads would not react to that page's scrolling.
        mBaseFragmentPagerAdapter.setOnFirstFragmentLoadFinish(new QjBaseFragmentPagerAdapter.OnFirstFragmentLoadFinish() {
            @Override
            public void onLoadFinish(AppBaseFragment mBaseFragment) {
                if (mBaseFragment != null) {
                    mBaseFragment.setMainCallback(mainCallback);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also forwarded to the service facade, which handles requests started by
        // service-provided screens.
        ServiceFacade.INSTANCE.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // Any non-home tab returns to the home tab instead of leaving; only the home tab falls
        // through to the default behaviour.
        if (navigationController.getSelected() != 0) {
            if (!this.isFinishing()) {
                navigationController.setSelect(0);
            }
        } else {
            super.onBackPressed();
        }
    }

    public static boolean mainCreated = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Static flag that stays true for the process once the main activity has been created.
        mainCreated = true;
        PerfTimer.recordStart(TAG);
        PerfTimer.recordLap(TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        PerfTimer.recordLap(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // These steps run before super.onCreate, so the image selection cache is cleared and a
        // weather refresh is requested before the layout exists.
        ImageSelector.clear();
        ServiceFacade.INSTANCE.refreshWeather();
        AdSdkWrapper.getInstance().onPause();
        AdSdkWrapper.getInstance().onResume();

        // Everything below uses mBinding, which is only set during the base class's creation via
        // getBindingView.
        super.onCreate(savedInstanceState);
        getSingInfo();
        // Deep-link extras turn into tab events, which are handled by changeTabbyEvent like any
        // other tab request.
        if (getIntent().getBooleanExtra(TO_RANKING, false)) {
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB));
        }

        if (getIntent().getBooleanExtra(TO_LUCK_DRAW, false)) {
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB));
        }

        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        DeviceInfo.refresh();

        // Three float containers are registered; only the left one is created with true as its
        // flag, and all three respond to mainCallback's visibility toggle.
        mFloatHelper = new AdContainerManager();
        //右浮动广告位
        mRightFloat = mFloatHelper.addContainer(mBinding.adRight, false);
        //左浮动广告位
        mLeftFloat = mFloatHelper.addContainer(mBinding.adLeft, true);
        //右下角推广
        mRightBotmFloat = mFloatHelper.addContainer(mBinding.adUnderWarn, false);
        // Must follow the container setup, because loadAd passes mRightFloat and mRightBotmFloat.
        loadAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed if it is still up, and the subscriber is removed so no events
        // reach a destroyed activity.
        if (mExitHelper != null) {
            mExitHelper.dismissDialog();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onGuideShowEvent(ZanGuideShowEvent event) {
        // When shown, the overlay is made visible and given a click listener that only tracks
        // clicks, so taps do not reach the views beneath; zanGuideShow also blocks the back key.
        if (event.getShow()) {
            zanGuideShow = true;
            mBinding.prohibitUseView.setVisibility(View.VISIBLE);
            mBinding.prohibitUseView.setOnClickListener(v -> Tracker.onClick(v));
        } else {
            zanGuideShow = false;
            mBinding.prohibitUseView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the menu key so the system never handles it.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            //屏蔽菜单键
            return true;
        }
        //处理返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only the first back-key event (repeat count 0) is handled, so holding the key does
            // not trigger the flow more than once.
            if (zanGuideShow) {
                return true;
            }
            try {
                if (!this.isFinishing()) {
                    if (navigationController.getSelected() == 0) {
                        // On the home tab the exit flow is not run directly; it is handed to the
                        // service facade as a back action, which decides when to invoke
                        // exitDealWith.
                        ServiceFacade.INSTANCE.setBackAction(() -> {
                            exitDealWith();
                            return null;
                        });
                    } else if (navigationController.getSelected() != 0) {
                        try {
                            // Leaving the EVERY tab first notifies the ad manager; a failure there
                            // is logged and does not block the back handling.
                            if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, navigationController.getTabName(navigationController.getSelected()))) {
                                AdManager3.getInstance().onBackPressedOnEveryTab();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The current fragment decides whether back is consumed; if it reports
                        // onBack, the home tab is selected, and on cancel the user stays.
                        mBaseFragmentPagerAdapter.getPrimaryItem(navigationController.getSelected()).toKeyCodeBack(new AppBaseFragment.KeyBackCallback() {
                            @Override
                            public void onBack() {
                                navigationController.setSelect(0);
                            }

                            @Override
                            public void onBackCancel() {
                            }
                        });
                    } else {
                        exitDealWith();
                    }
                    // The key is consumed in every handled case, so the default back behaviour
                    // (onBackPressed) does not run on top of it.
                    return true;
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A pending push intent, stored when an intent carries a non-empty value for a particular
     * extra and consumed by the next status-bar intent.
     */
    private Intent pushIntent = null;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent() in jugeGoto15Days and its delayed task
        // read this new intent.
        setIntent(intent);
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{})))) {
                pushIntent = intent;
            }
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            jugeGoto15Days();
            DeviceInfo.refresh();
            QjStatisticCacheUtil.plusStartTimes();
            loadAd();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String data = bundle.getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
                // Status-bar weather intent: with no pending push it reveals the bottom bar; with
                // a pending push, that earlier intent is handed on instead and then cleared.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data)) {
                    //状态栏天气
                    Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    if (pushIntent == null) {
                        if (navigationController != null) {
                            tabViewAnim(true);
                            setBottomTabVisible(true);
                        }
                    } else {
                        intent = pushIntent;
                        pushIntent = null;
                    }
                }
                // Both branches pass the intent to the facade; the only difference is the possible
                // swap to the saved push intent above.
                ServiceFacade.INSTANCE.handleNewIntent(intent);
            } else {
                ServiceFacade.INSTANCE.handleNewIntent(intent);
            }
            // After a swap this reads from the saved push intent, not from the one just delivered.
            String from_key = intent.getStringExtra(FROM_KEY);
            if (!TextUtils.isEmpty(from_key)) {
                if (from_key.equals(CLICK_NOTIFICATION_ENTER)) {
                    if (navigationController != null) {
                        navigationController.setSelect(0);
                    }
                } else if (from_key.equals(CLICK_NOTIFICATION_DAY15)) {
                    if (navigationController != null) {
                        // The scan starts at 1 because position 0 is always the home tab; the
                        // first tab named EVERY is selected.
                        for (int i = 1; i < navigationController.getItemCount(); i++) {
                            final String tmpTag = navigationController.getTabName(i);
                            if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, tmpTag)) {
                                navigationController.setSelect(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
        //桌面插件数据刷新
        requestAppWidgetData();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        // Only a successful login (flag true) notifies the ad manager; the SDK is re-initialised
        // on both login and logout.
        if (event.flag) {
            AdManager3.getInstance().onLogin();
            AdSdkWrapper.getInstance().initSdk(this);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLogoutEvent(QjLogoutEvent event) {
        AdSdkWrapper.getInstance().initSdk(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A retention dialog still open from before the app was backgrounded is closed on return.
        if (mExitHelper != null && mExitHelper.isDialogShowing()) {
            mExitHelper.dismissDialog();
        }
        PerfTimer.recordStop(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Because the flag is set after being checked, a hot start only re-evaluates red dots on
        // the following resume.
        if (fromHotStartTag) {
            fromHotStartTag = false;
            setRedDots();
        }
        if (AppInitializer.getInstance().hotStartSent) {
            fromHotStartTag = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onSelected(int index, int old) {
    }

    /**
     * An empty city code is ignored; otherwise today's weather is saved for that city.
     */
    public void refreshTodayWeather(@NonNull String cityCode, @NonNull D45WeatherX today) {
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        WeatherSettingHelper.Companion.getInstance().saveTodayWeather(cityCode, today);
    }

    /**
     * Exceptions are logged with the message and swallowed, so callers need no error handling.
     */
    public void requestSwitchToHomeTab() {
        try {
            if (navigationController != null) {
                navigationController.setSelect(0);
            }
        } catch (Exception e) {
            Logger2.error(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    public void setBottomTabVisible(boolean isVisible) {
    }

    /**
     * Keeps the pager in step with the selected tab without animation. It gives the fragment
     * mainCallback, records its page id and hands it tab-specific data: the voice fragment gets
     * the stored play type and source, and the video fragment gets the stored video fields. Any
     * tab other than voice resets curClickType to KeyEvent.KEYCODE_MENU, so a voice selection that
     * did not come through changeTabbyEvent gets that value rather than an older play type.
     */
    public void setCurrentItem(int index, int old) {
        mBinding.viewPager.setCurrentItem(index, false);
        String currentTab = navigationController.getTabName(index);

        if (mBaseFragmentPagerAdapter != null) {
            AppBaseFragment mBaseFragment = mBaseFragmentPagerAdapter.getPrimaryItem(index);
            mBaseFragment.setMainCallback(mainCallback);
            currentFragmentPageId = mBaseFragment.getCurrentPageId();
            // 语音播报页面初始化
            if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, currentTab)) {
                mBaseFragment.initCurrentData(curClickType, curSource);
                mBinding.bottomTabGuide.setVisibility(View.GONE);
            } else if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, currentTab)) {
                curClickType = KeyEvent.KEYCODE_MENU;
                mBaseFragment.initCurrentData(videoPublishDate, videoId, videoAutoPlay);
                // Video fields are cleared after use, so a later manual switch to the video tab
                // does not replay an old request.
                videoPublishDate = "";
                videoId = "";
                videoAutoPlay = false;
            } else {
                curClickType = KeyEvent.KEYCODE_MENU;
                mBaseFragment.initCurrentData(0);
            }
            resetTabRedDotState(currentTab);

            // The previous tab's page id is passed to the new fragment for statistics; nothing is
            // sent when no fragment exists at the old position.
            final AppBaseFragment oldFragment = mBaseFragmentPagerAdapter.getPrimaryItem(old);
            if (oldFragment != null) {
                mBaseFragment.onStatisticResume(oldFragment.getCurrentPageId(), currentTab + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Selecting the video tab hides the guide and clears needShowVideoGuide, so the guide is
        // not shown again afterwards; the voice tab hides the guide without clearing the flag.
        if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, currentTab)) {
            mBinding.bottomTabGuide.setVisibility(View.GONE);
            needShowVideoGuide = false;
        } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, currentTab)) {
            mBinding.bottomTabGuide.setVisibility(View.GONE);
        } else if (needShowVideoGuide) {
            mBinding.bottomTabGuide.setVisibility(View.VISIBLE);
            HeightAnimator.animateHeight(mBinding.bottomTabGuide);
        }

        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Pages outside the supported pair delegate the dialog check to the weather server
        // service.
        if (!supportShowDialogInFragment()) {
            QjWeatherServerDelegate service = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
            service.dispatchDialogCheck();
        }

        // Posted on every tab change so other components can react to the switch.
        EventBus.getDefault().post(new QjChangeTabEvent());
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    /**
     * While true, switching to a tab other than video or voice shows the bottom guide with a
     * height animation.
     */
    private boolean needShowVideoGuide;
    /**
     * Float ads are visible only while the page scroll is idle (ViewPager2.SCROLL_STATE_IDLE) and
     * are hidden during dragging or settling.
     */
    private final AppBaseFragment.MainCallback mainCallback = new AppBaseFragment.MainCallback() {
        @Override
        public void scrollStateChanged(int state) {
            if (mFloatHelper != null) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + state);
                mFloatHelper.setAllVisible(state == ViewPager2.SCROLL_STATE_IDLE);
            }
        }
    };

    public void setHomeStatusBar() {
        StatusBarUtils2.setTransparentStatusBar(this);
    }

    @Override
    public void setStatusBar() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * The bar's tag tracks its state (1 shown, 0 hidden), and an animation runs only when the
     * request changes that state. Calling hide while the tag is 1 slides the bar out and sets 0; a
     * second hide is a no-op.
     */
    public void tabViewAnim(boolean isShow) {
        if (mBinding.relBottomTab == null) return;
        if (!isShow && Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 1) {
            mBinding.relBottomTab.setTag(0);
            SlideAnimationHelper.slideView(mBinding.relBottomTab, false, navigationController);
        } else if (isShow && Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 0) {
            mBinding.relBottomTab.setTag(1);
            SlideAnimationHelper.slideView(mBinding.relBottomTab, true, navigationController);
        }
    }

    /**
     * Set by changeTabbyEvent for video requests and consumed, then reset, in setCurrentItem.
     */
    public String videoId;
    public String videoPublishDate;
    public boolean videoAutoPlay;

    /**
     * Each bean stays null when its fragment class could not be resolved in initData, and the
     * matching show helper then skips the tab.
     */
    private QjBottomTabBean voiceTabItem;
    private QjBottomTabBean videoTabItem;
    private QjBottomTabBean luckDrawTabItem;
    private QjBottomTabBean shoppingTabItem;
    private QjBottomTabBean activityTabItem;
    private QjBottomTabBean searchWeatherTabItem;
    private QjBottomTabBean settingTabItem;


    /**
     * Video, scenic vote, personal ranking, luck draw and shopping get a centre-style tab with a
     * title. The video tab gets no icon here, while the others get fixed mipmap icons. All
     * remaining tabs use QjBottomTab with the default icon plus selected and normal animations,
     * the tab colours and optional icon padding.
     */
    private QjBaseMainTabItem newItem(int defaultIcon, String selectedAnimPath, String normalAnimPath, String boardName, boolean usePadding, String tabAimName) {
        if (QjMainTabItem.VIDEO_TAB.elementName.equals(tabAimName)) {
            QjCenterBottomTab item = new QjCenterBottomTab(this);
            item.setTitle(QjMainTabItem.VIDEO_TAB.elementName);
            return item;
        } else if (QjMainTabItem.SCENIC_VOTE_TAB.elementName.equals(tabAimName)) {
            QjCenterBottomTab item = new QjCenterBottomTab(this);
            item.setTabIcon(R.mipmap.qj_tab_8888);
            item.setTitle(QjMainTabItem.SCENIC_VOTE_TAB.elementName);
            return item;
        } else if (QjMainTabItem.PERSONAL_RANK_TAB.elementName.equals(tabAimName)) {
            QjCenterBottomTab item = new QjCenterBottomTab(this);
            item.setTabIcon(R.mipmap.qj_tab_8888);
            item.setTitle(QjMainTabItem.PERSONAL_RANK_TAB.elementName);
            return item;
        } else if (QjMainTabItem.LUCK_DRAW_TAB.elementName.equals(tabAimName)) {
            QjCenterBottomTab item = new QjCenterBottomTab(this);
            item.setTabIcon(R.mipmap.qj_tab_luckdraw);
            item.setTitle(QjMainTabItem.LUCK_DRAW_TAB.elementName);
            return item;
        } else if (QjMainTabItem.SHOPPING_TAB.elementName.equals(tabAimName)) {
            QjCenterBottomTab item = new QjCenterBottomTab(this);
            item.setTabIcon(R.mipmap.qj_tab_shopping);
            item.setTitle(QjMainTabItem.SHOPPING_TAB.elementName);
            return item;
        }
        QjBottomTab item = new QjBottomTab(this);
        item.setTabInfoWithAnim(defaultIcon, selectedAnimPath, normalAnimPath, boardName);
        item.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        item.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (usePadding) {
            item.setIconPadding();
        }
        return item;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showButtomVoiceEvent(TsHomeGuideEvent event) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showBottomVideoEvent(HomeVideoGuideEvent event) {
    }


    /**
     * Any UpdateAdEvent reloads all four ad placements.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent info) {
        loadAd();
    }
}

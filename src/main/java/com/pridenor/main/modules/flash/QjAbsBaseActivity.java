/*
 * Runs the shared launch-screen flow that subclasses customise: window setup, first-launch and
 * daily preference bookkeeping, config and ad SDK start-up, an optional route jump, and the
 * hand-off to QjMainActivity or to a subclass's next master screen. Control goes preInit, then
 * initView, then initData, which either follows a route, calls doNext (config then loadAd, or the
 * master hooks), or jumps at once when there is no network. The exits to the main screen go
 * through gotoMainActivity. There, canJump and isGotoMain work with onPause and onResume so the
 * main screen starts only while the page is in the foreground, and only once. Subclasses supply ad
 * loading, the page id and the pause, resume and destroy hooks.
 */
package com.pridenor.main.modules.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.pridenor.main.main.activity.QjMainActivity;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import unnamed.ActivityRegistry;
import unnamed.ActivityStack;
import unnamed.AdConfig2;
import unnamed.AdInitCallback;
import unnamed.AdSdkWrapper;
import unnamed.AppInitializer;
import unnamed.AppConfig;
import unnamed.CallbackHelper;
import unnamed.ConfigManager;
import unnamed.DateUtils4;
import unnamed.DelayHandler;
import unnamed.LifecycleEvent;
import unnamed.LifecycleProvider;
import unnamed.Logger2;
import unnamed.NetworkUtils3;
import unnamed.PreferenceStore2;
import unnamed.PrivacyHelper;
import unnamed.RegularDialogManager;
import unnamed.Router;
import unnamed.ServiceFacade;
import unnamed.SpKeys;
import unnamed.StringDecoder;

/**
 * mHandler is built with this activity as its callback, and the LifecycleProvider side is served
 * by the subject below.
 */
public abstract class QjAbsBaseActivity<X extends ViewDataBinding> extends BaseBusinessActivity<X> implements DelayHandler.Callback, LifecycleProvider {

    /**
     * Returned by provideLifecycleSubject; as a BehaviorSubject it replays the latest event to
     * each new subscriber.
     */
    private final BehaviorSubject<LifecycleEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * All its pending callbacks and messages are removed in onDestroy, so nothing posted through
     * it runs after the activity is gone.
     */
    public final DelayHandler mHandler = new DelayHandler(this);
    /**
     * 是否搜先跳到主页标识位
     * Whether to skip to the homepage flag bit
     */
    private boolean isGotoMain = false;
    /**
     * 是否跳到主页的标识位
     * Whether to skip to the home page flag bit
     */
    public boolean canJump = false;

    /**
     * Set by jumpRoute when the launch intent carries a route; a later non-first onResume clears
     * it and either continues with doNext or finishes if QjMainActivity already exists.
     */
    public boolean schemeBack = false;

    /**
     * Lets onResume skip the schemeBack check on the first resume, so that check only runs when
     * the user comes back to this page.
     */
    public boolean resumeFirst = true;//onresume 只走一次
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 广告关闭的回调
     * Ad close callback
     */
    public final Runnable mAdCloseRunnable = new Runnable() {
        @Override
        public void run() {
            // Does nothing while canJump is false, which onPause sets, so an ad closing while the
            // page is in the background starts nothing from here.
            if (canJump) {
                startMainActivityByAd();
            }
        }
    };

    public final Runnable mainRunnable = new Runnable() {
        @Override
        public void run() {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Passes the same canJump and isGotoMain gate as the other exits, so running this more
            // than once still starts the main screen at most once.
            gotoMainActivity();
        }
    };

    /**
     * Stored in QjPageId on every onResume.
     */
    public abstract String currentPageId();

    /**
     * 是否是热启动
     * Is it hot start
     */
    public abstract boolean isFlashHot();

    /**
     * 是否是主应用
     * Is it the main application
     */
    public abstract boolean isMaster();

    /**
     * 是否需要拉取活动配置
     * Is it necessary to pull activity configuration
     */
    public abstract boolean isRequestPartConfig();

    /**
     * 执行跳转下个主应用界面
     * Perform jump to the next main application interface
     */
    public abstract void startNextMasterActivity();

    /**
     * Empty by default; initData calls it first when the network is available, before
     * requestConfig.
     */
    public void requestSplashImage() {
    }

    /**
     * 加载开屏广告
     * Loading boot advertising
     */
    public abstract void loadAd();

    /**
     * Hook for master variants: doNext calls it after initMasterRequest, and initData calls it
     * instead of gotoMainActivity when offline.
     */
    public void initMaster() {

    }

    /**
     * Runs just before initMaster in doNext, and only when no partial config is requested.
     */
    public void initMasterRequest() {

    }

    /**
     * Called from onResume before the page id is recorded and before any armed jump is carried
     * out.
     */
    public abstract void resume();

    /**
     * Called from onPause after canJump has been cleared.
     */
    public abstract void pause();

    /**
     * Left empty, so messages reaching this method are ignored unless a subclass overrides it.
     */
    @Override
    public void handleMsg(Message message) {

    }

    @Override
    public void preInit() {
        //此方法是第一个运行的，可以用来做一些UI方面的设置
        //This method is the first to run and can be used to make some UI settings
        setEnalbeTranslation(false);

        long flags = getIntent().getFlags();
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT marks a launch that brought an existing activity forward;
        // with privacy already accepted, the splash is skipped and the main screen opened at once.
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // 判断是否隐私弹窗已同意
            // Determine if the privacy pop-up window has been agreed
            boolean privacyAccepted = PrivacyHelper.isPrivacyAccepted();
            if (privacyAccepted) {
                // 如果是这种情况，直接进行finish
                // If it is this situation, proceed with the finish directly
                canJump = true;
                // canJump must be set first, otherwise gotoMainActivity would only arm the flag
                // and return without starting anything.
                startMainActivityByException();
                finish();
                // Returning here skips initTheme, so no window flags are applied to a page that is
                // already finishing.
                return;
            }
        }
        initTheme();
    }

    /**
     * 全屏、无标题、透明导航栏
     * Full screen, no title, translucent navigation bar
     */
    private void initTheme() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature only takes effect before the content view is set, which preInit's
        // early position allows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // FLAG_TRANSLUCENT_NAVIGATION exists from API 19; the try keeps a failing window call from
        // aborting the launch.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                //透明导航栏
                //Transparent navigation bar
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                //布局不受屏幕边界限制
                //Layout not limited by screen bounds
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // From API 28, short-edges cutout mode lets the full-screen layout extend into the display
        // cutout area.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
    }

    @Override
    public void initView() {
        ServiceFacade.INSTANCE.resumeWeather();
        // 初始化：检查权限 + 请求配置信息 + 请求广告 + 展示广告
        // Initialization: Check Permissions + Request Configuration Information + Request Advertisement + Show Advertisement
        if (!isFlashHot()) {
            // Cold starts run the full first-launch bookkeeping; hot starts only refresh the
            // coupon flag and clear skipNextBackground on AppInitializer.
            optionMmkv();
        } else {
            optionHotMmkv();
            AppInitializer.getInstance().skipNextBackground = false;
        }
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
            // Before the first onResume canJump is still false, so this call only arms the flag;
            // the following onResume then finds canJump true and starts the main screen.
            startMainActivityByException();
        }
    }

    private void optionMmkv() {
        initCoupons();
        initVoiceTips();
        // Worked cases for this stored counter: on the first launch (FIRST_TIME is 0) it is
        // written back as read. On a later launch, 0 or 1 sets a flag true and is replaced by -1,
        // while 3 sets that flag false and 3 is written back.
        int adCnt = PreferenceStore2.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (PreferenceStore2.getInstance().getLong(SpKeys.FIRST_TIME, 0L) == 0L) {
            Logger2.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PreferenceStore2.getInstance().putBoolean(SpKeys.FIRST_OPEN, true);
            PreferenceStore2.getInstance().putLong(SpKeys.FIRST_TIME, System.currentTimeMillis());
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } else {
            if (adCnt == 0 || adCnt == 1) {
                PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                adCnt = -1;
            } else {
                PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        }
        if (adCnt >= 0) {
            PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), adCnt);
        } else {
            PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        }
        AdSdkWrapper.getInstance().onDestroy();
        // FIRST_OPEN, set only on the first launch, is cleared on any later day by comparing
        // FIRST_TIME with now.
        boolean isSameDay = DateUtils4.isSameDay(PreferenceStore2.getInstance().getLong(SpKeys.FIRST_TIME, 0L), System.currentTimeMillis());
        if (!isSameDay) {
            PreferenceStore2.getInstance().putBoolean(SpKeys.FIRST_OPEN, false);
            Logger2.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ActivityRegistry.register(this, this.getClass());
    }

    public void optionHotMmkv() {
        initCoupons();
    }


    private void initCoupons() {
        boolean hasPop = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (hasPop) {
            // A missing timestamp defaults to now, so it counts as the same day and the flag stays
            // set.
            boolean isSameDay = DateUtils4.isSameDay(PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis()), System.currentTimeMillis());
            if (!isSameDay) {
                PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        }
    }

    private void initVoiceTips() {
        boolean isSameDay;
        // A missing time defaults to 0, which is never the same day as now, so a first run sets
        // the flag below.
        long lastVoiceTime = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // This flag is cleared on every cold start and set again only when the day has changed
        // since the stored time.
        PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        isSameDay = DateUtils4.isSameDay(lastVoiceTime, System.currentTimeMillis());
        //跨天，可以播放新天气播报文案
        //Cross day, you can play the new weather broadcast copy
        if (!isSameDay) {
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }


    /**
     * 初始化：检查权限 + 请求配置信息 + 请求广告 + 展示广告
     * Initialization: Check Permissions + Request Configuration Information + Request Advertisement + Show Advertisement
     */
    private void initData() {
        try {
            if (NetworkUtils3.isNetworkAvailable(this)) {
                requestSplashImage();
                // 请求配置
                // Request configuration
                requestConfig();
                // 根据路由传参跳转索引
                //Routing parameter transfer index
                if (!jumpRoute()) {
                    // doNext is skipped when a route was followed; it can run later from onResume
                    // through schemeBack when the user comes back.
                    doNext();
                }
            } else {
                // 没网的情况
                // no network
                if (isMaster()) {
                    // Offline, master pages go to initMaster and all others leave for the main
                    // screen without config or ads.
                    initMaster();
                } else {
                    gotoMainActivity();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            startMainActivityByException();
        }
    }

    private void doNext() {
        // Three outcomes: SDK init and then loadAd, the master hooks without ads, or loadAd
        // straight away.
        if (isRequestPartConfig()) {
            // 请求部分配置
            // Request partial configuration
            requestConfigAndLoadAd();
        } else {
            if (isMaster()) {
                initMasterRequest();
                initMaster();
            } else {
                // 不需要请求配置，直接请求广告
                // No need to request configuration, just request ads
                loadAd();
            }
        }
    }

    /**
     * 路由跳转
     * Route jump
     */
    private boolean jumpRoute() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String route = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (route != null) {
                // A non-null route extra is navigated to, and schemeBack records that the flow
                // must resume when this page is shown again.
                Router.getInstance().build(route).navigation(this);
                schemeBack = true;
                return true;
            }
        }
        return false;
    }

    private void requestConfig() {
        if (!isFlashHot()) {
            // appType and the attribution requests are skipped on hot starts.
            AppConfig.appType = isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), isMaster() ? StringDecoder.decode(new byte[]{-18}, new byte[]{}) : StringDecoder.decode(new byte[]{123}, new byte[]{}));
        }

        //拉取服务端配置
        //Pull Server Configuration
        ConfigManager.getInstance().fetchConfig(this, null);

        // 请求配置
        // Request Configuration
        AdSdkWrapper.getInstance().initSdkWithCallback(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
                // Inside the anonymous class, this is the AdInitCallback itself, not the activity;
                // the result is forwarded with the callback as argument, and nothing here
                // continues the launch.
                CallbackHelper.notifySuccess(this);
            }

            @Override
            public void onFailed(int code, String message) {
                CallbackHelper.notifyFailed(this, code, message);
            }
        });
    }

    /**
     * 初始化广告
     * Initialize advertisements
     */
    private void requestConfigAndLoadAd() {

        if (!isFlashHot()) {
            AppConfig.appType = isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), isMaster() ? StringDecoder.decode(new byte[]{73}, new byte[]{}) : StringDecoder.decode(new byte[]{-73}, new byte[]{}));
        }

        // 请求配置
        // Request Configuration
        String appId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Unlike requestConfig, the ad load here waits for SDK initialisation; a failure skips the
        // ad and goes to gotoMainActivity.
        AdSdkWrapper.getInstance().initSdkWithCallback(this, appId, new AdInitCallback() {
            @Override
            public void onSuccess() {
                Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadAd();
            }

            @Override
            public void onFailed(int code, String message) {
                startMainActivityByException();
            }
        });
    }


    public void startMainActivity() {
        // With network it tries an ad again; otherwise it leaves directly.
        if (NetworkUtils3.isNetworkAvailable(this)) {
            loadAd();
        } else gotoMainActivity();
    }

    public void startMainActivityByAd() {
        gotoMainActivity();
    }

    private void showInteractionAdAtNextActivity() {
        List<Activity> activities = ActivityStack.getInstance().getActivities();
        // Needs at least two entries, and passes the one before the last to openWeather.
        if (activities.size() > 1) {
            //延迟到下个页面展示插屏广告
            //Delay to display interstitial ads on the next page
            ServiceFacade.INSTANCE.openWeather(activities.get(activities.size() - 2));
        }
    }

    /**
     * 启动主页
     */
    private void startMain() {
        if (!isFlashHot()) {
            boolean hasQjSpace = AdConfig2.isOptSccEnabled();
            boolean hasN2 = AdConfig2.isOptDcEnabled();
            // Cold and hot starts read different AdConfig2 switches; a non-master page hands over
            // to startNextMasterActivity only when both are on. For example, isOptSccEnabled true
            // with isOptDcEnabled false still opens QjMainActivity.
            if (!isMaster() && hasQjSpace && hasN2) {
                startNextMasterActivity();
            } else {
                try {
                    Intent intent = new Intent(QjAbsBaseActivity.this, QjMainActivity.class);
                    intent.putExtras(new Bundle());
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no);
                } catch (Exception e) {
                    // If starting the main screen throws, the page still finishes rather than
                    // staying open.
                    finish();
                }
            }

        } else {
            boolean hasQjSpace = AdConfig2.isOptHhEnabled();
            boolean hasN2 = AdConfig2.isOptDhEnabled();
            if (!isMaster() && hasQjSpace && hasN2) {
                startNextMasterActivity();
            } else {
                // On a hot start whose intent names a caller other than QjMainActivity, the splash
                // hands the previous stack entry to showInteractionAdAtNextActivity and just
                // finishes, without starting QjMainActivity.
                if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))) && !TextUtils.equals(QjMainActivity.class.getSimpleName(), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    showInteractionAdAtNextActivity();
                    finish();
                    return;
                }
                String oldName = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent(this, QjMainActivity.class);
                // The new QjMainActivity gets a marker extra plus the caller name read above.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), oldName);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no);
            }
        }
    }

    /**
     * Two-step gate: a call while canJump is false only sets it, and a call with canJump true
     * starts the main screen, with isGotoMain blocking repeats. Example: initView fails before
     * onResume and arms canJump; onResume then finds it true and calls here again, which proceeds.
     */
    private void gotoMainActivity() {
        if (canJump) {
            if (isGotoMain) {
                return;
            }
            isGotoMain = true;
            try {
                startMain();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else {
            canJump = true;
        }
    }

    /**
     * 启动主页
     */
    private void startMainActivityByException() {
        gotoMainActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request code 200 restarts the whole initData flow; other results
        // are ignored here.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 200) {
            initData();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed, so the splash cannot be left with the back key.
                return true;
            case KeyEvent.KEYCODE_HOME:
                //锁定首页
                // Locking home page
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Activity退出
     * Exit of Activity
     */
    @Override
    public void onDestroy() {
        // destroy runs first, so subclass cleanup happens before handler messages are dropped and
        // the activity is unregistered.
        destroy();
        // 空引用处理 Empty Reference Processing
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        RegularDialogManager.getInstance().dismissProtocolDialog();
        ActivityRegistry.unregister(this);
        super.onDestroy();
    }

    @Override
    public abstract void destroy();


    @NonNull
    @Override
    public Subject<LifecycleEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing canJump makes any jump attempted while paused only re-arm the flag, which
        // defers the real jump to onResume.
        canJump = false;
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
        QjPageId.getInstance().setPageId(currentPageId());
        // A jump armed while paused or before the first resume is carried out now; after this,
        // canJump is true, so the next gotoMainActivity call proceeds at once.
        if (canJump) {
            gotoMainActivity();
        }
        canJump = true;

        if (resumeFirst) {
            resumeFirst = false;//onresume 只走一次
        } else {
            // Back from a routed page: the launch continues with doNext if QjMainActivity was
            // never created, otherwise the splash just closes.
            if (schemeBack) {
                schemeBack = false;
                if (!QjMainActivity.mainCreated) {
                    doNext();
                } else {
                    finish();
                }
            }
        }
    }


}

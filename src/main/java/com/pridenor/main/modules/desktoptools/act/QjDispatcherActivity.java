/*
 * Widget clicks open this activity, and onCreate calls initData, which finishes the activity at
 * once and then routes on the source string in the intent extras. If a cached boolean is false, it
 * opens the launcher screen instead, first finishing every tracked activity if a launcher is
 * already in the stack; routing continues only if that start throws. After a fast-click guard, the
 * source chooses one of several actions: refresh statistics, the main screen with a tab index, the
 * rain map service, a voice broadcast to QjAppWidget4X2Receiver, or the air-quality route. Any
 * other value opens the launcher and posts a home-tab event. KEY_SOURCE and KEY_INDEX name the
 * extras that are read here and also written onto the main-screen intent.
 */
package com.pridenor.main.modules.desktoptools.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.main.main.activity.QjMainActivity;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.pridenor.main.modules.flash.QjLauncherActivity;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.graphic.QjWeatherGraphicService;

import unnamed.ActivityStackManager;
import unnamed.AppStateChecker;
import unnamed.AttentionCityManager;
import unnamed.CacheStore;
import unnamed.ClickUtils;
import unnamed.EventDispatcher;
import unnamed.LogUtil;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

/**
 * 桌面组件点击后跳转页面
 *
 */
public class QjDispatcherActivity extends FragmentActivity {
    /**
     * A static flag shared across activities. It is set to true whenever an intent with extras
     * arrives here, and QjAppWidgetSettingActivity also sets it and clears it on destroy.
     */
    public static boolean isFromDispatcherActivity = false;
    public static String KEY_SOURCE = StringDecoder.a(new byte[]{}, new byte[]{});
    public static String KEY_INDEX = StringDecoder.a(new byte[]{}, new byte[]{});
    public static String goToFlashActivty = StringDecoder.a(new byte[]{}, new byte[]{});
    public static String goToMainActivity = StringDecoder.a(new byte[]{}, new byte[]{});
    public static String goToRainActivity = StringDecoder.a(new byte[]{}, new byte[]{});
    public static String goToQualityActivity = StringDecoder.a(new byte[]{}, new byte[]{});
    public static String clickRefresh = StringDecoder.a(new byte[]{}, new byte[]{});
    public static String clickPlayYuYin = StringDecoder.a(new byte[]{}, new byte[]{});
    public static String fromDispatcherActivity = StringDecoder.a(new byte[]{}, new byte[]{});
    public String sourceAct = "";//来源
    /**
     * Taken from the KEY_INDEX extra; Bundle.getInt gives 0 when the key is absent.
     */
    public int index = 0;

    public void initData(@Nullable Bundle bundle) {
        // finish is called first, but the rest of this method still runs and can start other
        // activities; the activity closes after this pass.
        this.finish();
        //bundle可以为null
        if (getIntent() != null && getIntent().getExtras() != null) {
            sourceAct = getIntent().getExtras().getString(KEY_SOURCE);
            index = getIntent().getExtras().getInt(KEY_INDEX);
            isFromDispatcherActivity = true;
            LogUtil.e(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + sourceAct);
            // When the cached flag is false, the launcher takes over, and the return skips all
            // source routing.
            if (!CacheStore.getInstance().getBoolean(StringDecoder.a(new byte[]{}, new byte[]{}), false)) {
                if (ActivityStackManager.isActivityExist(QjLauncherActivity.class)) {
                    // Clears every tracked activity when a launcher already exists, so the new
                    // launcher starts without the old stack.
                    ActivityStackManager.finishAll();
                }
                //跳转启动页，启动失败时继续按来源处理
                Intent intent = new Intent(QjDispatcherActivity.this, QjLauncherActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A rapid repeat click is dropped here, after the extras and the static flag have
            // already been recorded.
            if (ClickUtils.isFastClick()) {
                return;
            }

            if (TextUtils.equals(sourceAct, clickRefresh)) {
                // A refresh click only records a statistics event; this branch opens no screen.
                QjStatisticHelper.widgetsClick(StringDecoder.a(new byte[]{}, new byte[]{}));
            } else if (TextUtils.equals(sourceAct, goToMainActivity)) {
                Intent intent = new Intent(QjDispatcherActivity.this, QjMainActivity.class);
                // Marks the main-screen intent as coming from here and forwards the tab index so
                // the main screen can pick a tab.
                intent.putExtra(KEY_SOURCE, fromDispatcherActivity);
                intent.putExtra(KEY_INDEX, index);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Index 0 and any other index report different statistics events.
                if (index == 0) {
                    QjStatisticHelper.widgetsClick(StringDecoder.a(new byte[]{}, new byte[]{}));
                } else {
                    QjStatisticHelper.widgetsClick(StringDecoder.a(new byte[]{}, new byte[]{}));
                }

            } else if (TextUtils.equals(sourceAct, goToRainActivity)) {
                AttentionCityEntity attentionCityEntity = AttentionCityManager.getInstance().getCurrentCity();
                // The rain map opens only when a current city exists, is the located city and has
                // a non-empty name. The statistic is still sent for a located city whose name is
                // empty or whose map service is missing.
                if (attentionCityEntity != null) {
                    boolean isPosition = attentionCityEntity.isPositionCity();
                    String shortName = attentionCityEntity.getCityName();
                    if (isPosition) {
                        if (!TextUtils.isEmpty(shortName)) {
                            //天气地图服务
                            QjWeatherGraphicService serviceProvider = ServiceLocator.getInstance().getService(QjWeatherGraphicService.class);
                            if (serviceProvider != null) {
                                serviceProvider.startRainActivity(QjDispatcherActivity.this, StringDecoder.a(new byte[]{}, new byte[]{}));
                            }
                        }

                        QjStatisticHelper.widgetsClick(StringDecoder.a(new byte[]{}, new byte[]{}));
                    }
                }
            } else if (TextUtils.equals(sourceAct, clickPlayYuYin)) {
                LogUtil.e(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}));
                // If the app is not ready, the launcher opens instead. Otherwise a broadcast with
                // a decoded action is sent directly to QjAppWidget4X2Receiver.
                if (!AppStateChecker.getInstance().isReady(QjDispatcherActivity.this, StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    LogUtil.e(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}));
                    Intent intent = new Intent(QjDispatcherActivity.this, QjLauncherActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    LogUtil.e(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + ActivityStackManager.isActivityExist(QjMainActivity.class));
                    Intent intent = new Intent(QjDispatcherActivity.this, QjAppWidget4X2Receiver.class);
                    intent.setAction(StringDecoder.a(new byte[]{}, new byte[]{}));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sendBroadcast(intent);
                    QjStatisticHelper.widgetsClick(StringDecoder.a(new byte[]{}, new byte[]{}));
                }
            } else if (TextUtils.equals(sourceAct, goToQualityActivity)) {
                // Navigates by a decoded route path through ServiceLocator in a new task; this
                // branch sends no statistic.
                ServiceLocator.getInstance().build(StringDecoder.a(new byte[]{}, new byte[]{}))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            } else {
                //打开启动页
                Intent intent = new Intent(QjDispatcherActivity.this, QjLauncherActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                //跳到主Activity的首页
                TsHomeTabEvent tabEvent = new TsHomeTabEvent(QjMainTabItem.HOME_TAB);
                EventDispatcher.getInstance().post(tabEvent);
                QjStatisticHelper.widgetsClick(StringDecoder.a(new byte[]{}, new byte[]{}));
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the started activity's result code and data back to this activity's caller
        // unchanged, then closes.
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception thrown while routing, such as a non-numeric extra or a failed start, is
        // printed, and the activity is closed instead of crashing.
        try {
            initData(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            this.finish();
        }
    }
}

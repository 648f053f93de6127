/*
 * Drives a privacy settings screen that shows whether three permissions are granted and whether
 * device location is on, links to four pages, and holds two on/off switches. initData titles every
 * row and seeds the two switches from SettingPreferences. Each onResume re-reads the permission
 * and location states into the four boolean fields and repaints the remind texts, so coming back
 * from a system dialog or settings page refreshes the rows. onViewClicked reads those same fields
 * to choose between a PermissionFlow request and opening the app market, and the four page rows
 * open only while the network is available.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.main.app.QjMainApp;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.AdRouter;
import unnamed.AppComponent;
import unnamed.CallbackHelper;
import unnamed.ConfigCallback;
import unnamed.LocationUtils;
import unnamed.NetworkStateUtils;
import unnamed.PermissionChecker;
import unnamed.PermissionFlow;
import unnamed.RemoteConfigManager;
import unnamed.RxPermissionHelper;
import unnamed.SettingPreferences;
import unnamed.StatusBarColorUtils;
import unnamed.StatusBarModeUtils;
import unnamed.StringConstants;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.ViewBinder;

/**
 * ARouter registers the screen under this path, so other modules can open it by path string
 * instead of by class.
 */
@Route(path = "/main/PrivacySetting")
public class QjPrivacySettingActivity extends BaseSettingActivity {

    /**
     * ButterKnife fills these fields once the view is bound, so every id must exist in the layout
     * that initView returns.
     */
    @BindView(R.id.commonTitleLayout)
    public CommonTitleLayout commonTitleLayout;
    @BindView(R.id.item_privacy_story)
    public SettingCommonItemView itemPrivacyStory;
    @BindView(R.id.item_privacy_phone)
    public SettingCommonItemView itemPrivacyPhone;
    @BindView(R.id.item_privacy_location)
    public SettingCommonItemView itemPrivacyLocation;
    @BindView(R.id.item_privacy_gps)
    public SettingCommonItemView itemPrivacyGps;
    @BindView(R.id.item_privacy01)
    public SettingCommonItemView itemPrivacy01;
    @BindView(R.id.item_privacy02)
    public SettingCommonItemView itemPrivacy02;
    @BindView(R.id.item_privacy03)
    public SettingCommonItemView itemPrivacy03;
    @BindView(R.id.item_privacy04)
    public SettingCommonItemView itemPrivacy04;
    @BindView(R.id.item_privacy_extra01)
    public SettingCommonItemView itemPrivacyExtra01;
    @BindView(R.id.item_privacy_extra02)
    public SettingCommonItemView itemPrivacyExtra02;
    /**
     * Cached states, written only by setPermissionState on each resume and false until the first
     * one; onViewClicked branches on the first three.
     */
    public boolean privacyStory = false;
    public boolean privacyPhone = false;
    public boolean privacyLocation = false;
    public boolean privacyGps = false;

    /**
     * Created in initCurrent during initData.
     */
    public RxPermissionHelper mRxPermissions;

    /**
     * A true state gives grey and a false state gives the theme blue, so a granted permission
     * reads grey and a missing one stands out in blue.
     */
    private int getRemindColor(boolean state) {
        return state ? R.color.color_999999 : R.color.app_theme_blue_color;
    }

    /**
     * The two branches decode different texts: the first is shown when the state is true, the
     * second when it is false.
     */
    private String getRemindMsg(boolean state) {
        return state ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * When the network is unavailable it shows a centred toast and returns false, and every caller
     * then skips its navigation.
     */
    private boolean checkHasNetWork() {
        if (!NetworkStateUtils.isNetworkAvailable(this)) {
            ToastUtil.showCentered(getResources().getString(R.string.toast_string_tips_no_net));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBinder.bind(this, savedInstanceState);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource that holds every id bound above and listed in the @OnClick annotation.
        return R.layout.qj_activity_privacy_setting;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarColorUtils.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarModeUtils.setStatusBarDarkMode(this, true, false);
        commonTitleLayout.setTitleColor(R.color.color_black_a80).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).apply();
        // The views are bound by now, so initCurrent and initListener can reach the switch buttons
        // before the rows are titled.
        initCurrent();
        initListener();
        itemPrivacyStory.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        itemPrivacyPhone.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        itemPrivacyLocation.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        itemPrivacyGps.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        itemPrivacy01.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        itemPrivacy02.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        itemPrivacy03.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        itemPrivacy04.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setLineVisible(false);
        // Both preferences default to true when no value is stored, so on a first launch both
        // switches start checked.
        boolean extra01Enabled = SettingPreferences.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        boolean extra02Enabled = SettingPreferences.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        // Only the two extra rows show a switch; the other rows act as tap targets handled in
        // onViewClicked.
        itemPrivacyExtra01.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).showSwitchButton().setSwitchChecked(extra01Enabled).setLineVisible(false);
        itemPrivacyExtra02.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).showSwitchButton().setSwitchChecked(extra02Enabled).setLineVisible(false);
    }

    private void initCurrent() {
        mRxPermissions = new RxPermissionHelper(this);
        RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {

            }
        }).build();
    }

    private void initListener() {
        // Each change goes to Tracker first and is then written straight to SettingPreferences, so
        // the new value is stored as soon as the user toggles it.
        itemPrivacyExtra01.getSwitchButton().setOnCheckedChangeListener((compoundButton, z) -> {
            Tracker.onCheckedChanged(compoundButton, z);
            SettingPreferences.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
        });
        itemPrivacyExtra02.getSwitchButton().setOnCheckedChangeListener((compoundButton, z) -> {
            Tracker.onCheckedChanged(compoundButton, z);
            SettingPreferences.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // States are re-read on every resume, not just once, because the user can change grants or
        // location in system screens opened from this page and then return.
        setPermissionState();
        // Remote config is requested on every resume, and neither callback changes this screen.
        RemoteConfigManager.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        // Inside this anonymous class, this is the callback object, not the activity, so that is
        // what CallbackHelper.dispatchFailed receives together with the code and message.
        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                CallbackHelper.dispatchFailed(this, errorCode, errorMessage);
            }
        });
    }


    @OnClick(value = {
            R.id.item_privacy_story,
            R.id.item_privacy_phone,
            R.id.item_privacy_location,
            R.id.item_privacy_gps,
            R.id.item_privacy01,
            R.id.item_privacy02,
            R.id.item_privacy03,
            R.id.item_privacy04
    })
    public void onViewClicked(View view) {
        // The branches read the flags set during the last onResume. For example, if privacyPhone
        // was false then, tapping the phone row starts requestSecondary; if it was true, the app
        // market opens.
        int id = view.getId();
        if (id == R.id.item_privacy_story) {
            if (!privacyStory) {
                PermissionFlow.getInstance().requestTertiary(QjPrivacySettingActivity.this);
            } else {
                AdRouter.openAppMarket(QjPrivacySettingActivity.this);
            }
        } else if (id == R.id.item_privacy_phone) {
            if (!privacyPhone) {
                PermissionFlow.getInstance().requestSecondary(QjPrivacySettingActivity.this);
            } else {
                AdRouter.openAppMarket(QjPrivacySettingActivity.this);
            }
        } else if (id == R.id.item_privacy_location) {
            if (!privacyLocation) {
                PermissionFlow.getInstance().requestPrimary(QjPrivacySettingActivity.this);
            } else {
                AdRouter.openAppMarket(QjPrivacySettingActivity.this);
            }
        } else if (id == R.id.item_privacy_gps) {
            // The location row opens settings whatever privacyGps holds; on return, onResume
            // repaints its remind text.
            AdRouter.openSettingsForResult(QjPrivacySettingActivity.this);
        } else if (id == R.id.item_privacy01) {
            // The click is logged before the network check, so a tap is counted even when the
            // toast blocks the page.
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (checkHasNetWork()) {
                AdRouter.openPage(this, StringConstants.privacyPage01);
            }
        } else if (id == R.id.item_privacy02) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (checkHasNetWork()) {
                AdRouter.openPage(this, StringConstants.privacyPage02);
            }
        } else if (id == R.id.item_privacy03) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (checkHasNetWork()) {
                AdRouter.openPage(this, StringConstants.privacyPage03);
            }
        } else if (id == R.id.item_privacy04) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (checkHasNetWork()) {
                AdRouter.openPage(this, StringConstants.privacyPage04);
            }
        }
    }

    /**
     * All four flags are written before any remind text, and getRemindMsg and getRemindColor take
     * the same flag, so text and colour always agree for each row.
     */
    private void setPermissionState() {
        privacyStory = PermissionChecker.getInstance().hasPermission(QjPrivacySettingActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        privacyPhone = PermissionChecker.getInstance().hasPermission(QjPrivacySettingActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        privacyLocation = PermissionChecker.getInstance().hasPermission(QjPrivacySettingActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Location state comes from the application context rather than from the activity.
        privacyGps = LocationUtils.isLocationEnabled(QjMainApp.getContext());
        itemPrivacyStory.setRemindText(getRemindMsg(privacyStory), getRemindColor(privacyStory));
        itemPrivacyPhone.setRemindText(getRemindMsg(privacyPhone), getRemindColor(privacyPhone));
        itemPrivacyLocation.setRemindText(getRemindMsg(privacyLocation), getRemindColor(privacyLocation));
        itemPrivacyGps.setRemindText(getRemindMsg(privacyGps), getRemindColor(privacyGps));
    }


    /**
     * Empty override: the screen receives no dependencies from AppComponent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}

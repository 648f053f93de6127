/*
 * Shows a login screen whose icon, slogan and sizes depend on an integer show type passed in the
 * launching intent, then runs an authorization step followed by a server login. A tap on the login
 * row starts authorization at once when the protocol checkbox is ticked; otherwise a protocol
 * dialog asks for consent first. The authorization outcome arrives as a QjAuthEvent on the
 * EventBus, and a positive one shows a spinning loader and calls QjUserViewModel.login. The view
 * model's LiveData result either posts a successful QjLoginEvent and finishes the screen, or hides
 * the loader so the user can retry. Leaving by back posts a failed QjLoginEvent, and onDestroy
 * clears the shared LoginState flag and unregisters from the bus.
 */
package com.module.core.user.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjUserCenterStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.databinding.QjActivityLoginLayoutBinding;
import com.module.core.user.event.QjAuthEvent;
import com.module.core.vm.QjUserViewModel;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.user.bean.QjUserBean;
import com.service.user.event.QjLoginEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.CallbackHelper;
import unnamed.CommonDialogs;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ContextResourcesKt;
import unnamed.DialogCallback;
import unnamed.LoginState;
import unnamed.Logger2;
import unnamed.PayChannelConfig;
import unnamed.ProtocolClickListener;
import unnamed.ProtocolTextHelper;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.ViewExtensions;

/**
 * Acts as its own click listener for the login row, the back arrow and the checkbox, and onClick
 * tells them apart by view id.
 */
public class QjLoginActivity extends BaseBusinessActivity<QjActivityLoginLayoutBinding> implements View.OnClickListener {


    /**
     * Source tag from the extras, passed into logs, statistics, the authorization call and both
     * QjLoginEvent posts so subscribers can tell which flow asked for login. It stays empty when
     * the intent has no extras, but becomes null when extras exist without this key, and string
     * concatenation then logs it as "null".
     */
    private String mFromSource = "";
    /**
     * Assigned in initView before initObserver runs, and both onAuthFinsh and the observer call
     * through it.
     */
    private QjUserViewModel mViewModel = null;
    /**
     * Protocol consent state. The checkbox toggles it and checkedProtocal sets it, and it decides
     * whether a login tap goes straight to authorization or opens the consent dialog.
     */
    public boolean isChecked = false;
    /**
     * Rotation for the loading icon, built lazily on the first startAnim and reused on later
     * attempts.
     */
    public Animation animation = null;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Extra key under which callers pass the source tag read into mFromSource.
     */
    public static final String LOGIN_FROM_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Extra key for the integer layout variant read in initView.
     */
    public static final String SHOW_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mFromSource = bundle.getString(LOGIN_FROM_SOURCE);
                // A missing key yields 0, which falls to the default branch: a 74 by 74 app logo,
                // top margin dp_140 and normal typeface. Values 1 and 2 give the same 173 by 128
                // qj_icon_luck_draw layout with top margin dp_86, 3 swaps in qj_icon_shopping, and
                // 4 uses qj_icon_goodluck and also recolors the slogan.
                int showType = bundle.getInt(SHOW_TYPE, 0);
                if (showType == 1) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensions.setSize(binding.loginAppIcon, ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_173),
                            ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_128));
                    ViewExtensions.setTopMargin(binding.loginAppIcon, ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_luck_draw);
                } else if (showType == 2) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensions.setSize(binding.loginAppIcon, ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_173),
                            ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_128));
                    ViewExtensions.setTopMargin(binding.loginAppIcon, ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_luck_draw);
                } else if (showType == 3) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensions.setSize(binding.loginAppIcon, ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_173),
                            ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_128));
                    ViewExtensions.setTopMargin(binding.loginAppIcon, ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_shopping);
                } else if (showType == 4) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginSloganTips.setTextColor(getResources().getColor(R.color.color_964900));
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensions.setSize(binding.loginAppIcon, ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_173),
                            ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_128));
                    ViewExtensions.setTopMargin(binding.loginAppIcon, ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_goodluck);
                } else {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensions.setSize(binding.loginAppIcon, ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_74),
                            ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_74));
                    ViewExtensions.setTopMargin(binding.loginAppIcon, ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_140));
                    binding.loginAppIcon.setImageResource(R.mipmap.xt_app_logo);
                }
            }
        }
        // White status bar with dark icons to suit the light page.
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.color_user_ffffff), 0);
        StatusBarUtils6.applyStatusBarDarkMode(this,true, false);
        // Pairs with the unregister in onDestroy; without it onAuthFinsh never receives the
        // authorization result.
        EventBus.getDefault().register(this);
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
        // Listeners and the observer are wired only after the view model exists, because the
        // observer subscribes to its LiveData.
        initListener();
        initObserver();

    }

    private void initListener() {
        binding.loginWxLoginRlyt.setOnClickListener(this);
        binding.loginAppBack.setOnClickListener(this);
        binding.loginProtocalCheckbox.setOnClickListener(this);
        // Makes the policy and agreement links inside the protocol text clickable; each click logs
        // an event and opens the matching page through PayChannelConfig.
        ProtocolTextHelper.highlightProtocolLinks(binding.loginProtocalDesc, new ProtocolClickListener() {
            @Override
            public void onPrivacyPolicyClick() {
                Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                PayChannelConfig.getInstance().openPrivacyPolicy();
            }

            @Override
            public void onUserAgreementClick() {
                Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                PayChannelConfig.getInstance().openUserAgreement();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Reports every click to the tracker before dispatching by id.
        Tracker.onClick(v);
        int id=v.getId();
        if (id==binding.loginWxLoginRlyt.getId()){
            QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + mFromSource);
            if (isChecked) {
                authWechat(mFromSource);
            }else {
                // Without consent the dialog collects it; cancel only records statistics and
                // leaves the checkbox unticked.
                CommonDialogs.showProtocolDialog(this, new DialogCallback() {
                    @Override
                    public void clickUserAgreement() {
                        PayChannelConfig.getInstance().openUserAgreement();
                    }

                    @Override
                    public void clickPrivacyPolicy() {
                        PayChannelConfig.getInstance().openPrivacyPolicy();
                    }

                    @Override
                    public void clickCancel() {
                        Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void clickConfirm() {
                        Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Ticks the checkbox so a later tap skips the dialog. Authorization starts
                        // here only when PayChannelConfig.isAgreed() returns false.
                        checkedProtocal();
                        if (!PayChannelConfig.getInstance().isAgreed()) {
                            authWechat(mFromSource);
                        }
                        QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }else if (id==binding.loginAppBack.getId()){
            QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Going through onBackPressed makes the back arrow post the same failed QjLoginEvent
            // and signInFail statistic as the system back key.
            onBackPressed();
        }else if (id==binding.loginProtocalCheckbox.getId()){
            // Ticking goes through checkedProtocal, which also reports a statistic; unticking only
            // resets the flag and the image.
            if (!isChecked) {
                checkedProtocal();
            }else {
                isChecked = false;
                binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_def);
            }
        }
    }

    private void checkedProtocal(){
        isChecked = true;
        binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_checked);
        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs on the main thread so it can touch views. A false flag is ignored and the screen stays
     * as it is; with no network a toast is shown and no login request is made.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAuthFinsh(QjAuthEvent event) {
        if (event.flag) {
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The loader appears before the request, and the observer hides it on either outcome.
            startAnim();
            mViewModel.login();
        }
    }

    private void startAnim() {
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.qj_refresh_rotate_anim);
            // RESTART with an INFINITE repeat count keeps the icon spinning until cleanAnim clears
            // it.
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
        }
        binding.loginLoadingClyt.setVisibility(View.VISIBLE);
        binding.loginLoadingIcon.startAnimation(animation);
    }

    /**
     * Hides the overlay and stops the rotation, but keeps the animation object for reuse by
     * startAnim.
     */
    private void cleanAnim() {
        binding.loginLoadingClyt.setVisibility(View.GONE);
        binding.loginLoadingIcon.clearAnimation();
    }

    private void initObserver() {
        // With the activity as lifecycle owner, updates reach this observer only while the screen
        // is active. A null bean counts as a failed login: the loader is hidden and a toast shown,
        // but the screen stays open.
        mViewModel.getResponseData().observe(this, new Observer<QjUserBean>() {
            @Override
            public void onChanged(QjUserBean userBean) {
                if (null == userBean) {
                    cleanAnim();
                    ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjStatisticHelper.signInSuccess(userBean.id, userBean.isNewUser, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The success event carries the user id, an empty second field, the source and
                // true, and it is posted before finish so subscribers hear of the login as the
                // screen closes.
                EventBus.getDefault().post(new QjLoginEvent(userBean.id, "", mFromSource, true));
                cleanAnim();
                finish();
            }
        });
    }

    /**
     * 微信授权
     */
    private void authWechat(String fromSource) {
        // Marks a login as running in shared state; onDestroy clears it whatever the outcome.
        LoginState.inProgress = true;
        WeChatFactory.login(this, fromSource);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing it here keeps the flag from staying set after the screen is gone, whether or
        // not login succeeded.
        LoginState.inProgress = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event with an empty id and false tells subscribers the user left without logging in.
        EventBus.getDefault().post(new QjLoginEvent("", "", mFromSource, false));
        QjStatisticHelper.signInFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the config request and the ad SDK init
        // repeat each time the screen returns to the foreground. Of these callbacks, only an ad
        // init failure does anything: it forwards its code and message to
        // CallbackHelper.notifyFailed.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });

        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
            }
            @Override
            public void onFailed(int errorCode, String message) {
                CallbackHelper.notifyFailed(this,errorCode, message);
            }
        });
    }
}

/*
 * Lets the user authorize WeChat and bind it to their account. Callers use the static starters,
 * which put a tips flag, a source string and a text choice into the intent; initIntent reads them
 * back to set the hint text and record a page view. The login button starts authorization only
 * when the protocol checkbox is ticked, otherwise it shows a protocol dialog first. The
 * authorization result arrives as a QjAuthEvent on the EventBus, which starts the spinner and
 * calls bindWechat, and the bind-result observer then either reports failure, shows an
 * already-bound dialog, or posts a success QjBindWechatEvent and closes. Pressing back posts a
 * QjBindWechatEvent with false, and onDestroy clears the in-progress flag and unregisters from the
 * bus.
 */
package com.module.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.helper.QjUserCenterStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.databinding.QjActivityBindWechatBinding;
import com.module.core.user.event.QjAuthEvent;
import com.module.core.vm.QjUserViewModel;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.user.bean.QjBindWechatBean;
import com.service.user.event.QjBindWechatEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.CallbackHelper;
import unnamed.CommonDialogs;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DialogCallback;
import unnamed.DialogCallbackDefaults;
import unnamed.LoginState;
import unnamed.Logger2;
import unnamed.PayChannelConfig;
import unnamed.ProtocolClickListener;
import unnamed.ProtocolTextHelper;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class QjBindWechatActivity extends BaseBusinessActivity<QjActivityBindWechatBinding> {
    /**
     * Stays empty when the intent carries no extras; otherwise it is read from the intent and
     * passed with every statistic call and bind event.
     */
    private String mFromSource = "";
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Points at this activity, set in initData, and used by the already-bound dialog to close the
     * screen.
     */
    private FragmentActivity fragmentActivity;

    private QjUserViewModel mViewModel = null;

    /**
     * Mirrors the checkbox image: true lets the login button go straight to authorization.
     */
    public boolean isChecked = false;

    /**
     * Built lazily on the first startAnim call and reused on later calls.
     */
    public Animation animation = null;


    /**
     * Passes text choice 0, which falls into the default branch of initIntent.
     */
    public static void startBindWeChatActivity(Context mContext, boolean tips, String from) {
        startBindWeChatActivity(mContext, tips, from, 0);
    }

    /**
     * Each extra written here is read back by initIntent; needText defaults to false there when
     * absent.
     */
    public static void startBindWeChatActivity(Context mContext, boolean tips, String from, int text) {
        Intent intent = new Intent(mContext, QjBindWechatActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tips);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        setStatus();
        initIntent();
        initData();
        initListener();
        initObserver();
    }

    private void initIntent() {
        Intent intent = getIntent();
        // Returning early leaves mFromSource empty, leaves the text view as laid out, and skips
        // the page-show statistic.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        boolean needText = intent.getExtras().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mFromSource = intent.getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int text = intent.getExtras().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        QjUserCenterStatisticHelper.bindingPageShow(mFromSource);
        if (needText) {
            binding.tvText1.setVisibility(View.VISIBLE);
        } else {
            binding.tvText1.setVisibility(View.GONE);
        }

        // Choices 1 and 2 pick their own text; any other value, including the default 0, gets the
        // third.
        if(text == 1 ){
            binding.tvText1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else if(text == 2){
            binding.tvText1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else{
            binding.tvText1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void initListener() {
        // Records the click, then goes through onBackPressed so the cancel event is posted just as
        // for the system back key.
        binding.commonTitleLayout.setSpecialLeftFinish(new CommonTitleLayout.c() {
            @Override
            public void a() {
                QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjBindWechatActivity.this.onBackPressed();
            }
        });

        binding.loginWxLoginRlyt.setOnClickListener(view -> {
            Tracker.onClick(view);
            QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With the box ticked authorization starts at once; otherwise the protocol dialog
            // decides.
            if (isChecked) {
                authWechat(mFromSource);
            } else {

                CommonDialogs.showProtocolDialog(this, new DialogCallback() {

                    @Override
                    public void clickCancel() {
                        // Cancelling only logs and records the choice; the box stays unticked and
                        // no authorization starts.
                        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void clickConfirm() {
                        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        checkedProtocal();
                        if(!PayChannelConfig.getInstance().isAgreed()) {
                            authWechat(mFromSource);
                        }
                        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    @Override
                    public void onAgreementClick() {
                        PayChannelConfig.getInstance().openUserAgreement();
                    }

                    @Override
                    public void onPolicyClick() {
                        PayChannelConfig.getInstance().openPrivacyPolicy();
                    }
                });
            }
        });

        // Toggles the agreement box: unticked goes through checkedProtocal, ticked is cleared here
        // without a statistic call.
        binding.loginProtocalCheckbox.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (!isChecked) {
                checkedProtocal();
            } else {
                isChecked = false;
                binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_def);
            }
        });
        // Makes the agreement and policy parts of the description text clickable, each opening its
        // document.
        ProtocolTextHelper.highlightProtocolLinks(binding.loginProtocalDesc, new ProtocolClickListener() {
            @Override
            public void onPolicyClick() {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                PayChannelConfig.getInstance().openPrivacyPolicy();
            }

            @Override
            public void onAgreementClick() {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                PayChannelConfig.getInstance().openUserAgreement();
            }
        });
    }

    /**
     * Shared by the checkbox and the protocol dialog so the flag, the image and the statistic
     * always change together.
     */
    private void checkedProtocal() {
        isChecked = true;
        binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_checked);
        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void initData() {
        fragmentActivity = this;
        // Registered before any authorization starts so the QjAuthEvent can reach onAuthFinsh;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
    }

    private void initObserver() {
        // A null status means the bind request failed, so the spinner is stopped and a toast shown
        // while the screen stays open.
        mViewModel.getBindWechatData().observe(QjBindWechatActivity.this, bindStatus -> {
            if (bindStatus == null) {
                cleanAnim();
                ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // When WeChat is already bound, the spinner stops and a dialog appears whose confirm
            // closes the screen and whose cancel keeps it open.
            if (bindStatus.wechatHasBound()) {
                cleanAnim();
                CommonDialogs.showWechatBoundDialog(fragmentActivity, new DialogCallback() {

                    @Override
                    public void clickCancel() {
                    }

                    @Override
                    public void clickConfirm() {
                        fragmentActivity.finish();
                    }
                    @Override
                    public void onAgreementClick() {
                        DialogCallbackDefaults.onAgreementClick(this);
                    }

                    @Override
                    public void onPolicyClick() {
                        DialogCallbackDefaults.onPolicyClick(this);
                    }

                });
                return;
            }
            ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // On success the user id is recorded and sent in a success event with the source;
            // finish is called directly, so onBackPressed and its cancel event do not run.
            QjUserCenterStatisticHelper.bindingSuccess(bindStatus.userBean.id);
            EventBus.getDefault().post(new QjBindWechatEvent(bindStatus.userBean.id, "", mFromSource, true));
            cleanAnim();
            finish();
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onAuthFinsh(QjAuthEvent event) {
        if (event.flag) {
            // When TsNetworkUtils.d returns false, a toast is shown and no bind request is made.
            if (!TsNetworkUtils.d(this)) {
                ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The spinner is shown before the request, and each branch of the bind observer hides
            // it again.
            startAnim();
            mViewModel.bindWechat();
        }
    }

    private void authWechat(String from) {
        // Stays true until onDestroy resets it, whether or not authorization completes.
        LoginState.wechatAuthInProgress = true;
        WeChatFactory.h(this, from);
    }

    private void cleanAnim() {
        binding.loginLoadingClyt.setVisibility(View.GONE);
        binding.loginLoadingIcon.clearAnimation();
    }

    private void startAnim() {
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.qj_refresh_rotate_anim);
            // Restart mode with infinite repeats and a linear interpolator gives a steady,
            // unending rotation until cleanAnim clears it.
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
        }
        binding.loginLoadingClyt.setVisibility(View.VISIBLE);
        binding.loginLoadingIcon.startAnimation(animation);
    }

    private void setStatus() {
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtils6.applyStatusBarDarkMode(this, true, true);
    }

    @Override
    public void onBackPressed() {
        // The cancel event, with empty id and false, is posted after the default back handling has
        // begun closing the screen.
        super.onBackPressed();
        EventBus.getDefault().post(new QjBindWechatEvent("", "", mFromSource, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here so the in-progress flag does not stay set after this screen goes away.
        LoginState.wechatAuthInProgress = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // As on the accounts screen, this runs on every resume and the config callbacks ignore the
        // result.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {}

            @Override
            public void onConfigFailed(int code) {}
        });
        AdManager.getInstance().initSdk(QjBindWechatActivity.this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {}

            @Override
            public void onFailed(int code, String msg) {
                CallbackHelper.notifyFailed(this, code, msg);
            }
        });
    }
}

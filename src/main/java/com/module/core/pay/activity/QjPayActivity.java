/*
 * Hosts a payment channel screen through PayDialogPresenter. initView hides each channel row that
 * PayChannelConfig reports as disabled and resolves a source string from the intent extras. It
 * then hands the binding, the source and a PayListener to the presenter, which reports the payment
 * outcome back. On success the listener either posts QjMapPaySuccessEvent or lets QjUserService
 * navigate, then clears LoginState.loggedIn and closes. Every resume requests config and
 * initialises the ad SDK.
 */
package com.module.core.pay.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.core.user.databinding.QjActivityPayLayoutBinding;
import com.service.user.QjUserService;
import com.service.user.event.QjMapPaySuccessEvent;

import org.simple.eventbus.EventBus;

import unnamed.AdManager;
import unnamed.PayDialogPresenter;
import unnamed.PayChannelConfig;
import unnamed.ServiceLocator;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.StringDecoder;
import unnamed.CallbackHelper;
import unnamed.AdInitCallback;
import unnamed.LoginState;
import unnamed.PayCallbackHelper;
import unnamed.PayListener;

public class QjPayActivity extends BaseBusinessActivity<QjActivityPayLayoutBinding> {

    private PayDialogPresenter mPayView = null;

    @Override
    public void initView() {
        // Uses a translucent status bar and a transition with no animation.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        overridePendingTransition(R.anim.common_activity_no_anim, R.anim.common_activity_no_anim);

        // Starts from a default source, replaced only when the extras hold a non-null string under
        // the key; a missing key keeps the default.
        String from = StringDecoder.decode(new byte[]{}, new byte[]{});
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            String tempFrom = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != tempFrom) {
                from = tempFrom;
            }
        }

        //隐藏微信支付按钮
        if (!PayChannelConfig.getInstance().isWxPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }

        //隐藏阿里支付按钮
        if (!PayChannelConfig.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }

        //防止lambda表达式中使用的局部变量必须是final修饰才能使用
        String finalSource = from;
        mPayView = new PayDialogPresenter(this, binding, "", new PayListener() {
            @Override
            public void onPaySuccess(int count, String commodityName) {
                // A source equal to the decoded constant gets the map event with the commodity
                // name; any other source is routed by QjUserService. If that service is absent,
                // the page still closes without navigating.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(finalSource)) {
                    EventBus.getDefault().post(new QjMapPaySuccessEvent(commodityName));
                } else {
                    QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                    if (userService != null) {
                        userService.navigateAfterPay(QjPayActivity.this);
                    }
                }
                // Cleared on every success path before the page closes.
                LoginState.loggedIn = false;
                finish();
            }

            @Override
            public void onPayFailed(int count) {
                // A failure does not close the page, so the user can pick a channel again.
                PayCallbackHelper.notifyPayFailed(this, count);
            }

            @Override
            public void onCancel() {
                // The page is finished before PayChannelConfig is told the payment flow ended.
                finish();
                PayChannelConfig.getInstance().onPayFinished();
            }
        }, from);
    }

    @Override
    public void onResume() {
        super.onResume();
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        // Success is ignored, and failures are forwarded to CallbackHelper.
        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errCode, String err) {
                CallbackHelper.handleFailed(this,errCode,err);
            }
        });
    }
}

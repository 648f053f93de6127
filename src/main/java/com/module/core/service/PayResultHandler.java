package com.module.core.service;

import androidx.activity.ComponentActivity;

import com.module.core.util.QjPayEventObserver;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;

import unnamed.LoginResultCallback;
import unnamed.PayApiFacade;
import unnamed.PayCallback;
import unnamed.PayLauncher;
import unnamed.PayOrderCallback;

/**
 * QjUserServiceImpl.payWithLogin's second step: once the sign-in has ended signed in, the order of the price is
 * made on the pay server and its pay string handed to the pay app of the order's channel; the callback hears the
 * payment's ending (the QjPayEvent of this pay's request code). A sign-in that did not end signed in pays nothing.
 */
public class PayResultHandler implements LoginResultCallback {
    private final QjUserServiceImpl service;
    private final String provider;
    private final QjPriceBean priceBean;
    private final QjPayExtraBean payExtraBean;
    private final PayCallback callback;
    private final int payRequestCode;
    private final ComponentActivity activity;

    public PayResultHandler(QjUserServiceImpl service, String provider, QjPriceBean priceBean, QjPayExtraBean payExtraBean,
                            PayCallback callback, int payRequestCode, ComponentActivity activity) {
        this.service = service;
        this.provider = provider == null ? "" : provider;
        this.priceBean = priceBean;
        this.payExtraBean = payExtraBean;
        this.callback = callback;
        this.payRequestCode = payRequestCode;
        this.activity = activity;
    }

    @Override
    public void onResult(QjLoginEvent event) {
        if (event == null || !event.flag || priceBean == null) {
            return;
        }
        if (callback != null) {
            new QjPayEventObserver(activity, callback, payRequestCode);
        }
        String giftName = payExtraBean == null ? null : payExtraBean.getGiftName();
        PayApiFacade.payWithExtra(provider, priceBean.id, priceBean.commodityInfoId, payExtraBean, new PayOrderCallback() {
            @Override
            public void onPayResult(QjPayResultBean result) {
                if (result == null) {
                    // no order was made: the payment ends unpaid
                    EventBus.getDefault().post(new QjPayEvent(false, payRequestCode));
                } else if (result.isAlipay()) {
                    PayLauncher.payWithAlipay(activity, result.msg, null, payRequestCode);
                } else {
                    PayLauncher.payWithWechat(activity, result.msg, null, payRequestCode);
                }
            }
        }, giftName);
    }
}

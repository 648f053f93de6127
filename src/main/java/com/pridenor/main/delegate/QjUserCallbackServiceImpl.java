/*
 * Implements a user callback service registered under a route path. It answers account-state
 * queries from configuration flags and opens pages, web content or system apps through the router.
 * The network-dependent actions always use the application context, and they show a centered
 * no-network toast when the connectivity check fails. The notify method posts a finish-click event
 * on the default event bus.
 */
package com.pridenor.main.delegate;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.changan.sky.R;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.pridenor.main.app.QjMainApp;
import com.service.user.QjUserCallbackService;
import com.service.user.event.QjFinishClickEvent;

import org.simple.eventbus.EventBus;

import unnamed.AdRouter;
import unnamed.ApiEndpoints;
import unnamed.AppConfig3;
import unnamed.StringConstants;
import unnamed.ToastUtil;

@Route(path = "/callback_user/service")
public class QjUserCallbackServiceImpl implements QjUserCallbackService {

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isLoggedIn() {
        // Login state is read straight from a configuration flag with no caching here, so each
        // call reflects the flag's current value.
        return AppConfig3.isOptAEnabled();
    }

    @Override
    public boolean isVip() {
        return AppConfig3.isOptLtEnabled();
    }

    @Override
    public boolean isPhoneBound() {
        return AppConfig3.isOptWEnabled();
    }

    @Override
    public void openAccountCenter(Context context) {
        // Uses the caller's context, unlike the network-gated methods below, which use the
        // application context.
        AdRouter.openPage(context, StringConstants.prefixedQ);
    }

    @Override
    public void openAgreement(Context context) {
        AdRouter.openPage(context, StringConstants.prefixedR);
    }

    @Override
    public void openUrl(String url) {
        // The URL is opened only when this check returns true; otherwise it is dropped and a toast
        // is shown, and the caller cannot tell which happened because nothing is returned.
        if (TsNetworkUtils.d(QjMainApp.getContext())) {
            AdRouter.openH5Page(QjMainApp.getContext(), url);
        } else {
            ToastUtil.showCentered(QjMainApp
                    .getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void openWebPage(Context context) {
        // Opens the host returned by ApiEndpoints as a page, with no network check.
        AdRouter.openPage(context, ApiEndpoints.getLogHost());
    }

    @Override
    public void openWallet() {
        if (TsNetworkUtils.d(QjMainApp.getContext())) {
            // Opens the SMS app through the router, the same target that openOrders uses.
            AdRouter.openSmsApp(QjMainApp.getContext());
        } else {
            ToastUtil.showCentered(QjMainApp
                    .getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }


    @Override
    public void openPolicy() {
        if (TsNetworkUtils.d(QjMainApp.getContext())) {
            // This branch opens the dial pad through the router.
            AdRouter.openDialPad(QjMainApp.getContext());
        } else {
            ToastUtil.showCentered(QjMainApp
                    .getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void openOrders() {
        if (TsNetworkUtils.d(QjMainApp.getContext())) {
            AdRouter.openSmsApp(QjMainApp.getContext());
        } else {
            ToastUtil.showCentered(QjMainApp
                    .getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void openSettings() {
        if (TsNetworkUtils.d(QjMainApp.getContext())) {
            // Opens the router's routed page with the application context when the network check
            // passes.
            AdRouter.openRoutedPage(QjMainApp.getContext());
        } else {
            ToastUtil.showCentered(QjMainApp
                    .getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }
    /**
     * 发送结束点击事件
     */
    @Override
    public void notifyFinish() {
        // A new event object with no payload is posted on each call.
        EventBus.getDefault().post(new QjFinishClickEvent());
    }
}

/*
 * Declares an ARouter provider's queries for login, VIP and phone-binding state, and calls that
 * open account, agreement, URL, web, wallet, policy, order and settings targets, plus
 * notifyFinish.
 */
package com.service.user;

import com.alibaba.android.arouter.facade.template.IProvider;
import android.content.Context;

/**
 * x
 */
public interface QjUserCallbackService extends IProvider {
    boolean isLoggedIn();

    boolean isVip();

    boolean isPhoneBound();

    void openAccountCenter(Context context);

    void openAgreement(Context context);

    void openUrl(String url);

    void openWebPage(Context context);

    void openWallet();

    void openPolicy();

    void openOrders();

    void openSettings();

    void notifyFinish();
}

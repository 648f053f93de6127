package com.component.modifycity.service;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.user.QjUserService;
import com.service.user.bean.QjUserCenter;

import unnamed.ServiceLocator;

/**
 * The settings tab's calls into the user module (QjUserService, found through ServiceLocator): the sign-in check,
 * the user's rights, and the account, order, coupon, pay and bind-WeChat pages, and WeChat's customer service. Without the
 * user module every call does nothing and the checks answer "not signed in", "no right".
 */
public class QjUserDelegateService {

    /** The answer of a sign-in check. */
    public interface TokenCallback {
        void onResult(boolean isSuccess);
    }

    /** The user's right: 0 none, 1 VIP, 2 ad-free VIP. */
    public interface RightCallback {
        void onRight(int type);
    }

    private static volatile QjUserDelegateService sInstance;

    private QjUserDelegateService() {
    }

    public static QjUserDelegateService getInstance() {
        if (sInstance == null) {
            synchronized (QjUserDelegateService.class) {
                if (sInstance == null) {
                    sInstance = new QjUserDelegateService();
                }
            }
        }
        return sInstance;
    }

    private QjUserService userService() {
        return ServiceLocator.getInstance().getService(QjUserService.class);
    }

    public void checkToken(TokenCallback callback) {
        QjUserService service = userService();
        if (service == null) {
            callback.onResult(false);
            return;
        }
        service.checkToken(callback::onResult);
    }

    public void checkRight(RightCallback callback) {
        QjUserCenter center = QjUserCenter.getInstance();
        callback.onRight(center.isAdVips ? 2 : center.isVips ? 1 : 0);
    }

    public void startLoginActivity(Context context, String from) {
        QjUserService service = userService();
        if (service != null && context != null) {
            service.toLogin(context, from);
        }
    }

    public void startAccountActivity(Context context) {
        QjUserService service = userService();
        if (service != null && context != null) {
            service.openAccounts(context);
        }
    }

    public void startBindWechatActivity(Context context, boolean isGoToHome, String from) {
        QjUserService service = userService();
        if (service != null && context != null) {
            service.startBindWeChat(context, isGoToHome, from);
        }
    }

    public void startPayActivity(Context context, String from) {
        QjUserService service = userService();
        if (service != null && context != null) {
            service.openPay(context, from);
        }
    }

    public void startOrderListActivity(Context context) {
        QjUserService service = userService();
        if (service != null && context != null) {
            service.openOrderList(context);
        }
    }

    public void startCouponActivity(Context context) {
        QjUserService service = userService();
        if (service != null && context != null) {
            service.openCoupon(context);
        }
    }

    /** A failed payment: the order list shows the order and its state. */
    public void startPayResultFailActivity(Context context, String orderNo) {
        startOrderListActivity(context);
    }

    /** Customer service is WeChat's (nothing is sent while WeChat's app id is hidden). */
    public void openCustomerService(Context context, String from, Activity activity) {
        if (context != null && activity instanceof LifecycleOwner) {
            WeChatFactory.openCustomerService(context, (LifecycleOwner) activity);
        }
    }
}

/*
 * Implements the user service registered at the "/user/service" route. It gates account, coupon,
 * order and pay screens on a stored token, and opens the login screen when that token is empty. It
 * starts pay, pay-center and pay-result activities, passing their arguments as bundle extras.
 * Login checks run from checkLogin to checkLoginThen, which either refreshes rights through
 * checkToken and reports through onLoginChecked, or registers a QjLoginEventObserver and starts
 * the login screen. Pay dialog presenters are cached per provider in loaderCache, while rights
 * loading, ad config refresh and WeChatFactory calls are delegated to helpers.
 */
package com.module.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.changan.sky.R;
import com.comm.ads.config.OsAdConfigService;
import com.comm.common_res.event.OsNoAdEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.activity.Qj29PayFailActivity;
import com.module.core.pay.activity.Qj29PaySuccessActivity;
import com.module.core.pay.activity.QjCouponActivity;
import com.module.core.pay.activity.QjFeedbackActivity;
import com.module.core.pay.activity.QjOrderListActivity;
import com.module.core.pay.activity.QjPay19Activity;
import com.module.core.pay.activity.QjPay19ActivityOld;
import com.module.core.pay.activity.QjPay9Activity;
import com.module.core.pay.activity.QjPayActivity;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.module.core.pay.activity.QjPayPaidCardActivity;
import com.module.core.pay.widget.QjRankingPayView;
import com.module.core.pay.widget.dialog.QjSafetyVerificationFirstDialog;
import com.module.core.user.activity.QjAccountsActivity;
import com.module.core.user.activity.QjBindWechatActivity;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.util.QjLoginEventObserver;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

import unnamed.AdLoadCallback;
import unnamed.CommonDialogs;
import unnamed.PayLauncher;
import unnamed.ToastUtil;
import unnamed.DataCallback;
import unnamed.PayDialogPresenter;
import unnamed.VerifyListener;
import unnamed.PayView;
import unnamed.KvStore;
import unnamed.ServiceLocator;
import unnamed.ContextHolder;
import unnamed.HuafeiPayPopup;
import unnamed.RightsRefresher;
import unnamed.StringDecoder;
import unnamed.PayCallback;
import unnamed.LoginHelper;
import unnamed.LoginResultCallback;
import unnamed.BoolCallback2;
import unnamed.PayEntry;
import unnamed.CallbackHelper;
import unnamed.Logger2;
import unnamed.AdInitCallback;
import unnamed.PreferenceStore2;
import unnamed.AppConfig3;
import unnamed.RightsListCallback;
import unnamed.LoginCallback;
import unnamed.PayListener;

@Route(path = "/user/service")
public class QjUserServiceImpl implements QjUserService {
    /**
     * One presenter per provider key; getPayView replaces an entry when the same provider is asked
     * for from a different activity, and nothing in this class removes entries. Being a HashMap, a
     * null provider is a usable key.
     */
    public Map<String, PayDialogPresenter> loaderCache = new HashMap<>();

    /**
     * Nothing is prepared here, so no other method depends on init having been called.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void logout(Context context) {
        // Local state tied to the context is cleared first, then the WeChatFactory session is
        // logged out.
        ContextHolder.clear(context);
        WeChatFactory.logout(context);
    }

    @Override
    public void toLogin(Context context, String provider) {
        // Uses loginType 0, the same default that checkLogin passes on.
        startLoginActivity(context, provider, 0);
    }

    @Override
    public void loginForResult(@NonNull final ComponentActivity activity, @NonNull LoginResultCallback callback, final String provider, final int loginType) {
        // The observer is built before the login screen starts, so it already exists when the
        // result comes back; it is not kept in any field of this class.
        new QjLoginEventObserver(activity, callback, provider);
        startLoginActivity(activity, provider, loginType);
    }

    /**
     * 是否登录成功跳转页面
     */
    private void onLoginChecked(LoginResultCallback callback, final String provider,
                                final ComponentActivity activity, final int loginType,
                                boolean isLoginData) {
        // isLoginData is the value checkToken delivered, so true reports the stored token without
        // showing any screen, while false, including the offline case, falls back to a full login.
        if (isLoginData) {
            postTokenLoginEvent(callback, provider);
        } else {
            loginForResult(activity, callback, provider, loginType);
        }
    }

    /**
     * 已登录时直接回调登录事件
     */
    public final void postTokenLoginEvent(@NonNull LoginResultCallback callback, final String provider) {
        // An empty string is the default, so the callback can get an empty token when nothing is
        // stored under the decoded key.
        final String token = PreferenceStore2.getInstance().getString(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                "");
        // The second event field is always empty here, so callers of this path get only the stored
        // token and the provider.
        callback.onResult(new QjLoginEvent(
                token,
                "",
                provider,
                true,
                false
        ));
    }

    public void checkLoginThen(@NonNull final ComponentActivity activity, @NonNull final LoginResultCallback callback, final String provider, final int loginType) {
        // Example trace: the user is logged in but offline, so checkToken answers false,
        // onLoginChecked calls loginForResult, and the login screen opens anyway.
        if (QjUserCenter.getInstance().isLogin()) {
            checkToken(isLoginData -> onLoginChecked(callback, provider, activity, loginType, isLoginData));
        } else {
            // 跳转登录页面
            loginForResult(activity, callback, provider, loginType);
        }
    }

    @Override
    public void showSafetyVerification(ComponentActivity activity, VerifyListener verifyListener) {
        // The dialog is shown right away, and verifyListener receives its outcome.
        QjSafetyVerificationFirstDialog qjSafetyVerificationFirstDialog = new QjSafetyVerificationFirstDialog(activity, verifyListener);
        qjSafetyVerificationFirstDialog.show();
    }

    @Override
    public void checkLogin(@NonNull ComponentActivity activity, @NonNull LoginResultCallback callback, String provider) {
        // Fixes loginType at 0, so every caller of checkLogin gets the default login screen.
        checkLoginThen(activity, callback, provider, 0);
    }

    @Override
    public void setLoginCallback(LoginCallback loginCallback) {
        // Registration goes through the LoginHelper companion; nothing is stored in this instance.
        LoginHelper.Companion.login(loginCallback);
    }

    /**
     * 启动登录页面
     */
    public void startLoginActivity(Context context, String provider, int loginType) {
        // 进入登录界面
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        // The provider and loginType extras are stored under decoded keys, which the login screen
        // reads back.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), provider);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), loginType);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // The page-show statistic is recorded after the start request, using the page id currently
        // held by QjPageId.
        QjStatisticHelper.signInPageShow(QjPageId.getInstance().getPageId());
    }

    @Override
    public void checkToken(DataCallback dataCallback) {
        // Offline, the callback gets false at once with no request made, and a null callback is
        // skipped. Online, the callback goes to RightsRefresher unchanged.
        if (TsNetworkUtils.isConnected(ContextHolder.appContext))
            RightsRefresher.loadRights(dataCallback);
        else if (dataCallback != null)
            dataCallback.onCheckToken(false);
    }

    @Override
    public void openPaidCard(Context context, boolean isNewUser) {
        Intent intent = new Intent(context, QjPayPaidCardActivity.class);
        Bundle bundle = new Bundle();
        // Only the isNewUser flag is passed to the paid-card screen.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isNewUser);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void refreshAdConfig(ComponentActivity mActivity) {
        OsAdConfigService service = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        // If no ad config service is registered, nothing is requested and no event is posted.
        if (null != service) {
            service.requestAdConfig(mActivity, "", new AdInitCallback() {
                @Override
                public void onSuccess() {
                    // A successful config load posts OsNoAdEvent on the default bus so subscribers
                    // can update their ad state.
                    EventBus.getDefault().post(new OsNoAdEvent());
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    // Failures are handed to CallbackHelper together with this callback object.
                    CallbackHelper.handleFailed(this, errCode, errMsg);
                }
            });
        }
    }

    @Override
    public void openPayCenter(Context context, QjCommodityBean commodityBean) {
        Intent intent = new Intent(context, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        // The commodity is passed as a Parcelable, so QjCommodityBean must be parcelable.
        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void openFeedback(Context context) {
        // Feedback opens without any token check.
        Intent intent = new Intent(context, QjFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void openCoupon(Context context) {
        // A non-empty token is what counts as logged in here; unlike checkLogin, there is no
        // isLogin call and no network check.
        if (!TextUtils.isEmpty(QjUserCenter.getInstance().getToken())) {
            Intent intent = new Intent(context, QjCouponActivity.class);
            context.startActivity(intent);
        } else {
            toLogin(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void openOrderList(Context context) {
        if (!TextUtils.isEmpty(QjUserCenter.getInstance().getToken())) {
            Intent intent = new Intent(context, QjOrderListActivity.class);
            context.startActivity(intent);
        } else {
            toLogin(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getConfigCode(Context context) {
        String code;
        // The value stored under KvStore.keyFour is compared with a decoded constant. A match
        // chooses between two codes by the optW switch and whether WeChat is installed; otherwise
        // the optA switch picks one of two other codes.
        if (TextUtils.equals(PreferenceStore2.getInstance().getString(KvStore.keyFour, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (AppConfig3.isOptWEnabled() && isWeChatInstalled(context)) {
                code = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                code = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            code = AppConfig3.isOptAEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return code;
    }

    @Override
    public void openPay(Context context, String provider) {
        // Same token gate as openCoupon, but the provider is also forwarded as an extra.
        if (!TextUtils.isEmpty(QjUserCenter.getInstance().getToken())) {
            Intent intent = new Intent(context, QjPayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), provider);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            toLogin(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void openPay19(Context context, String provider) {
        int optM = AppConfig3.getPt29Limit();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), provider);
        Intent intent = null;
        // Only optM 0 opens QjPay19ActivityOld; 1 and every other value, negatives included, open
        // QjPay19Activity. For example, a limit of 2 opens QjPay19Activity, so intent is never
        // null when extras are attached.
        if (optM == 0)
            intent = new Intent(context, QjPay19ActivityOld.class);
        else if (optM == 1)
            intent = new Intent(context, QjPay19Activity.class);
        else
            intent = new Intent(context, QjPay19Activity.class);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void openAccounts(Context context) {
        if (!TextUtils.isEmpty(QjUserCenter.getInstance().getToken())) {
            Intent intent = new Intent(context, QjAccountsActivity.class);
            context.startActivity(intent);
        } else {
            toLogin(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startBindWeChat(Context context, boolean isGoToHome, String from) {
        // Delegates directly, with the caller choosing isGoToHome and the source label.
        QjBindWechatActivity.startBindWeChatActivity(context, isGoToHome, from);
    }

    @Override
    public void bindWeChat(Context context) {
        // Passes type 0 to the visitor-only binding path.
        bindWeChatIfVisitor(context, 0);
    }

    @Override
    public void bindWeChatIfVisitor(Context context, int type) {
        // 只在游客模式下使用
        if (QjUserCenter.getInstance().isVisitor()) {
            // Non-visitors get nothing. Visitors open the bind screen with isGoToHome true and the
            // current page id as the source.
            QjBindWechatActivity.startBindWeChatActivity(context, true, QjPageId.getInstance().getPageId(), type);
        }
    }

    @Override
    public void openPay9(Context context) {
        // No token check, unlike openPay.
        Intent intent = new Intent(context, QjPay9Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void showLogoffDialog(Context context) {
        CommonDialogs.showLogoffDialog(context);
    }

    @Override
    public View createRankingPayView(ComponentActivity activity, String provider, PayListener payCallback, int i) {
        // The int argument is passed through to the view unchanged.
        return new QjRankingPayView(activity, provider, payCallback, i);
    }

    @Override
    public PayView getPayView(String provider, ComponentActivity activity, String from, PayListener payListener) {
        // Logs the provider before the cache lookup.
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + provider);
        PayDialogPresenter loader = loaderCache.get(provider);
        // A presenter is reused only when the cached one belongs to the same activity instance,
        // compared by reference. It then reloads its commodities, and the from and payListener of
        // this call are not applied. For example, asking for provider p twice from activity X
        // builds once and reloads once, while asking from activity Y builds a new presenter that
        // replaces X's.
        if (null != loader && loader.activity == activity) {
            loader.loadCommodity();
        } else {
            loader = new PayDialogPresenter(activity, from, payListener);
            loaderCache.put(provider, loader);
        }
        return loader;
    }

    @Override
    public void fetchRights(RightsListCallback rightsCallback) {
        // No login check here, unlike fetchRightsIfLogin.
        RightsRefresher.fetchRights(rightsCallback);
    }

    @Override
    public void fetchRightsIfLogin(RightsListCallback call) {
        // When not logged in, this returns without invoking the callback, so callers get no answer
        // at all.
        if (!QjUserCenter.getInstance().isLogin()) {
            return;
        }
        RightsRefresher.fetchRights(call);
    }

    public boolean isWeChatInstalled(Context context) {
        return WeChatFactory.isWeChatInstalled(context);
    }

    @Override
    public void loginWithWeChat(ComponentActivity activity) {
        // Offline, a centered toast is shown and no login is started.
        if (!TsNetworkUtils.isConnected(activity)) {
            ToastUtil.showCentered(activity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        // The activity is passed in both argument positions.
        WeChatFactory.login(activity, activity);
    }

    @Override
    public void openPayEntry(FragmentActivity activity) {
        // The second argument is always null from this entry point.
        PayEntry.start(activity, null);
    }

    @Override
    public void payWithLogin(ComponentActivity activity, @Nullable String orignId, @NonNull QjPriceBean qjPriceBean,
                             @Nullable QjPayExtraBean payExtraBean, int payType, PayCallback callback) {
        // A null price bean returns silently, and the callback is never invoked.
        if (qjPriceBean == null) return;
        int rightId = payType;
        // payType travels on as the rightId. The handler is passed to checkLogin as the login
        // callback, so the payment is carried out by PayResultHandler once login is confirmed.
        PayResultHandler resultHandler = new PayResultHandler(this, orignId, qjPriceBean, payExtraBean, callback, rightId, activity);
        checkLogin(activity, resultHandler, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPay29Result(ComponentActivity activity, QjPayEvent qjPayEvent, QjPriceBean qjPriceBean, QjPayExtraBean qjPayExtraBean) {
        // The end event is posted before the branch, so listeners hear about both success and
        // failure.
        EventBus.getDefault().post(new Qj29PayEndEvent());
        if (qjPayEvent.flag) {
            //支付成功
            Intent intent = new Intent(activity, Qj29PaySuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), qjPriceBean);
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), qjPayExtraBean);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // After the success screen starts, the ad config is refreshed and WeChat binding is
            // offered; binding only happens for visitors, through bindWeChatIfVisitor.
            refreshAdConfig(activity);
            // The service is looked up through ServiceLocator rather than calling bindWeChat on
            // this instance; if none is registered, binding is skipped.
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (null != userService) {
                userService.bindWeChat(activity);
            }
        } else {
            //支付失败
            Intent intent = new Intent(activity, Qj29PayFailActivity.class);
            Bundle bundle = new Bundle();
            // The failure screen gets the same two parcelable extras as the success screen.
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), qjPriceBean);
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), qjPayExtraBean);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @Override
    public void launchPay(ComponentActivity activity, @Nullable String provider, @Nullable String payEntry, int position) {
        // The decoded constant is the receiver of equals, so a null provider does not throw. A
        // provider matching neither constant launches nothing.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(provider)) {
            PayLauncher.launchPrimary(activity, payEntry, null, position);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(provider)) {
            PayLauncher.launchSecondary(activity, payEntry, null, position);
        }
    }

    @Override
    public void openRedPacket(Context context, String envelopesId, LifecycleOwner androidLifeCycle) {
        // The lifecycle owner is forwarded with the envelope id to WeChatFactory.
        WeChatFactory.openRedPacket(context, envelopesId, androidLifeCycle);
    }

    @Override
    public void launchMiniProgram(Context context, String userName, String path) {
        // userName and path are passed unchanged.
        WeChatFactory.launchMiniProgram(context, userName, path);
    }

    @Override
    public void openPayCenterAt(Context context, int indexId) {
        Intent intent = new Intent(context, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        // Opens the same pay-center screen as openPayCenter, but passes an index instead of a
        // commodity.
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), indexId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void fetchRightsWithResult(BoolCallback2 call) {
        // Unlike checkToken, this has no network check before loading.
        RightsRefresher.loadRightsWithResult(call);
    }

    @Override
    public void showHuafeiPayPopup(ComponentActivity activity, String payPos, AdLoadCallback loadCallback) {
        // A new popup is created on each call, and loadCallback receives the ad load result.
        new HuafeiPayPopup(activity).loadAdAndShow(payPos,loadCallback);
    }

    @Override
    public void registerWeChat(Context context, LifecycleOwner androidLifeCycle) {
        // Registration is bound to the given lifecycle owner.
        WeChatFactory.registerLifecycle(context, androidLifeCycle);
    }


}

package com.service.user;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

import unnamed.LoginCallback;
import unnamed.PayCallback;

/**
 * The user module's service (sign-in, account, pay pages, rights), implemented by QjUserServiceImpl.
 */
public interface QjUserService extends IProvider {

    void logout(Context context);

    void toLogin(Context context, String provider);

    void openPaidCard(Context context, boolean isNewUser);

    void refreshAdConfig(ComponentActivity activity);

    void openPayCenter(Context context, QjCommodityBean commodityBean);

    void openPayCenterAt(Context context, int indexId);

    void openFeedback(Context context);

    void openCoupon(Context context);

    void openOrderList(Context context);

    /** After an order of the order list was paid: the list of orders is shown anew. */
    default void refreshOrders(Context context) {
        openOrderList(context);
    }

    String getConfigCode(Context context);

    void openPay(Context context, String provider);

    void openPay19(Context context, String provider);

    void openPay9(Context context);

    void openAccounts(Context context);

    void startBindWeChat(Context context, boolean isGoToHome, String from);

    void bindWeChat(Context context);

    void bindWeChatIfVisitor(Context context, int type);

    void showLogoffDialog(Context context);

    /** The settings tab's "log out" for a signed-in user. */
    default void startLogoutActivity(Context context) {
        logout(context);
    }

    boolean isWeChatInstalled(Context context);

    void loginWithWeChat(ComponentActivity activity);

    void openPayEntry(FragmentActivity activity);

    void onPay29Result(ComponentActivity activity, QjPayEvent payEvent, QjPriceBean priceBean, QjPayExtraBean payExtraBean);

    /** the same as onPay29Result */
    default void handlePayEvent(ComponentActivity activity, QjPayEvent payEvent, QjPriceBean priceBean, QjPayExtraBean payExtraBean) {
        onPay29Result(activity, payEvent, priceBean, payExtraBean);
    }

    void launchPay(ComponentActivity activity, String provider, String payEntry, int position);

    void openRedPacket(Context context, String envelopesId, LifecycleOwner lifecycleOwner);

    void launchMiniProgram(Context context, String userName, String path);

    void registerWeChat(Context context, LifecycleOwner lifecycleOwner);

    /** Signs in first where needed, then pays priceBean through the channel provider; callback hears the ending. */
    void payWithLogin(ComponentActivity activity, String provider, QjPriceBean priceBean, QjPayExtraBean payExtraBean,
                      int payType, PayCallback callback);

    /** the order list's and the 29 pages' name of payWithLogin */
    default void startPay(ComponentActivity activity, String provider, QjPriceBean priceBean, QjPayExtraBean payExtraBean,
                          int payType, PayCallback callback) {
        payWithLogin(activity, provider, priceBean, payExtraBean, payType, callback);
    }

    /** the paid card's name of payWithLogin */
    default void payWithChannel(ComponentActivity activity, String provider, QjPriceBean priceBean, QjPayExtraBean payExtraBean,
                                int payType, PayCallback callback) {
        payWithLogin(activity, provider, priceBean, payExtraBean, payType, callback);
    }

    /** the phone-bill helpers' name of payWithLogin */
    default void pay(ComponentActivity activity, String provider, QjPriceBean priceBean, QjPayExtraBean payExtraBean,
                     int payType, PayCallback callback) {
        payWithLogin(activity, provider, priceBean, payExtraBean, payType, callback);
    }

    /** The main page's coupon entry: the user's coupon page. */
    default void start(Context context) {
        openCoupon(context);
    }

    /** The pay channel the phone-bill popups pay through: the configured channel code. */
    default String getPayInfo(Context context) {
        return getConfigCode(context);
    }

    /**
     * Claims the coupon of a popup position for the signed-in user; callback.onResult(true) when one was claimed.
     * Nobody is signed in here, so no coupon is claimed.
     */
    default void requestCoupon(Context context, String position, unnamed.AdCallback2 callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }

    /** Claims the commodity a popup offers for the signed-in user (as requestCoupon: nobody is signed in). */
    default void requestCommodity(Context context, String position, unnamed.AdCallback2 callback) {
        requestCoupon(context, position, callback);
    }

    /** The red-packet page's KFC entry: its page by address, in the app's web page. */
    default void openKfcPage(Context context, String url, LifecycleOwner lifecycleOwner) {
        openPage(context, url);
    }

    /** Opens one of the user pages (rules, service terms, details) by its address, in the app's web page. */
    default void openPage(Context context, String url) {
        unnamed.WebPageLauncher2.Companion.openWebPage(url == null ? "" : url, "", true, false);
    }

    /** The same, asked from a page that names its activity (the voice tab, the web pages' JS bridge). */
    default void openPage(Context context, String url, androidx.fragment.app.FragmentActivity activity) {
        openPage(context, url);
    }

    /** The web pages' JS bridge names its activity as a ComponentActivity: the same page. */
    default void openPage(Context context, String url, ComponentActivity activity) {
        openPage(context, url);
    }

    /** The JS bridge's user web page (isShowBack: whether it offers a way back): the page by its address. */
    default void showWebPage(ComponentActivity activity, String url, String isShowBack) {
        openPage(activity, url);
    }

    /** The JS bridge's pages that need a signed-in user: the same as checkLogin. */
    default void requireLogin(ComponentActivity activity, unnamed.LoginResultCallback callback, String provider) {
        checkLogin(activity, callback, provider);
    }

    /** Whether a user is signed in (the user centre's token). */
    default boolean isLoggedIn(ComponentActivity activity) {
        return com.service.user.bean.QjUserCenter.getInstance().isLogin();
    }

    /** The JS bridge's user centre: the accounts page (sign-in first when nobody is signed in). */
    default void openUserCenter(ComponentActivity activity) {
        openAccounts(activity);
    }

    /**
     * An H5 page's payment: payEntry through the channel provider, ending as a QjPayEvent of requestCode
     * (the same as launchPay).
     */
    default void pay(ComponentActivity activity, String payEntry, String provider, int requestCode) {
        launchPay(activity, provider, payEntry, requestCode);
    }

    /** After an H5 page's payment of a channel was confirmed paid: as handlePaySuccess. */
    default void handlePaySuccess(ComponentActivity activity, int channelId) {
        handlePaySuccess(activity);
    }

    /**
     * The reward of a watched reward ad of a popup (type 1: the phone-bill popup) goes to the signed-in user's account,
     * as requestCoupon claims it: nobody is signed in, so nothing is granted.
     */
    default void onRewardAdResult(Context context, int type) {
    }

    /** The second reward of a popup (type 2), granted to the signed-in user as onRewardAdResult: nobody is signed in. */
    default void onSecondaryRewardResult(Context context) {
    }

    /** The home 24-hour card's red-packet icon: the sign-in page (isGoToHome: go to the home tab after it). */
    default void startLogin(Context context, boolean isGoToHome) {
        toLogin(context, getConfigCode(context));
    }

    /** Binding a phone number goes through sign-in. */
    default void bindPhone(Context context) {
        toLogin(context, getConfigCode(context));
    }

    /** Buys a commodity that a popup offered: its pay centre page. */
    default void buyCommodity(Context context, QjCommodityBean commodityBean) {
        openPayCenter(context, commodityBean);
    }

    /** The signed-in user as a lucky-draw page is told it: the user's id, empty when nobody is signed in. */
    default String getUserInfo(Context context) {
        return unnamed.PrefsHelper.getUserId();
    }

    /** the listener told of every sign-in ending */
    void setLoginCallback(LoginCallback loginCallback);

    /** ServiceFacade's name of setLoginCallback */
    default void registerUserListener(LoginCallback loginCallback) {
        setLoginCallback(loginCallback);
    }

    /** Sets the service up for the application at start (AppInitializer.onAppCreate): the provider's own init. */
    default void attach(android.app.Application application) {
        init(application);
    }

    /** Checks the user's token; sign-in is not signed in unless the provider finds a valid token. */
    default void checkToken(unnamed.DataCallback dataCallback) {
        if (dataCallback != null) {
            dataCallback.onCheckToken(false);
        }
    }

    /** Hands the callback the user's sign-in state (a token check). */
    default void registerUserCallback(unnamed.DataCallback dataCallback) {
        checkToken(dataCallback);
    }

    /** Forgets a callback given to registerUserCallback (a check answers once, so nothing is kept). */
    default void removeDataCallback(unnamed.DataCallback dataCallback) {
    }

    /** Opens the sign-in page; callback hears the sign-in's end (QjLoginEvent). */
    void loginForResult(ComponentActivity activity, unnamed.LoginResultCallback callback, String provider, int loginType);

    /** Hands callback the sign-in at once when the user is signed in (token checked), else opens the sign-in page. */
    void checkLogin(ComponentActivity activity, unnamed.LoginResultCallback callback, String provider);

    /** The pay safety verification dialog. */
    void showSafetyVerification(ComponentActivity activity, unnamed.VerifyListener verifyListener);

    /** The ranking page's pay view. */
    android.view.View createRankingPayView(ComponentActivity activity, String provider, unnamed.PayListener payListener, int type);

    /** The pay dialog of a provider (one presenter a provider, kept and reloaded). */
    unnamed.PayView getPayView(String provider, ComponentActivity activity, String from, unnamed.PayListener payListener);

    /** UserServiceManager's name of getPayView */
    default unnamed.PayView createPayView(String provider, ComponentActivity activity, String from, unnamed.PayListener payListener) {
        return getPayView(provider, activity, from, payListener);
    }

    /** The user's rights (no ads, maps, VIP levels) from the server; callback hears the list. */
    void fetchRights(unnamed.RightsListCallback callback);

    /** UserServiceManager's name of fetchRights */
    default void addRightsListCallback(unnamed.RightsListCallback callback) {
        fetchRights(callback);
    }

    /** The lucky draw's name of fetchRights */
    default void requestRightsList(unnamed.RightsListCallback callback) {
        fetchRights(callback);
    }

    /** The red packet page's name of fetchRights: block hears the rights list. */
    default void requestUserRights(kotlin.jvm.functions.Function1<java.util.ArrayList<com.service.user.bean.QjRightsBean.RightDTO>, kotlin.Unit> block) {
        fetchRights(new unnamed.RightsListCallback() {
            @Override
            public void onRightsLoaded(java.util.ArrayList<com.service.user.bean.QjRightsBean.RightDTO> list) {
                block.invoke(list);
            }

            @Override
            public void onResult(java.util.ArrayList<com.service.user.bean.QjRightsBean.RightDTO> list) {
                onRightsLoaded(list);
            }
        });
    }

    /** The red packet page's paid card: the same as openPaidCard. */
    default void openUserPage(Context context, boolean isNewUser) {
        openPaidCard(context, isNewUser);
    }

    /** fetchRights for a signed-in user only. */
    void fetchRightsIfLogin(unnamed.RightsListCallback callback);

    /** Whether the server confirms the user's status (callback hears yes or no). */
    void fetchRightsWithResult(unnamed.BoolCallback2 callback);

    /** The phone-bill pay popup of a position; loadCallback hears its end. */
    void showHuafeiPayPopup(ComponentActivity activity, String payPos, unnamed.AdLoadCallback loadCallback);

    /** After the pay centre's phone ticket was paid: the ad configuration is asked for again (as after the 29 pay). */
    default void onTicketPaySuccess(ComponentActivity activity) {
        refreshAdConfig(activity);
    }

    /** The feedback page's pay: the pay page of provider; callback hears the end once the page is opened. */
    default void startPay(ComponentActivity activity, String provider, unnamed.PayFinishCallback callback) {
        openPay(activity, provider);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** Opens the customer service chat (the WeChat one, as the pay pages open it). */
    default void openCustomerService(Context context, LifecycleOwner owner) {
        com.pridenor.fuqi.wxapi.WeChatFactory.openCustomerService(context, owner);
    }

    /** The red packet page's paid area: the paid card page (isNewUser as openPaidCard takes it). */
    default void openUserPage(ComponentActivity activity, boolean isNewUser) {
        openPaidCard(activity, isNewUser);
    }

    /** The red packet page's name of fetchRights. */
    default void requestUserRights(unnamed.RightsListCallback callback) {
        fetchRights(callback);
    }

    /**
     * After a payment was confirmed paid (the ranking pay view, the paid card): the ad configuration is asked for
     * again, so that a bought right (no ads) takes effect, and a visitor is asked to bind WeChat (as after the 29 pay).
     */
    default void handlePaySuccess(ComponentActivity activity) {
        refreshAdConfig(activity);
        bindWeChat(activity);
    }

    /** The pay dialog's name of handlePaySuccess. */
    default void onPaySuccess(ComponentActivity activity) {
        handlePaySuccess(activity);
    }

    /** The pay page's step after a paid payment (not one of the map): as handlePaySuccess. */
    default void navigateAfterPay(ComponentActivity activity) {
        handlePaySuccess(activity);
    }

    /** The pay channel the paid card page selects first: the configured channel code (getConfigCode). */
    default String getLastPayType(Context context) {
        return getConfigCode(context);
    }

    /**
     * Deletes the signed-in user's account (the account page's log-off); callback hears whether the server did it.
     * Nobody is signed in unless a user id is stored, and then the answer is no.
     */
    default void logoff(unnamed.BoolCallback2 callback) {
        unnamed.AccountLogoff.logoff(callback);
    }

    /** The 29 pay's fail page and the coupon packs' names of onPay29Result: the result page of the payment. */
    default void handlePayResult(ComponentActivity activity, QjPayEvent payEvent, QjPriceBean priceBean, QjPayExtraBean payExtraBean) {
        onPay29Result(activity, payEvent, priceBean, payExtraBean);
    }

    default void v3(ComponentActivity activity, QjPayEvent payEvent, QjPriceBean priceBean, QjPayExtraBean payExtraBean) {
        onPay29Result(activity, payEvent, priceBean, payExtraBean);
    }

    /** The pay centre's phone ticket: its result page as the 29 pay's. */
    default void onTicketPayResult(ComponentActivity activity, QjPayEvent payEvent, QjPriceBean priceBean, QjPayExtraBean payExtraBean) {
        onPay29Result(activity, payEvent, priceBean, payExtraBean);
    }

    /** the paid card's fail page's name of payWithLogin */
    default void toPay(ComponentActivity activity, String provider, QjPriceBean priceBean, QjPayExtraBean payExtraBean,
                       int payType, PayCallback callback) {
        payWithLogin(activity, provider, priceBean, payExtraBean, payType, callback);
    }

    /** The phone pay view's, the paid card's and the safety dialogs' names of handlePaySuccess. */
    default void notifyPaySuccess(ComponentActivity activity) {
        handlePaySuccess(activity);
    }

    default void navigateAfterPaidCardPay(ComponentActivity activity) {
        handlePaySuccess(activity);
    }

    default void o3(ComponentActivity activity) {
        handlePaySuccess(activity);
    }

    /** The test page's names of createRankingPayView and showSafetyVerification. */
    default android.view.View createView(ComponentActivity activity, String provider, unnamed.PayListener payListener, int type) {
        return createRankingPayView(activity, provider, payListener, type);
    }

    default void showDialog(ComponentActivity activity, unnamed.VerifyListener verifyListener) {
        showSafetyVerification(activity, verifyListener);
    }
}

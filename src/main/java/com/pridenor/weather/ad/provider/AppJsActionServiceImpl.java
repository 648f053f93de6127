/*
 * Connects JavaScript calls from in-app web pages to native features: login, payment, ads,
 * statistics, navigation, user pages and stored city data. Each call looks up the service it needs
 * from ServiceLocator at the moment it runs, and does nothing if that service is missing. Results
 * go back either as Gson JsonObjects or strings, usually holding "1"/"0" or other stringified
 * values. Login and payment results arrive later through callbacks or EventBus events, and are
 * pushed back into the page via jsCallback on OsWebPageWithoutTitleActivity or
 * QjLuckDrawService.sendJsCallback. The only instance state is webPageService, which init fills
 * in.
 */
package com.pridenor.weather.ad.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.changan.sky.R;
import com.comm.common_res.entity.event.TsReloadEvent;
import com.comm.common_sdk.utils.EventBusExtKt;
import com.common.webviewservice.OsAppJsActionService;
import com.common.webviewservice.OsWebPageService;
import com.component.statistic.helper.QjH5StatisticHelper;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.rank.QjRankingShareActivity;
import com.service.luckdraw.QjLuckDrawService;
import com.service.user.QjUserService;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;
import com.service.user.event.QjShoppingVipPaySuccessEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigManager;
import unnamed.CityPrefs;
import unnamed.DeviceIdProvider2;
import unnamed.ToastUtils;
import unnamed.JsonUtils;
import unnamed.ActivityStack;
import unnamed.ServiceLocator;
import unnamed.CodecUtils;
import unnamed.StringDecoder;
import unnamed.AppNavigator;
import unnamed.Logger2;
import unnamed.RankingBridge;
import unnamed.ParamEntry;
import unnamed.IntentLauncher2;
import unnamed.AppConfig3;

/**
 * The ARouter route annotation registers this class under this path, so the web layer can obtain
 * it by route lookup instead of constructing it directly.
 */
@Route(path = "/AppMou/webPage/AppJsActionService")
public class AppJsActionServiceImpl implements OsAppJsActionService {

    /**
     * Null until init has run; it is resolved by route navigation, not injected.
     */
    public OsWebPageService webPageService;

    @Override
    public void closePage() {

    }

    @Override
    public void trackEvent(@Nullable String s, @Nullable String s1) {

    }

    @Override
    public String getDeviceId() {
        // Passed straight through to DeviceIdProvider2 with no caching here.
        return DeviceIdProvider2.getDeviceId();
    }

    @Override
    @Nullable
    public String convertString(@Nullable String s) {
        // Null or empty input returns null before CodecUtils is touched; any other text is parsed
        // by CodecUtils and then formatted again.
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return CodecUtils.format(CodecUtils.parse(s));
    }

    @Override
    public void showUserWebPage(@Nullable ComponentActivity activity, @Nullable String url, @Nullable String isShowBack) {
        // If no QjUserService is registered, the request is dropped silently with no error
        // reported to the page.
        QjUserService userService = ServiceLocator.getInstance()
                .getService(QjUserService.class);
        if (userService != null) {
            userService.showWebPage(activity, url, isShowBack);
        }
    }

    //跳转页面 进入 appjs 调用
    @Override
    public void startActivity(@Nullable ComponentActivity activity, @Nullable String pagePath, @Nullable String url, @Nullable String paramsList) {

        //需要 登录 才能跳转的页面
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), pagePath)) {

            // This branch runs only when pagePath equals the decoded route string. Nothing happens
            // at all, neither navigation nor a toast, unless both the user service and the
            // activity are non-null.
            QjUserService userService = ServiceLocator.getInstance()
                    .getService(QjUserService.class);

            if (userService != null && activity != null) {
                // On a successful login RankingBridge is initialised with this activity; on
                // failure a toast using the toast_view_main layout is shown.
                userService.requireLogin(activity, (QjLoginEvent qjLoginEvent) -> {

                    if (qjLoginEvent.flag) {
                        RankingBridge.initialize(activity);
                    } else {
                        ToastUtils.showLayoutToast(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                R.layout.toast_view_main);
                    }

                    // Runs after either outcome, so the calling page closes whether or not the
                    // login succeeded.
                    activity.finish();
                }, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

        }
        //跳转任意 class信息
        else {
            // The url is stored under a decoded key first. A param entry with the same key
            // overwrites it, because Bundle.putString replaces existing values.
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), url);

            if (!TextUtils.isEmpty(paramsList)) {
                // paramsList must parse as a list of ParamEntry; each entry becomes one string
                // extra. For example, two entries with keys a and b add two extras, and if a key
                // repeats, the last value is the one kept.
                List<ParamEntry> paramsEntries = JsonUtils.getInstance().parseList(paramsList, ParamEntry.class);
                if (paramsEntries != null && paramsEntries.size() > 0) {
                    for (ParamEntry entry : paramsEntries) {
                        bundle.putString(entry.getKey(), entry.getValue());
                    }
                }
            }

            // Opens whatever route pagePath names and passes the bundle as its extras, so this
            // branch can reach any registered page.
            ServiceLocator.getInstance()
                    .build(pagePath)
                    .with(bundle)
                    .navigation();
        }
    }

    //获取广告 配置 id
    @Override
    public JsonObject getAdStatus(String adId) {
        // The flag is sent as the string "1" or "0", not as a JSON number or boolean, so an
        // enabled ad gives {key:"1"}.
        JsonObject mainObj = new JsonObject();
        boolean flag = AdConfigManager.getInstance().isAdEnabled(adId);
        mainObj.addProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), (flag ? 1 : 0) + "");
        return mainObj;
    }

    // 获取adConfig
    @Override
    @Nullable
    public String getAdConfig() {
        // Same shape as getAdStatus, but it reports whether any ad config exists and is returned
        // already serialised to a string.
        JsonObject mainObj = new JsonObject();
        boolean isConfig = AdConfigManager.getInstance().hasConfig();
        mainObj.addProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), (isConfig ? 1 : 0) + "");

        return mainObj.toString();
    }

    //新建页面 回调js 显示登录之后的信息
    @Override
    public void loginForPage(@Nullable ComponentActivity activity, @Nullable String pageNum, @Nullable String dataStr) {

        // A null, empty or non-numeric dataStr leaves flag at 0, which sends the result down the
        // luck-draw branch below.
        int flag = 0;
        try {
            flag = Integer.parseInt(dataStr);
        } catch (Exception e) {
        }

        QjUserService userService = ServiceLocator.getInstance()
                .getService(QjUserService.class);
        if (userService != null && activity != null) {

            // Copied into a local variable because the lambda can only capture effectively final
            // values.
            int finalFlag = flag;
            userService.loginForResult(activity, (QjLoginEvent qjLoginEvent) -> {

                // Flag 3 answers the current page directly, but only when it is an
                // OsWebPageWithoutTitleActivity. Flag 4 sends no callback. Any other value,
                // including 0, replies through QjLuckDrawService. pageNum is echoed back in every
                // reply so the page can match it to its request.
                if (3 == finalFlag) {
                    // 回调当前网页
                    if (activity instanceof OsWebPageWithoutTitleActivity) {
                        JsonObject oj = new JsonObject();
                        oj.addProperty(StringDecoder.decode(new byte[]{},
                                new byte[]{}), Integer.valueOf(qjLoginEvent.flag ? 1 : 0));
                        oj.addProperty(StringDecoder.decode(new byte[]{},
                                new byte[]{}), pageNum);
                        ((OsWebPageWithoutTitleActivity) activity).jsCallback(StringDecoder.decode(new byte[]{},
                                new byte[]{}), oj.toString());
                    }

                } else if (4 != finalFlag) {

                    // Looked up when the login result arrives, not when the request is made.
                    QjLuckDrawService drawService = ServiceLocator.getInstance()
                            .getService(QjLuckDrawService.class);
                    if (drawService != null) {
                        //appjs 返回

                        JsonObject oj = new JsonObject();
                        oj.addProperty(StringDecoder.decode(new byte[]{},
                                new byte[]{}), Integer.valueOf(qjLoginEvent.flag ? 1 : 0));
                        oj.addProperty(StringDecoder.decode(new byte[]{},
                                new byte[]{}), pageNum);
                        drawService.sendJsCallback(activity, StringDecoder.decode(new byte[]{},
                                new byte[]{}), oj.toString());

                    }

                }


            }, pageNum, flag);
        }

    }

    @Override
    public void requestAd(@Nullable ComponentActivity activity, @Nullable String adId) {
        // All ad loading and display is left to AdConfigManager; this method adds no checks of its
        // own.
        AdConfigManager.getInstance().requestAd(activity, adId);
    }

    // h5 展示 页面名称 和 点击数据
    @Override
    public void onStatisticEvent(String eventJsonStr) {
        // eventJsonStr must be a JSON object. Each field that is missing defaults to an empty
        // string, and every field present is read with getAsString.
        JsonObject jsonObject = new JsonParser().parse(eventJsonStr).getAsJsonObject();
        String eventType = jsonObject.has(StringDecoder.decode(new byte[]{},
                new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{},
                new byte[]{})).getAsString() : "";
        String pageModule = jsonObject.has(StringDecoder.decode(new byte[]{},
                new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{},
                new byte[]{})).getAsString() : "";
        String pageName = jsonObject.has(StringDecoder.decode(new byte[]{},
                new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{},
                new byte[]{})).getAsString() : "";
        String id = jsonObject.has(StringDecoder.decode(new byte[]{},
                new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{},
                new byte[]{})).getAsString() : "";
        String extraData = "";
        if (jsonObject.has(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            extraData = jsonObject.get(StringDecoder.decode(new byte[]{},
                    new byte[]{})).getAsString();
        }
        // Without an event type nothing is recorded. A type that matches neither decoded value is
        // also ignored.
        if (TextUtils.isEmpty(eventType)) {
            return;
        }
        // 点击 或 展示
        if (eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            QjH5StatisticHelper.onPageClick(id, pageModule, pageName, extraData);
        } else if (eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            QjH5StatisticHelper.onPageShow(id, pageModule, pageName, extraData);
        }
    }

    @NonNull
    @Override
    public JsonObject getTabHeight(@Nullable ComponentActivity activity) {
        // getDimension returns pixels for the current screen density as a float, so a resolved
        // 150.0 px is sent as the string "150.0".
        float result = activity.getResources().getDimension(R.dimen.bg_main_tab_height);
        JsonObject json = new JsonObject();
        json.addProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), "" + result);
        return json;
    }

    @NonNull
    @Override
    public JsonObject getLoginState(@Nullable ComponentActivity activity) {

        JsonObject json = new JsonObject();

        QjUserService userService = ServiceLocator.getInstance()
                .getService(QjUserService.class);
        if (userService != null) {
            // The boolean is sent as the string "true" or "false". If no user service exists, the
            // key is left out entirely and an empty object is returned.
            json.addProperty(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "" + userService.isLoggedIn(activity));
        }
        return json;
    }

    @Override
    public void notifyVipPaySuccess(@Nullable ComponentActivity activity) {

        // Every subscriber to QjShoppingVipPaySuccessEvent on the default EventBus is notified;
        // the activity argument plays no part.
        EventBus.getDefault().post(new QjShoppingVipPaySuccessEvent());
    }

    @Override
    public void startPageForResult(@Nullable ComponentActivity activity, @Nullable String toDataJson) {
        IntentLauncher2.launchForResult(activity, 11, 0
                , StringDecoder.decode(new byte[]{},
                        new byte[]{}), 1);
    }

    @Override
    public void handleReport(@Nullable ComponentActivity activity, @NonNull String reportJsonData) {
        // The raw report JSON is logged, then a fixed route is opened from the application
        // context. FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
        // non-Activity context.
        Logger2.log(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}) + reportJsonData);
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{},
                new byte[]{}))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(QjMainApp.getContext());
    }

    @Override
    public void openRankingShare(String shareChannel) {
        // Only the share channel is passed on; QjRankingShareActivity.start decides how the page
        // opens.
        QjRankingShareActivity.start(shareChannel);
    }

    @Override
    public void startPay(@Nullable ComponentActivity activity, @Nullable String shareUrl, @Nullable String from, @Nullable String channelId) {

        // A null or non-numeric channelId leaves id at 0, and that 0 is what handlePaySuccess
        // receives later.
        int id = 0;
        try {
            id = Integer.parseInt(channelId);
        } catch (Exception e) {
        }
        QjUserService userService = ServiceLocator.getInstance()
                .getService(QjUserService.class);
        if (userService != null && activity != null) {
            int finalId = id;
            // The subscriber is registered before pay is started, so the result event cannot
            // arrive before anyone is listening. ThreadMode.MAIN delivers it on the UI thread,
            // where jsCallback and activity work are allowed.
            EventBusExtKt.registerEventBus(activity, new Object() {

                //支付 结果
                @Subscriber(mode = ThreadMode.MAIN)
                public void onPayEvent(QjPayEvent event) {
                    // Only events with request code 1 are handled, which matches the 1 passed to
                    // pay below; pay events for other requests pass through unchanged.
                    if (event.payRequestCode == 1) {
                        QjLuckDrawService drawService = ServiceLocator.getInstance()
                                .getService(QjLuckDrawService.class);
                        // The same 1/0 result goes to the luck-draw service and, for
                        // OsWebPageWithoutTitleActivity, also straight to the page, so a page can
                        // receive it twice.
                        if (drawService != null) {
                            //appjs 返回

                            JsonObject oj = new JsonObject();

                            oj.addProperty(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), Integer.valueOf(event.flag ? 1 : 0));

                            drawService.sendJsCallback(activity, StringDecoder.decode(new byte[]{},
                                    new byte[]{}), oj.toString());
                        }


                        // 回调当前网页
                        if (activity instanceof OsWebPageWithoutTitleActivity) {
                            JsonObject oj = new JsonObject();
                            oj.addProperty(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), Integer.valueOf(event.flag ? 1 : 0));
                            oj.addProperty(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            oj.addProperty(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            ((OsWebPageWithoutTitleActivity) activity).jsCallback(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), oj.toString());
                        }


                        // Follow-up processing runs only after a successful payment and uses the
                        // channel id parsed at the start of the method.
                        if (event.flag) {
                            Log.e(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            QjUserService userService = ServiceLocator.getInstance()
                                    .getService(QjUserService.class);
                            if (userService != null) {

                                userService.handlePaySuccess(activity, finalId);
                            }
                        }
                    }
                }
            });
            // The final argument 1 is the request code that onPayEvent filters on; changing one
            // without the other stops results from reaching the page.
            userService.pay(activity, shareUrl, from, 1);

        }
    }

    @Override
    public void init(Context context) {
        // Resolved by route navigation and cast to OsWebPageService; the cast fails if the route
        // yields a different type.
        webPageService = (OsWebPageService) ServiceLocator.getInstance()
                .build(
                StringDecoder.decode(new byte[]{},
                        new byte[]{})).navigation();
    }

    @Override
    public void openUrl(String url) {
        // Opens the url over whichever activity ActivityStack currently reports as on top, because
        // no activity is passed in.
        AppNavigator.openPageWithUrl(ActivityStack.getInstance().getCurrentActivity(), url);
    }

    @NonNull
    @Override
    public JsonObject getAppConfigInfo(@Nullable ComponentActivity activity) {
        JsonObject mainObj = new JsonObject();
        // The value from AppConfig3 is stringified, so numbers and booleans both reach the page as
        // strings.
        mainObj.addProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), "" + AppConfig3.getAcdbValue());
        return mainObj;
    }

    @Override
    public void requestPermission(String getPermissionKey) {
    }

    @Override
    public void openUserPage(@Nullable ComponentActivity activity, String url) {
        QjUserService userService = ServiceLocator.getInstance()
                .getService(QjUserService.class);
        if (userService != null) {
            if (!TextUtils.isEmpty(url)) {
                // An empty or null url falls back to a decoded default address. The activity is
                // passed both as the context and as the third argument.
                userService.openPage(activity, url, activity);
            } else {
                userService.openPage(activity, StringDecoder.decode(new byte[]{},
                        new byte[]{}), activity);
            }
        }
    }

    @Override
    public void openUserCenter(@Nullable ComponentActivity activity) {
        QjUserService userService = ServiceLocator.getInstance()
                .getService(QjUserService.class);
        if (userService != null) {
            // Silently does nothing when the user service is unavailable.
            userService.openUserCenter(activity);
        }
    }

    @Override
    public void handleData(String data) {

    }

    @Override
    public void reloadPage(@Nullable ComponentActivity activity) {

        // The reload is broadcast on the default EventBus, so every TsReloadEvent subscriber
        // reacts, not only the calling page.
        EventBus.getDefault().post(new TsReloadEvent(true));
    }

    @Override
    public String getExtraInfo() {
        // Always an empty string, whatever the app state.
        return "";
    }

    @Override
    public String getUserInfo() {
        // Always an empty string; user data is not exposed through this bridge.
        return "";
    }

    @Override
    public String getCityInfo() {

        JsonObject mainObj = new JsonObject();
        // All three values come from CityPrefs as strings. With Gson, a null value is written as
        // JSON null instead of leaving the key out.
        String exportTimeSp = CityPrefs.getUpdateTime();
        mainObj.addProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), exportTimeSp); // 时间戳

        String displayLocation = CityPrefs.getLastArea();
        mainObj.addProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), displayLocation);


        String displayLocationSecond = CityPrefs.getDistrict();
        mainObj.addProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), displayLocationSecond);
        return mainObj.toString();
    }


}

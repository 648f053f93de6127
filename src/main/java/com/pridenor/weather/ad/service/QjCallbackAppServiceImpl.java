/*
 * Implements the ad module's callback service so that ad code can reach app features: web pages,
 * page routing, main-tab switching, request headers, remote URL lookup and APK download. Ad code
 * asks it yes-or-no questions through isSpecialKey, isChannelAllowed, isEnabled and
 * isPackageAllowed. Most methods hand straight off to app-wide singletons such as AppNavigator,
 * PageNavigator, ServiceLocator, ActivityStack, RequestHeaders and ApkInstaller. The class holds
 * no fields, so calls need no set order and share no state beyond those singletons. Several
 * methods compare their input against constants produced on every call by StringDecoder.decode, so
 * each match costs fresh decoding work.
 */
package com.pridenor.weather.ad.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.jalriria.ossservice.service.OssServerDelegate;
import com.pridenor.weather.app.QjMainApp;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ActivityStack;
import unnamed.ApkInstaller;
import unnamed.AppNavigator;
import unnamed.CallbackHelper;
import unnamed.DeviceInfo;
import unnamed.DownloadTask2;
import unnamed.Logger2;
import unnamed.OssCallback;
import unnamed.PageNavigator;
import unnamed.ParamItem;
import unnamed.RequestHeaders;
import unnamed.ResultCallback;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

/**
 * Registered under a router path so that the ad module can look the service up by path. Because
 * the class has no fields, one instance can answer calls from any thread, as far as its own code
 * goes.
 */
@Route(path = "/weatherServer/callback",
        name = "")
public class QjCallbackAppServiceImpl implements OsCallbackAppService {

    /**
     * Does nothing, so the app context comes from QjMainApp.getContext() when needed rather than
     * from the context passed here, and calling this is not required before other methods.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void openWebView(String s, String s1, String s2) {
        // The argument order changes: the second parameter goes first and the first parameter
        // second. Anyone swapping the parameter names or the helper's signature must keep this
        // mapping.
        AppNavigator.openWebViewSimple(s1,s,s2);

    }

    /**
     * Empty body, so events reported through this interface are dropped here and reach no
     * statistics code.
     */
    @Override
    public void reportEvent(@Nullable String s, @Nullable String s1, @Nullable String s2, int i) {

    }

    @Override
    @Nullable
    public Context getAppContext() {
        // Returns the application-wide context instead of an activity context, so callers must not
        // use it for UI that needs an activity window.
        return QjMainApp.getContext();
    }

    @Override
    public void openWebPage(@NonNull String webTitle, @NonNull String webUrl, @NonNull String channel, boolean isHideTitle) {
        // Unlike openWebView, this passes URL, title and channel in the order the parameters are
        // declared, and forwards the hide-title flag as well.
        AppNavigator.openWebViewOptional(webUrl,webTitle,channel,isHideTitle);
    }

    @Override
    public boolean isEnabled(String s2) {
        // Answers true for every key, including null, so nothing is ever switched off through this
        // check.
        return true;
    }

    /**
     * Answers whether key equals any of twenty decoded constants, tested left to right with
     * short-circuit OR. Decoding stops at the first match, so a key matching the first constant
     * costs one decode, while a key matching none costs all twenty. The comparison calls equals on
     * the decoded string with key as the argument, so a null key just fails each test and the
     * method returns false.
     */
    @Override
    public boolean isSpecialKey(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key);
    }


    /**
     * Works as a deny list: a channel that equals any decoded constant in the chain is refused,
     * and every other channel, including ones never seen before, is allowed. TextUtils.equals
     * treats two nulls as equal and a single null as unequal, so a null channelId is refused only
     * if a decoded constant is also null. For example, a channelId equal to the third constant
     * stops after three decodes, logs, and returns false. An id matching none runs through the
     * whole chain and returns true.
     */
    @Override
    public boolean isChannelAllowed(String channelId) {
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId)) {
            // Logs the refused channel id followed by a decoded suffix, under a decoded tag,
            // before answering false.
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else {
            // Logs the allowed channel id with its own decoded suffix, so both outcomes leave a
            // log line and the two can be told apart.
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
    }

    @Override
    public Object getRequestHeaders(String to) {
        // Header building is fully delegated. This method only supplies a fixed decoded first
        // argument plus the caller's target, so changing which headers are sent means changing
        // RequestHeaders, not this class.
        return RequestHeaders.getInstance().buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), to);
    }

    /**
     * Only jumpPath is used; id and params are ignored. There are three cases. With no activity,
     * the page opens with the app context and a null host. With a FragmentActivity, that activity
     * is passed as the host. With any other kind of activity, nothing is opened and nothing is
     * reported back.
     */
    @Override
    public void openPage(Activity activity, String id, String jumpPath, List<ParamItem> params) {
        if (activity == null) {
            // A null host is passed here, so PageNavigator must cope without an activity. Routes
            // that require a fragment host depend on that class's handling of null.
            PageNavigator.getInstance().openPage(QjMainApp.getContext(), jumpPath, null);
        } else {
            if (activity instanceof FragmentActivity) {
                // The app context is still passed first even when a host activity exists, and the
                // cast is guarded by the instanceof check just above.
                PageNavigator.getInstance().openPage(QjMainApp.getContext(), jumpPath, (FragmentActivity) activity);
            }
        }

    }

    /**
     * Fetches a URL for id through the OSS delegate and reports it through callback. In two
     * early-return cases the callback is never called at all: when no delegate is registered, and
     * when the delegate reports it is busy. A second request made while one is in flight is
     * dropped, not queued.
     */
    @Override
    public void requestOssUrl(String id, ResultCallback callback) {
        // The delegate is resolved on every call rather than cached, so a service registered later
        // is picked up by the next request.
        OssServerDelegate serverDelegate = ServiceLocator.getInstance()
                .getService(OssServerDelegate.class);
        if (serverDelegate == null) {
            return;
        }

        if (serverDelegate.isBusy()) {
            return;
        }

        // The anonymous OssCallback turns the delegate's result into the ResultCallback's
        // two-argument form. The fetch may complete asynchronously, so the callback may run after
        // this method has returned.
        serverDelegate.fetch(id, new OssCallback() {
            @Override
            public void onComplete(String resultUrl) {
                if (callback != null) {
                    // Success is derived only from whether the URL is non-empty. For example,
                    // "https-like text" gives (true, url), while "" gives (false, "") and null
                    // gives (false, null). A null callback means the result is silently dropped.
                    callback.onResult(!TextUtils.isEmpty(resultUrl), resultUrl);
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Errors go to CallbackHelper together with this OssCallback instance; the outer
                // ResultCallback is not invoked on this path in the code here.
                CallbackHelper.handle(this, errorMessage);
            }
        });
    }

    @Override
    public int getDeviceType() {
        // Pure delegation; the meaning and range of the returned int are defined by DeviceInfo.
        return DeviceInfo.getDeviceType();
    }

    /**
     * Empty body, so data items and parameters reported here are discarded.
     */
    @Override
    public void reportDataItems(@NonNull String id, @NonNull String url, List<String> dataItemCodes, List<ParamItem> paramItems) {

    }

    /**
     * Builds a Bundle of string extras and routes to pageId through ServiceLocator's builder
     * chain. The bundle is filled in a fixed order: first a decoded key carrying the current page
     * id from QjPageId, then every caller parameter.
     */
    @Override
    public void navigateTo(List<ParamItem> params, String pageId) {
        Bundle bundle = new Bundle();
        // Written before the parameters, so a parameter using the same decoded key replaces the
        // page id. Bundle.putString overwrites any earlier value for a key.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.Companion.getInstance().getPageId());
        // Null or empty params skip the loop, so the target still receives the page id entry.
        if (params != null && params.size() != 0) {
            for (ParamItem item : params) {
                // Parameters are copied in list order, so if two items share a key the later one
                // wins. For example, [a=1, a=2] arrives as a=2.
                bundle.putString(item.getKey(), item.getValue());
            }
        }


        // Navigation starts from pageId with no flags or explicit context here, so the launch
        // behaviour is whatever ServiceLocator's navigation() does by default.
        ServiceLocator.getInstance()
                .build(pageId)
                .with(bundle)
                .navigation();
    }

    /**
     * Maps an event id to a page id by testing ordered groups of decoded event constants. The
     * first group containing eventId decides the result; later groups are not consulted.
     */
    @Override
    public String getPageIdByEvent(String eventId) {
        // Returns early for null or "" so the equals calls below, made on eventId, cannot throw on
        // null.
        if (TextUtils.isEmpty(eventId)) {
            return "";
        }

        // Stays "" when no group matches, so callers get an empty page id rather than null for
        // unknown events.
        String pageId = "";

        // Groups are checked top to bottom, and decoding happens on every comparison. An event
        // listed in two groups therefore always resolves to the earlier group's page id, and an
        // event in a late group pays for decoding every constant before it. Each branch assigns
        // one decoded page id and falls through to the single return below.
        if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Page id for the largest group of event constants; any of its events that equal a
            // constant in the first group already resolved above.
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Reached only when neither of the first two groups matched.
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Returns the assigned page id or "" when nothing matched; a null eventId returns ""
        // through the early exit above.
        return pageId;
    }

    /**
     * Switches the main screen to the tab named by id. It brings a decoded target screen forward
     * if the current activity is a different class, then posts a tab event after a delay. If
     * ActivityStack has no current activity, the method does nothing at all, not even the tab
     * event. The params argument is not read.
     */
    @Override
    public void switchMainTab(List<ParamItem> params, String id) {
        Activity activity = ActivityStack.getInstance()
                .getCurrentActivity();
        if (activity != null) {
            // Compares the current activity's simple class name, not its full class, with a
            // decoded name. Two classes with the same simple name in different packages are
            // therefore treated as the same screen, and navigation is skipped.
            if (!TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass()
                    .getSimpleName())) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the launch uses the application
                // context, and Android requires that flag when an activity is started from a
                // non-activity context.
                ServiceLocator.getInstance()
                        .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(QjMainApp.getContext());

            }

            // Logs the requested tab id under a decoded tag on every call that has a current
            // activity, whether or not navigation was triggered.
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id);

            // The tab event is posted 300 ms later on the main thread, whether or not navigation
            // happened above. A subscriber must be registered on the default EventBus by then to
            // receive it.
            QjMainApp.runOnMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each branch matches id against a tab's elementName and posts a
                    // TsHomeTabEvent for that tab on the default EventBus. An id matching no
                    // listed tab posts nothing, and a null id matches none of them unless an
                    // elementName is itself null.
                    if (TextUtils.equals(id, QjMainTabItem.HOME_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.HOME_TAB));
                    } else if (TextUtils.equals(id, QjMainTabItem.EVERY_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.EVERY_TAB));
                    } else if (TextUtils.equals(id, QjMainTabItem.VIDEO_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VIDEO_TAB));
                    } else if (TextUtils.equals(id, QjMainTabItem.LUCK_DRAW_TAB.elementName)) {
                        // Only this branch sets isDrawYyw on the event; every other tab's event
                        // keeps that field's default value.
                        TsHomeTabEvent tsMainTabEvent = new TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB);
                        tsMainTabEvent.isDrawYyw = true;
                        EventBus.getDefault().post(tsMainTabEvent);

                    } else if (TextUtils.equals(id, QjMainTabItem.SHOPPING_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB));
                    } else if (TextUtils.equals(id, QjMainTabItem.SCENIC_VOTE_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SCENIC_VOTE_TAB));
                    } else if (TextUtils.equals(id, QjMainTabItem.PERSONAL_RANK_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB));
                    } else if (TextUtils.equals(id, QjMainTabItem.VOICE_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VOICE_TAB));
                    } else if (TextUtils.equals(id, QjMainTabItem.AQI_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.AQI_TAB));
                    } else if (TextUtils.equals(id, QjMainTabItem.SET_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SET_TAB));
                    } else if (TextUtils.equals(id, QjMainTabItem.ACTIVITY_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.ACTIVITY_TAB));
                    }
                }
            }, 300L);
        }

    }

    @Override
    public void downloadApk(String id, boolean isForce, boolean isSilent) {
        // The download task is built from the application context and the id alone; no other
        // builder options are set here.
        DownloadTask2 downloadTask = new DownloadTask2.Builder(QjMainApp.getContext(), id)
                .build();
        // Starts the download with a null second argument and passes the caller's force and silent
        // flags through unchanged, so their effect is decided by ApkInstaller.
        ApkInstaller.getInstance().startDownload(downloadTask, null, isForce, isSilent);
    }

    /**
     * Answers true for every package name, including null, so no package is ever refused by this
     * check.
     */
    @Override
    public boolean isPackageAllowed(String pkgName) {
        return true;
    }
}

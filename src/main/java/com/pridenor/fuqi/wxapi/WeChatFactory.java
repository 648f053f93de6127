package com.pridenor.fuqi.wxapi;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's WeChat entry (WX OpenSDK): sign-in and binding authorisation, customer service, mini programs.
 * Each request goes to WeChat only when WeChat is installed and the app id is known; the app id is not in the
 * code as it stands (it is empty), so nothing is sent and sign-in stays not signed in.
 */
public final class WeChatFactory {
    /** The WeChat app id: not in the code as it stands. */
    private static final String APP_ID = "";
    /** The authorisation scope: not in the code as it stands. */
    private static final String SCOPE = "";

    private WeChatFactory() {
    }

    private static IWXAPI api(Context context) {
        if (context == null || TextUtils.isEmpty(APP_ID)) {
            return null;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        return api.isWXAppInstalled() ? api : null;
    }

    public static boolean isWeChatInstalled(Context context) {
        if (context == null) {
            return false;
        }
        return WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true).isWXAppInstalled();
    }

    public static void registerLifecycle(Context context, LifecycleOwner owner) {
        IWXAPI api = api(context);
        if (api != null) {
            api.registerApp(APP_ID);
        }
    }

    /** Asks WeChat to authorise the sign-in; the answer comes back as a QjAuthEvent. */
    public static boolean login(Context context, String fromSource) {
        IWXAPI api = api(context);
        if (api == null) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE;
        req.state = fromSource == null ? "" : fromSource;
        return api.sendReq(req);
    }

    public static boolean login(Context context, LifecycleOwner owner) {
        return login(context, "");
    }

    /** Authorisation for binding WeChat to a visitor account. */
    public static boolean h(Context context, String from) {
        return login(context, from);
    }

    public static void logout(Context context) {
        IWXAPI api = api(context);
        if (api != null) {
            api.unregisterApp();
        }
    }

    public static boolean launchMiniProgram(Context context, String userName, String path) {
        IWXAPI api = api(context);
        if (api == null || TextUtils.isEmpty(userName)) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }

    /** Customer service, feedback, the red-packet cover and the ad's page open WeChat pages whose ids are hidden. */
    public static boolean openWithTarget(Context context, String target, Context owner) {
        return !TextUtils.isEmpty(target) && launchMiniProgram(context, target, "");
    }

    public static boolean openYyw(Context context, String target, LifecycleOwner owner) {
        return openWithTarget(context, target, context);
    }

    public static boolean openCustomerService(Context context, LifecycleOwner owner) {
        return openWithTarget(context, APP_ID, context);
    }

    public static boolean open(Context context, LifecycleOwner owner) {
        return openCustomerService(context, owner);
    }

    public static boolean openFeedback(Context context, LifecycleOwner owner) {
        return openCustomerService(context, owner);
    }

    public static boolean openRedPacket(Context context, String envelopesId, LifecycleOwner owner) {
        return openWithTarget(context, envelopesId, context);
    }
}

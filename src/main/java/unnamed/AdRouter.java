/*
 * Static helpers that open screens and outside apps through Intents or a route navigator. All web
 * pages go through openWebPageWithOptions, which packs the URL, an optional title and display
 * flags into a Bundle for ActivityStarter. Routed and H5 pages go through the ServiceLocator
 * builder with a URL bundle. System screens (home, market, settings, dialer, SMS) are reached with
 * implicit Intents. The splash hot-start path picks one of two activities from an AppConfig
 * switch, and no method depends on state held by the class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.pridenor.main.modules.flash.QjFlashHotActivity;
import com.pridenor.main.modules.flash.QjMasterHotActivity;

/**
 * 页面跳转工具类
 */
public class AdRouter {

    public static final String TAG = StringDecoder.a(new byte[]{}, new byte[]{});
    public static boolean isReady = false;
    /**
     * 【闪屏拉热】打开拉热的页面
     * @param context 源activity
     */
    public static void startHotActivity(Activity context) {
        // Both branches send the same extra, the simple class name of the calling activity, so the
        // target can tell which screen launched it; only the target class depends on
        // AppConfig.isOptHhEnabled().
        LogUtils.w(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}));
        if(AppConfig.isOptHhEnabled()){
            Intent intent = new Intent(context, QjFlashHotActivity.class);
            intent.putExtra(StringDecoder.a(new byte[]{}, new byte[]{}), context.getClass().getSimpleName());
            context.startActivity(intent);
        }else{
            Intent intent = new Intent(context, QjMasterHotActivity.class);
            intent.putExtra(StringDecoder.a(new byte[]{}, new byte[]{}), context.getClass().getSimpleName());
            context.startActivity(intent);
        }

    }

    public static void openHomeScreen(Context context) {
        Intent it = new Intent(StringDecoder.a(new byte[]{}, new byte[]{}));
        // NEW_TASK lets this start from a non-Activity Context, such as an application context,
        // where startActivity would otherwise throw.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.addCategory(StringDecoder.a(new byte[]{}, new byte[]{}));
        context.startActivity(it);
    }

    public static void openAppMarket(Activity mActivity) {
        if (mActivity == null) {
            return;
        }
        try {
            // The package name is appended to the decoded prefix to form the market URI; if no app
            // handles the Intent, the ActivityNotFoundException is caught and only printed.
            Uri uri = Uri.parse(StringDecoder.a(new byte[]{}, new byte[]{}) + mActivity.getPackageName());
            Intent intent = new Intent(StringDecoder.a(new byte[]{}, new byte[]{}), uri);
            mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-null context must be an Activity, or the cast below throws ClassCastException; the
     * result returns to that activity's onActivityResult with request code 0x54C (1356), the same
     * code the permission-settings method uses.
     */
    public static void openSettingsForResult(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(StringDecoder.a(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 0x54C);
    }


    public static void openPermissionSettingsForResult(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(StringDecoder.a(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 0x54C);
    }

    public static void openPage(Context context, final String url) {
        openWebPage(context,"",url,true);
    }

    public static void openPageWithTitle(Context context, String title, String url) {
        openWebPage(context,title,url,true);
    }

    public static void openWebPage(Context context, String title,String url, boolean canShowTitle) {
        openWebPageWithOptions(context, url, title, canShowTitle, false, true);
    }

    public static void openWebPageWithOptions(Context context, String url, String title,
                                               boolean needTitle,
                                               boolean needShare,
                                               boolean needProgress) {

        // A null or empty title is left out of the bundle rather than stored, so the receiver sees
        // it as absent; the two booleans written after needTitle are always true.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.a(new byte[]{}, new byte[]{}), url);
        if (!TextUtils.isEmpty(title)) {
            bundle.putString(StringDecoder.a(new byte[]{}, new byte[]{}), title);
        }
        bundle.putBoolean(StringDecoder.a(new byte[]{}, new byte[]{}), needTitle);
        bundle.putBoolean(StringDecoder.a(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.a(new byte[]{}, new byte[]{}), true);
        ActivityStarter.start(context, StringDecoder.a(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * 跳转路由着陆页
     */
    public static void openRoutedPage(Context context) {
        // The URL is a fixed constant, so every call lands on the same routed page, started with
        // navigation(context).
        String url = StringConstants.ROUTE_PAGE_URL;
        Bundle mBundle = new Bundle();
        mBundle.putString(StringDecoder.a(new byte[]{}, new byte[]{}), url);
        ServiceLocator.getInstance()
                .build(StringDecoder.a(new byte[]{}, new byte[]{}))
                .with(mBundle)
                .navigation(context);
    }

    public static void openDialPad(Context context){
        String url = StringConstants.DIAL_PAD_URI;
        Intent it = new Intent();
        // 设置动作
        it.setAction(StringDecoder.a(new byte[]{}, new byte[]{}));
        // Like the SMS helper, this sets NEW_TASK for the same reason as openHomeScreen and uses a
        // fixed URI constant rather than one from the caller.
        it.setData(Uri.parse(url));
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

    public static void openSmsApp(Context context){
        String url = StringConstants.SMS_APP_URI;
        Intent callIntent = new Intent();
        callIntent.setAction(StringDecoder.a(new byte[]{}, new byte[]{}));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse(url));
        context.startActivity(callIntent);

    }

    public static void openH5Page(Context context,final String url) {
        String filePath = StringConstants.H5_PAGE_PREFIX;
        Bundle bundle = new Bundle();
        // The final URL joins the H5 prefix constant, a decoded string and the caller's url in
        // that order; navigation() is called here without the context, unlike openRoutedPage.
        bundle.putString(StringDecoder.a(new byte[]{}, new byte[]{}), filePath + StringDecoder.a(new byte[]{}, new byte[]{}) + url);
        ServiceLocator.getInstance().build(StringDecoder.a(new byte[]{}, new byte[]{}))
                .with(bundle)
                .navigation();
    }

}

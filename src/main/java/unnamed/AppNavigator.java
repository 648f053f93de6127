/*
 * Static helpers that turn a caller's request into a screen launch. Most fill a Bundle with string
 * keys and pass it with a route to ActivityStarter.start or a ServiceLocator route. A few start
 * weather activities directly, and the settings helpers send system Intents. Many public entry
 * points are thin wrappers that reorder or fix arguments and delegate to openWebView,
 * openWebViewWithPageIdAndTag, openPageWithOptions, openWeatherDetail or startSettings. Each call
 * builds its own Bundle or Intent; beyond reading the current page id, calls share no state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.changan.sky.R;
import com.comm.common_res.entity.event.TsWeatherDetailRefEvent;
import com.component.statistic.QjPageId;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity;
import com.pridenor.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity;
import com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjEverydayDetailActivity;

import org.simple.eventbus.EventBus;

/**
 * Centralized route/activity navigation for module transitions.
 */
public class AppNavigator {
    public static final String defaultTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static boolean isEnabled = false;

    public static void openEverydayDetail(Context context, String prefix, String title, String content) {
        // Starts the same day-detail activity as openWeatherDetail, but with a fixed first
        // argument from StringDecoder and without its null checks. prefix, title and content fill
        // the three remaining positions in order.
        QjEverydayDetailActivity.launch(context, StringDecoder.decode(new byte[]{}, new byte[]{}),
                prefix, title, content);
    }

    public static void postWeatherDetailRefresh() {
        // A new event object is made on every call, and it is posted to the default EventBus. Any
        // subscriber registered for TsWeatherDetailRefEvent receives it; nothing is returned to
        // the caller.
        TsWeatherDetailRefEvent event = new TsWeatherDetailRefEvent();
        EventBus.getDefault().post(event);
    }

    public static void openWebPageDefault(String url, String title) {
        // The two booleans are fixed, so callers of this shortcut cannot choose them.
        openWebPage(url, title, true, false);
    }

    public static void openWebViewSimple(String url, String title, String tag) {
        // The arguments shift one place into openWebViewWithPageId, whose parameters are title,
        // tag, bgColor and isSettingBar. The settings-bar flag is always false here.
        openWebViewWithPageId(url, title, tag, false);
    }

    public static void openWebViewOptional(String url, String title, String tag, boolean isFromWeatherDetail) {
        openWebViewWithPageId(url, title, tag, isFromWeatherDetail);
    }

    public static void openWebView(String url, String title, String tag, boolean isCloseable, boolean extraFlag) {
        // The first two booleans are fixed at false and true for every caller; only extraFlag
        // comes from the arguments.
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), extraFlag);
        // The launch uses the application context from QjMainApp rather than a caller's context,
        // so this method needs no Context parameter.
        ActivityStarter.start(
                QjMainApp.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                extras
        );
    }

    public static void openWebViewWithPageIdAndTag(String url, String title, String tag, boolean flag, boolean isCloseable,
                                                   String bg_color, boolean isSettingBar) {
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        // Two booleans are fixed at true; isCloseable, bg_color and isSettingBar come from the
        // caller.
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isCloseable);
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bg_color);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isSettingBar);
        // Records the page id that QjPageId holds at the moment of the call, so the value depends
        // on which page was current when this ran.
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                QjPageId.Companion.getInstance().getPageId());
        ActivityStarter.start(
                QjMainApp.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                extras
        );
    }

    /**
     * The weather share's page of a city's day (QjWeatherDelegateImpl.openWeatherShare): the web page of the
     * route above, titled with the city, tagged with its area code.
     */
    public static void openWebViewWithPageIdAndTag(Context context, String areaCode, String cityName, String date) {
        // Only cityName and areaCode reach the bundle, as title and tag. The background colour is
        // an empty string and the settings bar is off.
        openWebViewWithPageIdAndTag(date, cityName, areaCode, true, false, "", false);
    }

    public static void openWebPage(String title, String tag, boolean isCloseable, boolean extraFlag) {
        // The address argument comes from StringDecoder; title, tag and both flags pass through
        // unchanged.
        openWebView(StringDecoder.decode(new byte[]{}, new byte[]{}), title, tag, isCloseable, extraFlag);
    }

    public static void openWebViewWithPageId(String title, String tag, String bgColor, boolean isSettingBar) {
        // The leading argument comes from StringDecoder and the two booleans are fixed at true and
        // false; bgColor and isSettingBar pass through.
        openWebViewWithPageIdAndTag(StringDecoder.decode(new byte[]{}, new byte[]{}),
                title, tag, true, false, bgColor, isSettingBar);
    }

    public static void launchAirQuality(Context context, String first, String second) {
        QjAirQualityActivity.launch(context);
    }

    public static void navigateToDefaultRoute() {
        // The route is started from no Activity, so FLAG_ACTIVITY_NEW_TASK is added before
        // navigation. Android needs this flag to start an activity outside an existing task.
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withAction(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
    }

    public static void openAppStoreRating(Context context) {
        // A null context returns without doing anything. Any non-null context must be an Activity,
        // because it is cast below to call startActivityForResult.
        if (context == null) {
            return;
        }
        // The package name is appended to a decoded prefix, so the resulting Uri differs for each
        // installed app id.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        // The result comes back to the calling Activity's onActivityResult under request code
        // 1356. The notification and permission helpers use that same code, so the caller cannot
        // tell their results apart by code alone.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    public static void openNotificationSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    public static void openPermissionSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    public static void openSystemSettingsForResult(Context context) {
        if (context == null) {
            return;
        }
        // Request code 1248 differs from the 1356 used by the other settings helpers, so the
        // caller can recognise this result separately.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 1248);
    }

    public static void launchTyphoonDetail(Context context) {
        // The context is not null-checked, so a null context throws here.
        context.startActivity(new Intent(context, QjTyphoonDetailActivity.class));
    }

    public static void openPageWithUrl(Context context, String url) {
        // The title is an empty string, so openPageWithOptions leaves the title key out of the
        // bundle. The flag passes on as true.
        openPageWithTitle(context, "", url, true);
    }

    public static void openPageWithTitle(Context context, String title, String url, boolean flag) {
        // The fifth and sixth arguments are fixed at false and true.
        openPageWithOptions(context, url, title, flag, false, true);
    }

    public static void openPageWithOptions(Context context, String url, String title, boolean flag,
                                           boolean reserved, boolean reservedExtra) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // The title is only passed on when one is given
        if (!TextUtils.isEmpty(title)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        }
        // flag is the only caller-chosen boolean; the two entries after it are always true.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityStarter.start(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    public static void openStyledWebView(Context context, String url, String title, String backUrl, String bgColor) {
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // These three entries hold colour resource ids, not resolved colour values, so the
        // receiving page must look them up.
        extras.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.color.color_262626);
        extras.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.color.color_F6F6F6);
        extras.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.color.color_F6F6F6);
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bgColor);
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), backUrl);
        ActivityStarter.start(context, StringDecoder.decode(new byte[]{}, new byte[]{}), extras);
    }

    public static void openPrivacyPolicy(Context context) {
        // The page address is the AppPaths constant, and the title is the h5_privacy_policy string
        // read from resources. The context must be non-null, since its resources are read.
        String policyUrl = AppPaths.IMAGE_DIR;
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), policyUrl);
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                context.getResources().getString(R.string.h5_privacy_policy));
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityStarter.start(context, StringDecoder.decode(new byte[]{}, new byte[]{}), extras);
    }

    public static void openUserProtocol(Context context) {
        // Follows the same bundle layout as openPrivacyPolicy, with a different AppPaths constant
        // and the h5_user_protocol title.
        String protocolUrl = AppPaths.CACHE_DIR;
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), protocolUrl);
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                context.getResources().getString(R.string.h5_user_protocol));
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityStarter.start(context, StringDecoder.decode(new byte[]{}, new byte[]{}), extras);
    }

    public static void navigateWithBundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        // The single string travels in the bundle under one decoded key; no flags are added,
        // unlike navigateToDefaultRoute.
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .with(bundle).navigation();
    }

    /** The day detail (15-day page) of a city opened on that date (a day of the home page's cards or lists). */
    public static void openWeatherDetail(Context context, String areaCode, String cityName, String date) {
        // A missing context or area code drops the request silently. A null date is sent as an
        // empty string, so a call with date null opens the detail with "".
        if (context == null || areaCode == null) {
            return;
        }
        QjEverydayDetailActivity.launch(context, "", areaCode, cityName, date == null ? "" : date);
    }

    /** A day of the home page's 15-day list: its detail. */
    public static void startDayDetail(Context context, String areaCode, String cityName, String date) {
        // startDayDetail, launchPage, openPage and openHour24Detail all pass the same four
        // arguments to openWeatherDetail. They share its null rules.
        openWeatherDetail(context, areaCode, cityName, date);
    }

    /** A day of the home page's 45-day card: its detail. */
    public static void launchPage(Context context, String areaCode, String cityName, String date) {
        openWeatherDetail(context, areaCode, cityName, date);
    }

    /** The 24-hour card's today / tomorrow: that day's detail (its 24-hour strip). */
    public static void openPage(Context context, String areaCode, String cityName, String day) {
        openWeatherDetail(context, areaCode, cityName, day);
    }

    /** An hour of the home page's 24-hour card: the day detail with its 24-hour strip. */
    public static void openHour24Detail(Context context, String areaCode, String cityName, String day) {
        openWeatherDetail(context, areaCode, cityName, day);
    }

    /** The air quality of a day of the 3-day / 45-day cards: the air-quality page of the city. */
    public static void launchAirQualityByDate(Context context, String areaCode, String cityName, String date) {
        // The date is not forwarded; the air-quality page opens the same for any day.
        launchAirQuality(context, areaCode, cityName);
    }

    /** The phone's location settings (the home title's "GPS off" status). */
    public static void openGpsSettings(Context context) {
        // openGpsSettings and openTimeSettings differ only in which standard Settings action they
        // hand to startSettings.
        startSettings(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /** The phone's date and time settings (the home title's "wrong time" status). */
    public static void openTimeSettings(Context context) {
        startSettings(context, Settings.ACTION_DATE_SETTINGS);
    }

    private static void startSettings(Context context, String action) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(action);
        // A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
        // added. Without it, Android refuses the start from such a context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // If the device has no screen for the action, an exception such as
            // ActivityNotFoundException is thrown here. It is caught and printed, so the caller
            // sees nothing happen.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Implements the app-side web page service, registered under a router path. init stores the
 * context and looks up an OsWebPageService through ServiceLocator; openPage and the ad callbacks
 * use that service, so init must run first. openPage moves to the UI thread and requests an ad
 * whose position is derived from pageId, then hands the ad view to the web service through p0 or
 * Y4. Other methods bridge the page to app features: opening an H5 page, ranking share, page
 * statistics, status bar styling, forwarding callbacks to OsCallbackAppService, and an error view
 * with a throttled click.
 */
package com.pridenor.weather.plugs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.empty.StatusView;
import com.common.webviewservice.OsAppWebPageService;
import com.common.webviewservice.OsWebPageService;
import com.component.statistic.base.QjStatistic;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.rank.QjRankingShareActivity;

import unnamed.ActivityStarter;
import unnamed.AdListenerDefaults;
import unnamed.AdListener2;
import unnamed.AdManager2;
import unnamed.ClickCallback2;
import unnamed.ClickThrottle;
import unnamed.DensityUtil;
import unnamed.ServiceLocator;
import unnamed.ShareBridge;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils4;
import unnamed.StatusBarUtils6;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.WindowUtils;

/**
 * 说明：注册组件，使用@Route注解
 */
@Route(path = "/AppMou/webPage/AppWebPageService")
public class QjAppWebPageServiceImpl implements OsAppWebPageService {
    /**
     * Set by init; onPageStart and onPageEnd pass it to ShareBridge.
     */
    public Context context;
    /**
     * Null until init runs; openPage and both ad success callbacks call it directly.
     */
    public OsWebPageService webPageService;

    /**
     * Holds the returnPageType from the last openPage call.
     */
    public int pageMode;
    public int pageIndex = 0;
    public final int marginTop = 0;
    public final int marginBottom = 0;
    /**
     * 110 dp converted to pixels with the application context when the object is created; at
     * density 3 this is about 330.
     */
    public int tabHeight = DensityUtil.dp2px(QjMainApp.getContext(), 110f);

    /**
     * 组件初始化
     *
     * @param context
     */
    @Override
    public void init(Context context) {
        this.context = context;
        // The route result is cast to OsWebPageService, so if the route resolves to a different
        // type, the cast throws ClassCastException.
        webPageService = (OsWebPageService) ServiceLocator.getInstance().route(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation(context);
    }

    /**
     * 打开H5页面
     *
     * @param url
     */
    @Override
    public void openWebPage(@Nullable Context context, @Nullable String url) {
        // The bundle carries an empty string, the url (which may be null), and two booleans, false
        // and true, under keys from StringDecoder.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityStarter.start(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * 打开排行分享页
     *
     * @param shareContent
     */
    @Override
    public void startRankingShare(@Nullable String shareContent) {
        QjRankingShareActivity.start(shareContent);
    }

    @Override
    public void setDebugMode(boolean debug) {
    }

    /**
     * 在页面中加载广告
     */
    @Override
    public void openPage(Activity activity, int pageType, int returnPageType, String pageId) {
        // The activity is set before the ad request, so the web service already has it when an ad
        // view arrives.
        webPageService.setActivity(activity);
        pageMode = returnPageType;

        // Ad loading runs on the UI thread; runOnUiThread runs the block at once if the caller is
        // already on that thread.
        activity.runOnUiThread(() -> {

            // A pageType other than 1 or 2 requests no ad.
            if (pageType == 1) {
                loadAdView(activity, pageId);
            } else if (pageType == 2) {
                loadAdViewAlt(activity, pageId);
            }
        });
    }

    /**
     * 统计页面启动
     *
     * @param pageId
     * @param pageName
     */
    @Override
    public void onPageStart(String pageId, String pageName) {
        // ShareBridge starts on every call, but the statistic is recorded only when both pageId
        // and pageName are non-empty.
        ShareBridge.startShare(context);
        if (!(TextUtils.isEmpty(pageId) || TextUtils.isEmpty(pageName))) {
            QjStatistic.onViewPageStart(pageName);
        }
    }

    /**
     * 统计页面结束
     *
     * @param pageId
     * @param pageName
     */
    @Override
    public void onPageEnd(String pageId, String pageName) {
        ShareBridge.stopShare(context);
        if (!(TextUtils.isEmpty(pageId) || TextUtils.isEmpty(pageName))) {
            // Unlike onViewPageStart, the end event also passes pageId.
            QjStatistic.onViewPageEnd(pageName, pageId);
        }
    }

    @Override
    public void addAdContainer(Activity activity, ViewGroup viewGroup, String adPosition, String height) {
        if (!TextUtils.isEmpty(adPosition) && !TextUtils.isEmpty(height)) {
        }
    }

    /**
     * 设置透明状态栏
     *
     * @param activity
     */
    @Override
    public void setTransparentStatusBar(@NonNull Activity activity) {

        //初始化状态栏填充色
        StatusBarHelper.setStatusBarColor(activity, activity.getResources().getColor(R.color.transparent), 0);
        //初始化状态栏字体颜色
        StatusBarUtils6.applyStatusBarDarkMode(activity, false, true);
    }

    /**
     * 设置状态栏字体颜色及背景色
     *
     * @param activity
     * @param type
     */
    @Override
    public void setStatusBarStyle(Activity activity, int type) {
        // Type 0 first makes the bar transparent and then applies a white fill; type 2 applies the
        // same white fill without that first step; type 1 only sets dark mode; any other type
        // leaves the bar unchanged.
        if (type == 0) {
            WindowUtils.setTransparentStatusBar(activity);
            StatusBarHelper.setStatusBarColor(activity, activity.getResources().getColor(R.color.white), 0);
            StatusBarUtils6.applyStatusBarDarkMode(activity, true, false);

        } else if (type == 1) {
            StatusBarUtils4.setStatusBarDarkMode(activity, true, true);

        } else if (type == 2) {
            StatusBarHelper.setStatusBarColor(activity, activity.getResources().getColor(R.color.white), 0);
            StatusBarUtils6.applyStatusBarDarkMode(activity, true, false);
        }
    }

    @Override
    public void onEvent(String eventName, String jsonObject, boolean forceSend) {
        if (!TextUtils.isEmpty(eventName)) {
            TextUtils.isEmpty(jsonObject);
        }
    }

    /**
     * 回调
     *
     * @param args
     */
    @Override
    public void sendCallback(@Nullable String args) {
        // Exceptions from the lookup or the callback are printed and swallowed, so they never
        // reach the web page caller.
        try {
            OsCallbackAppService service = ServiceLocator.getInstance().get(OsCallbackAppService.class);
            if (service != null) {
                service.I(args, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建状态view
     *
     * @param context
     * @param callback
     * @return
     */
    @Override
    public View createStatusView(Context context, ClickCallback2 callback) {
        // The view is shown in its error state at once, and its click goes through onCloseClick.
        StatusView statusView = new StatusView(context);
        statusView.setStatusConfig(new StatusViewConfig.Builder().setClickListener(v -> onCloseClick(callback, v))
                .build());
        statusView.showError();
        return statusView;
    }

    @Override
    @Nullable
    public String getExtraInfo() {
        // Returns an empty string and never null, despite the annotation.
        return "";
    }

    /**
     * 加载广告
     *
     * @param activity
     * @param pageId
     */
    private void loadAdView(Activity activity, String pageId) {
        // adPosition stays empty unless pageId matches the first marker; matching the second
        // marker, or neither, leaves it empty, and the method returns without a request.
        String adPosition = "";
        if (TextUtils.isEmpty(pageId)) {
            return;
        }
        if (pageId.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (pageId.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = "";
        }

        if (TextUtils.isEmpty(adPosition)) {
            return;
        }

        OsAdRequestParams builder = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(adPosition);

        // Only onAdSuccess acts, handing a non-null model's ad view to webPageService.p0; click,
        // close, error and exposure are ignored, and the rest defer to AdListenerDefaults.
        AdManager2.getInstance().requestAd(builder, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                if (osAdCommModel != null) {
                    webPageService.p0(osAdCommModel.getAdView());
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                // The anonymous listener must implement every callback, so the ones it does not
                // handle delegate to the shared defaults.
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int errorCode, String errorMsg) {
            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdNext(this, osAdCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String first, String second, String third) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, first, second, third);
            }
        });
    }

    /**
     * 加载广告（另一种展示方式）
     *
     * @param activity
     * @param pageId
     */
    private void loadAdViewAlt(Activity activity, String pageId) {
        // Follows the same steps as loadAdView; the only difference is that success hands the ad
        // view to Y4 instead of p0.
        String adPosition = "";
        if (TextUtils.isEmpty(pageId)) {
            return;
        }
        if (pageId.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (pageId.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = "";
        }

        if (TextUtils.isEmpty(adPosition)) {
            return;
        }

        OsAdRequestParams builder = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(adPosition);

        AdManager2.getInstance().requestAd(builder, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                if (osAdCommModel != null) {
                    // A null model is skipped, so nothing is passed to the web service.
                    webPageService.Y4(osAdCommModel.getAdView());
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int errorCode, String errorMsg) {
            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdNext(this, osAdCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String first, String second, String third) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, first, second, third);
            }
        });
    }

    /**
     * 点击状态view
     *
     * @param callback
     * @param v
     */
    private static void onCloseClick(ClickCallback2 callback, View v) {
        // The click is tracked before the throttle check, so rapid taps are recorded even when
        // they are ignored.
        Tracker.onClick(v);
        // A fast repeat click returns early, and a null callback is allowed.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (callback != null) {
            callback.a();
        }
    }
}

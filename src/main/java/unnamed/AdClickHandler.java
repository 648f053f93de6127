/*
 * Handles an ad's exposure and click. trackEvent records exposure, click and deep-link events at
 * most once per AdInfo and passes that event's tracking URLs to AdTracker. onAdClick first tries
 * the ad's deep link. If that fails and the network is up, it routes on actionType to a WebLoader
 * page, a download (with optional notification and mobile-data prompts), loopWeb, or a second
 * deep-link attempt. Progress goes to the one AdStateListener as integer states through
 * notifyClickState, and the shared started flag makes a banner shown again report only a repeated
 * show.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.changan.sky.R;
import com.halomobi.ssp.base.core.common.ConstantPool;
import com.halomobi.ssp.base.core.e.a_2;
import com.halomobi.ssp.base.utils.KeyUtil;
import com.halomobi.ssp.base.utils.LogUtils;
import com.halomobi.ssp.base.utils.NetworkUtils;
import com.halomobi.ssp.base.utils.SystemUtils;
import com.halomobi.ssp.base.utils.Utils;

import java.net.URISyntaxException;
import java.util.Arrays;

public final class AdClickHandler implements AdActionHandler, TipsDialog.OnTipsClickListener {

    public AdListener3 adListener;
    public Context context;
    public AdRequestParams requestParams;
    public AdStateListener stateListener;
    /**
     * False until the first exposure (event 0) on this handler; it is shared by every AdInfo
     * passed to the same handler.
     */
    public boolean started;
    
    public AdClickHandler(Context context) {
        this.context = context;
        started = false;

    }

    /**
     * Static bridge to notifyClickState, called by the request callback built in buildRequest.
     */
    public static void dispatchClickState(AdClickHandler handler, int state) {
        handler.notifyClickState(state);
    }

    /**
     * Same path as download(adInfo, null): tracks the click and starts the download with no extra
     * callback.
     */
    public static void openDownloadPrompt(AdClickHandler adClickHandler, AdInfo adInfo) {
        adClickHandler.download(adInfo, null);
    }

    @Override
    public final void setStateListener(AdStateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public final synchronized void trackEvent(AdInfo adInfo, int eventType) {
        if (adInfo == null) return;
        switch (eventType) {
            case 9:
                if (adInfo.deepLinkReported) return;
                adInfo.deepLinkReported = true;
                LogUtils.i("" + LogUtils.formatDate(System.currentTimeMillis()));
                break;
            case 0:
                // A banner that was already shown only notifies the listener again
                if (adInfo.adType == ConstantPool.a.BANNER.getType() && started) {
                    if (adListener != null) {
                        adListener.onRepeatedShow();
                    }
                    return;
                }
                // Set before the exposeReported check, so the first exposure of any ad marks the
                // handler started; a later banner exposure then reaches onRepeatedShow instead of
                // tracking.
                this.started = true;
                if (adInfo.exposeReported) return;
                adInfo.exposeReported = true;
                adInfo.exposeTime = System.currentTimeMillis();
                LogUtils.i("" + LogUtils.formatDate(System.currentTimeMillis()));
                break;
            case 1:
                if (adInfo.clickReported) return;
                adInfo.clickReported = true;
                adInfo.clickTime = System.currentTimeMillis();
                LogUtils.i("" + LogUtils.formatDate(System.currentTimeMillis()));
                break;
        }
        // The returned instance is discarded; report is called statically with the listener and
        // this event's URLs.
        AdTracker.getInstance();
        AdTracker.report(eventType, adListener, adInfo.getTrackingUrls(eventType));
    }

    @Override
    public final void onAdExposed(AdInfo adInfo) {
        trackEvent(adInfo, 2);
    }

    @Override
    public final synchronized void setAdListener(AdListener3 adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void onAdClick(AdInfo adInfo) {
        LogUtils.i("clickAd----" + LogUtils.formatDate(System.currentTimeMillis()));
        boolean enabled = AppConfig3.enabled;

        String str = adInfo.deepLink;
        // A deep link that resolves ends the click here; with isNative true, tryDeepLink also
        // tracks events 1 and 9.
        if (!TextUtils.isEmpty(str)) {
            if (tryDeepLink(adInfo, str, true)) {
                return;
            }
        }

        // A network type of -1 stops the click with a warning log and a toast, before any
        // tracking.
        if (NetworkUtils.getNetworkType() == -1) {
            LogUtils.w("\u70b9\u51fb\u5e7f\u544a\u65f6\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528");
            Utils.showToastSafe("");
            return;
        }

        // Falls back to targetUrl and writes it back, so buildRequest and case 3 read the same URL
        // later.
        String clickUrl = adInfo.clickUrl;
        if (TextUtils.isEmpty(clickUrl)) {
            clickUrl = adInfo.targetUrl;
            adInfo.clickUrl = clickUrl;
        }

        switch (adInfo.actionType) {
            case 1:
                openInBrowser(adInfo, adInfo.clickUrl);
                break;
            case 2:
                openInBrowser(adInfo, adInfo.targetUrl);
                // The tips dialog keeps appearing until the user confirms or cancels it once,
                // since onConfirm and onCancel both set isFirstNotification.
                if (!Utils.areNotificationsEnabled() && !Utils.getSp().getBoolean("isFirstNotification", false)) {
                    TipsDialog tipsDialog = new TipsDialog(context, R.style.dialog);
                    tipsDialog.setTitleText("\u662f\u5426\u5f00\u542f\u901a\u77e5\u680f\u6d88\u606f?");
                    tipsDialog.setConfirmText("");
                    tipsDialog.setCancelText("");
                    tipsDialog.setListener(this);
                    tipsDialog.show();
                }
                // Unless the network type is 2 or dwlconfirm is false, the download waits for the
                // dialog's buttons instead of starting now, and state 32 is sent. The cast needs
                // context to be an Activity on this path.
                if (NetworkUtils.getNetworkType() != 2 && Utils.getSp().getBoolean("dwlconfirm", true)) {
                    AlertDialog dialog = new AlertDialog.Builder(context).setTitle("")
                            .setMessage("\u786e\u8ba4\u4f7f\u7528\u79fb\u52a8\u7f51\u7edc\u8fdb\u884c\u4e0b\u8f7d\uff1f")
                            .setNegativeButton("", new DownloadDeclineListener(this))
                            .setPositiveButton("", new DownloadConfirmListener(this, adInfo))
                            .setOnCancelListener(new DownloadDialogCancelListener(this))
                            .create();
                    if (dialog != null) {
                        if (!dialog.isShowing() && !((Activity) context).isFinishing()) {
                            dialog.show();
                        }
                        notifyClickState(32);
                    }
                    break;
                }
                download(adInfo, null);
                break;
            case 3:
                // The click is tracked before loopWeb. In case 4, tryDeepLink with isNative false
                // tracks nothing.
                trackEvent(adInfo, 1);
                SystemUtils.loopWeb(adInfo.clickUrl);
                break;
            case 4:
                tryDeepLink(adInfo, adInfo.clickUrl, false);
                break;
        }

    }


    @Override
    public final AdView createView(Context context, int width, int height) {
        return new a_2(context, width, height);
    }

    @Override
    public final synchronized void init(AdConfig2 adConfig, AdRequestParams requestParams, AdCallback7 initCallback) {
        this.requestParams = requestParams;
        AdSdkInitializer.getInstance();
        AdSdkInitializer.start(adConfig, requestParams, initCallback);
    }

    public final void openInBrowser(AdInfo adInfo, String url) {
        WebLoader builder = new WebLoader(this.context, adInfo);
        builder.setStateListener(this.stateListener);
        builder.load(url);
    }

    /**
     * Needs a non-null clickUrl, because it is hashed with MD5 and trimmed as the download URL.
     * Tracking URLs for events 4 to 8 are stored as Arrays.toString text, so two URLs become "[u1,
     * u2]". Event 9 URLs are added only when a deep link exists, and click URLs only when
     * sourceType is 4.
     */
    public final AdRequest buildRequest(final AdInfo adInfo, final AdRequestCallback requestCallback) {
        AdRequest request = new AdRequest();
        request.setUrlMd5(KeyUtil.getMD5(adInfo.clickUrl));
        request.setDownloadUrl(adInfo.clickUrl.trim());
        request.setDeepLink(adInfo.deepLink);
        request.setEvent4TrackUrls(Arrays.toString(adInfo.getTrackingUrls(4).toArray()));
        request.setEvent5TrackUrls(Arrays.toString(adInfo.getTrackingUrls(5).toArray()));
        request.setEvent7TrackUrls(Arrays.toString(adInfo.getTrackingUrls(7).toArray()));
        request.setEvent6TrackUrls(Arrays.toString(adInfo.getTrackingUrls(6).toArray()));
        request.setEvent8TrackUrls(Arrays.toString(adInfo.getTrackingUrls(8).toArray()));
        if (!TextUtils.isEmpty(adInfo.deepLink)) {
            request.setDeepLinkTrackUrls(Arrays.toString(adInfo.getTrackingUrls(9).toArray()));
        }
        if (adInfo.sourceType == 4L) {
            request.setClickTrackUrls(Arrays.toString(adInfo.getTrackingUrls(1).toArray()));
        }
        // Each callback first sends a state: 16 started, 17 downloaded, 19 installed, 18 failed,
        // 20 canceled. Only started, downloaded and installed are then forwarded to
        // requestCallback when it is non-null.
        request.setCallback(new AdRequestCallback() {

            @Override
            public final void onFailed(String str) {
                AdClickHandler.dispatchClickState(AdClickHandler.this, 18);
                ErrorReporter.report();
            }

            @Override
            public final void onDownloaded(AdRequest request, AdInfo adInfo) {
                AdClickHandler.dispatchClickState(AdClickHandler.this, 17);
                if (requestCallback != null) {
                    requestCallback.onDownloaded(request, adInfo);
                }
            }

            @Override
            public final void onInstalled(AdRequest request, AdInfo adInfo) {
                AdClickHandler.dispatchClickState(AdClickHandler.this, 19);
                if (requestCallback != null) {
                    requestCallback.onInstalled(request, adInfo);
                }
            }

            @Override
            public final void onCanceled() {
                AdClickHandler.dispatchClickState(AdClickHandler.this, 20);
            }

            @Override
            public final void onStarted(AdRequest request, AdInfo adInfo) {
                AdClickHandler.dispatchClickState(AdClickHandler.this, 16);
                if (requestCallback != null) {
                    requestCallback.onStarted(request, adInfo);
                }
            }
        });
        return request;
    }

    /**
     * Tracks the click (once per AdInfo), then gives the built request to the AdDownloader
     * instance for this context.
     */
    public final void download(AdInfo adInfo, AdRequestCallback requestCallback) {
        trackEvent(adInfo, 1);
        AdDownloader.getInstance(this.context).start(buildRequest(adInfo, null), adInfo);
    }

    /**
     * Does nothing while no state listener is set.
     */
    public final void notifyClickState(int i) {
        if (this.stateListener == null) {
            return;
        }
        this.stateListener.onClickAdStateChang(i);
    }

    @Override
    public final void onCancel() {
        // Stores isFirstNotification so the tips dialog is not offered again.
        Utils.getSp().edit().putBoolean("isFirstNotification", true).apply();
    }

    @Override
    public final void onConfirm() {
        // Confirming also stores the flag, then opens settings through gotoSet.
        Utils.getSp().edit().putBoolean("isFirstNotification", true).apply();
        Utils.gotoSet();
    }

    /**
     * Returns true only after an activity was started for str. A parse error, no resolving handler
     * or ActivityNotFoundException logs a warning and returns false.
     */
    public final boolean tryDeepLink(AdInfo adInfo, String str, boolean isNative) {
        try {
            // Flag 1 is Intent.URI_INTENT_SCHEME, so intent: URIs are parsed into full intents.
            Intent parseUri = Intent.parseUri(str, 1);
            parseUri.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector and adding the browsable category leaves resolution
            // to the system's matching browsable activities.
            parseUri.setComponent(null);
            parseUri.setSelector(null);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags that parsing set.
            parseUri.setFlags(268435456);
            // 65536 is MATCH_DEFAULT_ONLY, so the launch only goes ahead if an activity takes the
            // default category.
            if (this.context.getPackageManager().resolveActivity(parseUri, 65536) != null) {
                this.context.startActivity(parseUri);
                LogUtils.d("" + str);
                if (this.stateListener != null) {
                    this.stateListener.onClickAdStateChang(5);
                }
                if (isNative) {
                    trackEvent(adInfo, 1);
                    trackEvent(adInfo, 9);
                }
                return true;
            }
            LogUtils.w("DeepLink NotFound  :  " + str);
        } catch (ActivityNotFoundException e) {
            LogUtils.w("DeepLink NotFound  :  " + str);
        } catch (URISyntaxException e2) {
            e2.printStackTrace();
            LogUtils.w("DeepLink NotFound  :  " + str);
        }
        return false;
    }

    @Override
    public final void loadImage(View view, String url) {
        ImageLoader4.load(view, url);
    }
}

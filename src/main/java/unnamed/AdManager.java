/*
 * Gives pages one object for ad work: AdManager forwards each call to the ad config service, the
 * ad library service, AdSdkWrapper or AdLauncher, and adds little logic of its own. Both services
 * are looked up from ServiceLocator on first use and kept in fields, so later calls reuse them.
 * The Context and Activity forms of requestAd and loadAd build an OsAdRequestParams and turn the
 * library's AdListener2 events into the caller's callback or into log lines. The video calls wrap
 * the caller's callback in an AdCallback6 so that only completion is passed back.
 */
package unnamed;

import android.content.Context;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;

/**
 * 广告管理器，封装广告相关功能（单例模式）
 */
public class AdManager {
    /**
     * Log tag for the lines written by the loadAd listener.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Filled on the first requestAd call; while the lookup gives null it stays null and is looked
     * up again on the next request.
     */
    public OsAdLibService adLibService = null;
    /**
     * Filled by getAdConfigService on first use; a null lookup result is retried on the next call.
     */
    public OsAdConfigService adConfigService = null;

    public AdManager() {
    }

    /**
     * 获取单例实例
     */
    public static AdManager getInstance() {
        // Returns whatever InstanceHolder.INSTANCE holds; the holder's static initializer creates
        // it when the holder class is first used.
        return InstanceHolder.getInstance();
    }

    /**
     * 单例实例持有者内部类，实现延迟加载
     */
    public static class InstanceHolder {
        /**
         * Created when the JVM initializes InstanceHolder, which happens on the first access to it
         * rather than when AdManager loads.
         */
        public static AdManager INSTANCE = new AdManager();

        public static AdManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Every config-service call in this class goes through here, so the lookup runs at most until
     * it first succeeds.
     */
    public final OsAdConfigService getAdConfigService() {
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().get(OsAdConfigService.class);
        }
        return adConfigService;
    }

    public boolean isAdReady(String adPosition) {
        // True only when V returns exactly 0 for the position; any other value, negative or
        // positive, gives false.
        return getAdConfigService().V(adPosition) == 0;
    }

    /**
     * An exception thrown while calling t3, including one from a null service, is printed and,
     * when a callback is given, reported to it as onFailed with code 4444; a null callback just
     * means nothing is reported.
     */
    public void initSdk(Context context, String adContainerId, AdInitCallback adInitCallback) {
        try {
            getAdConfigService().t3(context, adContainerId, adInitCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (adInitCallback != null) {
                adInitCallback.onFailed(4444, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // The calls the start pages make under these names (the same work as AdSdkWrapper's).
    public boolean isAdAvailable(String adPosition) {
        // Answers from y, not from the V-equals-0 test that isAdReady uses.
        return getAdConfigService().y(adPosition);
    }

    /**
     * A missing config item, missing source info or a timeout of 0 all fall back to 6000.
     */
    public long getTimeout(String adPosition) {
        AdConfigItem adConfigItem = getAdConfigService().R4(adPosition);
        if (adConfigItem != null) {
            AdSourceInfo sourceInfo = adConfigItem.getSourceInfo();
            if (sourceInfo != null && sourceInfo.getTimeout() != 0) {
                // The source value is scaled by 1000; for example a timeout of 3 gives 3000.
                return sourceInfo.getTimeout() * 1000;
            }
        }
        return 6000L;
    }

    public void requestAd(com.comm.ads.lib.bean.OsAdRequestParams params, AdListener2 listener) {
        // Looked up here instead of through a getter, and kept once found.
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().get(com.comm.ads.lib.OsAdLibService.class);
        }
        // With no library service the request is dropped and the listener is never called.
        if (adLibService != null) {
            adLibService.M1(params, listener);
        }
    }

    /** The settings tab's form: one request for a position, told back as the tab's AdCallback. */
    public void requestAd(Context context, final String adPosition, final com.component.modifycity.widget.AdCallback callback) {
        // Only an Activity context is set on the params; any other Context leaves the activity
        // unset.
        com.comm.ads.lib.bean.OsAdRequestParams params = new com.comm.ads.lib.bean.OsAdRequestParams();
        if (context instanceof android.app.Activity) {
            params.setActivity((android.app.Activity) context);
        }
        params.setAdPosition(adPosition);
        requestAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(com.comm.ads.lib.bean.OsAdCommModel<?> model) {
                // The tab's callback gets the position and null in place of the ad; the library
                // model is not passed on.
                callback.onAdLoaded(adPosition, null);
            }

            @Override
            public void onAdError(com.comm.ads.lib.bean.OsAdCommModel<?> model, int code, String message) {
                // The library's code and message are wrapped in the tab's AdError.
                callback.onFail(adPosition, null, new com.component.modifycity.widget.AdError(code, message));
            }

            // Close events are ignored for this form.
            @Override
            public void onAdClose(com.comm.ads.lib.bean.OsAdCommModel<?> model) {
            }

            @Override
            public void onAdClicked(com.comm.ads.lib.bean.OsAdCommModel<?> model) {
                callback.onAdClick(adPosition, null);
            }

            @Override
            public void onAdExposed(com.comm.ads.lib.bean.OsAdCommModel<?> model) {
                callback.onAdExpose(adPosition, null);
            }
        });
    }

    public void initSdkWithCallback(Context context, String adPosition, AdInitCallback callback) {
        // Same behaviour as initSdk, including the 4444 failure report on an exception.
        initSdk(context, adPosition, callback);
    }

    // The form the pay pages call (AdManager.getInstance().init(activity, position, callback)): the same as initSdk.
    public void init(Context context, String adContainerId, AdInitCallback adInitCallback) {
        initSdk(context, adContainerId, adInitCallback);
    }

    /**
     * A page's interstitial ad (the 15-day page): requested for the position; the ad library presents what it fills
     * itself, and a page shows nothing when none fills.
     */
    public void loadAd(final String adPosition, android.app.Activity activity) {
        // A null or finishing activity gets no request at all, so nothing is logged either.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        com.comm.ads.lib.bean.OsAdRequestParams params = new com.comm.ads.lib.bean.OsAdRequestParams();
        params.setActivity(activity).setAdPosition(adPosition);
        requestAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(com.comm.ads.lib.bean.OsAdCommModel<?> model) {
                // Outcomes are only logged; the error line joins position, code and message with
                // no separator, so position "p1", code 3 and message "x" log as "p13x".
                Logger2.log(TAG, adPosition);
            }

            @Override
            public void onAdError(com.comm.ads.lib.bean.OsAdCommModel<?> model, int code, String message) {
                Logger2.log(TAG, adPosition + code + message);
            }

            @Override
            public void onAdClose(com.comm.ads.lib.bean.OsAdCommModel<?> model) {
            }

            @Override
            public void onAdClicked(com.comm.ads.lib.bean.OsAdCommModel<?> model) {
            }

            @Override
            public void onAdExposed(com.comm.ads.lib.bean.OsAdCommModel<?> model) {
            }
        });
    }

    // The calls AppInitializer makes under these names: AdSdkWrapper does the work.
    public void init(android.app.Application application) {
        // Application start goes to AdSdkWrapper.init, which is separate from the per-position
        // initSdk.
        AdSdkWrapper.getInstance().init(application);
    }

    public void setDebugMode(boolean enabled) {
        AdSdkWrapper.getInstance().setDebugMode(enabled);
    }

    public java.util.List<Class> getActivityClasses() {
        return AdSdkWrapper.getInstance().getActivityClasses();
    }

    // The video page's calls (QjVideoActivity), under its names: AdLauncher does the work.
    public boolean getVideoFull() {
        // The video calls all go to the AdLauncher companion instance, so videoFull state lives
        // there, not in AdManager.
        return AdLauncher.Companion.getInstance().getVideoFull();
    }

    public void setVideoFull(boolean videoFull) {
        AdLauncher.Companion.getInstance().setVideoFull(videoFull);
    }

    public boolean hasAnyAd() {
        return AdLauncher.Companion.getInstance().hasAnyAd();
    }

    public void showAd(android.app.Activity activity, String adPosition) {
        AdLauncher.Companion.getInstance().showAd(activity, adPosition);
    }

    /** Shows the ad tip over the video; when it is over, callback.onAdFinished (the video goes on). */
    public void showInteractionAd(android.app.Activity activity, String adPosition, String title, String content,
                                  boolean videoFull, final AdCallback callback) {
        // The adapter turns onAdComplete into onAdFinished; a null callback is allowed and then
        // completion is dropped.
        AdLauncher.Companion.getInstance().showInteractionAd(activity, adPosition, title, content, videoFull,
                new AdCallback6() {
                    @Override
                    public void onAdComplete() {
                        if (callback != null) {
                            callback.onAdFinished();
                        }
                    }
                });
    }

    /** Shows the first ready ad of the video positions; when it is over, next runs. */
    public void showAdByPriority(android.app.Activity activity, String content, final kotlin.jvm.functions.Function0<kotlin.Unit> next) {
        // next runs when onAdComplete fires; a null next is allowed and then nothing runs.
        AdLauncher.Companion.getInstance().showAdByPriority(activity, content, new AdCallback6() {
            @Override
            public void onAdComplete() {
                if (next != null) {
                    next.invoke();
                }
            }
        });
    }
}

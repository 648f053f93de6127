/*
 * Loads one native feed ad through the Baidu mobads SDK, builds an image or video view for the
 * first returned response, and reports load, failure, exposure, click and video events to the
 * callbacks given to the constructor. The constructor initializes the SDK once per placement id
 * and creates the manager. loadAd clears the exposure and click flags and starts a request whose
 * results come back through the FeedAdListener methods on this same object. onNativeLoad chooses a
 * layout by material type, then bindAdInteraction registers that view with the SDK and wires the
 * exposure, click and video listeners. These steps share the pendingExposure, clicked and
 * pendingVideoStart flags and the downloadButton field.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BDRefinedActButton;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.hling.core.common.view.CustomProgressButton;
import com.hling.sdk.HlAdClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAdLoader implements AdLoader, BaiduNativeManager.FeedAdListener {
    public static final String TAG = "";
    public Activity activity;
    public BaiduNativeManager nativeManager;
    /**
     * Display density, read once in the constructor; loadAd multiplies the 640x360 request size by
     * it, so at density 3.0 the request asks for 1920x1080 pixels.
     */
    public float density;
    public AdResultCallback listener;
    public VideoPlayCallback videoListener;
    public AdSlotConfig adConfig;
    /**
     * True until the first onADExposed after a loadAd, so onAdExposed reaches the listener at most
     * once per load even if the SDK reports exposure again.
     */
    public boolean pendingExposure = true;
    /**
     * Set on the first onAdClick after a loadAd so onAdClicked is forwarded at most once per load;
     * loadAd sets it back to false.
     */
    public boolean clicked = false;
    /**
     * Assigned only by createImageAdView, and only when the response has full app info;
     * bindAdInteraction reads it when it is called, so the view must be built before binding.
     */
    public CustomProgressButton downloadButton;
    /**
     * Only onRenderingStart changes it, setting it to false the first time rendering starts, which
     * makes onVideoReady and onVideoStart fire once.
     */
    public boolean pendingVideoStart = true;

    public BaiduNativeAdLoader(Activity activity, AdSlotConfig adConfig, AdResultCallback listener, VideoPlayCallback videoListener) {
        this.activity = activity;
        // A null or false entry means the placement is not initialized yet; the entry becomes true
        // only if initialize returns without throwing, so after an exception the next loader for
        // the same placement tries again.
        Boolean isInit = HlAdClient.initSuccessMap.get(adConfig.placementId);
        if (isInit == null || !isInit) {
            try {
                BaiduSdkInitializer.initialize(adConfig.placementId);
                HlAdClient.initSuccessMap.put(adConfig.placementId, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.listener = listener;
        this.videoListener = videoListener;
        this.adConfig = adConfig;
        // Density comes from the default display of the activity's window, so the activity must
        // already have a window manager here.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        density = metrics.density;
        // The manager is tied to this activity and the slot's appId, and the slot's bid floor is
        // set on it before any load is started.
        nativeManager = new BaiduNativeManager(activity, adConfig.appId);
        nativeManager.setBidFloor(adConfig.bidFloor);
    }

    @Override
    public void loadAd() {
        // Resetting here lets each new ad report one exposure and one click of its own.
        pendingExposure = true;
        clicked = false;
        // Width and height are pixels derived from density; for example, density 2.0 gives
        // 1280x720.
        RequestParameters parameters = new RequestParameters.Builder()
                .setWidth((int) (640.f * density))
                .setHeight((int) (360.f * density))
                .downloadAppConfirmPolicy(1)
                .build();
        // Results arrive later on onNativeLoad, onNoAd or onNativeFail of this object, because it
        // is passed as the listener.
        nativeManager.setCacheVideoOnlyWifi(true);
        nativeManager.loadFeedAd(parameters, this);
    }

    /**
     * True only when version, publisher, privacy link and permission link are all non-empty;
     * TextUtils.isEmpty treats null as empty. The result picks the app-download layout or the
     * brand layout with the refined button.
     */
    public final boolean hasAppInfo(NativeResponse xAdNativeResponse) {
        return !TextUtils.isEmpty(xAdNativeResponse.getAppVersion()) &&
                !TextUtils.isEmpty(xAdNativeResponse.getPublisher()) &&
                !TextUtils.isEmpty(xAdNativeResponse.getAppPrivacyLink()) &&
                !TextUtils.isEmpty(xAdNativeResponse.getAppPermissionLink());
    }

    @Override
    public void onNativeFail(int errorCode, String errorMsg) {
        // The failure is reported with its time, message and code as an "error" event under the
        // current session id, and then forwarded with the SDK's own error code.
        String totalMsg = "bdNativeFail: errorTime==" + TimeUtil.getTime() + "==errorMsg:" + errorMsg + "==errorCode==" + errorCode;
        AdReporter.getInstance().report(adConfig, "error", "", AdReporter.getInstance().getSessionId(), totalMsg);
        listener.onAdFailed("" + errorMsg, errorCode, "sdk_baidu", adConfig);
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        try {
            // A null or empty list, or a missing or finishing activity, is turned into failure
            // code 100, because no view can be built for the listener.
            if (list == null || list.size() <= 0 || activity == null || activity.isFinishing()) {
                listener.onAdFailed("bdNative:返回数据为空", 100, "sdk_baidu", adConfig);
                return;
            }
            // Only the first response is used. The cast expects XAdNativeResponse, and a
            // ClassCastException is caught below as failure 100.
            XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) list.get(0);
            // Image ads are bound with resource type 1 and video ads with type 2; the last
            // argument to onAdLoaded differs (10000 versus 0) and is passed through unchanged.
            if (xAdNativeResponse.getMaterialType() == NativeResponse.MaterialType.NORMAL) {
                Log.i(TAG, "====type===图文");
                View convertView = createImageAdView(xAdNativeResponse);
                bindAdInteraction(xAdNativeResponse, convertView, 1);
                listener.onAdLoaded(convertView, "sdk_baidu", adConfig, 10000);
            } else if (xAdNativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
                Log.i(TAG, "====type===视频");
                View convertView = createVideoAdView(xAdNativeResponse);
                bindAdInteraction(xAdNativeResponse, convertView, 2);
                listener.onAdLoaded(convertView, "sdk_baidu", adConfig, 0);
            }
        } catch (Exception e) {
            // Any exception while building or binding the views becomes a failure with code 100
            // and the exception's text.
            listener.onAdFailed("bdNative:catchError" + e, 100, "sdk_baidu", adConfig);
        }
    }

    @Override
    public void onNoAd(int errorCode, String errorMsg) {
        // Same reporting path as onNativeFail; only the message prefix differs.
        String totalMsg = "bdNativeOnNoAd: errorTime==" + TimeUtil.getTime() + "==errorMsg:" + errorMsg + "==errorCode==" + errorCode;
        AdReporter.getInstance().report(adConfig, "error", "", AdReporter.getInstance().getSessionId(), totalMsg);
        listener.onAdFailed("" + errorMsg, errorCode, "sdk_baidu", adConfig);
    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {
        // A video download failure is only reported; the listener is not told, so an ad that has
        // already loaded stays in place.
        String totalMsg = "bdNativeOnNoAd: errorTime==" + TimeUtil.getTime() + "==errorMsg:onVideoDownloadFailed";
        AdReporter.getInstance().report(adConfig, "error", "", AdReporter.getInstance().getSessionId(), totalMsg);
    }

    @Override
    public void onLpClosed() {

    }

    /**
     * 显示下载区域，绑定隐私、权限点击，并配置download_button
     *
     * @param iterableView 广告View
     * @param xNativeView  百度广告
     * @return 下载按钮
     */
    public final CustomProgressButton bindDownloadButton(View iterableView, final NativeResponse xNativeView) {
        // Shows the download area and forwards privacy and permission taps to the response. Every
        // click handler calls Tracker.onClick first so the applog tracker records the tap. The
        // returned, styled button is stored in downloadButton by the caller.
        iterableView.findViewById(R.id.app_download_container).setVisibility(View.VISIBLE);
        iterableView.findViewById(R.id.native_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                xNativeView.privacyClick();
            }
        });
        iterableView.findViewById(R.id.native_permission).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                xNativeView.permissionClick();
            }
        });
        CustomProgressButton downloadButton = iterableView.findViewById(R.id.native_download_button);
        styleDownloadButton(downloadButton, xNativeView);
        return downloadButton;
    }

    /**
     * Used for responses without full app info, so the download row takes no space in the layout.
     */
    public final void hideDownloadContainer(View iterableView) {
        iterableView.findViewById(R.id.app_download_container).setVisibility(View.GONE);
    }

    /**
     * @param convertView 组件
     * @param resourceType 资源类型：图片、视频
     */
    public final void bindAdInteraction(NativeResponse mAd, final View convertView, int resourceType) {
        final XAdNativeResponse xNativeView = (XAdNativeResponse) mAd;
        // This handler only logs; the listener's onAdClicked is driven by the SDK's onAdClick
        // callback registered below.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Log.i(TAG, "====convertView.click====");
            }
        });
        // The weak reference captures the field's value at this moment, so for image ads
        // createImageAdView must run first, as it does in onNativeLoad.
        final WeakReference<CustomProgressButton> buttonWeakReference = new WeakReference<>(downloadButton);
        List<View> clickableViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        // The root view is the only clickable view, and the creative view list stays empty.
        clickableViews.add(convertView);
        xNativeView.registerViewForInteraction(convertView, clickableViews, creativeViews, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                Log.i(TAG, "onADExposed:" + xNativeView.getTitle());
                // Guarded by pendingExposure so repeated SDK exposure callbacks reach the listener
                // once per load.
                if (pendingExposure) {
                    pendingExposure = false;
                    listener.onAdExposed(convertView, "sdk_baidu", adConfig);
                }
            }

            @Override
            public void onADExposureFailed(int i) {
                Log.i(TAG, "onADExposureFailed: " + i);
            }

            @Override
            public void onAdClick() {
                // Guarded by clicked so only the first click per load is forwarded.
                if(!clicked) {
                    Log.i(TAG, "" + xNativeView.getTitle());
                    clicked = true;
                    listener.onAdClicked(convertView, adConfig);
                }
            }

            @Override
            public void onADStatusChanged() {
                // The button is passed the response on each status change while it is still
                // reachable; once it has been collected, updates are dropped.
                if (buttonWeakReference.get() != null) {
                    buttonWeakReference.get().g(xNativeView);
                }
            }

            @Override
            public void onAdUnionClick() {
                Log.i(TAG, "onADUnionClick");
            }

        });

        // Type 2 is passed by onNativeLoad for VIDEO material, so R.id.videoview exists only in
        // that layout.
        if (resourceType == 2) {
            final XNativeView videoView = convertView.findViewById(R.id.videoview);
            xNativeView.setAdPrivacyListener(new NativeResponse.AdDownloadWindowListener() {
                @Override
                public void adDownloadWindowShow() {
                    // 下载浮层展现时暂停视频，浮层关闭后恢复播放
                    videoView.pause();
                }

                @Override
                public void adDownloadWindowClose() {
                    videoView.resume();
                }

                @Override
                public void onADPermissionShow() {
                    Log.i(TAG, "onADPermissionShow: " + xNativeView.getTitle());
                }

                @Override
                public void onADPermissionClose() {
                    Log.i(TAG, "onADPermissionClose: " + xNativeView.getTitle());
                }

                @Override
                public void onADPrivacyClick() {
                    Log.i(TAG, "onADPrivacyClick: " + xNativeView.getTitle());
                }
            });
            // The video listener is installed before render below, so the first rendering start is
            // caught.
            videoView.setNativeVideoListener(new INativeVideoListener() {
                @Override
                public void onRenderingStart() {
                    // Reports ready and start once; the duration is multiplied by 1000, so a
                    // duration of 15 reaches onVideoReady as 15000.
                    if(pendingVideoStart) {
                        pendingVideoStart = false;
                        int duration = xNativeView.getDuration();
                        videoListener.onVideoReady(duration * 1000);
                        videoListener.onVideoStart(adConfig);
                        Log.i(TAG, "onRenderingStart: " + xNativeView.getTitle() + "====duration====" + duration);
                    }
                }

                @Override
                public void onCompletion() {
                    Log.i(TAG, "onCompletion: " + xNativeView.getTitle());
                    videoListener.onVideoComplete(adConfig);
                }

                @Override
                public void onPause() {
                    videoListener.onVideoPause();
                    Log.i(TAG, "onPause: " + xNativeView.getTitle());
                }

                @Override
                public void onResume() {
                    Log.i(TAG, "onResume: " + xNativeView.getTitle());
                }

                @Override
                public void onError() {
                    // Playback errors reach the video callback with code 0 and a fixed message;
                    // the ad itself is not reported as failed.
                    videoListener.onVideoError(0, "bdVideoError");
                    Log.i(TAG, "onError: " + xNativeView.getTitle());
                }
            });
            // This is the second render call on this view; createVideoAdView already rendered it
            // once before setting the native item.
            videoView.render();
        }
    }

    /**
     * 配置下载按钮上的文字颜色，文字大小，文字字体，前景色、背景色等属性
     *
     * @param downloadButton 下载按钮
     */
    public void styleDownloadButton(CustomProgressButton downloadButton, NativeResponse xNativeView) {
        // The response is handed to the button before it is styled.
        downloadButton.f(xNativeView);
        downloadButton.setTextColor(Color.parseColor(""));  // 设置文字颜色
        int textSize = 12;
        // Converts 12 sp to pixels, rounding to the nearest value; for example, scaledDensity 3.0
        // gives 36.5, which truncates to 36.
        downloadButton.setTextSize((int) (activity.getResources().getDisplayMetrics().scaledDensity * textSize + 0.5f));  // 设置文字大小
        downloadButton.setTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC)); // 设置文字字体
        downloadButton.setForegroundColor(Color.parseColor(""));   //（selector）设置前景色
        downloadButton.setBackgroundColor(Color.parseColor(""));   //（selector）设置背景色
    }

    /**
     * 视频样式
     * @param xAdNativeResponse 百度广告
     * @return 视频View
     */
    public final View createVideoAdView(NativeResponse xAdNativeResponse) {
        // Inflated with a null parent, so the root's layout params are not applied until the
        // caller attaches the view.
        View convertView = LayoutInflater.from(activity).inflate(R.layout.feed_native_video, null);
        final XNativeView nativeVideo =  convertView.findViewById(R.id.videoview);
        nativeVideo.setShowProgress(true);
        nativeVideo.setShowProgress(true);
        // The progress bar is drawn as a 1 dp gray line on black.
        nativeVideo.setProgressBarColor(Color.GRAY);
        nativeVideo.setProgressBackgroundColor(Color.BLACK);
        nativeVideo.setProgressHeightInDp(1);
        nativeVideo.render();
        nativeVideo.setNativeItem(xAdNativeResponse);
        nativeVideo.setUseDownloadFrame(true);
        nativeVideo.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
            @Override
            public void onNativeViewClick(XNativeView view) {
                Log.e(TAG, "当前播放的视频组件是=" + view);
            }
        });
        // For video the refined action button is always bound, while the image layout shows it
        // only when app info is incomplete.
        BDRefinedActButton refinedActButton = convertView.findViewById(R.id.native_refinedbtn);
        refinedActButton.setAdData(xAdNativeResponse);
        // The app info row stays hidden unless all four app fields are present; its privacy and
        // permission taps go to the response.
        if (hasAppInfo(xAdNativeResponse)) {
            LinearLayout appInfoLayout = convertView.findViewById(R.id.native_app_layout);
            TextView publisher = convertView.findViewById(R.id.native_publisher);
            TextView version = convertView.findViewById(R.id.native_version);
            TextView privacy = convertView.findViewById(R.id.native_privacy);
            TextView permission = convertView.findViewById(R.id.native_permission);
            appInfoLayout.setVisibility(View.VISIBLE);
            publisher.setText(xAdNativeResponse.getPublisher());
            version.setText("" + xAdNativeResponse.getAppVersion());
            privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    xAdNativeResponse.privacyClick();
                }
            });
            permission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    xAdNativeResponse.permissionClick();
                }
            });
        }
        return convertView;
    }

    /**
     *
     * @return 图片View
     * @param xAdNativeResponse  baidu广告对象
     */
    public final View createImageAdView(NativeResponse xAdNativeResponse) {
        XAdNativeResponse xNativeView = (XAdNativeResponse) xAdNativeResponse;
        View convertView = LayoutInflater.from(activity).inflate(R.layout.feed_native_listview_ad_row, null);
        ImageView mainImageView = convertView.findViewById(R.id.native_main_image);
        // Glide loads the main image asynchronously, and the request is tied to the activity's
        // lifecycle.
        com.bumptech.glide.Glide.with(activity).load(xNativeView.getImageUrl()).into(mainImageView);
        // With full app info, the brand name goes into the app name, the download button is stored
        // for bindAdInteraction, and the brand label and refined button are hidden. Without full
        // app info the reverse happens and the download area is removed.
        if (hasAppInfo(xNativeView)) {
            TextView appName = convertView.findViewById(R.id.app_name);
            appName.setText(xNativeView.getBrandName());
            downloadButton = bindDownloadButton(convertView, xNativeView);
            convertView.findViewById(R.id.native_brand_name).setVisibility(View.GONE);
            convertView.findViewById(R.id.native_refinedbtn).setVisibility(View.GONE);
        } else {
            TextView brandName = convertView.findViewById(R.id.native_brand_name);
            brandName.setText(xNativeView.getBrandName());
            hideDownloadContainer(convertView);
            BDRefinedActButton refinedActButton = convertView.findViewById(R.id.native_refinedbtn);
            refinedActButton.setAdData(xNativeView);
            convertView.findViewById(R.id.native_brand_name).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.native_refinedbtn).setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public void release() {

    }
}

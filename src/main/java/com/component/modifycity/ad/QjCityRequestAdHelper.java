/*
 * Requests ads for three kinds of placement and attaches each ad view to the UI through an
 * anonymous AdListener2. Plain loadAd fetches OsAdLibService from the locator itself, while the
 * float and home-banner requests go through QjCityAdEngineService. In each listener, success
 * places the ad view, and error or close hides the container or dismisses the floating view.
 * Callbacks with no screen-specific behaviour are forwarded to AdListenerDefaults. Each listener
 * captures the views passed in, so those views must outlive the ad request.
 */
package com.component.modifycity.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

import kotlin.jvm.JvmDefault;

import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.DensityUtil;
import unnamed.Logger2;
import unnamed.ServiceLocator;
import unnamed.SlideTipView;
import unnamed.StringDecoder;
import unnamed.ViewAnimationHelper;

public class QjCityRequestAdHelper {

    private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a
     * half-built instance.
     */
    private volatile static QjCityRequestAdHelper requestAdHelper;

    public static QjCityRequestAdHelper getInstance() {
        if (requestAdHelper == null) {
            synchronized (QjCityRequestAdHelper.class) {
                if (requestAdHelper == null) {
                    requestAdHelper = new QjCityRequestAdHelper();
                }
            }
        }
        return requestAdHelper;
    }

    /**
     * Fills an arbitrary container; the request is only made when the container's context is
     * itself an Activity, and otherwise nothing is loaded and no callback runs.
     */
    public void loadAd(final ViewGroup adContainer, String adPosition) {
        Activity loadActivity = null;
        if (adContainer.getContext() instanceof Activity) {
            loadActivity = (Activity) adContainer.getContext();
        }
        if (loadActivity == null) {
            return;
        }
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(loadActivity).setAdPosition(adPosition);

        // Bypasses QjCityAdEngineService and its cached service, so a missing library service is
        // handled here by returning early.
        OsAdLibService adService = ServiceLocator.getInstance().get(OsAdLibService.class);
        if (adService == null) {
            return;
        }
        adService.loadAd(params, new AdListener2() {
            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {

            }

            @Override
            @JvmDefault
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, adCommModel);
            }

            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                if (adCommModel == null) {
                    return;
                }
                View adView = adCommModel.getAdView();
                if (adView == null) {
                    return;
                }
                // An Android view may have only one parent, and addView throws if adView is still
                // attached elsewhere, so it is detached from any previous parent first.
                ViewParent parent = adView.getParent();
                ViewGroup adContainerParent = (ViewGroup) parent;
                if (adContainerParent != null) {
                    adContainerParent.removeView(adView);
                }
                // Clears earlier ads so the container holds exactly one ad view, then makes it
                // visible in case an error or close had hidden it.
                adContainer.removeAllViews();
                adContainer.addView(adView);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdNext(this, adCommModel);
            }

            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {

            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int code, String message) {
                // Hides the container only when it already holds views; an empty container keeps
                // its current visibility.
                if (adContainer != null) {
                    if (adContainer.getChildCount() > 0) {
                        adContainer.removeAllViews();
                        adContainer.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                // Hides the container on close but leaves the ad view attached, so a later success
                // replaces it through removeAllViews.
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
            }

            @JvmDefault
            public void onAdSkipped(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdSkipped(this, adCommModel);
            }

            @JvmDefault
            public void onAdStatusChanged(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdStatusChanged(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onStartActivity(OsAdCommModel adCommModel, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, adCommModel, s, s1, s2);
            }
        });
    }

    /**
     * 请求漂浮广告
     */
    public void requestFloatPushAd(Activity activity, SlideTipView mHomeFloatAnimManager, FrameLayout floatingRightLlyt) {
        // The ad position comes from a fixed encoded value rather than a parameter, so every call
        // requests the same slot.
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams().setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjCityAdEngineService.getInstance().loadAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {

            }

            @Override
            @JvmDefault
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, adCommModel);
            }

            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                // floatingRightLlyt only gates the success path: when it is null, a loaded ad is
                // ignored, and the view is shown through mHomeFloatAnimManager, not added to
                // floatingRightLlyt.
                if (floatingRightLlyt != null) {
                    if (adCommModel == null) {
                        return;
                    }
                    if (adCommModel.getAdView() != null) {
                        // The logging after showView runs only when an ad view was actually handed
                        // to the float manager.
                        mHomeFloatAnimManager.showView(adCommModel.getAdView());
                        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdNext(this, adCommModel);
            }

            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {

            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int code, String message) {
                // Both error and close dismiss the floating view, so a failed reload also removes
                // any ad shown earlier.
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.dismiss();
                }

            }

            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.dismiss();
                }
            }

            @JvmDefault
            public void onAdSkipped(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdSkipped(this, adCommModel);
            }

            @JvmDefault
            public void onAdStatusChanged(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdStatusChanged(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onStartActivity(OsAdCommModel adCommModel, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, adCommModel, s, s1, s2);
            }
        });
    }


    /**
     * 首页头部广告
     *
     * @param adParentLayout 广告的父布局
     */
    public void requestHomeTopBannerAd(Activity loadActivity, ViewGroup adParentLayout, String adPosition, boolean isLoadAnimation) {
        // Both the activity and the parent layout are needed later (for density conversion and for
        // attaching the view), so a null for either skips the request entirely.
        if (loadActivity == null) {
            return;
        }
        if (adParentLayout == null) {
            return;
        }

        OsAdRequestParams osAdRequestParams = new OsAdRequestParams().setActivity(loadActivity)
                .setAdPosition(adPosition);
        QjCityAdEngineService.getInstance().loadAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {
                // Exposure is only logged when the model is missing; a normal exposure does
                // nothing here.
                if (adCommModel == null) {
                    Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            @JvmDefault
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, adCommModel);
            }

            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adCommModel == null) {
                    return;
                }
                if (adCommModel.getAdView() != null) {
                    // Computed before removeAllViews, so the show animation plays only on the
                    // first fill. For example, an empty layout with isLoadAnimation true gives
                    // true, while a refresh where the layout holds one old ad gives childCount 1
                    // and therefore false.
                    boolean needAnimate = adParentLayout.getChildCount() == 0 && isLoadAnimation;
                    adParentLayout.removeAllViews();
                    adParentLayout.setVisibility(View.VISIBLE);
                    // FrameLayout parameters make the ad span the parent's width and size its
                    // height to its content.
                    adParentLayout.addView(adCommModel.getAdView(), new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    if (needAnimate) {
                        // The animation receives 0 and 2dp, converted to pixels with this
                        // activity's display density.
                        ViewAnimationHelper.animateShow(adParentLayout, 0, DensityUtil.dpToPx(loadActivity, 2f));
                    }
                }
            }

            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdNext(this, adCommModel);
            }

            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int code, String message) {
                // Shadows the method parameter of the same name, reading the position from the
                // callback model instead; a null model gives an empty string, so the log line is
                // still built.
                String adPosition = adCommModel == null ? "" : adCommModel.getAdPosition();
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Error hides the layout at once with GONE, with no animation, unlike close.
                if (adParentLayout != null) {
                    adParentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Close animates the layout away with the same 0 and 2dp values used for the show
                // animation, rather than setting it GONE directly.
                if (adParentLayout != null) {
                    ViewAnimationHelper.animateHide(adParentLayout, 0, DensityUtil.dpToPx(loadActivity, 2f));
                }
            }

            @JvmDefault
            public void onAdSkipped(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdSkipped(this, adCommModel);
            }

            @JvmDefault
            public void onAdStatusChanged(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdStatusChanged(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, adCommModel);
            }

            @Override
            @JvmDefault
            public void onStartActivity(OsAdCommModel adCommModel, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, adCommModel, s, s1, s2);
            }
        });
    }
}

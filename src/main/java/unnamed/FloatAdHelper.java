/*
 * Requests floating ads through AdManagerHolder and either places them in a container or hands
 * them to a callback. showAdDelayed waits for the position's configured delay and then calls
 * showAd. The listener in showAd swaps the ad view into the ViewGroup and animates it, clears the
 * container on error or close, and can request a fresh ad after a close. loadAdForCallback makes
 * the same request but reports the view, or null, to an AdLoadCallback instead. Click and exposure
 * events go to QjStatisticHelper under the given uniqueKey.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.changan.sky.R;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.main.app.QjMainApp;

public class FloatAdHelper {

    public static final String TAG = StringDecoder.decode(new byte[] {  }, new byte[] {  });

    public static void showAdDelayed(Activity activity, final ViewGroup viewGroup, final String adPosition, final String uniqueKey) {
        // The status delay is in seconds. The cast to long happens before the multiply, so a delay
        // of 3 gives 3000 ms and large values cannot overflow int.
        int delaySec =
                AdManagerHolder.getInstance().buildAdStatus(adPosition).getDelay();

        QjMainApp.postDelayed(new Runnable() {
            @Override
            public void run() {
                showAd(activity, viewGroup, adPosition, uniqueKey);
            }
        }, (long) delaySec * 1000);
    }

    /**
     * Each call makes a new request. The anonymous listener captures the activity, container,
     * position and key, which lets onAdClose call showAd again with the same arguments.
     */
    public static void showAd(final Activity activity, final ViewGroup viewGroup, final String adPosition, final String uniqueKey) {
        OsAdRequestParams sllAdRequestParams = new OsAdRequestParams();
        sllAdRequestParams.setActivity(activity)
                .setAdPosition(adPosition);

        AdManagerHolder.getInstance().requestAd(sllAdRequestParams,
                new AdListener() {
                    @Override
                    public void onAdError(OsAdCommModel<?> ad, int code, String msg) {
                        LogUtil.log(
                                StringDecoder.decode(new byte[] {  }, new byte[] {  }),
                                StringDecoder.decode(new byte[] {  }, new byte[] {  }) + code + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + msg);
                        // An error clears the container so that no earlier ad stays visible.
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }
                    }

                    @Override
                    public void onAdSuccess(OsAdCommModel<?> osAdCommModel) {
                        LogUtil.log(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                        // If the model or its view is missing, the container is left as it is.
                        if (osAdCommModel != null && osAdCommModel.getAdView() != null) {
                            if (viewGroup != null) {
                                // Removing the old views first keeps at most one ad view in the
                                // container.
                                viewGroup.removeAllViews();
                                View adView = osAdCommModel.getAdView();
                                viewGroup.addView(adView);
                                // One decoded position slides in from the bottom; every other
                                // position slides in from the top.
                                if (adPosition.equals(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                                    startViewAnimation(activity, adView, R.anim.qj_push_in_bottom);
                                } else {
                                    startViewAnimation(activity, adView, R.anim.qj_push_in_top);
                                }
                            }
                        }
                    }

                    @Override
                    public void onAdClicked(OsAdCommModel<?> osAdCommModel) {
                        LogUtil.log(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                        // Click statistics are sent only when getYywOrAd is 1; other ad kinds are
                        // only logged.
                        if (osAdCommModel != null && osAdCommModel.getYywOrAd() == 1) {
                            QjStatisticHelper.weatherFloatIconClick(uniqueKey, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                        }
                    }

                    @Override
                    public void onAdClose(OsAdCommModel<?> osAdCommModel) {
                        LogUtil.log(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                        if (osAdCommModel != null && osAdCommModel.getYywOrAd() == 1) {
                            QjStatisticHelper.weatherFloatIconClick(uniqueKey, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                        }
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }
                        // When the model asks for it, a new request starts right after the close.
                        // This repeats for every close whose model keeps the flag set.
                        if (osAdCommModel != null && osAdCommModel.getCloseShowAgain()) {
                            showAd(activity, viewGroup, adPosition, uniqueKey);
                        }
                    }

                    @Override
                    public void onAdExposed(OsAdCommModel<?> osAdCommModel) {
                        LogUtil.log(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                        if (osAdCommModel != null && osAdCommModel.getYywOrAd() == 1) {
                            QjStatisticHelper.weatherFloatIconShow(uniqueKey);
                        }
                    }
                });
    }

    /**
     * Unlike showAd, this places nothing. The callback gets the ad view on success and null on
     * error or close, so the caller must add and remove the view itself.
     */
    public static void loadAdForCallback(final Activity activity, final AdCallbackHolder.AdLoadCallback callback, final String adPosition, final String uniqueKey) {
        OsAdRequestParams sllAdRequestParams = new OsAdRequestParams();
        sllAdRequestParams.setActivity(activity)
                .setAdPosition(adPosition);

        AdManagerHolder.getInstance().requestAd(sllAdRequestParams,
                new AdListener() {
                    @Override
                    public void onAdError(OsAdCommModel<?> ad, int code, String msg) {
                        LogUtil.log(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }) + code + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + msg);
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onAdSuccess(OsAdCommModel<?> osAdCommModel) {
                        LogUtil.log(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                        // If the model or its view is null, the callback is not called at all, so
                        // the caller gets no result for that request.
                        if (osAdCommModel != null && osAdCommModel.getAdView() != null) {
                            if (callback != null) {
                                callback.onResult(osAdCommModel.getAdView());
                            }
                        }
                    }

                    @Override
                    public void onAdClicked(OsAdCommModel<?> osAdCommModel) {
                        LogUtil.log(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                        // Here statistics are sent for every click, close and exposure, without
                        // the getYywOrAd check used in showAd.
                        QjStatisticHelper.weatherFloatIconClick(uniqueKey, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    }

                    @Override
                    public void onAdClose(OsAdCommModel<?> osAdCommModel) {
                        LogUtil.log(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                        QjStatisticHelper.weatherFloatIconClick(uniqueKey, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onAdExposed(OsAdCommModel<?> osAdCommModel) {
                        LogUtil.log(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                        QjStatisticHelper.weatherFloatIconShow(uniqueKey);
                    }
                });
    }

    public static void startViewAnimation(Context context, View view, int animId) {
        Animation visibleAnim = AnimationUtils.loadAnimation(context, animId);
        // The fixed 800 ms duration and this interpolator replace whatever the animation resource
        // defines.
        visibleAnim.setDuration(800);
        visibleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        // fillAfter keeps the view at the animation's end state instead of snapping back.
        visibleAnim.setFillAfter(true);
        // The animation is still loaded for a null view; only starting it is skipped.
        if (view != null) {
            view.startAnimation(visibleAnim);
        }
    }
}

/*
 * Shows one info-stream ad inside a banner item and asks the ad service for it at most once per
 * holder. setAdData passes the stored InfoStreamAd to requestAd. requestAd ignores calls within
 * 500 ms of the last accepted one unless forced, reattaches any ad view it already has, and on the
 * first pass only calls loadAd on the OsAdLibService found through ServiceLocator. On success the
 * returned view goes into the frame container and its description, or its title, is copied into
 * the InfoStreamAd. Close and error callbacks both report onAdClose, reading the listener field at
 * the moment they fire.
 */
package com.pridenor.weather.main.banner.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.pridenor.weather.main.banner.adapter.QjHomeVideoBannerAdapter;

import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.InfoStreamAd;
import unnamed.Logger2;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

public class QjAdHolder extends RecyclerView.ViewHolder {
    public CardView mAdParentContainer;
    private View mAdView;
    private final Activity mActivity;
    private InfoStreamAd mInfoStreamAd;
    private QjHomeVideoBannerAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Time of the last call that isFastClick accepted; it starts at zero, so the first check
     * passes.
     */
    private long sLastClickTimeMs;
    public FrameLayout vLayoutContainer;
    /**
     * Set on the first load request. This class never clears it, so later calls only reattach the
     * existing view.
     */
    private boolean isRequestAd = false;

    public QjAdHolder(@NonNull View view, Activity activity) {
        super(view);
        this.vLayoutContainer = (FrameLayout) view.findViewById(R.id.frame_container);
        this.mAdParentContainer = (CardView) view.findViewById(R.id.ad_root_container);
        this.mActivity = activity;
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only accepted calls update the stored time, so a burst of calls is measured from its first
     * accepted one.
     */
    private boolean isFastClick(long interval) {
        long currentTimeMillis = System.currentTimeMillis();
        long lastClickTime = this.sLastClickTimeMs;
        // Example with a 500 ms interval and a last time of 1000: a call at 1300 is fast (300 <=
        // 500), and a call at 1600 is accepted and stores 1600. A clock that runs backwards counts
        // as not fast.
        if (currentTimeMillis - lastClickTime <= interval && currentTimeMillis >= lastClickTime) {
            return true;
        }
        this.sLastClickTimeMs = currentTimeMillis;
        return false;
    }

    /**
     * Checks the VISIBLE flag and the on-screen rectangle. Inside a ViewGroup, at least half the
     * parent's width must show: with a parent 300 px wide, the visible rectangle needs a width of
     * at least 150.
     */
    private static boolean isViewVisible(View view) {
        if (view.getVisibility() != 0) {
            return false;
        }
        ViewParent parent = view.getParent();
        if (parent == null || !(parent instanceof ViewGroup)) {
            return view.getGlobalVisibleRect(new Rect());
        }
        int width = ((ViewGroup) parent).getWidth();
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) && rect.width() >= width / 2;
    }

    public void requestAd(InfoStreamAd infoStreamAd, boolean force) {
        // isFastClick runs even when force is true, so a forced call can still update the stored
        // time.
        if (isFastClick(500L) && !force) {
            return;
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + force);
        // A view can have only one parent, so the cached ad view is detached from wherever it sits
        // before it is added to this holder's container again.
        View view = this.mAdView;
        if (view != null && view.getParent() != null) {
            ((ViewGroup) this.mAdView.getParent()).removeView(this.mAdView);
            this.vLayoutContainer.addView(this.mAdView);
        }
        // Reattaching comes before this guard, so repeat calls still restore the view without
        // asking for a new ad.
        if (this.isRequestAd) {
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this);
            return;
        }
        this.isRequestAd = true;
        // The InfoStreamAd passed here is captured by the callback, so a later setInfoStreamAd
        // does not change which object receives the description.
        ServiceLocator.getInstance().getService(OsAdLibService.class).loadAd(new OsAdRequestParams().setActivity(this.mActivity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{})), new AdListener2() {
            public final boolean initialized = false;

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                if (QjAdHolder.this.mOnItemClickListener != null) {
                    QjAdHolder.this.mOnItemClickListener.onAdClose();
                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel osAdCommModel, int code, String message) {
                if (QjAdHolder.this.mOnItemClickListener != null) {
                    QjAdHolder.this.mOnItemClickListener.onAdClose();
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                // Without an ad view there is nothing to show, so the container keeps its current
                // content.
                if (osAdCommModel == null || osAdCommModel.getAdView() == null || osAdCommModel.getAdView() == null) {
                    return;
                }
                // Clears any earlier ad so the container holds a single view.
                QjAdHolder.this.vLayoutContainer.removeAllViews();
                // Detaching first avoids the IllegalStateException that addView throws for a view
                // that already has a parent.
                if (osAdCommModel.getAdView().getParent() != null) {
                    ((ViewGroup) osAdCommModel.getAdView().getParent()).removeView(osAdCommModel.getAdView());
                }
                Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAdHolder.this);
                QjAdHolder.this.mAdView = osAdCommModel.getAdView();
                QjAdHolder qjAdHolder = QjAdHolder.this;
                qjAdHolder.vLayoutContainer.addView(qjAdHolder.mAdView);
                // Falls back to the title when the description is null or empty.
                String adDesc = !TextUtils.isEmpty(osAdCommModel.getAdDesc()) ? osAdCommModel.getAdDesc() : osAdCommModel.getAdTitle();
                InfoStreamAd streamAd = infoStreamAd;
                if (streamAd != null) {
                    streamAd.setDescription(adDesc);
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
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
     * Uses the ad object stored by setInfoStreamAd, so that setter should run first; a null
     * container skips the request.
     */
    public void setAdData(boolean force) {
        if (this.vLayoutContainer == null) {
            return;
        }
        requestAd(this.mInfoStreamAd, force);
    }

    public void setInfoStreamAd(InfoStreamAd infoStreamAd) {
        this.mInfoStreamAd = infoStreamAd;
    }

    /**
     * Only the listener is stored; the InfoStreamAd argument is not kept here.
     */
    public void setOnAdCloseListener(InfoStreamAd infoStreamAd, QjHomeVideoBannerAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        isViewVisible(this.vLayoutContainer);
    }
}

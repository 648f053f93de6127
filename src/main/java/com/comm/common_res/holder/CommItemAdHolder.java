/*
 * Shows one advertisement inside a list item and reloads it while the item's ad container stays on
 * screen. bindData records the ad position, installs a lifecycle observer and a window-status
 * listener on the container, and loads when the bound item is flagged for refresh. requestAd drops
 * calls that come within one second of the last one, prepares the timer, then asks the ad service
 * found through ServiceLocator to load; the load callback either swaps the new ad view into the
 * container or hides the container. Window attach, window focus, lifecycle resume, bus events and
 * timer completion all lead back to startTimer or requestAd. The flags isExpose, hasRefresh,
 * isFirstIn and isResetTimer are shared by these callbacks and decide when a new request is
 * allowed.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.changan.sky.R;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdTimerHelper;
import unnamed.AdViewStatusListener;
import unnamed.DensityUtil;
import unnamed.ServiceLocator;
import unnamed.AdListenerDefaults;
import unnamed.AdListener2;
import unnamed.StringDecoder;
import unnamed.ViewAnimationHelper;
import unnamed.Logger2;
import unnamed.AppConfig3;

/**
 * Registers itself with the default EventBus in its constructor, so receiveItemEvent gets
 * CommItemAdEvent posts on the main thread.
 */
public class CommItemAdHolder extends CommItemHolder<CommItemBean> {
    /**
     * Last state received from a CommItemAdEvent; only state 0 can trigger a reload.
     */
    private int mState = 0;
    /**
     * Set on detach and cleared by a bindData refresh or an accepted bus event, so a bus event
     * reloads only after the item has left the window at least once.
     */
    private boolean hasRefresh = false;
    /**
     * True while the container is attached to the window; reloads on resume and from the bus both
     * require it.
     */
    private boolean isExpose = true;
    private String mAdPosition = "";
    private boolean isFirstLoadAd = true;
    private AdRelativeLayoutContainer mViewGroup = null;
    private final View lineNews = null;
    /**
     * Turns the first ON_RESUME after each attach into a no-op, because an observer re-added to an
     * already resumed lifecycle is immediately brought up to date with catch-up events.
     */
    private boolean isFirstIn = true;
    private boolean mIsNeedAnimation = true;
    /**
     * When true, onAdSuccess skips the show animation and onAdClose always animates the hide.
     */
    private boolean mSpecalAnimation = false;
    private boolean mIsNews;
    /**
     * When false, returning to the foreground no longer reloads the ad.
     */
    private boolean isNeedBackRefresh = true;

    public void setNeedBackRefresh(boolean needBackRefresh) {
        isNeedBackRefresh = needBackRefresh;
    }

    public void setFirstLoadAd(boolean isFirstLoadAd) {
        this.isFirstLoadAd = isFirstLoadAd;
    }

    /**
     * Refresh timer for this holder; initTimer creates it on the first request, and startTimer
     * restarts it.
     */
    public AdTimerHelper mTimerHelper = null;

    /**
     * itemView must contain R.id.comm_ad_container, because addListener and requestAd use
     * mViewGroup without a null check.
     */
    public CommItemAdHolder(@NonNull View itemView) {
        super(itemView);
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle) {
        this(itemView);
        this.mLifecycle = lifecycle;
    }

    /**
     * mIsNews picks the news visibility helper in onAdSuccess and adds a divider below the ad
     * view.
     */
    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean mIsNeedAnimation, boolean mIsNews) {
        this(itemView);
        this.mLifecycle = lifecycle;
        this.mIsNeedAnimation = mIsNeedAnimation;
        this.mIsNews = mIsNews;
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean mIsNeedAnimation, boolean mSpecalAnimation, boolean mIsNews) {
        this(itemView);
        this.mLifecycle = lifecycle;
        this.mIsNeedAnimation = mIsNeedAnimation;
        this.mSpecalAnimation = mSpecalAnimation;
        this.mIsNews = mIsNews;
    }

    /**
     * Adds a 0.5dp full-width line below the given view, with 8dp side margins and a 12dp top
     * margin; the RelativeLayout BELOW rule needs that view to have an id, which onAdSuccess
     * assigns before calling this.
     */
    private void addBottomDivider(View itemView) {
        View lineView = new View(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPxRounded(mContext, 0.5F));
        layoutParams.addRule(RelativeLayout.BELOW, itemView.getId());
        layoutParams.setMargins(DensityUtil.dpToPx(mContext, 8), DensityUtil.dpToPx(mContext, 12), DensityUtil.dpToPx(mContext, 8), 0);
        lineView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        mViewGroup.addView(lineView, layoutParams);
    }

    /**
     * Stores the fragment but leaves mLifecycle null, so holders built this way get no resume or
     * pause observer.
     */
    public CommItemAdHolder(@NonNull View itemView, Fragment fragment) {
        this(itemView);
        mFragment = fragment;
    }


    private Lifecycle mLifecycle;
    private LifecycleEventObserver mLifecycleEventObserver;
    private AdViewStatusListener mViewStatusListener;
    private boolean isOnResume = false;

    /**
     * Runs on every bind. The lifecycle observer is created once and reused, so the removeObserver
     * calls in the window callbacks find the same instance, while the window-status listener is
     * replaced on each call.
     */
    private void addListener() {
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = (source, event) -> {
                // ON_RESUME reloads only when the container is attached and back-refresh is
                // enabled; ON_PAUSE only clears isOnResume.
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    if (isFirstIn) {
                        isFirstIn = false;
                        return;
                    }

                    if (isExpose && isNeedBackRefresh) {
                        requestAd(mAdPosition);
                        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    }
                    isOnResume = true;
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isOnResume = false;
                }
            };
        }

        // Container window events drive the timer: attach starts it and re-registers the lifecycle
        // observer, and detach cancels it and unregisters the observer.
        mViewStatusListener = new AdViewStatusListener() {
            @Override
            public void onAttachToWindow() {
                isExpose = true;
                String timerStr = mTimerHelper != null ? mTimerHelper.toString() : "";
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + timerStr);
                startTimer();
                isFirstIn = true;
                if (mLifecycle != null) {
                    // Removing before adding keeps the observer registered at most once across
                    // repeated attaches.
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                // Records that the item left the window, so a later state-0 bus event may reload
                // it.
                hasRefresh = true;
                isExpose = false;
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                if (mTimerHelper != null) {
                    Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    mTimerHelper.cancel();
                }
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onWindowFocusChanged(boolean isWindowFocus) {
                // visibility holds the last value from onWindowVisibilityChanged and starts as
                // GONE, so regaining focus before any visibility report does not start the timer.
                if (isWindowFocus && visibility == View.VISIBLE) {
                    startTimer();
                } else {
                    if (mTimerHelper != null) {
                        mTimerHelper.cancel();
                    }
                }
            }

            @Override
            public void onWindowVisibilityChanged(int viewVisibility) {
                visibility = viewVisibility;
            }
        };
        mViewGroup.setViewStatusListener(mViewStatusListener);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        mState = event.getState();
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false;
            isResetTimer = true;
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestAd(mAdPosition);
        }
    }

    @Override
    public void bindData(CommItemBean data, List payloads) {
        super.bindData(data, payloads);
        if (mContext == null || data == null) {
            return;
        }
        addListener();

        String adPosition = data.getAdPosition();
        if (TextUtils.isEmpty(adPosition)) {
            return;
        }
        mAdPosition = adPosition;
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payloads);
        // data.refresh is consumed here, so rebinding the same bean, for example with payloads,
        // does not load again until the flag is set once more.
        if (data.refresh) {
            data.refresh = false;
            hasRefresh = false;
            requestAd(adPosition);
        }

    }

    public int visibility = View.GONE;

    private boolean isResetTimer = false;

    /**
     * Time of the last accepted request in milliseconds; its start value of 0 lets the first call
     * through.
     */
    private long lastTime = 0;

    private void requestAd(String adPosition) {
        long currentTime = System.currentTimeMillis();
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (currentTime - lastTime));
        // Throttle example: with lastTime at 10000, a call at 10800 gives 800, which is at most
        // 1000, so it is dropped. A call at 11001 passes and sets lastTime to 11001. Dropped calls
        // do not move lastTime.
        if (currentTime - lastTime <= 1000) {
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        lastTime = currentTime;
        //判断当前View是否可视
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when no part of the container is on screen; the
        // result is used only to decide whether initTimer restarts the timer.
        boolean isVisible = mViewGroup.getGlobalVisibleRect(rect);
        Logger2.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mViewGroup.getVisibility());

        // initTimer returns false on every path, so the request always continues past this point.
        if (initTimer(adPosition, isVisible)) return;
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
        // The cast requires mContext to be an Activity; any other context type throws
        // ClassCastException here.
        OsAdRequestParams adParams = new OsAdRequestParams().setActivity((Activity) mContext).setAdPosition(adPosition);
        OsAdLibService osAdLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        // Without a registered ad service, nothing is loaded and no callback runs, and the timer
        // stays as initTimer left it.
        if (null == osAdLibService)
            return;
        osAdLibService.loadAd(adParams, new AdListener2() {


            @Override
            public void onAdAnimShowNext(OsAdCommModel adSource) {
                AdListenerDefaults.onAdAnimShowNext(this, adSource);
            }

            @Override
            public void onAdNext(OsAdCommModel adSource) {
                AdListenerDefaults.onAdNext(this, adSource);
            }

            @Override
            public void onAdError(OsAdCommModel adSource, int error, String msg) {
                if (mTimerHelper != null) {
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + adPosition + " " + mTimerHelper.toString());
                    mTimerHelper.cancel();
                }

                if (adSource != null && TextUtils.equals(adSource.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                setHomeViewGone(mViewGroup);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adSource) {
                AdListenerDefaults.onAdVideoComplete(this, adSource);
            }

            @Override
            public void onAdSuccess(OsAdCommModel adSource) {
                if (mTimerHelper != null) {
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
                if (mViewGroup != null && adSource != null && adSource.getAdView() != null) {
                    // Clears the previous ad and any divider before the new view is added.
                    mViewGroup.removeAllViews();

                    if (mIsNews) {
                        setHomeNewsViewVisible(mViewGroup);
                    } else {
                        setHomeViewVisible(mViewGroup);
                    }

                    mViewGroup.setVisibility(View.VISIBLE);
                    View view = adSource.getAdView();
                    // A view without an id gets a generated one, so the BELOW rule in
                    // addBottomDivider can reference it.
                    if (view.getId() == View.NO_ID) {
                        view.setId(View.generateViewId());
                    }
                    mViewGroup.addView(view);

                    if (!mSpecalAnimation && mIsNeedAnimation) {
                        ViewAnimationHelper.show(mViewGroup);
                    }

                    if (mIsNews) {
                        addBottomDivider(view);
                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adSource) {

            }

            @Override
            public void onAdExposed(OsAdCommModel adSource) {
                if (mTimerHelper != null) {
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adSource) {
                if (adSource != null && TextUtils.equals(adSource.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                if (mTimerHelper != null) {
                    mTimerHelper.release();
                }
                if (!mSpecalAnimation) {
                    if (mIsNeedAnimation) {
                        ViewAnimationHelper.hide(mViewGroup);
                    } else {
                        setHomeViewGone(mViewGroup);
                    }
                } else {
                    ViewAnimationHelper.hide(mViewGroup);
                }

            }

            @Override
            public void onStartActivity(OsAdCommModel adSource, String activityData, String activityName, String extraBeanData) {
                AdListenerDefaults.onStartActivity(this, adSource, activityData, activityName, extraBeanData);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adSource) {
                AdListenerDefaults.onImageLoadEnd(this, adSource);
            }
        });
    }

    /**
     * 初始化计时器
     */
    private boolean initTimer(String adPosition, boolean isVisible) {
        if (mTimerHelper != null) {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isResetTimer + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + isVisible);
            if (isResetTimer && mTimerHelper.isRunning()) {
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                mTimerHelper.cancel();
                if (isVisible) {
                    startTimer();
                }
            }
        } else {
            mTimerHelper = new AdTimerHelper(adPosition);
        }
        return false;
    }

    /**
     * 启动定时器
     */
    private void startTimer() {
        // Cancels and restarts the timer using the configured interval for both arguments, falling
        // back to 15 when the config gives zero or less.
        try {
            if (mTimerHelper != null) {
                int timeS = AppConfig3.getRrtValue();
                if (timeS <= 0) {
                    timeS = 15;
                }
                mTimerHelper.cancel();
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeS);
                mTimerHelper.start(timeS, timeS, new AdTimerHelper.TimerCallback() {
                    @Override
                    public void onComplete(String adPosition1) {
                        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition1 + " " + mTimerHelper.toString());
                        // Clears isResetTimer first, so the initTimer call inside this request
                        // does not cancel and restart the timer.
                        isResetTimer = false;
                        requestAd(adPosition1);
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions from the config lookup or the timer are printed and swallowed, so they
            // never reach the window or bus callbacks that call this method.
            e.printStackTrace();
        }

    }

}

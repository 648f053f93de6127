/*
 * Shows an ad inside a list item and keeps it refreshed. bindData requests an ad for the item's
 * position when its refresh flag is set. A successful load replaces the container's content with
 * the returned view, and an error or close usually hides the container. A per-holder timer runs
 * while the container is attached, focused and visible, and each time it completes it requests the
 * ad again. The container's attach and detach callbacks toggle exposure and add or remove a
 * lifecycle observer that reloads on resume. An EventBus state event reloads after a detach, and
 * requests less than one second apart are dropped.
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
import com.comm.common_res.entity.ADInterface;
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
import unnamed.AdListener2;
import unnamed.StringDecoder;
import unnamed.ViewAnimationHelper;
import unnamed.Logger2;
import unnamed.AppConfig3;

public class BravhCommItemAdHolder extends BravhCommItemHolder<CommItemBean> {
    /**
     * When set, a loaded ad uses setHomeNewsViewVisible instead of setHomeViewVisible, and a
     * divider is added below the ad view.
     */
    private boolean mIsNews;
    //视图状态
    private int mState = 0;
    //刷新
    private boolean hasRefresh = false;
    //是否处于曝光状态
    private boolean isExpose = true;
    /**
     * 广告位
     */
    private String mAdPosition = "";
    /**
     * 首次进入拉取
     */
    private boolean isFirstLoadAd = true;
    /**
     * 广告容器
     */
    private AdRelativeLayoutContainer mViewGroup = null;

    private final View lineNews = null;

    /**
     * Only the constructors taking a Lifecycle set this; while it is null, no observer is added
     * and resuming the page never reloads the ad.
     */
    private Lifecycle mLifecycle;
    /**
     * 是否首次进入
     */
    private boolean isFirstIn = true;

    /**
     * 是否需要动画
     */
    private boolean mIsNeedAnimation = true;

    /**
     * 是否需要特殊动画
     */
    private boolean mSpecalAnimation = false;

    /**
     * 后台刷新广告
     */
    private boolean isNeedBackRefresh = true;

    /**
     * Every other constructor chains here, so each holder is registered with EventBus and receives
     * CommItemAdEvent in receiveItemEvent.
     */
    public BravhCommItemAdHolder(@NonNull View itemView) {
        super(itemView);
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }

    public BravhCommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle) {
        this(itemView);
        mLifecycle = lifecycle;
    }

    public BravhCommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean mIsNeedAnimation, boolean mIsNews) {
        this(itemView);
        mLifecycle = lifecycle;
        this.mIsNeedAnimation = mIsNeedAnimation;
        this.mIsNews = mIsNews;
    }

    public BravhCommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean mIsNeedAnimation, boolean mSpecalAnimation, boolean mIsNews) {
        this(itemView);
        mLifecycle = lifecycle;
        this.mIsNeedAnimation = mIsNeedAnimation;
        this.mSpecalAnimation = mSpecalAnimation;
        this.mIsNews = mIsNews;
    }

    /**
     * Sets the inherited fragment but leaves mLifecycle null, so this variant gets no
     * resume-driven refresh.
     */
    public BravhCommItemAdHolder(@NonNull View itemView, Fragment fragment) {
        this(itemView);
        mFragment = fragment;
    }

    /**
     * 添加底部隔断线
     */
    private void addBottomDivider(View view) {
        // The divider is 0.5dp high, has 8dp side margins and a 12dp top gap, and is placed with
        // RelativeLayout.BELOW. That rule needs the anchor view to have an id, which is why
        // onAdSuccess generates one first.
        View dividerView = new View(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPxRounded(mContext, 0.5f));
        lp.addRule(RelativeLayout.BELOW, view.getId());
        lp.setMargins(DensityUtil.dpToPx(mContext, 8), DensityUtil.dpToPx(mContext, 12), DensityUtil.dpToPx(mContext, 8), 0);
        dividerView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        mViewGroup.addView(dividerView, lp);
    }

    private AdViewStatusListener mViewStatusListener;

    private LifecycleEventObserver mLifecycleEventObserver;

    /**
     * Runs on every bindData call: the lifecycle observer is built only once, but a new status
     * listener replaces the previous one on the container each time.
     */
    private void addListener() {
        //添加生命周期监听
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    // isFirstIn is set back to true on each attach, so the first ON_RESUME after
                    // that is skipped. This covers the catch-up ON_RESUME that androidx delivers
                    // when an observer is added to an already resumed lifecycle.
                    if (isFirstIn) {
                        isFirstIn = false;
                        return;
                    }
                    // Reloads only while the container is attached and background refresh has not
                    // been turned off through setNeedBackRefresh.
                    if (isExpose && isNeedBackRefresh) {
                        String adPosition = mAdPosition;
                        requestAd(adPosition);
                        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    }
                    isOnResume = true;

                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isOnResume = false;
                }
            };
        }

        //view绑定监听
        mViewStatusListener = new AdViewStatusListener() {
            @Override
            public void onAttachToWindow() {
                // startTimer does nothing until the first requestAd has created the timer.
                // Removing the observer before adding it keeps it registered at most once across
                // repeated attaches.
                isExpose = true;
                String string = mTimerHelper != null ? mTimerHelper.toString() : "";
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + string);
                startTimer();
                isFirstIn = true;
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                // hasRefresh marks that the ad was off screen, so the next state-0 event in
                // receiveItemEvent reloads it.
                hasRefresh = true;
                isExpose = false;
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                if (null != mTimerHelper) {
                    Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    mTimerHelper.stop();
                }
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
                // The field starts at 8, which is View.GONE, so gaining focus before any
                // visibility callback does not start the timer.
                BravhCommItemAdHolder.this.visibility = visibility;
            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                // The refresh countdown runs only while the window both has focus and is VISIBLE;
                // losing either stops it.
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer();
                } else {
                    if (mTimerHelper != null) {
                        mTimerHelper.stop();
                    }
                }
            }
        };
        mViewGroup.setViewStatusListener(mViewStatusListener);
    }

    public void setFirstLoadAd(boolean firstLoadAd) {
        isFirstLoadAd = firstLoadAd;
    }

    /**
     * Created lazily by initTimer on the first request; until then every timer call is guarded by
     * a null check and does nothing.
     */
    public AdTimerHelper mTimerHelper = null;

    private boolean isResetTimer = false;

    /**
     * Returns true when the caller must skip the request. If there is no timer, it creates one and
     * returns false. With a timer and isResetTimer set, a running timer is stopped and restarted
     * only if visible, and the request still goes ahead. With a timer, isResetTimer clear and
     * isVisibile false, it returns true. For example, a timer-driven reload while scrolled off
     * screen is skipped.
     */
    private boolean initTimer(String adPosition, boolean isVisibile) {
        if (mTimerHelper != null) {
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isResetTimer + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + isVisibile);
            if (isResetTimer) {
                if (mTimerHelper.isRunning()) {
                    Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    mTimerHelper.stop();
                    if (isVisibile) {
                        startTimer();
                    }
                }
            } else {
                if (!isVisibile) {
                    Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    return true;
                }
            }
        } else {
            mTimerHelper = new AdTimerHelper(adPosition);
        }
        return false;
    }

    /**
     * 防抖
     */
    private long lastTime = 0;

    /**
     * 请求广告
     */
    private void requestAd(String adPosition) {
        //防抖
        long currentTime = System.currentTimeMillis();
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (currentTime - lastTime));
        // For example, with lastTime 10000, a call at 10800 (gap 800) is dropped and lastTime
        // stays 10000, so a call at 11001 passes. The initial value of 0 lets the first call
        // through.
        if (currentTime - lastTime <= 1000) {
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        lastTime = currentTime;

        // getGlobalVisibleRect returns false when no part of the container is on screen; this
        // decides whether initTimer lets a timer-driven reload through.
        boolean isVisibile = mViewGroup.getGlobalVisibleRect(new Rect());
        Logger2.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mViewGroup.getVisibility());


        if (initTimer(adPosition, isVisibile)) {
            return;
        }

        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
        // mContext must be an Activity here, or the cast throws ClassCastException.
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams().setActivity(((Activity) mContext)).setAdPosition(adPosition);

        // With no ad service registered, the request ends silently. lastTime is already updated,
        // so another request within one second is still dropped.
        OsAdLibService impl = ServiceLocator.getInstance().getService(OsAdLibService.class);
        if (impl == null) {
            return;
        }
        impl.loadAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                if (mTimerHelper != null) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }

                if (mViewGroup != null) {
                    if (osAdCommModel != null && osAdCommModel.getAdView() != null) {
                        // Clearing the container first keeps only one ad view in it. A success
                        // without a model or view leaves the old content untouched.
                        mViewGroup.removeAllViews();
                        if (mIsNews) {
                            setHomeNewsViewVisible(mViewGroup);
                        } else {
                            setHomeViewVisible(mViewGroup);
                        }
                        mViewGroup.setVisibility(View.VISIBLE);
                        View view = osAdCommModel.getAdView();
                        // The generated id lets addBottomDivider anchor the divider below this
                        // view.
                        if (view.getId() == View.NO_ID) {
                            view.setId(View.generateViewId());
                        }
                        mViewGroup.addView(view);
                        // The show animation plays only when animation is wanted and the
                        // special-animation mode is off.
                        if (!mSpecalAnimation && mIsNeedAnimation)
                            ViewAnimationHelper.show(mViewGroup);
                        if (mIsNews) {
                            addBottomDivider(view);
                        }
                    }
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {
                if (mTimerHelper != null) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int code, String message) {
                if (mTimerHelper != null) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + adPosition + " " + mTimerHelper.toString());
                    mTimerHelper.stop();
                }
                // Errors from the ad source matching this decoded name return early and leave the
                // container as it is; any other error stops the timer and hides the container.
                if (osAdCommModel != null && TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                setHomeViewGone(mViewGroup);
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                // A close from that same source is ignored. Otherwise the timer is released rather
                // than only stopped, and the container is hidden with an animation, or set gone
                // directly when animation is off and special mode is off.
                if (osAdCommModel != null && TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                if (mTimerHelper != null) {
                    mTimerHelper.release();
                }
                if (!mSpecalAnimation) {
                    if (mIsNeedAnimation)
                        ViewAnimationHelper.hide(mViewGroup);
                    else
                        setHomeViewGone(mViewGroup);
                } else {
                    ViewAnimationHelper.hide(mViewGroup);
                }
            }
        });
    }

    /**
     * The interval comes from configuration, with 15 seconds used when it is zero or negative, and
     * the same value is passed as both timer arguments. Stopping first keeps a restart from
     * running two countdowns. Any exception is printed and swallowed.
     */
    private void startTimer() {
        try {
            if (mTimerHelper != null) {
                int time = AppConfig3.getAdRefreshSeconds();
                if (time <= 0) {
                    time = 15;
                }
                //先停止
                mTimerHelper.stop();
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + time);
                mTimerHelper.start(time, time, new AdTimerHelper.OnTimerCompleteListener() {
                    @Override
                    public void onComplete(String adPosition) {
                        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                        // Clearing isResetTimer means the next initTimer skips the reload if the
                        // container is then off screen.
                        isResetTimer = false;
                        requestAd(adPosition);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early without a context or ad interface. The listeners are installed before the
     * position check, so an empty position still gets them but no request. getRefresh is consumed
     * by setting it false, so rebinding the same item does not request again.
     */
    public void bindData(ADInterface adInterface, List commItemBeans) {
        if (mContext == null) {
            return;
        }
        if (null == adInterface) {
            return;
        }
        addListener();
        String adPosition = adInterface.getAdPosition();
        if (TextUtils.isEmpty(adPosition)) {
            return;
        }
        mAdPosition = adPosition;
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + commItemBeans);
        if (adInterface.getRefresh()) {
            adInterface.setRefresh(false);
            hasRefresh = false;
            requestAd(adPosition);
        }
    }

    /**
     * Turning this off stops the lifecycle observer from reloading the ad on ON_RESUME.
     */
    public void setNeedBackRefresh(boolean needBackRefresh) {
        isNeedBackRefresh = needBackRefresh;
    }

    /**
     * 视图状态更新
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        // Reloads only for state 0 after a detach (hasRefresh) while attached again (isExpose).
        // Setting isResetTimer makes initTimer restart a running timer instead of skipping an
        // off-screen request.
        mState = event.getState();
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false;
            isResetTimer = true;
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestAd(mAdPosition);
        }
    }

    /**
     * 最近的可见性
     */
    public int visibility = 8;

    /**
     * 是否处于页面
     */
    private boolean isOnResume = false;
}

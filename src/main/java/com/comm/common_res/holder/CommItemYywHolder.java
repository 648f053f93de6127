/*
 * Shows one or two ads inside a list item and reloads them on several triggers. bindData picks the
 * single-slot layout when the item's main ad position is ready in AdManager. Otherwise it picks
 * the two-slot layout when both side positions are ready, and it attaches a view-status listener
 * and a lifecycle observer to the chosen container. Reloads come from the item's refresh flag, a
 * return to the foreground, a CommItemAdEvent with state 0 after a detach and reattach, or the end
 * of mTimerHelper's countdown. All reloads go through requestAd, which drops calls made within
 * 1000 ms of the last one, and loadAd's callbacks fill or clear the target container and report
 * shows and clicks.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.changan.sky.R;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdConstraintLayoutContainer;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdTimerHelper;
import unnamed.AdManager;
import unnamed.AdViewStatusListener;
import unnamed.ServiceLocator;
import unnamed.AdListenerDefaults;
import unnamed.AdListener;
import unnamed.StringDecoder;
import unnamed.StatisticCallback;
import unnamed.LogUtils;
import unnamed.AppConfig;

public class CommItemYywHolder extends CommItemHolder<CommItemBean> {
    private LifecycleEventObserver mLifecycleEventObserver;
    private AdViewStatusListener mViewStatusListener;
    /**
     * Last state received in receiveItemEvent; only state 0 can trigger a reload there.
     */
    private int mState = 0;
    //是否是刷新
    private boolean hasRefresh = false;
    //是否曝光
    private boolean isExpose = true;
    private String mAdPosition = "";
    //是否开启大万
    private boolean isOpenBigYyw = false;
    /**
     * Item from the last bindData call with a non-null item; the no-argument requestAd reads its
     * ad positions from here, so timer, resume and event reloads depend on bindData having run
     * first.
     */
    private CommItemBean mCommItemBean = null;
    private StatisticCallback mStatisticCallback = null;

    /**
     * mViewGroup hosts the single ad, while mYywGroup wraps mLeftGroup and mRightGroup for the
     * two-slot layout; requestAd makes one of the two outer containers visible and sets the other
     * GONE.
     */
    private AdRelativeLayoutContainer mViewGroup = null;
    private AdConstraintLayoutContainer mYywGroup = null;
    private FrameLayout mLeftGroup = null;
    private FrameLayout mRightGroup = null;
    private boolean mIsNews;

    public CommItemYywHolder(@NonNull View itemView) {
        super(itemView);
        // Registering here is what lets receiveItemEvent get CommItemAdEvent posts on the main
        // thread for as long as the holder exists.
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
        mYywGroup = itemView.findViewById(R.id.comm_yyw_container);
        mLeftGroup = itemView.findViewById(R.id.comm_left_container);
        mRightGroup = itemView.findViewById(R.id.comm_right_container);
    }

    /**
     * Stays null with the one-argument constructor; then the lifecycle observer is never added, so
     * returning to the foreground never reloads.
     */
    private Lifecycle mLifecycle;

    public CommItemYywHolder(@NonNull View itemView, Lifecycle lifecycle, StatisticCallback statisticCallback) {
        this(itemView);
        this.mLifecycle = lifecycle;
        this.mStatisticCallback = statisticCallback;
    }

    private boolean isFirstIn = true;//防止window切换时，重复触发

    /**
     * Called on every bind; useAdContainer picks which container gets the view-status listener,
     * and the listener drives exposure flags, the timer and the lifecycle observer's registration.
     */
    private void addListener(boolean useAdContainer) {
        // The observer is created once and reused, so removeObserver in the attach and detach
        // callbacks always targets the same instance that was added.
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = (lifecycleOwner, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + mAdPosition);
                    if (isFirstIn) {
                        isFirstIn = false;
                        return;
                    }
                    // Reload on a later resume only while the item is attached and
                    // setNeedBackRefresh has not turned it off.
                    if (isExpose && isNeedBackRefresh) {
                        requestAd();
                        LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + mAdPosition);
                    }
                    isOnResume = true;

                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }));
                    isOnResume = false;
                }
            };
        }
        // A fresh listener is built on each bind and replaces the one on the chosen container.
        mViewStatusListener = new AdViewStatusListener() {
            @Override
            public void onAttachToWindow() {
                isExpose = true;
                String toString = "";
                if (mTimerHelper != null) {
                    toString = mTimerHelper.toString();
                }
                LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + mAdPosition + StringDecoder.decode(new byte[]{  },new byte[]{  }) + toString);
                startTimer();
                // Removing before adding keeps a single registration. A newly added observer is
                // brought up to the lifecycle's current state, so an already resumed host sends
                // ON_RESUME at once; resetting isFirstIn makes the observer skip that one.
                isFirstIn = true;
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                // Marks that the item has left the window, so a later state-0 CommItemAdEvent
                // reloads it once it is attached again.
                hasRefresh = true;
                isExpose = false;
                LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }),  StringDecoder.decode(new byte[]{  },new byte[]{  }) + mAdPosition);
                if (mTimerHelper != null) {
                    LogUtils.warn(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) +  mAdPosition);
                    mTimerHelper.stop();
                }
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), mAdPosition + StringDecoder.decode(new byte[]{  },new byte[]{  }) + hasFocus+ StringDecoder.decode(new byte[]{  },new byte[]{  }) + visibility);
                // visibility comes from onWindowVisibilityChanged and starts as GONE, so focus
                // alone starts the timer only after the window has reported VISIBLE.
                if (hasFocus && visibility==View.VISIBLE) {
                    startTimer();
                } else if (mTimerHelper != null) {
                    mTimerHelper.stop();
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
                CommItemYywHolder.this.visibility=visibility;
                LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), mAdPosition + StringDecoder.decode(new byte[]{  },new byte[]{  }) +visibility);
            }
        };
        // true means the single-slot container; false means the two-slot container.
        if (useAdContainer) {
            mViewGroup.setViewStatusListener(mViewStatusListener);
        } else {
            mYywGroup.setViewStatusListener(mViewStatusListener);
        }

    }

    private boolean mIsNeedAnimation = true;
    private boolean mSpecalAnimation = false;

    private void loadAd(final String adPosition, ViewGroup container, ViewGroup yywGroup) {
        LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) +  adPosition);
        // mContext is cast to Activity, so the holder must be built with an Activity context or
        // this throws ClassCastException.
        OsAdRequestParams mOsAdRequestParams = new OsAdRequestParams()
                .setActivity((Activity) mContext)
                .setAdPosition(adPosition);
        OsAdLibService osAdLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        // Without the service the method returns with no callbacks, and the container keeps
        // whatever it showed.
        if (null == osAdLibService) {
            return;
        }
        osAdLibService.loadAd(mOsAdRequestParams, new AdListener() {
            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {
                if (mStatisticCallback != null) {
                    mStatisticCallback.reportClick(adPosition, StringDecoder.decode(new byte[]{  },new byte[]{  }));
                }
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, s, s1, s2);
            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int i, String s) {
                if (mTimerHelper != null) {
                    LogUtils.error(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + i + StringDecoder.decode(new byte[]{  },new byte[]{  }) + s + " " + mTimerHelper);
                    mTimerHelper.stop();
                }
                // Errors from the one source matched here leave the container's content in place;
                // the timer has already been stopped either way.
                if (osAdCommModel != null && TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{  },new byte[]{  }))) {
                    return;
                }
                // For two-slot loads yywGroup is the shared mYywGroup, so a failure on either side
                // calls settYywViewGone on the whole pair.
                container.removeAllViews();
                settYywViewGone(yywGroup);
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                // Closes from that same source are ignored completely: no click report, timer
                // pause or settYywViewGone.
                if (osAdCommModel != null && TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{  },new byte[]{  }))) {
                    return;
                }
                if (mStatisticCallback != null) {
                    mStatisticCallback.reportClick(adPosition, StringDecoder.decode(new byte[]{  },new byte[]{  }));
                }
                if (mTimerHelper != null) {
                    mTimerHelper.pause();
                }
                if (yywGroup != null) {
                    settYywViewGone(yywGroup);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {
                if (mTimerHelper != null) {
                    LogUtils.error(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                if (mTimerHelper != null) {
                    LogUtils.error(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + adPosition + " " + mTimerHelper.toString());
                }
                LogUtils.error(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + container);
                // The container is replaced only when there is a view to show; a success without a
                // view leaves the old ad in place.
                if (container != null && osAdCommModel != null && osAdCommModel.getAdView() != null) {
                    container.removeAllViews();
                    setYywVisible(yywGroup);
                    LogUtils.error(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + adPosition);
                    container.setVisibility(View.VISIBLE);
                    View adView = osAdCommModel.getAdView();
                    // -1 is View.NO_ID, so the ad view gets a generated unique id only when it has
                    // none.
                    if (adView.getId() == -1) {
                        adView.setId(View.generateViewId());
                    }
                    container.addView(adView);
                    if (mStatisticCallback != null) {
                        mStatisticCallback.reportShow(adPosition);
                    }
                }
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdNext(this, osAdCommModel);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdCommModel);
            }
        });
    }

    private long lastTime = 0L;
    /**
     * Defaults to true, so the foreground reload is on unless turned off.
     */
    private boolean isNeedBackRefresh = true;

    /**
     * 设置从后台回来是否需要刷新,
     */
    public void setNeedBackRefresh(boolean needBackRefresh) {
        this.isNeedBackRefresh = needBackRefresh;
    }


    @Override
    public void bindData(CommItemBean itemData, List payloads) {
        super.bindData(itemData, payloads);
        // With no context or item, nothing is stored or attached, and the previous binding's state
        // stays.
        if (mContext == null || itemData == null) {
            return;
        }
        mCommItemBean = itemData;
        String adPosition = itemData.getAdPosition();
        boolean isSingleYyw = false;
        // An empty main position counts as not ready, which sends the bind down the two-slot path.
        if (!TextUtils.isEmpty(adPosition)) {
            isSingleYyw = AdManager.getInstance().isAdReady(adPosition);
        }
        addListener(isSingleYyw);
        if (isSingleYyw) {//大万
            mAdPosition = adPosition;
            isOpenBigYyw = true;
            LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + payloads);
            // Clearing the flag on the item stops later rebinds, for example with payloads, from
            // loading again. Resetting hasRefresh stops a state-0 event from reloading until the
            // next detach.
            if (itemData.refresh) {//刷新
                itemData.refresh = false;
                hasRefresh = false;
                requestAd(adPosition, "", mViewGroup);
            }
        } else {
            isOpenBigYyw = false;
            String posLeft = itemData.getAdPosDouble1();
            String posRight = itemData.getAdPosDouble2();
            if (!TextUtils.isEmpty(posLeft) && !TextUtils.isEmpty(posRight)) {//小万
                LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + payloads);
                boolean leftAdReady = AdManager.getInstance().isAdReady(posLeft);
                boolean rightAdReady = AdManager.getInstance().isAdReady(posRight);
                // Loads only if both sides are ready and the item asks for a refresh. For example,
                // if the left position is ready but the right is not, nothing is requested and the
                // refresh flag stays set for a later bind.
                if (leftAdReady && rightAdReady && itemData.refresh) {//刷新
                    itemData.refresh = false;
                    hasRefresh = false;
                    requestAd(posLeft, posRight, mYywGroup);
                }
            }
        }
    }

    /**
     * Rebuilds the request from mCommItemBean and the layout chosen at bind time. The two-slot
     * path checks readiness again, while the single path does not.
     */
    private void requestAd() {
        if (isOpenBigYyw) {
            requestAd(mCommItemBean.getAdPosition(), "", mViewGroup);
        } else {
            String posLeft = mCommItemBean.getAdPosDouble1();
            String posRight = mCommItemBean.getAdPosDouble2();
            boolean leftAdReady = AdManager.getInstance().isAdReady(posLeft);
            boolean rightAdReady = AdManager.getInstance().isAdReady(posRight);
            if (leftAdReady && rightAdReady) {
                requestAd(posLeft, posRight, mYywGroup);
            }
        }

    }

    /**
     * Throttled per call, not per slot, so both sides of a two-slot request still load.
     */
    private void requestAd(String adPosition, String adRight, ViewGroup viewGroup) {
        long currentTime = System.currentTimeMillis();
        LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + (currentTime - lastTime));
        // Example: lastTime 10000 and currentTime 10800 give a difference of 800, which is within
        // 1000, so the call is dropped; at 11001 it proceeds and lastTime becomes 11001. The first
        // call always passes because lastTime starts at 0.
        if (currentTime - lastTime <= 1000) {
            LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }));
            return;
        }
        lastTime = currentTime;
        Rect rect = new Rect();
        // The visibility result only feeds initTimer, which returns false, so it does not gate the
        // load.
        boolean globalVisibleRect = viewGroup.getGlobalVisibleRect(rect);
        LogUtils.debug(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + viewGroup.getVisibility());
        if (initTimer(adPosition, globalVisibleRect)) {
            return;
        }
        // A non-empty right position means the two-slot layout, with each side loading into its
        // own FrameLayout.
        if (!TextUtils.isEmpty(adRight)) {
            mViewGroup.setVisibility(View.GONE);
            mYywGroup.setVisibility(View.VISIBLE);
            loadAd(adPosition, mLeftGroup, mYywGroup);
            loadAd(adRight, mRightGroup, mYywGroup);
        } else {
            mYywGroup.setVisibility(View.GONE);
            mViewGroup.setVisibility(View.VISIBLE);
            loadAd(adPosition, mViewGroup, mViewGroup);
        }
    }

    /**
     * Public and not assigned in this class; while it is null, startTimer does nothing, so there
     * are no timed reloads, and the stop and pause calls are skipped.
     */
    public AdTimerHelper mTimerHelper = null;

    // Never takes over the load; the caller always goes on to load the ad
    private boolean initTimer(String adPosition, boolean visible) {
        return false;
    }

    private boolean isResetTimer = false;

    /**
     * Restarts the countdown whose completion calls requestAd, which gives periodic reloads while
     * the item is attached and focused.
     */
    private void startTimer() {
        try {
            if (mTimerHelper != null) {
                int rrtValue = AppConfig.getRrtValue();
                // Example: a configured value of 0 or -3 becomes 15, and that same value is passed
                // as both arguments to start.
                if (rrtValue<=0){
                    rrtValue=15;
                }
                // Stopping first means only one countdown runs at a time, even when attach and
                // focus both call this.
                mTimerHelper.stop();
                LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + mAdPosition + StringDecoder.decode(new byte[]{  },new byte[]{  }) + rrtValue);
                mTimerHelper.start(rrtValue, rrtValue, new AdTimerHelper.TimerListener() {
                    @Override
                    public void onComplete(String info) {
                        LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }) + info + " " + mTimerHelper.toString());
                        isResetTimer = false;
                        requestAd();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Written by onWindowVisibilityChanged and read by onWindowFocusChanged.
     */
    public int visibility=View.GONE;
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent itemEvent) {
        mState = itemEvent.getState();
        if (mState == 0) {
            // Reloads only when the item was detached since its last bind-time load and is
            // attached now. hasRefresh is cleared so repeated events do not reload again until the
            // next detach.
            if (hasRefresh && isExpose) {//刷新&&曝光
                hasRefresh = false;
                isResetTimer = true;
                LogUtils.info(StringDecoder.decode(new byte[]{  },new byte[]{  }), StringDecoder.decode(new byte[]{  },new byte[]{  }));
                requestAd();
            }
        }
    }

    private boolean isOnResume = false;

}

/*
 * Shows an ad inside a living-list item and keeps it refreshed. bindData sizes the views, attaches
 * listeners and makes the first request for the bean's adPosition. After that, requestAd runs
 * again from three triggers: each AdTimerHelper tick, an ON_RESUME after the view was re-attached,
 * and a CommItemAdEvent whose state is 0. The flags isExpose, hasRefresh, isResetTimer and
 * isFirstIn are shared between the window callbacks, the lifecycle observer, the timer and the
 * event handler, and they decide which of these triggers actually requests.
 */
package com.pridenor.weather.main.holder.living

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.widget.AdRelativeLayoutContainer
import com.pridenor.weather.databinding.QjItemLivingHolderAdBinding
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdListener2
import unnamed.AdTimerHelper
import unnamed.AdViewStatusListener
import unnamed.AppConfig3
import unnamed.DensityUtil
import unnamed.LayoutUtils
import unnamed.Logger2
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjLivingInnerItemAdHolder(
    private val bindView: QjItemLivingHolderAdBinding,
    mLifecycle: Lifecycle
) : CommItemHolder<CommItemBean?>(bindView.root) {

    /**
     * Created once and then re-added on every attach and removed on every detach, so it receives
     * lifecycle events only while the ad view is in a window.
     */
    private var mLifecycleEventObserver: LifecycleEventObserver? = null
    /**
     * Set to commAdContainer in bindData; requestAd dereferences it with !!, so requestAd must not
     * run before the first bindData.
     */
    private var mViewGroup: AdRelativeLayoutContainer? = null
    private var mAdPosition: String = ""
    private var mViewStatusListener: AdViewStatusListener? = null
    val mLifecycle: Lifecycle
    /**
     * Called both when an ad fails and when it is closed, as long as the ad's source differs from
     * the compared value.
     */
    private var onAdLoadErrorListener: (() -> Unit?)? = null
    private var isFirst = true
    /**
     * Allows a single event-driven reload per attach: receiveItemEvent clears it, and
     * onDetachFromWindow sets it again.
     */
    private var hasRefresh = true
    /**
     * True from attach until detach; the resume-triggered and event-triggered reloads run only
     * while it is true.
     */
    private var isExpose = true
    private var isFirstLoadAd = true
    var isNeedBackRefresh = true
    /**
     * Set by the event-driven reload so that initTimer restarts a running timer instead of
     * skipping; cleared on every timer tick.
     */
    private var isResetTimer = false
    private var isOnResume = false
    /**
     * Set to true on each attach because re-adding the observer replays the lifecycle up to the
     * current state, and that replayed ON_RESUME must not cause a request.
     */
    private var isFirstIn = true
    var mTimerHelper: AdTimerHelper? = null
    private var mState: Int = 0
    /**
     * Last window visibility reported by the view; a focus gain restarts the timer only when this
     * is VISIBLE.
     */
    var visibility: Int = View.GONE


    init {
        // Registration is required for receiveItemEvent to be delivered.
        EventBus.getDefault().register(this)
        this.mLifecycle = mLifecycle
    }

    /**
     * Runs on every bindData. The lifecycle observer is built only once, but the view-status
     * listener is rebuilt and installed on the container each time.
     */
    private fun addListener() {
        //监听的事件
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = LifecycleEventObserver { source, event ->
                val logger = Logger2.logger
                if (event == Lifecycle.Event.ON_RESUME) {
                    logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                    )
                    // Swallows the ON_RESUME replayed after addObserver, so only a real return to
                    // the screen reaches the request below.
                    if (isFirstIn) {
                        isFirstIn = false
                        return@LifecycleEventObserver
                    }
                    if (isExpose && isNeedBackRefresh) {
                        requestAd(mAdPosition)
                        logger.info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                        )
                    }
                    isOnResume = true
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    isOnResume = false
                }
            }
        }

        mViewStatusListener = object : AdViewStatusListener {
            override fun onAttachToWindow() {
                isExpose = true
                val adTimerHelper = if (mTimerHelper != null) {
                    mTimerHelper.toString()
                } else {
                    ""
                }
                Logger2.logger.info(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition + StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ) + adTimerHelper
                )
                startTimer()
                isFirstIn = true
                // Removing before adding forces a fresh registration, which replays the current
                // state; isFirstIn, set just above, makes that replay harmless.
                mLifecycleEventObserver?.let {
                    mLifecycle.removeObserver(it)
                    mLifecycle.addObserver(it)
                }

            }

            override fun onDetachFromWindow() {
                hasRefresh = true
                // The removal below stops the lifecycle observer from requesting while the view is
                // detached.
                isExpose = false
                val logger = Logger2.logger
                logger.info(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                )
                if (mTimerHelper != null) {
                    logger.warn(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                    )
                    // Stops periodic refreshes while the view is detached; onAttachToWindow
                    // restarts the timer.
                    mTimerHelper?.cancel()
                }
                mLifecycleEventObserver?.let {
                    mLifecycle.removeObserver(it)
                }
            }

            override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
                // Losing focus, or having focus while not VISIBLE, cancels the timer, so ticks
                // happen only while the window is focused and visible.
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer()
                } else {
                    mTimerHelper?.cancel()
                }
            }

            override fun onWindowVisibilityChanged(visibility: Int) {
                this@QjLivingInnerItemAdHolder.visibility = visibility
            }

        }
        mViewGroup?.let {
            mViewStatusListener?.let { mViewStatusListener ->
                mViewGroup?.setViewStatusListener(mViewStatusListener)
            }
        }
    }

    /**
     * Returns true when requestAd should skip. If no timer exists yet, it creates one and returns
     * false, so the request goes ahead. If a timer exists and isResetTimer is false while the view
     * is off-screen, it returns true. If isResetTimer is true and the timer is running, it cancels
     * it, restarts it only when visible, and returns false.
     */
    private fun initTimer(adPosition: String, isVisibility: Boolean): Boolean {
        if (mTimerHelper != null) {
            val logger = Logger2.logger
            logger.debug(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isResetTimer + StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ) + adPosition + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isVisibility
            )
            if (isResetTimer) {
                if (mTimerHelper?.isRunning == true) {
                    logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                    )
                    mTimerHelper?.cancel()
                    if (isVisibility) {
                        startTimer()
                    }
                }
            } else {
                if (!isVisibility) {
                    logger.warn(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                    )
                    return true
                }
            }
        } else {
            // The new helper is not started here; startTimer starts it later from attach, focus or
            // a reset.
            mTimerHelper = AdTimerHelper(adPosition)
        }
        return false
    }

    private fun requestAd(adPosition: String) {
        //getGlobalVisibleRect方法返回true，证明是展示状态
        val rect = Rect()
        // A true result means part of the container is currently on screen; initTimer uses it to
        // decide whether to skip.
        val isVisibility = mViewGroup!!.getGlobalVisibleRect(rect)
        val logger = Logger2.logger
        logger.verbose(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mViewGroup!!.visibility
        )
        if (initTimer(adPosition, isVisibility)) {
            return
        }

        logger.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
        )
        val adRequestParams =
            OsAdRequestParams().setActivity(mContext as Activity).setAdPosition(adPosition)
        val osAdLibService: OsAdLibService =
            ServiceLocator.getInstance().get(OsAdLibService::class.java) ?: return
        osAdLibService.M1(adRequestParams, object : AdListener2 {
            override fun onAdSuccess(data: OsAdCommModel<*>?) {
                if (data != null && data.adView != null) {
                    // Clearing the container first keeps only one ad view in it, even across
                    // repeated refreshes.
                    bindView.commAdContainer.removeAllViews()
                    bindView.commAdContainer.visibility = View.VISIBLE
                    bindView.commAdContainer.addView(data.adView)
                }
            }

            override fun onAdExposed(data: OsAdCommModel<*>?) {

            }

            override fun onAdError(data: OsAdCommModel<*>?, code: Int, message: String?) {
                // A null data counts as a non-matching source: the container is hidden and the
                // listener is notified.
                if (data == null || !TextUtils.equals(
                        data.adSource,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                ) {
                    bindView.commAdContainer.visibility = View.GONE
                    if (onAdLoadErrorListener != null) {
                        onAdLoadErrorListener?.invoke()
                    }
                }
            }

            override fun onAdClicked(data: OsAdCommModel<*>?) {

            }

            override fun onAdClose(data: OsAdCommModel<*>?) {
                // Follows the same source check as onAdError but leaves the container's visibility
                // unchanged.
                if (data == null || !TextUtils.equals(
                        data.adSource,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                ) {
                    if (onAdLoadErrorListener != null) {
                        onAdLoadErrorListener?.invoke()
                    }
                }
            }
        })
    }


    /**
     * Does nothing until initTimer has created the helper. A value from AppConfig3.getRrtValue
     * that is zero or negative falls back to 15; for example, 0 becomes 15, and 15L is passed as
     * both start arguments.
     */
    private fun startTimer() {
        if (mTimerHelper != null) {
            var rrtValue = AppConfig3.getRrtValue()
            if (rrtValue <= 0) {
                rrtValue = 15
            }
            // Cancelling first keeps at most one schedule active on the helper when this is called
            // repeatedly from attach, focus and reset.
            mTimerHelper?.cancel()

            val logger = Logger2.logger
            logger.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition + StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ) + rrtValue
            )
            rrtValue.toLong().let {
                mTimerHelper?.start(
                    it,
                    it
                ) { adPosition ->
                    logger
                        .info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition + " " + mTimerHelper
                        )
                    // Clearing the flag means the next initTimer takes the non-reset branch: an
                    // on-screen view requests and an off-screen one skips.
                    isResetTimer = false
                    requestAd(adPosition)
                }
            }
        }
    }

    /**
     * Reloads the ad once the item event reports the idle state (0).
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
        mState = adItemEvent.state
        // State 0 reloads only while the view is attached and only once per attach, because
        // hasRefresh stays false until the next detach.
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false
            // Makes initTimer restart the running timer, so the next periodic tick is counted from
            // this reload.
            isResetTimer = true
            Logger2.logger.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            requestAd(mAdPosition)
        }
    }

    /**
     * The callback also runs on ad errors, not only on closes.
     */
    fun setOnAdCloseListener(close: () -> Unit) {
        onAdLoadErrorListener = close
    }

    override fun bindData(bean: CommItemBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        if (mContext != null && bean != null) {
            mViewGroup = bindView.commAdContainer
            val commAdContainer = bindView.commAdContainer
            val viewDefault = bindView.viewDefault
            val sp60 = 60f
            // Converts 60 dp to pixels for the placeholder view's height.
            val height = DensityUtil.dpToPx(mContext!!, sp60)
            LayoutUtils.setHeight(mContext!!, viewDefault, height)
            val minHeight = DensityUtil.pxToDp(mContext!!, 60f)
            LayoutUtils.setMinHeight(mContext!!, commAdContainer, minHeight)
            addListener()

            val adPosition: String = bean.adPosition
            // An empty position stops here, after the listeners are attached but before
            // mAdPosition is stored and any request is made.
            if (TextUtils.isEmpty(adPosition)) {
                return
            }
            mAdPosition = adPosition
            Logger2.logger.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payloads
            )
            // Only the first bind requests directly; later binds rely on the timer, the resume
            // observer and the item event to refresh.
            if (isFirstLoadAd) {
                isFirstLoadAd = false
                //请求广告
                requestAd(adPosition)
            }

        }
    }
}

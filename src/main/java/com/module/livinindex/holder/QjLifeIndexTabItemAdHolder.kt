/*
 * Shows an auto-refreshing ad inside a life-index tab item and decides when to load it again.
 * bindData sizes the container, installs window and lifecycle listeners, and makes the first
 * requestAd call. Later loads come from the repeating timer set up by startTimer, from
 * CommItemAdEvent posts on the event bus, and from ON_RESUME after the page comes back. Every load
 * goes through requestAd, which first asks initTimer whether the container's on-screen visibility
 * and the isResetTimer flag allow it. Shared flags tie these paths together: attaching to a window
 * sets isExpose, and detaching clears it and cancels the timer.
 */
package com.module.livinindex.holder

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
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
import com.module.livinindex.databinding.QjViewLifeHolderItemAdLayoutBinding
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdConfig2
import unnamed.AdListener
import unnamed.AdTimerHelper
import unnamed.AdViewStatusListener
import unnamed.DensityUtil
import unnamed.LayoutUtils
import unnamed.LogUtil
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * 生活指数模版自动刷新类型广告view
 */
class QjLifeIndexTabItemAdHolder(
    private val bindView: QjViewLifeHolderItemAdLayoutBinding,
    val mLifecycle: Lifecycle
) : CommItemHolder<CommItemBean>(bindView.root) {


    init {
        // Registering in init lets receiveItemEvent get CommItemAdEvent posts as soon as the
        // holder exists, before any data is bound.
        EventBus.getDefault().register(this)
    }


    //广告容器
    private var mViewGroup: AdRelativeLayoutContainer? = null

    //广告请求控制器
    var mTimerHelper: AdTimerHelper? = null
    /**
     * Last bound item; it is handed back to the close listener when the ad closes or fails, so the
     * owner can remove that item.
     */
    private var commItemBean: CommItemBean? = null

    //广告位
    private var mAdPosition = ""

    /**
     * Kept so the listener set on the container has a reference held by this holder.
     */
    private var mViewStatusListener: AdViewStatusListener? = null

    //第一次刷新广告
    private var isFirst = true

    //是否可刷新
    private var hasRefresh = true

    //是否曝光
    private var isExpose = true
    /**
     * Created once in addListener; onAttachToWindow adds it to mLifecycle and onDetachFromWindow
     * removes it, so resume refreshes only happen while the view is attached.
     */
    private var mLifecycleEventObserver: LifecycleEventObserver? = null

    //页面是否处于onResume
    private var isOnResume = false


    //是否是第一次加载
    private var isFirstLoadAd = true

    //是否重新计时
    private var isResetTimer = false

    //是否触发onResume后的刷新
    var isNeedBackRefresh = true

    // 刚挂载到窗口时跳过第一次onResume
    private var isFirstIn = true

    //在tabItem中的可见性
    var visibility: Int = View.GONE

    /**
     * Called from both onAdClose and onAdError, not only on load errors.
     */
    private var onAdLoadErrorListener: ((CommItemBean) -> Unit)? = null


    /**
     * Last state from a CommItemAdEvent; only state 0 triggers a refresh in receiveItemEvent.
     */
    private var mState = 0
    /**
     * Sets the callback that gets the bound item when the ad closes or fails to load.
     */
    fun setOnAdCloseListener(close: (CommItemBean) -> Unit) {
        onAdLoadErrorListener = close
    }

    /**
     * Single entry point for loading an ad; the timer, tab events, resume and first bind all call
     * it.
     */
    private fun requestAd(adPosition: String) {
        var r = Rect()
        //容器是否可见
        val globalVisibleRect = mViewGroup!!.getGlobalVisibleRect(r)
        Log.i(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mViewGroup!!.visibility
        )
        // A true result means the container is off screen and no reset is pending, so no request
        // is made.
        if (initTimer(adPosition, globalVisibleRect)) {
            return
        }
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
        )
        // Requires mContext to be an Activity; any other context makes this cast throw.
        val osAdRequestParams = OsAdRequestParams().setActivity(mContext as Activity)
            .setAdPosition(adPosition)
        // Returns without loading if no ad service is registered.
        val osAdLibService =
            ServiceLocator.getInstance().getService(OsAdLibService::class.java) ?: return

        osAdLibService.loadAd(osAdRequestParams, object : AdListener {
            override fun onAdClicked(misAdService: OsAdCommModel<*>?) {}
            override fun onAdExposed(p0: OsAdCommModel<*>?) {

            }

            // Closing an ad is passed to the owner as the bound item, except for the one ad source
            // excluded here.
            override fun onAdClose(misAdService: OsAdCommModel<*>?) {
                //指定广告源不处理
                if (misAdService != null && TextUtils.equals(
                        misAdService.getAdSource(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                ) return
                commItemBean?.let { bean ->
                    onAdLoadErrorListener?.invoke(bean)
                }
            }

            override fun onAdError(
                misAdService: OsAdCommModel<*>?,
                errorCode: Int,
                errorMsg: String?
            ) {
                //指定广告源不处理
                if (misAdService != null && TextUtils.equals(
                        misAdService?.getAdSource(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                ) return


                // Hides the container before telling the owner, so a failed slot takes no space.
                bindView.commAdContainer.visibility = View.GONE
                commItemBean?.let { bean ->
                    onAdLoadErrorListener?.invoke(bean)
                }
            }

            override fun onAdSuccess(misAdService: OsAdCommModel<*>?) {
                // Old ad views are removed before the new one is added, so each refresh shows
                // exactly one ad view.
                if (misAdService != null && misAdService?.adView != null) {
                    bindView.commAdContainer.removeAllViews()
                    bindView.commAdContainer.visibility = View.VISIBLE
                    bindView.commAdContainer.addView(misAdService?.adView)
                }
            }
        })
    }

    /**
     * 初始化计时器工具
     *
     * @return 容器不可见且无需重置时返回true，此时不请求广告
     */
    private fun initTimer(adPosition: String, isResume: Boolean): Boolean {
        // The first call only creates the helper and returns false, so the request goes ahead; the
        // timer itself is started later by startTimer.
        if (mTimerHelper == null) {
            mTimerHelper = AdTimerHelper(adPosition)
        } else {
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isResetTimer +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isResume
            )
            //需要重置时间
            if (isResetTimer) {
                // With a reset pending but no timer running, nothing needs cancelling and the
                // request proceeds.
                if (mTimerHelper?.isRunning() != true) {
                    return false
                }
                LogUtil.logger.info(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                )
                // Cancels the running countdown so the interval restarts from this request, and
                // restarts it only while the container is visible.
                mTimerHelper?.cancel()
                if (isResume) {
                    startTimer()
                }
            } else {
                // With no reset pending, an off-screen container skips the request; for example, a
                // timer tick while the item is scrolled away returns true here.
                if (!isResume) {
                    LogUtil.logger.debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                    )
                    return true
                }
            }
        }

        return false
    }

    /**
     * Restarts the repeating refresh, cancelling any running countdown first so two timers never
     * run at once.
     */
    private fun startTimer() {
        mTimerHelper?.let { timerHelper ->
            //刷新间隔未配置时默认15
            val rrtValue = AdConfig2.getRrtValue().let {
                // A configured value of 0 or less falls back to 15; for example, -1 becomes 15 and
                // 20 stays 20.
                if (it <= 0) {
                    15
                } else {
                    it
                }
            }
            timerHelper.cancel()
            // The same value is used as the first delay and as the repeat period.
            timerHelper.start(rrtValue.toLong(), rrtValue.toLong()) { adPosition ->
                //刷新
                isResetTimer = false
                requestAd(adPosition)
            }
        }

    }

    /**
     * 接收tab切换事件,处理广告的刷新
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
        mState = adItemEvent.state
        val adPosition =
            mAdPosition
        //需要显示的tab
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false
            //重置时间,倒计时失效
            isResetTimer = true
            requestAd(adPosition)
        }

    }


    /**
     * Called on each bind; the lifecycle observer is built only once, but a new view status
     * listener is set every time.
     */
    private fun addListener() {
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = LifecycleEventObserver { source, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    LogUtil.logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                    )
                    // Adding the observer to an already resumed lifecycle delivers ON_RESUME at
                    // once, so the first resume after attaching is skipped to avoid a duplicate
                    // load.
                    if (isFirstIn) {
                        isFirstIn = false
                        return@LifecycleEventObserver
                    }
                    //返回时判断下我是否在界面中
                    if (isExpose && isNeedBackRefresh) {
                        requestAd(
                            mAdPosition
                        )
                        LogUtil.logger.info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                        )
                    }
                    // Not reached on the skipped first resume, so isOnResume stays unchanged in
                    // that case.
                    isOnResume = true
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    LogUtil.logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    isOnResume = false
                }
            }
        }

        val listener = object : AdViewStatusListener {
            // isFirstIn is set before the observer is added so the ON_RESUME delivered immediately
            // is ignored.
            override fun onAttachToWindow() {
                isExpose = true
                startTimer()
                //刚刚开启了广告位
                isFirstIn = true
                // Removing before adding keeps the observer from being registered twice after
                // repeated attaches.
                mLifecycleEventObserver?.let { mLifecycle.removeObserver(it) }
                mLifecycleEventObserver?.let { mLifecycle.addObserver(it) }
            }

            override fun onDetachFromWindow() {
                // Re-arms the one-time tab-event refresh for the next attachment and stops timed
                // refreshes while detached.
                hasRefresh = true
                isExpose = false
                mTimerHelper?.let {
                    LogUtil.logger.debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                    )
                    it.cancel()
                }
                mLifecycleEventObserver?.let { mLifecycle.removeObserver(it) }
            }

            override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
                // The timer runs only while the window has focus and the last reported window
                // visibility is VISIBLE; any other combination cancels it.
                if (hasWindowFocus&& visibility == View.VISIBLE) {
                    startTimer()
                } else {
                    mTimerHelper?.cancel()
                }
            }

            override fun onWindowVisibilityChanged(visibility: Int) {
                // Stores the reported value in the holder's field, which this listener's own
                // parameter would otherwise hide.
                this@QjLifeIndexTabItemAdHolder.visibility = visibility
            }
        }
        mViewStatusListener = listener
        mViewGroup?.setViewStatusListener(listener)
    }

    override fun bindData(bean: CommItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        mContext?.apply {
            // The return inside apply leaves bindData itself, so a null bean skips all setup.
            if (bean == null) return
            commItemBean = bean
            mViewGroup = bindView.commAdContainer as AdRelativeLayoutContainer
            LayoutUtils.setViewHeight(
                this, bindView.viewDefault,
                DensityUtil.dpToPx(this, 30f)
            )
            // The ad container is given a fixed 83 by 30 dp size; the default view above is set to
            // 30 dp high.
            LayoutUtils.setViewSize(
                this, bindView.commAdContainer,
                DensityUtil.dpToPxInt(this, 83f), DensityUtil.dpToPxInt(mContext, 30f)
            )
            addListener()
            val adPosition = bean.getAdPosition()
            // An empty position stops here, leaving mAdPosition at its earlier value while the
            // listeners are still installed.
            if (TextUtils.isEmpty(adPosition)) return
            mAdPosition = adPosition
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payloads
            )
            // Only the first bind loads directly; later binds rely on the timer, tab events and
            // resume to refresh.
            if (isFirstLoadAd) {
                isFirstLoadAd = false
                requestAd(adPosition)
            }
        }
    }

}

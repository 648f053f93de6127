/*
 * Loads an ad into a bound container view and reloads it on later lifecycle resumes or on an item
 * event after the container was detached. bindView must run before any request, because requestAd
 * reads the lateinit adContainer, and loadAd must run before the reload paths can act, because
 * they reuse the stored context and adPosition. The container's attach and detach callbacks add
 * and remove the lifecycle observer and set the flags it reads. Requests go through OsAdLibService
 * and pass a one-second guard. Success puts the ad view in the container, and an error or close
 * hides it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.widget.AdRelativeLayoutContainer

import kotlin.jvm.JvmOverloads

/**
 * 生命周期广告控制器
 * 封装广告加载、生命周期监听和视图状态管理
 */
class LifecycleAdController {

    /**
     * Set by requestAd. The resume and item-event reloads read it, so reaching them before any
     * request throws on the uninitialized property.
     */
    private lateinit var context: Context
    /**
     * Null until the first request, and the reload paths do nothing while it is null.
     */
    private var adPosition: String? = null
    private lateinit var adContainer: AdRelativeLayoutContainer
    private var viewStatusListener: AdViewStatusListener? = null
    private var lifecycleObserver: LifecycleEventObserver? = null

    /**
     * Time in milliseconds of the last request that passed the one-second guard. Starting at 0
     * lets the first request through.
     */
    private var lastShowTime = 0L
    private var isDetached = false
    private var isNeedReloadAd = false
    /**
     * Reset to true on each attach, so the ON_RESUME that addObserver replays for an already
     * resumed lifecycle does not request again.
     */
    private var isFirstResume = true
    private var isOnResume = false

    // 生命周期观察者实现
    private val onLifecycleEvent = LifecycleEventObserver { source, event ->
        when (event) {
            // Every resume after the first re-requests with the visibility check on, unless the
            // container is detached.
            Lifecycle.Event.ON_RESUME -> {
                if (isFirstResume) {
                    isFirstResume = false
                    // Returns from the lambda only, so isOnResume stays false after the first
                    // resume.
                    return@LifecycleEventObserver
                }
                if (!isDetached) {
                    adPosition?.let { requestAd(context, it) }
                }
                isOnResume = true
            }

            Lifecycle.Event.ON_PAUSE -> {
                AppLogger.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                isOnResume = false
            }

            else -> {}
        }
    }

    /**
     * 加载广告
     * @param context 上下文
     * @param adPosition 广告位标识
     * @param checkVisibility 是否仅在容器可见时加载
     */
    @JvmOverloads
    fun loadAd(context: Context, adPosition: String, checkVisibility: Boolean = true) {
        // Cleared so that a later item event does not request a second time.
        isNeedReloadAd = false
        requestAd(context, adPosition, checkVisibility)
    }

    /**
     * 绑定广告视图和生命周期
     * @param container 广告容器视图
     * @param lifecycle 关联的生命周期
     */
    fun bindView(container: AdRelativeLayoutContainer, lifecycle: Lifecycle) {
        this.adContainer = container

        // The same instance is kept across bindView calls so that removeObserver can find it.
        if (lifecycleObserver == null) {
            lifecycleObserver = onLifecycleEvent
        }

        viewStatusListener = object : AdViewStatusListener {

            override fun onAttachToWindow() {
                isDetached = false
                isFirstResume = true  // 重置首次resume标志
                lifecycleObserver?.let {
                    // Removing before adding keeps one registration even when attach fires more
                    // than once.
                    lifecycle.removeObserver(it)
                    lifecycle.addObserver(it)
                }
            }

            override fun onWindowFocusChanged(hasFocus: Boolean) {

            }

            override fun onWindowVisibilityChanged(windowVisibility: Int) {

            }


            override fun onDetachFromWindow() {
                // After a detach, the next item event with state 0 triggers a reload once the
                // container is attached again.
                isNeedReloadAd = true  // 标记需要在重新显示时重新加载
                isDetached = true
                lifecycleObserver?.let {
                    lifecycle.removeObserver(it)
                }
            }
        }

        container.setViewStatusListener(viewStatusListener)
    }

    /**
     * 接收广告项事件处理
     * @param event 广告事件
     */
    fun onItemAdEvent(event: CommItemAdEvent) {
        // Example: detach, reattach, then an event with state 0 gives one request, and a second
        // such event gives none because the flag is cleared.
        if (event.state == 0 && isNeedReloadAd && !isDetached) {
            isNeedReloadAd = false
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            adPosition?.let { requestAd(context, it) }
        }
    }

    /**
     * 验证并设置布局宽高
     * @param viewGroup 目标视图组
     */
    fun fitLayoutParams(viewGroup: ViewGroup) {
        // Full width and content height. Reassigning layoutParams makes the view apply them. A
        // group with no layout params throws.
        viewGroup.layoutParams?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewGroup.layoutParams = it
        } ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // 私有实现方法
    private fun requestAd(
        context: Context,
        adPosition: String,
        checkVisibility: Boolean = true
    ) {
        // Stored before the guard, so even a skipped call changes what later reloads use.
        this.adPosition = adPosition
        this.context = context

        val currentTimestamp = System.currentTimeMillis()
        // Example: last request at 10000 and a call at 10800 gives 800, which is ignored. A call
        // at 11001 proceeds.
        if (currentTimestamp - lastShowTime <= 1000) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return  // 防抖：1秒内的重复请求直接忽略
        }
        // Set before the visibility check, so a call dropped for being off screen still blocks
        // others for one second.
        lastShowTime = currentTimestamp
       
        val globalVisibleRect = Rect()
        // False when no part of the container is on screen.
        val currentVisible = adContainer.getGlobalVisibleRect(globalVisibleRect)

        if (checkVisibility && !currentVisible) {
            return
        }
        Log.i(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adContainer.visibility
        )

        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
        )

        // A context that is not an Activity throws ClassCastException here.
        val osAdRequestParams = OsAdRequestParams()
            .setActivity(context as Activity)
            .setAdPosition(adPosition)

        // If the locator returns no service, nothing is requested and the container is left
        // unchanged.
        ServiceLocator.getInstance().getService(OsAdLibService::class.java)?.requestAd(osAdRequestParams, object :
            AdListener2 {
            override fun onAdSuccess(ad: OsAdCommModel<*>?) {
                if (ad != null && ad.adView != null) {
                    fitLayoutParams(adContainer)
                    // Drops any earlier ad before adding the new one.
                    adContainer.removeAllViews()
                    adContainer.visibility = View.VISIBLE
                    adContainer.addView(ad.adView)
                }
            }

            override fun onAdError(ad: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {
                // On error the container is hidden. A later success makes it visible again.
                adContainer.visibility = View.GONE
            }

            override fun onAdExposed(ad: OsAdCommModel<*>?) {
            }

            override fun onAdClicked(ad: OsAdCommModel<*>?) {
            }

            override fun onAdClose(ad: OsAdCommModel<*>?) {
                adContainer.visibility = View.GONE
            }

        })
    }
}
